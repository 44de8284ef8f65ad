/*
 * Shows the Discover bottom sheet's error state as either a network-unavailable message with a
 * subtitle or a generic load-failure message, each with a retry button. setError first hides every
 * part through resetError and records the error, then reveals only the parts its reason needs.
 * Click listeners set on this view are passed to the retry button. animateParallax centres the
 * view within the given root height, and hideError hides it.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.rallara.consumer.android.R
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.databinding.ViewDiscoverBottomSheetErrorRebrandBinding
import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel
import com.rallara.design.components.buttons.PrimaryButton

class DiscoverBottomSheetErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewDiscoverBottomSheetErrorRebrandBinding =
        ViewDiscoverBottomSheetErrorRebrandBinding.inflate(LayoutInflater.from(context), this, true)

    val retryButton: PrimaryButton = binding.discoverRetryOffersButton
    val retryTitle: TextView = binding.discoverErrorTitle
    val retrySubtitle: TextView = binding.discoverErrorSubtitle

    /**
     * Holds the last error passed to setError; hideError does not clear it, and only this view can
     * write it.
     */
    var error: DiscoverViewModel.UiState.Error? = null
        private set

    private fun resetError() {
        visibility = VISIBLE
        retrySubtitle.visibility = GONE
        retryTitle.visibility = GONE
        retryButton.visibility = GONE
        invalidate()
    }

    fun animateParallax(rootHeight: Int) {
        translationY = ((rootHeight - height) / 2f)
    }

    fun hideError() {
        visibility = GONE
    }

    /**
     * Gives the listener to the retry button instead of the whole view, so only that button
     * receives it.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.discoverRetryOffersButton.setOnClickListener(listener)
    }

    fun setError(uiError: DiscoverViewModel.UiState.Error) {
        // Hides the subtitle first, because otherwise a subtitle shown for an earlier network
        // error would stay visible under the generic message.
        resetError()
        error = uiError

        when(uiError) {
            is DiscoverViewModel.UiState.Error.Unrecoverable -> setRetryableError(uiError.reason)
            is DiscoverViewModel.UiState.Error.SomethingWentWrong -> setRetryableError(uiError.reason)
        }
    }

    private fun setRetryableError(reason: DomainException.Reason?) {
        // Compares by identity, so a null reason or any other reason falls back to the generic
        // message.
        if (reason === DomainException.StandardReason.NETWORK_ERROR) {
            setUnableToConnect()
        } else {
            setSomethingWentWrong()
        }
    }

    /** Show the generic offer load error title together with the retry button. */
    private fun setSomethingWentWrong() {
        retryTitle.text = context.getString(R.string.discover_unable_to_load_offers)
        retryButton.visibility = VISIBLE
        retryTitle.visibility = VISIBLE
    }

    /** Show the network unavailable title and subtitle together with the retry button.
     *
     * Used when offers could not be loaded because of a network error.
     */
    private fun setUnableToConnect() {
        retryTitle.text = context.getString(R.string.discover_network_unavailable)
        retrySubtitle.text = context.getString(R.string.discover_network_unrecoverable)
        retrySubtitle.visibility = VISIBLE
        retryTitle.visibility = VISIBLE
        retryButton.visibility = VISIBLE
    }
}
