/*
 * Describes one explainer screen: its body text resource and a type that fixes which CTA label
 * resources it uses.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.model

import androidx.annotation.StringRes
import com.rallara.consumer.android.R

data class PwGCExplainerUIModel(
    val explainerType: ExplainerType,
    @StringRes val textRes: Int
) {
    enum class ExplainerType(
        @StringRes val ctaTextRes: Int,
        @StringRes val secondaryCtaTextRes: Int?
    ) {
        /**
         * A null secondaryCtaTextRes means this type offers only the primary CTA.
         */
        INTRODUCTION(
            ctaTextRes = R.string.continue_upper,
            secondaryCtaTextRes = null
        ),
        FTUX(
            ctaTextRes = R.string.take_the_tour_30_seconds,
            secondaryCtaTextRes = R.string.skip_the_tour
        )
    }
}
