/*
 * Appends a space and a bonus label to text, built from the bonus string resource with the given
 * text and passed through apply with a rounded fire-icon span. The two functions build the same
 * label and differ only in how the span is set up.
 */
package com.rallara.consumer.android.data.source.offer.bonus

import android.content.Context
import com.rallara.consumer.android.R
import com.rallara.consumer.android.RoundedBackgroundSpanWithIcon
import com.rallara.consumer.android.append
import com.rallara.consumer.android.apply

fun CharSequence.decorateWithFlatBonusHubView(context: Context, bonusStr: String): CharSequence {
    // The hub-view span uses its own fire drawable and white instead of the fire color, and it
    // passes true as the final span argument.
    val icon = RoundedBackgroundSpanWithIcon(
        context,
        R.drawable.ic_fire_hubview,
        R.color.white,
        R.color.deep_orange,
        R.dimen.default_quarter_medium_margin,
        R.dimen.default_quarter_medium_margin,
        true
    )

    return append(" ")
        .append(
            context.getString(R.string.bonus, bonusStr).apply(icon)
        )
}

fun CharSequence.decorateWithFlatBonus(
    context: Context,
    bonusStr: String
): CharSequence {
    val icon = RoundedBackgroundSpanWithIcon(
        context,
        R.drawable.ic_fire,
        R.color.fire,
        R.color.deep_orange,
        R.dimen.default_quarter_medium_margin,
        R.dimen.default_quarter_medium_margin
    )

    return append(" ")
        .append(
            context.getString(R.string.bonus, bonusStr).apply(icon)
        )
}
