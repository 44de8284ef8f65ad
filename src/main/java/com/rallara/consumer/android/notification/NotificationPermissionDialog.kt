/*
 * A bottom sheet whose three buttons each end in dismiss(); allow and don't-ask-again first save
 * in preferences that the permission was requested, and only allow then hands over to the main
 * activity's permission prompt.
 */
package com.rallara.consumer.android.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.DialogNotificationPermissionBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

/**
 * Bottom sheet that explains push notifications: allow asks for the permission, deny closes it,
 * and "don't ask again" records the prompt as answered so it is not shown again.
 */
class NotificationPermissionDialog : UpsideBottomSheet() {

    private var binding by autoCleared<DialogNotificationPermissionBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogNotificationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAllow.setOnClickListener {
            // Saved before the prompt, so the request counts as made whatever the user answers
            // there, and also when the host is not a MainActivity and no prompt opens.
            App.getPrefsManager().saveNotificationPermissionRequested()
            (activity as? MainActivity)?.showNotificationPermissionPromptDialog()
            dismiss()
        }
        // Deny leaves the preference unsaved, unlike the other two buttons.
        binding.btnDeny.setOnClickListener { dismiss() }
        binding.btnDontAskAgain.setOnClickListener {
            App.getPrefsManager().saveNotificationPermissionRequested()
            dismiss()
        }
    }
}
