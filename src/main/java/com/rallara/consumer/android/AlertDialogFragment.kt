package com.rallara.consumer.android

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.common.base.Optional

/**
 * Alert with a title, a message and an OK button (and a second button when its text is given).
 * Arguments use the keys of CashOutErrorDialogFragmentArgs. The button pressed goes to
 * processResult as RESULT_OK or RESULT_CANCELED; by default that reaches the target fragment's
 * onActivityResult.
 */
open class AlertDialogFragment : DialogFragment() {

    open fun getMessage(args: Bundle): Optional<String> {
        val messageRes = args.getInt(MESSAGE_RES_PARAM)
        return if (messageRes != 0) Optional.of(getString(messageRes)) else Optional.absent()
    }

    open fun getPayload(args: Bundle): Optional<Parcelable> = Optional.absent()

    @Suppress("DEPRECATION")
    open fun processResult(resultCode: Int) {
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
    }

    open fun setResultAndDismiss(resultCode: Int) {
        processResult(resultCode)
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
        args.getInt(TITLE_RES_PARAM).takeIf { it != 0 }?.let { builder.setTitle(it) }
        getMessage(args).orNull()?.let { builder.setMessage(it) }
        builder.setPositiveButton(args.getInt(POSITIVE_ACTION_TEXT_PARAM, R.string.ok)) { _, _ ->
            setResultAndDismiss(Activity.RESULT_OK)
        }
        args.getInt(NEGATIVE_ACTION_TEXT_PARAM).takeIf { it != 0 }?.let {
            builder.setNegativeButton(it) { _, _ -> setResultAndDismiss(Activity.RESULT_CANCELED) }
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        processResult(Activity.RESULT_CANCELED)
    }

    companion object {
        const val TITLE_RES_PARAM = "titleRes"
        const val MESSAGE_RES_PARAM = "messageRes"
        const val POSITIVE_ACTION_TEXT_PARAM = "positiveActionText"
        const val NEGATIVE_ACTION_TEXT_PARAM = "negativeActionText"

        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, @StringRes messageRes: Int): AlertDialogFragment =
            AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(TITLE_RES_PARAM, titleRes)
                    putInt(MESSAGE_RES_PARAM, messageRes)
                }
            }
    }
}
