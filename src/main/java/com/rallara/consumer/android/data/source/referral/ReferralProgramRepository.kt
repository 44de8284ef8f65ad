/*
 * Reads the referral program for the stored user UUID from Realm. When none is stored, it asks the
 * mobile UI API client to load the referral experience and then reads Realm again. Local reads
 * return a detached copy.
 */
package com.rallara.consumer.android.data.source.referral

import com.google.common.base.Optional
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.model.realm.ReferralProgram
import com.rallara.consumer.android.utils.realm.RealmHelper
import com.rallara.consumer.android.utils.toSingle

import io.reactivex.Single
import io.realm.Realm


class ReferralProgramRepository : ReferralProgramDataSource {

    private fun getReferralProgramLocal(): ReferralProgram? {
        val realmHelper: RealmHelper = App.getInstance().realmHelper
        Realm.getInstance(realmHelper.configs).use { realm ->
            val referralProgram = realmHelper.findFirstWithEqualTo(
                realmHelper.instance,
                ReferralProgram::class.java, "userUuid",
                App.getPrefsManager().userUuid
            )
            // copyFromRealm makes an unmanaged copy; a managed object would become invalid once
            // use closes the Realm.
            return referralProgram?.let { realm.copyFromRealm(it) }
        }
    }

    override fun getReferralProgram(ignoreLastSyncedAt: Boolean): Single<Optional<ReferralProgram>> {
        return toSingle { Optional.fromNullable(getReferralProgramLocal()) }
            .flatMap { referralProgramOptional ->
                when {
                    referralProgramOptional.isPresent -> Single.just(referralProgramOptional)
                    // Nothing stored locally: load the referral experience, then read it back from the local store
                    else -> App.getInstance().mobileUIApiClient.loadReferralExperience(ignoreLastSyncedAt).singleOrError().flatMap { isSuccess ->
                        when {
                            // Only an explicit true re-reads the store, which may still find
                            // nothing. False or null gives an absent Optional. singleOrError fails
                            // the Single if the stream emits no item or more than one.
                            isSuccess == true -> Single.just(Optional.fromNullable(getReferralProgramLocal()))
                            else -> Single.just(Optional.absent())
                        }
                    }
                }
            }
    }
}
