/*
 * Draws PayWithAppScreenLabel unless the flag and composer checks send it to composer.E() instead.
 */
package com.rallara.mobile.common.pwgc.presentation.verifytotal

import androidx.compose.runtime.a_2

import com.rallara.mobile.common.pwgc.presentation.PayWithAppScreenLabel

internal object VerifyTotalScreenLambda : Function2<a_2, Int, Unit> {

    override operator fun invoke(composer: a_2, changed: Int) {
        // For example, changed 3 masks to 3, which is not 2, so the label draws.
        if ((changed and 0b1011) != 0b0010 || !composer.i()) {
            PayWithAppScreenLabel(null, composer, 0, 1)
            return
        }
        composer.E()
    }
}
