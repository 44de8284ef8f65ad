/*
 * Base for full-screen dialog fragments that may only attach to MainActivity. It applies the
 * FullScreenDialogFragment style in onCreate and builds a Dialog that sends back presses to the
 * overridable onBackPressed, which by default forwards them to the activity.
 */
package com.rallara.consumer.android

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.rallara.consumer.android.activities.MainActivity

abstract class BaseFullScreenDialogFragment : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast on attach to any other host, so the cast in mainActivity cannot fail while
        // the fragment is attached.
        if (context !is MainActivity) {
            throw IllegalStateException("Check failed.")
        }
    }

    val mainActivity
        get() = requireActivity() as MainActivity

    open fun onBackPressed() {
        mainActivity.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the style that setStyle applied in onCreate, which runs before onCreateDialog.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                this@BaseFullScreenDialogFragment.onBackPressed()
            }
        }
    }
}
