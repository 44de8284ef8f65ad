package com.rallara.consumer.android.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.rallara.consumer.android.databinding.DialogProfileSettingsBinding
import com.rallara.design.components.alert.UpsideBaseAlertDialog
import androidx.viewbinding.ViewBinding

/**
 * The caller supplies the click handler through the constructor; a dialog rebuilt by the system
 * has no handler, so it closes at once.
 */
class ProfileSettingsDialog constructor(
    private val onItemClick: (menuItem: MenuItem) -> Unit = {}
) : UpsideBaseAlertDialog() {

    enum class MenuItem {
        NOTIFICATIONS,
        SIGN_OUT,
    }

    /**
     * Set in getViewBinding, so it must not be read before the view is inflated.
     */
    private lateinit var binding: DialogProfileSettingsBinding

    private fun initViews() {
        binding.tvNotifications.setOnClickListener {
            onItemClick(MenuItem.NOTIFICATIONS)
            dismiss()
        }
        // Sign out is reported without dismissing the dialog
        binding.tvSignOut.setOnClickListener {
            onItemClick(MenuItem.SIGN_OUT)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Inflated with no parent, so layout parameters come from the base dialog rather than a
     * container.
     */
    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        binding = DialogProfileSettingsBinding.inflate(inflater, null, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
