/*
 * Maps the end of the pay onboarding flow to a navigation event that carries string resource IDs
 * and the given params.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import androidx.annotation.StringRes
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsNavigationEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams

object FtuxCompletionNavigationEventMapper {
    @StringRes
    private val BONUS_COMPLETION_TEXT_RES = R.string.pay_ftux_completion_text_bonus

    @StringRes
    private val DEFAULT_COMPLETION_TEXT_RES = R.string.pay_ftux_completion_text_default

    @StringRes
    private val CTA_TEXT_RES = R.string.pay_ftux_completion_cta_finish

    /**
     * The result is always the ShowFtuxCompletion event. Only its body text depends on the flag.
     */
    fun createNavigationEvent(
        isIncludeBonusEnabled: Boolean,
        payFtuxParams: PayFtuxParams
    ): DiscoverOfferDetailsNavigationEvent.ShowFtuxCompletion {
        return DiscoverOfferDetailsNavigationEvent.ShowFtuxCompletion(
            if (isIncludeBonusEnabled) BONUS_COMPLETION_TEXT_RES else DEFAULT_COMPLETION_TEXT_RES,
            CTA_TEXT_RES,
            payFtuxParams
        )
    }
}
