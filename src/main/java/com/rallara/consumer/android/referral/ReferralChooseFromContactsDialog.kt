/*
 * Alert dialog with a positive and a negative button. Each button runs its caller-supplied
 * callback and then closes the dialog.
 */
package com.rallara.consumer.android.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.rallara.consumer.android.databinding.DialogChooseFromContactsBinding
import com.rallara.design.components.alert.UpsideBaseAlertDialog

class ReferralChooseFromContactsDialog (
    private val onPositiveClick: () -> Unit,
    private val onNegativeClick: () -> Unit
) : UpsideBaseAlertDialog() {

    private lateinit var binding: DialogChooseFromContactsBinding

    /**
     * Inflates with no parent and keeps the binding in the lateinit field. onViewCreated reads
     * that field, so this method must have run before it.
     */
    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        binding = DialogChooseFromContactsBinding.inflate(inflater, null, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding.btnPositive.setOnClickListener {
            onPositiveClick.invoke()
            dismiss()
        }
        binding.btnNegative.setOnClickListener {
            onNegativeClick.invoke()
            dismiss()
        }
    }
}
