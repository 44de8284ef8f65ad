/*
 * Shows a referral share card that moves through loading, ready and error states passed in through
 * setup. Loading shows only the progress bar. Ready swaps the progress bar for the ready group and
 * loads the share image with Glide. Error collapses the whole card. A LayoutTransition set at
 * construction animates these visibility changes.
 */
package com.rallara.consumer.android.account.cash.out.success.presentation

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.rallara.consumer.android.databinding.ViewCashOutSuccessfullyRebrandReferralBinding

class UpsideReferralComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    sealed interface UiState {
        object Loading : UiState
        /**
         * The URL may be null or blank, and in either case the image view keeps whatever it showed
         * before.
         */
        data class Ready(
            val shareImageUrl: String?
        ) : UiState

        object Error : UiState
    }

    private val binding = ViewCashOutSuccessfullyRebrandReferralBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Set during construction, so visibility changes made by any later setup call are
        // animated.
        layoutTransition = LayoutTransition()
    }

    private fun setupLoadingState() {
        binding.readyGroup.visibility = GONE
        binding.progressBar.visibility = VISIBLE
    }

    private fun setupReadyState(uiState: UiState.Ready) {
        binding.readyGroup.visibility = VISIBLE
        binding.progressBar.visibility = GONE
        // Only load the share image when a non-blank URL is present.
        uiState.shareImageUrl?.let { shareImageUrl ->
            if (shareImageUrl.isNotBlank()) {
                // Glide.with(this) ties the image request to the lifecycle of the screen hosting
                // this view.
                Glide.with(this)
                    .load(uiState.shareImageUrl)
                    .into(binding.shareImageView)
            }
        }
    }

    fun setShareClickListener(clickListener: () -> Unit) {
        binding.btnShare.setOnClickListener {
            clickListener()
        }
    }

    fun setup(uiState: UiState) {
        when (uiState) {
            UiState.Loading -> setupLoadingState()
            is UiState.Ready -> setupReadyState(uiState)
            // Error shows no message and collapses the card itself, so it takes no space in the
            // parent.
            UiState.Error -> visibility = GONE
        }
    }
}
