/*
 * Shows the rebranded error panel: the title, subtitle and optional action button are filled from
 * an ErrorType, and the top bar's back action is wired to close the error. showError records the
 * type and makes the inflated root visible; clear hides it again, and isVisible reads the root's
 * visibility. The action button reports the shown type to errorCTAButtonClickListener when one is
 * set, while closing calls errorCloseButtonClickListener.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.rallara.consumer.android.databinding.ViewDiscoverErrorRebrandBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class DiscoverErrorRebrandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DiscoverErrorView(context, attrs, defStyleAttr) {

    private val binding = ViewDiscoverErrorRebrandBinding.inflate(LayoutInflater.from(context), this)

    private val title = binding.discoverErrorTitle
    private val subtitle = binding.discoverErrorSubtitle
    private val retryButton = binding.discoverRetryButton

    override fun clear() {
        binding.root.isVisible = false
    }

    override val isVisible: Boolean
        get() = binding.root.isVisible

    override fun showError(errorType: ErrorType) {
        // Stored in the inherited errorType field before the views are filled.
        this.errorType = errorType
        binding.root.isVisible = true

        title.setText(errorType.titleTextResId)
        subtitle.setText(errorType.subTitleTextResId)
        val buttonTextResId = errorType.buttonTextResId
        // The back action closes every error, with or without a button.
        binding.topBar.setOnNavigateBack(this::onCloseClicked)
        // With no button text the button is hidden and its click removed; its text is left as
        // before.
        if (buttonTextResId == null) {
            retryButton.isVisible = false
            retryButton.setOnClickListener(null)
        } else {
            retryButton.isVisible = true
            retryButton.setText(buttonTextResId)
            // Each call replaces the previous click handler, so a click reports the type from the
            // latest showError.
            retryButton.setSafeClickListener { errorCTAButtonClickListener?.invoke(errorType) }
        }
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Invoked without a null check; unlike the action listener, the close listener is not
        // optional.
        errorCloseButtonClickListener.invoke()
    }
}
