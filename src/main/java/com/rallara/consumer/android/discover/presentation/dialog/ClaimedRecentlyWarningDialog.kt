/*
 * Shows a bottom sheet warning that an offer was already submitted today, using the claim time,
 * redemption state and analytics params from its navigation arguments. The views are bound in
 * `onViewCreated`, then the three buttons are wired. Close and cancel only navigate back through
 * the router. Claim also posts a fragment result carrying the redemption state and analytics
 * params, so the screen that opened the sheet can go ahead with the claim.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogFragmentClaimedRecentlyWarningBinding
import com.rallara.consumer.android.discover.presentation.navigation.ClaimWarningDialogNavigationEvent
import com.rallara.consumer.android.discover.presentation.navigation.ClaimWarningDialogRouter
import com.rallara.consumer.android.ext.applyTransparentBackgroundToParent
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class ClaimedRecentlyWarningDialog : BottomSheetDialogFragment() {
    /**
     * Filled from the arguments bundle on first access, so it is only read inside lifecycle and
     * click callbacks.
     */
    private val navArgs: ClaimedRecentlyWarningDialogArgs by navArgs()

    /**
     * Set in `onCreateView`; the `autoCleared` delegate manages the reference, so nothing here
     * clears it.
     */
    private var binding: DialogFragmentClaimedRecentlyWarningBinding by autoCleared()

    /**
     * Built lazily on the first button click, once the fragment is attached and can be handed to
     * the router.
     */
    private val router by lazy { createRouter() }

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // `attachToRoot` is false because the dialog attaches the returned root view itself.
        binding = DialogFragmentClaimedRecentlyWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }
    // endregion

    // region Init views/listeners
    private fun initViews() {
        // Runs before the text setup, so it can run only once the view is in its parent.
        applyTransparentBackgroundToParent()

        // `recentlyClaimedTime` fills the format argument of the warning string.
        binding.subtitleTv.text =
                getString(
                        R.string.you_already_submitted_an_offer_here_today_are_you_making_a_different_purchase,
                        navArgs.recentlyClaimedTime
                )
    }

    private fun initListeners() {
        binding.closeBtn.setSafeClickListener(::onCloseClicked)
        binding.cancelClaimB.setSafeClickListener(::onCancelClicked)
        binding.claimB.setSafeClickListener(::onClaimClicked)
    }
    // endregion

    // region Click listeners
    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Close and cancel post no result, so the opener sees only a plain dismissal.
        router.route(ClaimWarningDialogNavigationEvent.GoBack)
    }

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        router.route(ClaimWarningDialogNavigationEvent.GoBack)
    }

    private fun onClaimClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Navigation back is requested first, and the result is set after it.
        router.route(ClaimWarningDialogNavigationEvent.GoBack)

        // These keys must match the ones the result listener reads. A mismatch gives null values
        // and no error.
        val result = bundleOf(
            "offerRedemptionStateKey" to navArgs.offerRedemptionState,
            "claimEventAnalyticParamsKey" to navArgs.claimEventAnalyticParams
        )
        // Only listeners registered under this request key receive the bundle.
        setFragmentResult("dialogDismissedWithClaimIntention", result)
    }
    // endregion

    // region Factories
    private fun createRouter() = ClaimWarningDialogRouter(this)
    // endregion
}
