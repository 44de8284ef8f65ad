package com.rallara.consumer.android.menu

import androidx.annotation.IdRes
import com.rallara.consumer.android.R
import com.rallara.consumer.android.model.LocalCashAmount

/**
 * An entry of the legacy navigation drawer: the id that its click reports and its title (a plurals
 * resource for the claimed offers count, a string otherwise).
 */
sealed class DrawerItem(@IdRes val id: Int, val titleResId: Int) {

    data object ClaimedOffers : DrawerItem(R.id.claimed_offers_item, R.plurals.claimed_offers_menu_item_title)

    data object CashOut : DrawerItem(R.id.cash_out_item, R.string.cash_out_menu_item_title)

    data class CashOutBalance(val balance: LocalCashAmount) :
        DrawerItem(R.id.cash_out_item, R.string.cash_out_menu_item_title)

    class Simple(@IdRes id: Int, titleResId: Int) : DrawerItem(id, titleResId)
}
