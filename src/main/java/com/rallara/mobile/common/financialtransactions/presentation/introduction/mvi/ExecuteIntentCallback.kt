/*
 * Suspends until the view model's loadMicroCashbackExperience returns, then passes that result to
 * the holder's callback.
 */
package com.rallara.mobile.common.financialtransactions.presentation.introduction.mvi

import callbacks.ResultHolder

internal suspend fun AccountLinkingIntroductionBottomSheetViewModel.executeIntentCallback(
    holder: ResultHolder,
) {
    holder.callback(loadMicroCashbackExperience())
}
