package com.rallara.mobile.common.financialtransactions.presentation.introduction.mvi

import accountlinking.Linked
import callbacks.ResultHolder
import settings.AppSettings

internal fun AccountLinkingIntroductionBottomSheetViewModel.executeIntentLinkedKey(
    holder: ResultHolder,
) {
    // Remembers that the account linking introduction has been presented
    AppSettings.store.putBoolean("ACCOUNT_LINKING_PRESENTED_KEY", true)
    holder.callback(Linked)
}
