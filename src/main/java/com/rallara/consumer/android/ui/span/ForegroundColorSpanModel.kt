/*
 * Span model naming a colour resource. Two models are equal when their ids match, and the hash is
 * that id.
 */
package com.rallara.consumer.android.ui.span

import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize

@Parcelize
class ForegroundColorSpanModel(@ColorRes val colorResId: Int) : SpanModel() {
    override fun equals(other: Any?): Boolean {
        return other is ForegroundColorSpanModel && other.colorResId == colorResId
    }

    override fun hashCode(): Int {
        return colorResId
    }

}
