/*
 * Shows a full-screen alert with an image, title, description and one button, each given as a
 * resource ID. newInstance packs the four IDs into the arguments bundle under the companion keys.
 * onViewCreated reads them back from requireArguments and applies them to the inflated views. The
 * button calls onBackPressed, so tapping it and pressing back both dismiss the dialog.
 */
package com.rallara.consumer.android.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.rallara.consumer.android.BaseFullScreenDialogFragment
import com.rallara.consumer.android.databinding.DialogFragmentCustomAlertBinding
import com.rallara.consumer.android.fragments.autoCleared

open class CustomAlertDialogFragment : BaseFullScreenDialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated relies on that assignment having already run.
     */
    private var binding: DialogFragmentCustomAlertBinding by autoCleared()

    override fun onBackPressed() {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCustomAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireArguments()) {
            // Bundle.getInt returns 0 for an absent key, so every key must be present. newInstance
            // always sets all four.
            binding.customAlertImageIv.setImageResource(getInt(IMAGE_DRAWABLE_RES_ID_PARAM))
            binding.customAlertTitleTv.setText(getInt(TITLE_STRING_RES_ID_PARAM))
            binding.customAlertDescriptionTv.setText(getInt(DESCRIPTION_STRING_RES_ID_PARAM))
            binding.customAlertOkayB.setText(getInt(OKAY_BUTTON_STRING_RES_ID_PARAM))
            // Routing through onBackPressed keeps button and back-press behaviour identical; a
            // subclass overriding onBackPressed changes both.
            binding.customAlertOkayB.setOnClickListener { onBackPressed() }
        }
    }

    /**
     * These keys are shared by newInstance and onViewCreated, so a rename must match on both
     * sides.
     */
    companion object {

        const val IMAGE_DRAWABLE_RES_ID_PARAM = "imageDrawableResId"
        const val TITLE_STRING_RES_ID_PARAM = "titleStringResId"
        const val DESCRIPTION_STRING_RES_ID_PARAM = "descriptionStringResId"
        const val OKAY_BUTTON_STRING_RES_ID_PARAM = "okayButtonStringResId"

        @JvmStatic
        fun newInstance(
            @DrawableRes imageDrawableResId: Int,
            @StringRes titleStringResId: Int,
            @StringRes descriptionStringResId: Int,
            @StringRes okayButtonStringResId: Int
        ): CustomAlertDialogFragment {
            val dialog = CustomAlertDialogFragment()
            // Values go into fragment arguments, which Android restores when it recreates the
            // fragment; constructor parameters would be lost.
            dialog.arguments = bundleOf(
                IMAGE_DRAWABLE_RES_ID_PARAM to imageDrawableResId,
                TITLE_STRING_RES_ID_PARAM to titleStringResId,
                DESCRIPTION_STRING_RES_ID_PARAM to descriptionStringResId,
                OKAY_BUTTON_STRING_RES_ID_PARAM to okayButtonStringResId
            )
            return dialog
        }
    }
}
