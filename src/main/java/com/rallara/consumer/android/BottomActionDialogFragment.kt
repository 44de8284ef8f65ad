/*
 * Shows a bottom dialog with a title, message and one action button, each read from a string
 * resource id in the arguments. Views are found in initViewsAndListeners, which runs from
 * onCreateView, so the lateinit fields are set before onViewCreated fills in text and applies
 * margins and title style from the open properties. Tapping the action calls
 * closeWithResult(RESULT_OK), which hands the code and resultIntent to the target fragment, or to
 * mainActivity when none is set, and then dismisses.
 */
package com.rallara.consumer.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

open class BottomActionDialogFragment : BaseInflatedFullScreenDialogFragment() {

    companion object {
        /** The title of the whole fragment */
        const val TITLE_PARAM = "title"

        /** The message of the whole fragment */
        const val MESSAGE_PARAM = "message"

        /** The title of the action button */
        const val ACTION_TEXT_PARAM = "actionText"

        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, @StringRes messageRes: Int, @StringRes actionTextRes: Int) =
            BottomActionDialogFragment().apply {
                val argumentsBundle = Bundle()
                argumentsBundle.putInt(TITLE_PARAM, titleRes)
                argumentsBundle.putInt(MESSAGE_PARAM, messageRes)
                argumentsBundle.putInt(ACTION_TEXT_PARAM, actionTextRes)
                arguments = argumentsBundle
            }
    }

    /**
     * Open hooks let subclasses supply text that isn't a single string resource; by default they
     * resolve the id stored by newInstance.
     */
    open fun getTitle(args: Bundle): CharSequence {
        return getString(args.getInt(TITLE_PARAM))
    }

    open fun getMessage(args: Bundle) : CharSequence {
        return getString(args.getInt(MESSAGE_PARAM))
    }

    lateinit var mTitleTextView: TextView
    lateinit var mMessageTextView: TextView
    lateinit var mActionB: TextView

    override fun initViewsAndListeners(view: View) {
        mTitleTextView = view.findViewById(R.id.bottom_action_title_tv)
        mMessageTextView = view.findViewById(R.id.bottom_action_message_tv)
        mActionB = view.findViewById(R.id.bottom_action_action_b)

        mActionB.setSafeClickListener { closeWithResult(Activity.RESULT_OK) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        mTitleTextView.text = getTitle(arguments)
        mMessageTextView.text = getMessage(arguments)

        val actionText = arguments.getInt(ACTION_TEXT_PARAM)
        mActionB.setText(actionText)

        // Adjust title margin and style if needed
        var titleLayoutParams = mTitleTextView.layoutParams as ConstraintLayout.LayoutParams
        // The cast above needs the title's parent to be a ConstraintLayout;
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        titleLayoutParams.topMargin = resources.getDimensionPixelOffset(titleTopMargin)
        mTitleTextView.layoutParams = titleLayoutParams
        mTitleTextView.setTextAppearance(titleStyle)

        // Adjust message margin
        val messageLayoutParams = mMessageTextView.layoutParams as ConstraintLayout.LayoutParams
        // getDimensionPixelSize rounds instead, and gives at least one pixel for any nonzero
        // dimension.
        messageLayoutParams.topMargin = resources.getDimensionPixelSize(messageTopMargin)
        mMessageTextView.layoutParams = messageLayoutParams
    }

    /**
     * These hold dimension and style resource ids, not pixel values; subclasses override them to
     * restyle the title and message.
     */
    open val titleTopMargin: Int
        get() = R.dimen.default_medium_and_a_half_margin

    open val titleStyle: Int
        get() = R.style.TopTitleText

    open val messageTopMargin: Int
        get() = R.dimen.default_quarter_medium_margin

    @LayoutRes
    override fun getLayoutResource():Int {
        return R.layout.dialog_fragment_bottom_action
    }

    open fun closeWithResult(resultCode: Int) {
        // The result is sent before dismiss; overriding setResult changes delivery without
        // touching how the dialog closes.
        setResult(resultCode)
        dismiss()
    }

    /** Override this if you need to the fragment that is started to return some data */
    open val resultIntent: Intent?
        get() = null

    open fun setResult(resultCode: Int) {
        // resultIntent is read at delivery time, so an override can build it from current state;
        // targetRequestCode goes back unchanged so the receiver can match this dialog.
        if (targetFragment != null) {
            targetFragment!!.onActivityResult(targetRequestCode, resultCode, resultIntent)
        } else {
            mainActivity.onActivityResult(targetRequestCode, resultCode, resultIntent)
        }
    }
}
