/*
 * Shows a bottom sheet saying an offer's business is closed, filled from navigation arguments, and
 * lets the user back out or carry on. Both buttons route GoBack through the router; only the
 * positive one also sets a fragment result carrying the redemption state and analytic params for
 * whichever screen listens on that request key.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogFragmentBusinessClosedWarningBinding
import com.rallara.consumer.android.discover.presentation.navigation.ClaimWarningDialogNavigationEvent
import com.rallara.consumer.android.discover.presentation.navigation.ClaimWarningDialogRouter
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

class BusinessClosedWarningDialog : UpsideBottomSheet() {

    private var binding by autoCleared<DialogFragmentBusinessClosedWarningBinding>()
    /**
     * Built lazily from the fragment's arguments through
     * BusinessClosedWarningDialogArgs.fromBundle, so a missing or null required argument throws on
     * first access in initViews.
     */
    private val navArgs by navArgs<BusinessClosedWarningDialogArgs>()
    private val router: ClaimWarningDialogRouter by lazy { ClaimWarningDialogRouter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentBusinessClosedWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    private fun initViews() {
        binding.tvTitle.text = getString(R.string.is_closed_right_now, navArgs.offerName)
        // An empty dialogCopy hides the warning line; the text is still assigned below but stays
        // invisible.
        binding.tvWarning.isVisible = navArgs.dialogCopy.isNotEmpty()
        binding.tvWarning.text = navArgs.dialogCopy
    }

    private fun initListeners() {
        // Backing out sets no fragment result, so nothing is delivered under the request key used
        // below.
        binding.btnNegative.setSafeClickListener {
            router.route(ClaimWarningDialogNavigationEvent.GoBack)
        }

        binding.btnPositive.setSafeClickListener {
            router.route(ClaimWarningDialogNavigationEvent.GoBack)
            // The request key and the two bundle keys must match what the receiving side reads;
            // they are not the same strings as the navigation argument keys.
            setFragmentResult(
                requestKey = "dialogDismissedWithClaimIntention",
                bundleOf(
                    "offerRedemptionStateKey" to navArgs.offerRedemptionState,
                    "claimEventAnalyticParamsKey" to navArgs.claimEventAnalyticParams,
                )
            )
        }
    }
}
