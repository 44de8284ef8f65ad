/*
 * Full-screen dialog with a title, a message, an OK button and a skip text button, each text read
 * from a string-resource id stored in the arguments. Views are bound and click listeners set in
 * initViewsAndListeners, and onViewCreated then fills them in. Any click or back press sends a
 * result code to the target fragment and then dismisses the dialog.
 */
package com.rallara.consumer.android

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

open class OkSkipCancelDialogFragment : BaseInflatedFullScreenDialogFragment() {

    lateinit var titleText: TextView
    lateinit var messageText: TextView
    lateinit var okButton: Button
    lateinit var skipTextButton: TextView

    /**
     * Subclasses can override these texts; the defaults read resource ids from the arguments.
     */
    open val message: CharSequence?
        get() = getStringFromStringResParam(MESSAGE_PARAM)

    /**
     * OK is mandatory: a missing or negative id makes checkNotNull throw IllegalStateException.
     */
    open val ok: String
        get() = checkNotNull(getStringFromStringResParam(OK_PARAM))

    open val skip: String?
        get() = getStringFromStringResParam(SKIP_PARAM)

    open val title: CharSequence?
        get() = getStringFromStringResParam(TITLE_PARAM)

    override fun initViewsAndListeners(view: View) {
        titleText = view.findViewById(R.id.ok_skip_cancel_title_tv)
        messageText = view.findViewById(R.id.ok_skip_cancel_message_tv)
        okButton = view.findViewById(R.id.ok_skip_cancel_positive_action_b)
        skipTextButton = view.findViewById(R.id.ok_skip_cancel_neutral_action_tv)

        okButton.setSafeClickListener {
            process(RESULT_OK)
        }

        skipTextButton.setSafeClickListener {
            process(RESULT_SKIP)
        }
    }

    /**
     * The result is delivered before dismissing. With no target fragment, the dialog only closes.
     */
    private fun process(resultCode: Int) {
        targetFragment?.onActivityResult(targetRequestCode, resultCode, getResultIntent(resultCode))
        dismiss()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun getResultIntent(resultCode: Int) :Intent? = null

    override fun onBackPressed() {
        process(RESULT_CANCEL)
    }

    override fun getLayoutResource() = R.layout.dialog_fragment_ok_skip_cancel

    /**
     * A missing argument or missing bundle falls back to -1. Any negative id means "no text", so
     * passing -1 to newInstance hides that view.
     */
    private fun getStringFromStringResParam(paramName: String): String? {
        val stringResId = arguments?.getInt(paramName, -1) ?: -1

        if (stringResId < 0) {
            return null
        }

        return getString(stringResId)
    }

    /**
     * Relies on initViewsAndListeners having already bound the lateinit views; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title.let {
            titleText.text = it
            titleText.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        message.let {
            messageText.text = it
            messageText.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        okButton.text = ok
        // For example, skipRes = -1 gives a null skip text, so the skip button is set to GONE and
        // its text to null.
        skipTextButton.text = skip.let {
            skipTextButton.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            it
        }
    }

    companion object {
        /**
         * These codes are local to this dialog and differ from Activity.RESULT_OK, which is -1.
         */
        const val RESULT_OK = 1
        const val RESULT_SKIP = 2
        const val RESULT_CANCEL = 3
        const val TITLE_PARAM = "TITLE"
        const val MESSAGE_PARAM = "MESSAGE"
        const val OK_PARAM = "OK"
        const val SKIP_PARAM = "SKIP"

        fun newInstance(@StringRes titleRes: Int, @StringRes messageRes: Int, @StringRes okRes: Int, @StringRes skipRes: Int): OkSkipCancelDialogFragment {
            return OkSkipCancelDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(TITLE_PARAM, titleRes)
                    putInt(MESSAGE_PARAM, messageRes)
                    putInt(OK_PARAM, okRes)
                    putInt(SKIP_PARAM, skipRes)
                }
            }
        }
    }
}
