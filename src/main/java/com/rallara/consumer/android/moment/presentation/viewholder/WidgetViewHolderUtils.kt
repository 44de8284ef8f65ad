/*
 * Extensions that append one text view per text model to a LinearLayout, in list order, using
 * either the standard or the rebranded mapper.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import android.widget.LinearLayout
import com.rallara.consumer.android.discover.presentation.model.BitmapImageUIModel
import com.rallara.consumer.android.moment.domain.model.CallToActionMomentsCardTextModel
import com.rallara.consumer.android.moment.presentation.mappers.toRebrandedTextView
import com.rallara.consumer.android.moment.presentation.mappers.toTextView

/**
 * Only appends; existing children stay, so a reused layout must be cleared first.
 */
fun LinearLayout.addDynamicTextViews(textModels: List<Pair<CallToActionMomentsCardTextModel, BitmapImageUIModel?>>) {
    textModels.forEach { addView(it.toTextView(context)) }
}

fun LinearLayout.addRebrandedDynamicTextViews(textModels: List<Pair<CallToActionMomentsCardTextModel, BitmapImageUIModel?>>) {
    textModels.forEach { addView(it.toRebrandedTextView(context)) }
}
