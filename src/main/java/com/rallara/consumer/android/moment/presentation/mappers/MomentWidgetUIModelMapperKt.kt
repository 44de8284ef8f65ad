/*
 * Builds TextViews for call-to-action text entries, each paired with an optional bullet bitmap, in
 * a standard style and a rebranded style. Both builders follow the same path: an entry without
 * text gives null, and otherwise the builder sets margins, applies the text template, adds line
 * spacing, places the bullet as a leading drawable and derives gravity through toGravity. The two
 * builders differ only in colour, margin sizes, drawable padding and the rebranded flag.
 */
@file:JvmName("MomentWidgetUIModelMapperKt")

package com.rallara.consumer.android.moment.presentation.mappers

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.mappers.toTextTemplateUIModel
import com.rallara.consumer.android.discover.presentation.model.BitmapImageUIModel
import com.rallara.consumer.android.discover.presentation.view.applyTextTemplateUIModel
import com.rallara.consumer.android.moment.domain.model.AlignModel
import com.rallara.consumer.android.moment.domain.model.CallToActionMomentsCardTextModel

/**
 * Returns null when the entry has no text, so callers must skip null results. Vertical margins use
 * the half-medium-and-a-quarter dimension and horizontal margins use the medium dimension.
 */
fun Pair<CallToActionMomentsCardTextModel, BitmapImageUIModel?>.toTextView(context: Context): TextView? {
    val (callToActionMomentsCardTextModel: CallToActionMomentsCardTextModel, bitmapImageUIModel: BitmapImageUIModel?) = this

    return when {
        callToActionMomentsCardTextModel.text != null -> {
            TextView(context).apply {
                val verticalMargin = context.resources.getDimension(R.dimen.default_half_medium_and_a_quarter_margin).toInt()
                val horizontalMargin = context.resources.getDimension(R.dimen.default_medium_margin).toInt()
                setTextColor(Color.BLACK)

                layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    bottomMargin = verticalMargin
                    topMargin = verticalMargin
                    leftMargin = horizontalMargin
                    rightMargin = horizontalMargin
                }

                // The null check in the when branch lets text be passed here without a null
                // assertion.
                applyTextTemplateUIModel(callToActionMomentsCardTextModel.text.toTextTemplateUIModel())

                // With a multiplier of 1, each line gains exactly spacing_xs pixels and no scaling
                // is applied.
                setLineSpacing(context.resources.getDimension(R.dimen.spacing_xs), 1f)
                // The bullet is drawn at its intrinsic size in the left drawable slot, with a 20dp
                // gap before the text. An entry without a bitmap gets no drawable and no padding.
                bitmapImageUIModel?.bitmap?.let {
                    setCompoundDrawablesWithIntrinsicBounds(it.toDrawable(context.resources), null, null, null)
                    compoundDrawablePadding = context.resources.getDimension(R.dimen.default_margin_20dp).toInt()
                }
                callToActionMomentsCardTextModel.align?.let {
                    // Vertical centring is combined with the horizontal alignment; for example,
                    // LEFT gives CENTER_VERTICAL or START. When align is null, the TextView keeps
                    // its default gravity.
                    gravity = Gravity.CENTER_VERTICAL or it.toGravity()
                }
            }
        }
        else -> null
    }
}

/**
 * LEFT maps to START and RIGHT maps to END. Any other value falls to CENTER, which centres on both
 * axes.
 */
fun AlignModel.toGravity(): Int = when(this){
    AlignModel.LEFT -> Gravity.START
    AlignModel.RIGHT -> Gravity.END
    else -> Gravity.CENTER
}

/**
 * Same null rule as toTextView, but spacing_md is used for all four margins and for the drawable
 * padding, and the colour comes from the text_default resource.
 */
fun Pair<CallToActionMomentsCardTextModel, BitmapImageUIModel?>.toRebrandedTextView(context: Context): TextView? {
    val (callToActionMomentsCardTextModel: CallToActionMomentsCardTextModel, bitmapImageUIModel: BitmapImageUIModel?) = this

    return when {
        callToActionMomentsCardTextModel.text != null -> {
            TextView(context).apply {
                val margin = context.resources.getDimension(R.dimen.spacing_md).toInt()
                setTextColor(ContextCompat.getColor(context, R.color.text_default))

                layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    bottomMargin = margin
                    topMargin = margin
                    leftMargin = margin
                    rightMargin = margin
                }

                // The template is applied with isRebranded set to true, the only template
                // difference from toTextView.
                applyTextTemplateUIModel(
                    textTemplate = callToActionMomentsCardTextModel.text.toTextTemplateUIModel(),
                    isRebranded = true
                )

                setLineSpacing(context.resources.getDimension(R.dimen.spacing_xs), 1f)
                bitmapImageUIModel?.bitmap?.let {
                    setCompoundDrawablesWithIntrinsicBounds(it.toDrawable(context.resources), null, null, null)
                    compoundDrawablePadding = context.resources.getDimension(R.dimen.spacing_md).toInt()
                }
                callToActionMomentsCardTextModel.align?.let {
                    gravity = Gravity.CENTER_VERTICAL or it.toGravity()
                }
            }
        }
        else -> null
    }
}
