/*
 * Shows an error panel whose title, subtitle and optional action button come from the resource ids
 * of the given ErrorType. showError records the type, makes the inflated root visible and fills
 * it; clear hides the root, and isVisible reports that root's visibility. Button clicks go to
 * errorCTAButtonClickListener along with the shown type, when a listener is set.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.rallara.consumer.android.databinding.ViewDiscoverErrorBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class DiscoverErrorLegacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DiscoverErrorView(context, attrs, defStyleAttr) {

    private val binding = ViewDiscoverErrorBinding.inflate(LayoutInflater.from(context), this)

    private val title = binding.discoverErrorTitle
    private val subtitle = binding.discoverErrorSubtitle
    private val retryButton = binding.discoverRetryButton

    /**
     * Does nothing; it is set on the hidden button so that an earlier action handler no longer
     * fires.
     */
    private fun ignoreClick(@Suppress("UNUSED_PARAMETER") view: View) {}

    override fun clear() {
        binding.root.isVisible = false
    }

    override val isVisible: Boolean
        get() = binding.root.isVisible

    override fun showError(errorType: ErrorType) {
        this.errorType = errorType
        binding.root.isVisible = true

        title.setText(errorType.titleTextResId)
        subtitle.setText(errorType.subTitleTextResId)
        val buttonTextResId = errorType.buttonTextResId
        // With no button text, the button is hidden, its text is emptied and its click goes to the
        // no-op handler.
        if (buttonTextResId == null) {
            retryButton.isVisible = false
            retryButton.setText(null)
            retryButton.setSafeClickListener { ignoreClick(it) }
        } else {
            retryButton.isVisible = true
            retryButton.setText(buttonTextResId)
            retryButton.setSafeClickListener { errorCTAButtonClickListener?.invoke(errorType) }
        }

    }
}
