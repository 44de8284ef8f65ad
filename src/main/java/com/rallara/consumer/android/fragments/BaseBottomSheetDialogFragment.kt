/*
 * Bottom-sheet dialog fragment that wraps the attached context in a fixed app theme and, when the
 * dialog shows, tints the sheet's frame and sets its peek height from the screen height. onAttach
 * stores the themed wrapper before calling the superclass, and getContext returns that
 * auto-cleared wrapper, so reading the context before onAttach or after destroy throws. Subclasses
 * override shouldExpandToFullHeight to peek at the full screen height instead of a fraction of it.
 */
package com.rallara.consumer.android.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.requireColor

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var contextThemeWrapper: ContextThemeWrapper by autoCleared()

    open val shouldExpandToFullHeight = false

    override fun getContext(): Context? {
        return contextThemeWrapper
    }

    override fun onAttach(context: Context) {
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.AppLightNoActionBarTheme2)
        this.contextThemeWrapper = contextThemeWrapper
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs only once the dialog is shown, when the sheet's frame view can be found; if it is
        // missing, nothing is changed.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(requireColor(R.color.transparent_grey))
                // Height in pixels from the activity's display metrics, which the calculator
                // scales down unless the subclass asks for full height.
                val height = requireActivity().resources.displayMetrics.heightPixels
                val bottomSheetHeight = BottomSheetHeightCalculator().getBottomSheetHeight(
                    height,
                    shouldExpandToFullHeight
                )
                BottomSheetBehavior.from(bottomSheet).apply {
                    peekHeight = bottomSheetHeight
                }
            }
        }
        return dialog
    }

    companion object {
        const val DEFAULT_PEEK_HEIGHT: Double = 0.8
    }
}
