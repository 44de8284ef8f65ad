/*
 * Extends the bottom action dialog with a cancel button. newInstance stores four string resource
 * ids in the arguments, initViewsAndListeners wires the cancel view after the parent's views, and
 * onViewCreated sets its text. Both the cancel button and back press close with RESULT_CANCELED
 * through the parent's result delivery.
 */
package com.rallara.consumer.android

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

open class BottomActionCancelDialogFragment : BottomActionDialogFragment() {

    companion object {
        /** The text of the cancel button */
        const val CANCEL_TEXT_PARAM = "cancelText"

        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, @StringRes messageRes: Int,
                        @StringRes actionTextRes: Int, @StringRes cancelTextRes: Int) =
            BottomActionCancelDialogFragment().apply {
                val argumentsBundle = Bundle()
                argumentsBundle.putInt(TITLE_PARAM, titleRes)
                argumentsBundle.putInt(MESSAGE_PARAM, messageRes)
                argumentsBundle.putInt(ACTION_TEXT_PARAM, actionTextRes)
                argumentsBundle.putInt(CANCEL_TEXT_PARAM, cancelTextRes)
                arguments = argumentsBundle
            }
    }

    lateinit var cancelTv: TextView

    // region View Life Cycle
    override fun initViewsAndListeners(view: View) {
        // The parent binds the title, message and action views first, so the cancel layout must
        // contain those ids too.
        super.initViewsAndListeners(view)
        cancelTv = view.findViewById(R.id.bottom_action_cancel_tv)
        cancelTv.setSafeClickListener { onCancelClick() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super, which has already filled the title, message and action text from the
        // same arguments.
        val arguments: Bundle = requireArguments()
        val cancelText = arguments.getInt(CANCEL_TEXT_PARAM)
        cancelTv.setText(cancelText)
    }

    override fun onBackPressed() {
        onCancelClick()
    }
    // endregion

    override fun getLayoutResource(): Int {
        return R.layout.dialog_fragment_bottom_action_cancel
    }

    /**
     * Open so subclasses can change what cancelling does; back press follows the same path.
     */
    open fun onCancelClick() {
        closeWithResult(Activity.RESULT_CANCELED)
    }
}
