/*
 * Shows a full-screen confirmation dialog with a title, a message, a positive action and
 * optionally a negative action, an icon and a close button, and hands the user's choice back
 * through the Fragment Result API. A public newInstance builds the arguments bundle, and the
 * private getters decode it when onViewCreated fills the views. Every exit path (yes, no, close
 * icon and back press) goes through process, which publishes the Result name under FRAGMENT_RESULT
 * for FRAGMENT_REQUEST_KEY and then dismisses. Callers decode that bundle with getResult.
 */
package com.rallara.consumer.android.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.rallara.consumer.android.BaseFullScreenDialogFragment
import com.rallara.consumer.android.databinding.DialogFragmentYesNoCloseBinding
import com.rallara.consumer.android.ext.getCharSequenceArgument
import com.rallara.consumer.android.ext.getIntArgument
import com.rallara.consumer.android.ext.setTextOrHide
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class YesNoCloseDialogFragment : BaseFullScreenDialogFragment() {

    companion object {

        /**
         * Callers register their result listener on this key, and FRAGMENT_RESULT is the bundle
         * key that holds the Result name.
         */
        const val FRAGMENT_REQUEST_KEY = "YesNoCloseDialogFragment"
        const val FRAGMENT_RESULT = "result"

        private const val TITLE_PARAM = "TITLE"
        private const val MESSAGE_STRING_PARAM = "MESSAGE_STRING"
        private const val MESSAGE_RES_ID_PARAM = "MESSAGE_RES_ID"
        private const val YES_PARAM = "YES"
        private const val NO_PARAM = "NO"
        private const val ICON_PARAM = "ICON"
        private const val SHOW_CLOSE_BUTTON_PARAM = "SHOW_CLOSE_BUTTON"

        enum class Result {
            RESULT_YES,
            RESULT_NO,
            RESULT_CLOSE
        }

        /**
         * Both public overloads delegate to the private builder and then add exactly one message
         * key, either a string resource or a CharSequence; the builder always sets arguments, so
         * the safe call writes it.
         */
        fun newInstance(
            @StringRes titleRes: Int,
            @StringRes message: Int,
            @StringRes yesRes: Int,
            @StringRes noRes: Int? = null,
            showCloseButton: Boolean = false,
            @DrawableRes icon: Int? = null,
        ): YesNoCloseDialogFragment = newInstance(
            titleRes, yesRes, noRes, showCloseButton, icon
        ).also { it.arguments?.putInt(MESSAGE_RES_ID_PARAM, message) }

        fun newInstance(
            @StringRes titleRes: Int,
            message: CharSequence,
            @StringRes yesRes: Int,
            @StringRes noRes: Int? = null,
            showCloseButton: Boolean = false,
            @DrawableRes icon: Int? = null,
        ) = newInstance(
            titleRes, yesRes, noRes, showCloseButton, icon
        ).also { it.arguments?.putCharSequence(MESSAGE_STRING_PARAM, message) }

        /**
         * The no label and the icon are written only when non-null, so an absent key marks them as
         * omitted, while the close flag is always written.
         */
        private fun newInstance(
            @StringRes titleRes: Int,
            @StringRes yesRes: Int,
            @StringRes noRes: Int? = null,
            showCloseButton: Boolean = false,
            @DrawableRes icon: Int? = null,
        ): YesNoCloseDialogFragment {
            val args = Bundle().apply {
                putInt(TITLE_PARAM, titleRes)
                putInt(YES_PARAM, yesRes)
                putBoolean(SHOW_CLOSE_BUTTON_PARAM, showCloseButton)
                noRes?.let { putInt(NO_PARAM, it) }
                icon?.let { putInt(ICON_PARAM, it) }
            }
            return YesNoCloseDialogFragment().apply { arguments = args }
        }

        /**
         * Parses the enum name written by process: a missing entry gives null, and a name matching
         * no Result makes valueOf throw IllegalArgumentException.
         */
        fun getResult(bundle: Bundle): Result? =
            bundle.getString(FRAGMENT_RESULT)?.let { Result.valueOf(it) }
    }

    private var binding: DialogFragmentYesNoCloseBinding by autoCleared()

    /**
     * A back press reports RESULT_CLOSE even when the close icon is hidden, so callers see the
     * same outcome either way.
     */
    override fun onBackPressed() {
        process(Result.RESULT_CLOSE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogFragmentYesNoCloseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            yesNoTitleTv.setTextOrHide(title)
            yesNoMessageTv.setTextOrHide(message)
            yesNoPositiveActionB.setTextOrHide(yes)
            yesNoPositiveActionB.setSafeClickListener { process(Result.RESULT_YES) }
            yesNoNegativeActionTv.setTextOrHide(no)
            yesNoNegativeActionTv.setSafeClickListener { process(Result.RESULT_NO) }
            // Without a usable icon id, the logo keeps the visibility the layout gives it.
            iconResId?.let {
                logoIv.setImageResource(it)
                logoIv.visibility = View.VISIBLE
            }
            with(closeIv) {
                // The listener is attached only when the button is shown, but the visibility is
                // set in both cases.
                if (showCloseButton) {
                    setSafeClickListener { process(Result.RESULT_CLOSE) }
                }
                visibility = if (showCloseButton) View.VISIBLE else View.GONE
            }
        }
    }

    private val yes: String?
        get() = getStringFromStringResParam(YES_PARAM)
    private val no: String?
        get() = getStringFromStringResParam(NO_PARAM)
    val title: CharSequence?
        get() = getStringFromStringResParam(TITLE_PARAM)
    /**
     * A stored CharSequence takes precedence, and the resource id is looked up only when no
     * CharSequence was stored.
     */
    private val message: CharSequence?
        get() = getCharSequenceArgument(MESSAGE_STRING_PARAM)
            ?: getStringFromStringResParam(MESSAGE_RES_ID_PARAM)
    /**
     * A missing key reads as -1, and takeIf turns that, or any other non-positive id, into null;
     * for example, an absent icon gives -1, then null, and no image is set.
     */
    private val iconResId: Int?
        @DrawableRes get() = arguments?.getInt(ICON_PARAM, -1)?.takeIf { it > 0 }
    /**
     * Falls back to false when either the flag or the whole arguments bundle is missing.
     */
    private val showCloseButton: Boolean
        get() = arguments?.getBoolean(SHOW_CLOSE_BUTTON_PARAM, false) ?: false

    /**
     * Resolves the stored resource id through the fragment's getString, so the fragment must be
     * attached to a context when this runs.
     */
    private fun getStringFromStringResParam(paramName: String): String? =
        getIntArgument(paramName)?.let { getString(it) }

    /**
     * Sends the enum's name rather than the enum itself, and getResult turns it back with valueOf;
     * the result is set first and then the dialog is dismissed.
     */
    private fun process(result: Result) {
        setFragmentResult(
            FRAGMENT_REQUEST_KEY,
            bundleOf(FRAGMENT_RESULT to result.toString())
        )
        dismiss()
    }
}
