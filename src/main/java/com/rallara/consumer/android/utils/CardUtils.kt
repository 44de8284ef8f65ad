/*
 * Tells whether any payment method stored in Realm belongs to the user uuid held in the prefs.
 */
package com.rallara.consumer.android.utils

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod

/** The signed-in user's saved payment cards. */
class CardUtils {
    /**
     * use closes the Realm instance once the count is taken.
     */
    fun hasCards(): Boolean = App.getInstance().realmHelper.getDefaultInstance().use { realm ->
        realm.where(LocalRealmPaymentMethod::class.java).equalTo("userUuid", App.getPrefsManager().userUuid).count() > 0
    }
}
