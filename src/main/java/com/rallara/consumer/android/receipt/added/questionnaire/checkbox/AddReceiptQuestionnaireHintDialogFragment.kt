/*
 * Reuses the tutorial-GIF dialog to show a photo hint before a receipt is saved, configuring it
 * through bundle arguments keyed by plain strings. newInstance picks the GIF drawable and the
 * title text from isMultipleReceiptsSupport and sets an "okay" label. startForResult makes the
 * caller its target and shows it. Once the parent class has set up its views, this subclass hides
 * the close icon, shows one fixed message about overlapping photos and does nothing on back press.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.R
import com.rallara.consumer.android.receipt.picture.take.ReceiptPictureTakeTutorialGifFragment

class AddReceiptQuestionnaireHintDialogFragment : ReceiptPictureTakeTutorialGifFragment() {

    /**
     * Assigned in initViewsAndListeners; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var closeIcon: ImageView
    lateinit var messageTv: TextView

    override fun onBackPressed() {
        /**
         * Back press is ignored.
         */
    }

    override fun initViewsAndListeners(view: View) {
        super.initViewsAndListeners(view)
        closeIcon = view.findViewById(R.id.dialog_receipt_upload_yes_no_close_iv)
        messageTv = view.findViewById(R.id.dialog_receipt_picture_take_tutorial_message_tv)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INVISIBLE keeps the icon's layout space, unlike GONE.
        closeIcon.visibility = View.INVISIBLE
        messageTv.visibility = View.VISIBLE
        // Both variants show this same message; only the GIF and the title differ between them.
        messageTv.setText(R.string.if_taking_multiple_photos_please_ensure_that_at_least_3_items_or_lines_overlap_between_each_photo)
    }

    companion object {
        @JvmStatic
        fun startForResult(isMultipleReceiptsSupport: Boolean, fragment: Fragment, requestCode: Int) {
            newInstance(isMultipleReceiptsSupport).apply {
                setTargetFragment(fragment, requestCode)
                show(fragment.requireFragmentManager(), null)
            }
        }

        @JvmStatic
        fun newInstance(isMultipleReceiptsSupport: Boolean): AddReceiptQuestionnaireHintDialogFragment {
            return AddReceiptQuestionnaireHintDialogFragment().apply {
                arguments = Bundle().apply {
                    // true, which the questionnaire passes for MULTIPLE_RECEIPTS_HINT, picks the
                    // gas image; false, for LONG_RECEIPT_HINT, picks the grocery image.
                    putInt("GIF_IMAGE_PARAM", if (isMultipleReceiptsSupport) R.drawable.picture_tutorial_gas else R.drawable.picture_tutorial_grocery)
                    putInt(
                        "TITLE", if (isMultipleReceiptsSupport) {
                            R.string.multiple_receipts_take_photo_all_of_them
                        } else {
                            R.string.if_your_receipt_is_long_please_take_multiple_photos_to_capture_each_section_of_the_receipt
                        }
                    )
                    // An empty list, so no part of the title is made bold.
                    putStringArrayList("TITLE_BOLD_STRINGS_PARAM", arrayListOf())
                    putInt("YES", R.string.okay)
                    putInt("NO", -1)
                }
            }
        }
    }
}
