/*
 * Holds PaymentMethodInfoText's arguments, so calling invoke with a composer draws it again with
 * the same modifier, texts and flags.
 */
package com.rallara.mobile.common.pwgc.presentation.giftcard.components

import androidx.compose.runtime.a_2
import androidx.compose.ui.c_2

import v1.ChangedFlags

internal class PaymentMethodInfoTextLambda2(
    val changed: Int,
    val default: Int,
    val modifier: c_2?,
    val text1: String,
    val text2: String
) : Function2<a_2, Int, Unit> {

    // The passed flags are ignored; the captured ones are reused.
    override operator fun invoke(composer: a_2, ignoredChanged: Int) {
        // Or-ing 1 sets the lowest flag bit, so 6 becomes 7.
        PaymentMethodInfoText(ChangedFlags.update(changed or 1), default, composer, modifier, text1, text2)
    }

}
