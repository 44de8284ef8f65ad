/*
 * Yes/no dialog whose title and message are format strings filled with string-array arguments, for
 * example "Found %1$s offers" with ["3"] giving "Found 3 offers". The factory stores each resource
 * id next to its parameter array, and the title and message overrides format them with
 * getString(id, args).
 */
package com.rallara.consumer.android

import android.os.Bundle
import androidx.annotation.StringRes

open class ParameterizedTitleAndMessageYesNoDialogFragment : YesNoDialogFragment() {

    override fun getTitle(): CharSequence? {
        return getStringFromStringResParamWithParams("TITLE", TITLE_PARAMS_PARAM)
    }

    override fun getMessage(): CharSequence? {
        return getStringFromStringResParamWithParams("MESSAGE", MESSAGE_PARAMS_PARAM)
    }

    /**
     * A null bundle gives id -1, which returns null before the params array is used. newInstance
     * always stores both arrays, so the non-null assertion holds for dialogs built through it.
     */
    private fun getStringFromStringResParamWithParams(paramName: String, paramsParamName: String): String? {
        val bundle = arguments
        val stringResId = bundle?.getInt(paramName, -1) ?: -1
        val titleParams = if (bundle != null) bundle.getStringArray(paramsParamName) else arrayOf<String>()

        if (stringResId < 0) {
            return null
        }

        return getString(stringResId, *titleParams!!)
    }

    companion object {
        const val TITLE_PARAMS_PARAM = "TITLE_PARAMS"
        const val MESSAGE_PARAMS_PARAM = "MESSAGE_PARAMS"

        /**
         * Stores the ids under the same literal "TITLE" and "MESSAGE" keys that the overrides
         * read.
         */
        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, titleParams: Array<String>, @StringRes messageRes: Int, messageParams: Array<String>, @StringRes noTextRes: Int, @StringRes yesTextRes: Int): ParameterizedTitleAndMessageYesNoDialogFragment {
            return ParameterizedTitleAndMessageYesNoDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("TITLE", titleRes)
                    putStringArray(TITLE_PARAMS_PARAM, titleParams)

                    putInt("MESSAGE", messageRes)
                    putStringArray(MESSAGE_PARAMS_PARAM, messageParams)

                    putInt("NO", noTextRes)
                    putInt("YES", yesTextRes)
                }
            }
        }
    }
}
