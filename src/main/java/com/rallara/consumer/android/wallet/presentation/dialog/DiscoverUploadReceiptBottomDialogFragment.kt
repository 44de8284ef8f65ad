/*
 * Shows a bottom sheet with two buttons: the confirm button posts a fragment result saying the
 * popup was accepted and then closes the sheet, while the back button closes it without posting
 * anything.
 */
package com.rallara.consumer.android.wallet.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rallara.consumer.android.databinding.FragmentDigitalPaymentUploadReceiptBinding
import com.rallara.consumer.android.ext.applyTransparentBackgroundToParent
import com.rallara.consumer.android.fragments.autoCleared

class DiscoverUploadReceiptBottomDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; the listeners read it only after that, in onViewCreated.
     */
    private var binding: FragmentDigitalPaymentUploadReceiptBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDigitalPaymentUploadReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTransparentBackgroundToParent()
        initListeners()
    }

    /**
     * The result is set before dismiss, so a listener registered under DIGITAL_PAYMENT_POPUP
     * receives DIGIT_PAYMENT_POPUP_ACCEPTED set to true; closing through the back button sends no
     * result, so that listener gets nothing in that case.
     */
    fun initListeners() {
        binding.gotItBtn.setOnClickListener {
            setFragmentResult(
                DIGITAL_PAYMENT_POPUP, bundleOf(
                    DIGIT_PAYMENT_POPUP_ACCEPTED to true
                )
            )
            dismiss()
        }
        binding.backBtn.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Tag to pass when this sheet is shown through a fragment manager.
         */
        const val DISCOVER_UPLOAD_RECEIPT_BOTTOM_DIALOG_FRAGMENT_TAG =
            "D2_UPLOAD_RECEIPT_BOTTOM_DIALOG_FRAGMENT_TAG"

        const val DIGITAL_PAYMENT_POPUP = "DIGITAL_PAYMENT_POPUP"
        const val DIGIT_PAYMENT_POPUP_ACCEPTED = "DIGIT_PAYMENT_POPUP_ACCEPTED"
    }
}
