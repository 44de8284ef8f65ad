/*
 * Moves the map in step with a bottom sheet: each call reads the behavior's current offset,
 * converts it to float and passes it to applyMapYTranslation with the given layout, and a null
 * offset skips the call.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rallara.consumer.android.ext.currentOffset
import com.rallara.consumer.android.view.InterceptTouchFrameLayout

internal class BottomSheetOffsetListener(
    private val fragment: DiscoverFragment,
    private val layout: InterceptTouchFrameLayout
) : (BottomSheetBehavior<*>) -> Unit {
    override fun invoke(behavior: BottomSheetBehavior<*>) {
        behavior.currentOffset()?.toFloat()?.let { offset -> fragment.applyMapYTranslation(layout, offset) }
    }
}
