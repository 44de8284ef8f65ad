/*
 * Returns the given height when expansion is requested, else 80 percent truncated toward zero, so
 * 1001 gives 800.
 */
package com.rallara.consumer.android.fragments

import com.rallara.consumer.android.fragments.BaseBottomSheetDialogFragment.Companion.DEFAULT_PEEK_HEIGHT

class BottomSheetHeightCalculator {
    fun getBottomSheetHeight(sheetHeight: Int, shouldExpandToFullHeight: Boolean = false): Int {
        return if (!shouldExpandToFullHeight) (sheetHeight * DEFAULT_PEEK_HEIGHT).toInt() else sheetHeight
    }
}
