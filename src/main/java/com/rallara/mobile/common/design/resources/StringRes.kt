/*
 * Wraps five cashout fee and summary string ids as moko StringResource values, keeping the
 * snake_case resource names as property names.
 */
package com.rallara.mobile.common.design.resources

import com.rallara.consumer.android.R
import dev.icerock.moko.resources.StringResource

/** The rewrite's StringRes: one string resource each. */
object StringRes {
    /**
     * Only the id is stored; if the resource text takes format arguments, read it with the vararg
     * localizedString overload.
     */
    val cashout_fee_amount: StringResource = StringResource(R.string.cashout_fee_amount)
    val cashout_fee_button: StringResource = StringResource(R.string.cashout_fee_button)
    val cashout_fee_description: StringResource = StringResource(R.string.cashout_fee_description)
    val cashout_summary_continue_button: StringResource = StringResource(R.string.cashout_summary_continue_button)
    val cashout_summary_delivery_tile_label: StringResource = StringResource(R.string.cashout_summary_delivery_tile_label)
}
