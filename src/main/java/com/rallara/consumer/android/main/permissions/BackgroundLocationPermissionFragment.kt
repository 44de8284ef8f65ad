/*
 * Shows a bottom sheet that asks the user to allow background location access and records which
 * choice they made. The layout binding is inflated in onCreateView, and onViewCreated then fills
 * in the title, message and image and wires the two buttons, so onCreateView must run first. On
 * allow, an analytics intention event with allowed = true is sent, PermissionUtils asks the system
 * for the permission through the host activity, and the sheet closes. On cancel, an event with
 * allowed = false is sent and the sheet closes without any request.
 */
package com.rallara.consumer.android.main.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.BGLocationPermissionScreenType
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.DialogFragmentPermissionBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.PermissionUtils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

class BackgroundLocationPermissionFragment : UpsideBottomSheet() {
    /**
     * The autoCleared delegate holds the binding; it is assigned in onCreateView and read in
     * onViewCreated and in the click handlers.
     */
    private var binding: DialogFragmentPermissionBinding by autoCleared()

    /**
     * Looked up through App when the fragment object is built, so the app dependency provider must
     * be ready before this sheet is created.
     */
    private val analyticsTracker = App.getAppDependencyProvider().globalAnalyticTracker


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base result is discarded; the binding root below is the view this sheet returns.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment system attaches the returned view itself.
        binding = DialogFragmentPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            bottomActionTitleTv.setText(R.string.allow_background_location_rationale_title)
            bottomActionMessageTv.setText(R.string.allow_background_location_rationale_text)
            dialogNotificationPermissionIv.setImageResource(R.drawable.ic_background_location_permission)
            bottomActionActionB.setSafeClickListener {
                trackPermissionGrantedIntentionEvent(allowed = true)
                // requireActivity throws if the sheet is no longer attached, so the request runs
                // before dismiss.
                PermissionUtils.requestBackgroundLocationPermission(requireActivity())
                dismiss()
            }
            bottomActionCancelTv.setSafeClickListener {
                trackPermissionGrantedIntentionEvent(allowed = false)
                dismiss()
            }
        }

    }

    /**
     * The screen type is the same constant for both buttons, so only allowed tells the two events
     * apart.
     */
    private fun trackPermissionGrantedIntentionEvent(allowed: Boolean) {
        analyticsTracker.trackBackgroundLocationPermissionGrantedIntention(
            BGLocationPermissionScreenType.FULLSCREEN_TAKEOVER_BLOCK_TEXT,
            allowed
        )
    }


}
