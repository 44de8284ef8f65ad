/*
 * Shows a one-screen photo tip dialog whose title, description and tutorial image all follow a
 * single boolean argument, then tells whoever opened it that the user tapped through.
 * getViewBinding inflates and stores the binding, and onViewCreated fills the views and wires the
 * button. The button sets a result under HINT_DIALOG_RESULT_KEY and then pops the dialog off the
 * navigation back stack.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogFragmentReceiptPictureTakeTutorialGifRebrandBinding
import com.rallara.design.components.alert.UpsideBaseAlertDialog

open class AddReceiptQuestionnaireHintRebrandDialogFragment : UpsideBaseAlertDialog() {
    companion object {
        const val HINT_DIALOG_RESULT_KEY = "HINT_DIALOG_RESULT_KEY"
        protected const val IS_MULTIPART_RECEIPT_PARAM = "isMultipleReceiptsSupport"
    }

    private lateinit var binding: DialogFragmentReceiptPictureTakeTutorialGifRebrandBinding

    /**
     * Read once, on first use. requireArguments throws IllegalStateException when the fragment has
     * no arguments bundle at all. A bundle that lacks the key yields false, so the long-receipt
     * variant is shown instead of failing the way the Args class does.
     */
    private val isMultipleReceiptsSupport by lazy {
        requireArguments().getBoolean(IS_MULTIPART_RECEIPT_PARAM, false)
    }

    private fun setupClickListener() {
        binding.ctaButton.setOnClickListener {
            // The result is posted before popping so that a listener the caller registered under
            // this key receives it. The bundle is empty, so the result only signals that the
            // button was tapped.
            setFragmentResult(HINT_DIALOG_RESULT_KEY, Bundle.EMPTY)
            findNavController().popBackStack()
        }
    }

    private fun setupView() {
        with(binding) {
            titleTv.text = if (isMultipleReceiptsSupport) getString(
                R.string.take_a_photo_for_each_receipt
            ) else getString(R.string.take_multiple_photos_for_long_receipts)
            descriptionTv.text = if (isMultipleReceiptsSupport) getString(
                R.string.if_you_have_multiple_receipts_take_a_photo_of_each_one_separately
            ) else getString(R.string.make_sure_there_is_some_overlap_between_each_photo)
            // For example, true selects the multiple-receipt drawable and strings, and false
            // selects the long-receipt ones. Glide is bound to this fragment, so the image load
            // follows the fragment's lifecycle.
            val res = if (isMultipleReceiptsSupport)
                R.drawable.multiple_receipt_photo_tutorial
            else
                R.drawable.long_receipt_photo_tutorial
            Glide.with(this@AddReceiptQuestionnaireHintRebrandDialogFragment).load(res).into(imageIv)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        // Stored in the lateinit field before it is returned; reading binding before this runs
        // throws UninitializedPropertyAccessException.
        binding = DialogFragmentReceiptPictureTakeTutorialGifRebrandBinding.inflate(inflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupView()
            setupClickListener()
        }
    }
}
