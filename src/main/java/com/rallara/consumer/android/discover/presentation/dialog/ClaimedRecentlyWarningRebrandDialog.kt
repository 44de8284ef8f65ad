/*
 * Shows a bottom sheet warning that an offer was already submitted at this place today, with the
 * recently claimed time from its navigation arguments inserted into the message. Both buttons
 * close the sheet by routing GoBack. Only the negative button also sets a fragment result under
 * "dialogDismissedWithClaimIntention", carrying the offer redemption state and claim analytics
 * params, so a listener registered on that key can tell the two buttons apart.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogFragmentClaimedRecentlyWarningRebrandBinding
import com.rallara.consumer.android.discover.presentation.navigation.ClaimWarningDialogNavigationEvent
import com.rallara.consumer.android.discover.presentation.navigation.ClaimWarningDialogRouter
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

class ClaimedRecentlyWarningRebrandDialog : UpsideBottomSheet() {

  /**
   * These arguments are read from the fragment's arguments bundle on first access; if the fragment
   * has no arguments, that access throws.
   */
  private val navArgs: ClaimedRecentlyWarningDialogArgs by navArgs()

  /**
   * This is assigned in onCreateView and then read only by onViewCreated and the click listeners.
   */
  private var binding: DialogFragmentClaimedRecentlyWarningRebrandBinding by autoCleared()

  /**
   * The router is built lazily on the first click and holds a reference to this fragment.
   */
  private val router: ClaimWarningDialogRouter by lazy { ClaimWarningDialogRouter(this) }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View {
    binding = DialogFragmentClaimedRecentlyWarningRebrandBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    initListeners()
  }

  private fun initListeners() {
    binding.btnPositive.setSafeClickListener {
      router.route(ClaimWarningDialogNavigationEvent.GoBack)
    }
    binding.btnNegative.setSafeClickListener {
      router.route(ClaimWarningDialogNavigationEvent.GoBack)
      // The bundle keys here must match the keys the receiving result listener reads, or it will
      // find no values.
      setFragmentResult(
        requestKey = "dialogDismissedWithClaimIntention",
        result = bundleOf("offerRedemptionStateKey" to navArgs.offerRedemptionState,
            "claimEventAnalyticParamsKey" to navArgs.claimEventAnalyticParams),
      )
    }
  }

  private fun initViews() {
    // recentlyClaimedTime fills the single format argument of the string resource.
    binding.tvMessage.text = getString(
      R.string.you_already_submitted_an_offer_here_today_are_you_making_a_different_purchase,
      navArgs.recentlyClaimedTime)
  }
}
