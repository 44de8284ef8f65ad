/*
 * Shows a bottom dialog with a title, message and two action buttons, each text a string resource
 * id stored in the arguments by newInstance. Each button sends its own result code, RESULT_ONE or
 * RESULT_TWO, with no data intent, to the target fragment or to mainActivity when there is none,
 * then dismisses. Back press dismisses without sending any result.
 */
package com.rallara.consumer.android

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

open class BottomTwoActionsDialogFragment: BaseInflatedFullScreenDialogFragment() {
    companion object {
        /**
         * Sent as resultCode, so the receiver tells the buttons apart by 1 or 2 rather than by
         * Activity result constants.
         */
        const val RESULT_ONE = 1
        const val RESULT_TWO = 2

        /** The title of the whole fragment */
        const val TITLE_PARAM = "TITLE"

        /** The message of the whole fragment */
        const val MESSAGE_PARAM = "MESSAGE"

        /** The title of the first action button */
        const val ACTION_ONE_PARAM = "ACTION_ONE"

        /** The title of the second action button */
        const val ACTION_TWO_PARAM = "ACTION_TWO"

        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, @StringRes messageRes: Int,
                        @StringRes actionOneTextRes: Int, @StringRes actionTwoTextRes: Int) =
            BottomTwoActionsDialogFragment().apply {
                // These keys are upper case, unlike BottomActionDialogFragment's, so an argument
                // bundle built for one class doesn't fill the other.
                val argumentsBundle = Bundle()
                argumentsBundle.putInt(TITLE_PARAM, titleRes)
                argumentsBundle.putInt(MESSAGE_PARAM, messageRes)
                argumentsBundle.putInt(ACTION_ONE_PARAM, actionOneTextRes)
                argumentsBundle.putInt(ACTION_TWO_PARAM, actionTwoTextRes)
                arguments = argumentsBundle
            }
    }

    lateinit var mTitleTextView: TextView
    lateinit var mMessageTextView: TextView
    lateinit var mActionOneB: TextView
    lateinit var mActionTwoB: TextView

    /**
     * Shared by both buttons: delivers the code with a null intent, then dismisses.
     */
    private fun processResult(resultCode: Int) {
        if (targetFragment != null) {
            targetFragment!!.onActivityResult(targetRequestCode, resultCode, null)
        } else {
            mainActivity.onActivityResult(targetRequestCode, resultCode, null)
        }
        dismiss()
    }

    @LayoutRes
    override fun getLayoutResource(): Int {
        return R.layout.dialog_fragment_bottom_two_actions
    }

    override fun initViewsAndListeners(view: View) {
        mTitleTextView = view.findViewById(R.id.bottom_action_title_tv)
        mMessageTextView = view.findViewById(R.id.bottom_action_message_tv)
        mActionOneB = view.findViewById(R.id.bottom_action_action_one_b)
        mActionTwoB = view.findViewById(R.id.bottom_action_action_two_b)

        mActionOneB.setSafeClickListener { processResult(RESULT_ONE) }
        mActionTwoB.setSafeClickListener { processResult(RESULT_TWO) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are already set because initViewsAndListeners runs in onCreateView;
        // requireArguments throws if no arguments were attached.
        val arguments = requireArguments()
        val title = arguments.getInt(TITLE_PARAM)
        mTitleTextView.setText(title)
        val message = arguments.getInt(MESSAGE_PARAM)
        mMessageTextView.setText(message)

        val actionOneText = arguments.getInt(ACTION_ONE_PARAM)
        mActionOneB.setText(actionOneText)

        val actionTwoText = arguments.getInt(ACTION_TWO_PARAM)
        mActionTwoB.setText(actionTwoText)
    }

    /**
     * No result is sent, so the receiver hears nothing when the user backs out.
     */
    override fun onBackPressed() {
        dismiss()
    }
}
