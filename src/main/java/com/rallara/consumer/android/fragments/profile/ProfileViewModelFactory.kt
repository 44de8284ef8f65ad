/*
 * Builds a ProfileViewModel from the app's default Realm, which it syncs first, then reads the
 * current user, the gas price helper and the referral program matching the stored user UUID.
 */
package com.rallara.consumer.android.fragments.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.model.realm.ReferralProgram

class ProfileViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val app = App.getInstance()
        val realm = app.realmHelper.defaultInstance
        app.realmHelper.syncRealm(realm)

        val user = app.getUser(realm)
        val gasTypeHelper = app.gasPriceHelper
        // Null when no row matches; ProfileViewModel accepts a missing program.
        val referralProgram: ReferralProgram? = app.realmHelper.findFirstWithEqualTo(
            realm,
            ReferralProgram::class.java,
            "userUuid",
            App.getPrefsManager().userUuid
        )

        @Suppress("UNCHECKED_CAST")
        return ProfileViewModel(user!!, gasTypeHelper!!, referralProgram) as T
    }
}
