/*
 * Offers the background location permission prompt in a second layout, with the same allow and
 * dismiss flow as the bottom-sheet version. Hilt supplies the analytics tracker, and click
 * handlers set in onViewCreated use it. Allow logs allowed = true, asks for the permission through
 * PermissionUtils with the host activity, then dismisses. Dismiss logs allowed = false and closes.
 */
package com.rallara.consumer.android.main.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallara.consumer.android.analytic.BGLocationPermissionScreenType
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.databinding.DialogFragmentBackgroundLocationPermissionRebrandBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.PermissionUtils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects analyticsTracker while the fragment attaches, before the view is created, so the
 * lateinit field is set before any click handler can read it.
 */
@AndroidEntryPoint
class BackgroundLocationPermissionRebrandFragment : Hilt_BackgroundLocationPermissionRebrandFragment() {
    private var binding: DialogFragmentBackgroundLocationPermissionRebrandBinding by autoCleared()

    @Inject
    lateinit var analyticsTracker: GlobalAnalyticTracker


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Unlike the bottom-sheet version, the base onCreateView is not called; only the binding
        // root is returned.
        binding = DialogFragmentBackgroundLocationPermissionRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * No text or image is set here, so the screen shows whatever the inflated layout holds.
     */
    private fun initViews() {
        binding.allowButton.setSafeClickListener {
            trackPermissionGrantedIntentionEvent(allowed = true)
            // The permission request goes before dismiss, because requireActivity needs the
            // fragment to still be attached.
            PermissionUtils.requestBackgroundLocationPermission(requireActivity())
            dismiss()
        }
        binding.dismissButton.setSafeClickListener {
            trackPermissionGrantedIntentionEvent(allowed = false)
            dismiss()
        }
    }

    /**
     * Events from this screen carry the same screen type constant as the bottom-sheet version, so
     * that value alone does not tell the two screens apart.
     */
    private fun trackPermissionGrantedIntentionEvent(allowed: Boolean) {
        analyticsTracker.trackBackgroundLocationPermissionGrantedIntention(
            BGLocationPermissionScreenType.FULLSCREEN_TAKEOVER_BLOCK_TEXT,
            allowed
        )
    }
}
