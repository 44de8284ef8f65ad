/*
 * Either a Loading singleton or a Ready holder carrying three show flags for cash-out methods plus
 * a list of GiftCard.
 */
package com.rallara.consumer.android.account.cash.out

import com.rallara.consumer.android.model.realm.GiftCard

sealed class CashOutMethodsViewData {

    object Loading : CashOutMethodsViewData()

    class Ready(
        val isShowBankAccountCashOut: Boolean,
        val giftCards: List<GiftCard>,
        val isShowPayPalCashOut: Boolean,
        val isShowMailCheckCashOut: Boolean
    ) : CashOutMethodsViewData()

}
