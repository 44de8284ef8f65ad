/*
 * Stores cash-out items in a list that is rebuilt on each update, always in the order bank, gift
 * cards as given, PayPal, then mailed check. For example, with bank and check on and two cards,
 * update gives four items typed 0, 1, 1, 3. A set listener hears of the change only after the list
 * is complete.
 */
package com.rallara.consumer.android.account.cash.out

import com.rallara.consumer.android.model.realm.GiftCard

class CashOutDataImpl : CashOutData {

    private var dataUpdateListener: CashOutDataUpdateListener? = null
    private val items = ArrayList<CashOutData.Item>()

    override fun update(isShowBank: Boolean, giftCards: List<GiftCard>, isShowPayPal: Boolean, isShowMailCheck: Boolean) {
        items.clear()
        if (isShowBank) items.add(CashOutData.Item.Bank)
        giftCards.forEach { realmGiftCard ->
            items.add(CashOutData.Item.GiftCard(realmGiftCard.id, realmGiftCard.programId, realmGiftCard.title, realmGiftCard.imageUrl, realmGiftCard.minimumValue))
        }
        if (isShowPayPal) items.add(CashOutData.Item.PayPal)
        if (isShowMailCheck) items.add(CashOutData.Item.MailCheck)

        dataUpdateListener?.notifyDataSetChanged()
    }

    override fun setDataUpdateListener(listener: CashOutDataUpdateListener?) {
        dataUpdateListener = listener
    }

    override fun size() = items.size

    /**
     * Out-of-range positions, such as 3 when size is 3, throw IllegalArgumentException before the
     * list is indexed.
     */
    override fun getItem(position: Int) = verifyPositionInRange(position).run { items[position] }

    private fun verifyPositionInRange(position: Int) {
        if (position >= size() || position < 0) throw IllegalArgumentException()
    }
}
