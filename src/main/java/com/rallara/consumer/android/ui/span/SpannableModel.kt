/*
 * Parcelable text plus span ranges, built up by appending models and line breaks.
 */
package com.rallara.consumer.android.ui.span

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpannableModel(val text: String, val spans: MutableList<TextSpanInfoModel> = mutableListOf()) : Parcelable {

    fun append(model: SpannableModel): SpannableModel {
        // Text "ab" gives an offset of 2, so an appended span 0..1 becomes 2..3. Those span
        // objects are shifted in place and join this list, which the result shares.
        val offset = text.length
        model.spans.forEach { spanInfo ->
            spanInfo.startIndex = spanInfo.startIndex + offset
            spanInfo.endIndex = spanInfo.endIndex + offset
            spans.add(spanInfo)
        }
        return SpannableModel("$text${model.text}", spans)
    }

    fun newLine(): SpannableModel {
        return SpannableModel("$text\n", spans)
    }
}
