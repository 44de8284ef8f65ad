/*
 * Boost bonus helpers: one appends a fire-icon boost label to text, one adds a bonus to the number
 * inside a string, and one sums the percent bonuses of local bonus details into a PercentBonus.
 */
package com.rallara.consumer.android.data.source.offer.bonus

import android.content.Context
import com.rallara.consumer.android.R
import com.rallara.consumer.android.RoundedBackgroundSpanWithIcon
import com.rallara.consumer.android.append
import com.rallara.consumer.android.apply
import com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal
import java.math.BigDecimal
import java.math.RoundingMode

fun CharSequence.decorateWithBonus(
    context: Context,
    bonus: Bonus
): CharSequence {
    val icon = RoundedBackgroundSpanWithIcon(
        context,
        R.drawable.ic_fire,
        R.color.fire,
        R.color.deep_orange,
        R.dimen.default_quarter_medium_margin,
        R.dimen.default_quarter_medium_margin
    )

    // Adds a space, then the boost string resource filled with bonus.toString(), so a PercentBonus
    // of 5 shows as "5%", passed through apply with the icon span.
    return append(" ")
        .append(
            context.getString(R.string.boost, bonus.toString()).apply(icon)
        )
}

fun String.apply(bonus: Bonus): String {
    if (bonus.isEmpty()) return this

    // Every non-digit is removed before parsing, so "Save 10c" with a bonus of 2 becomes "Save
    // 12c", and all copies of "10" are replaced. Text with no digits makes toInt throw
    // NumberFormatException.
    val bonusValue = replace("[^0-9]".toRegex(), "").toInt()
    return replace(bonusValue.toString(),
        (bonusValue + bonus.value.setScale(0, RoundingMode.HALF_UP).intValueExact()).toString()
    )
}

fun Collection<BonusDetailLocal>.extractPercentBonus(): Bonus {
    return fold(BigDecimal.ZERO) { bonus, detail ->
        if (BonusType.PercentBonus.name == detail.type) {
            // Only PERCENT details count, and a null value, percentAmount or percent leaves the
            // sum as it is. An empty collection therefore gives a PercentBonus of zero, which
            // isEmpty reports as empty.
            detail.value?.percentAmount?.percent?.let { bonus + BigDecimal.valueOf(it.toDouble()) } ?: bonus
        } else {
            bonus
        }
    }.run(Bonus::PercentBonus)
}
