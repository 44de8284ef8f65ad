/*
 * Contract for fetching the referral program as a Single holding an Optional, which is absent when
 * none exists.
 */
package com.rallara.consumer.android.data.source.referral

import com.google.common.base.Optional
import com.rallara.consumer.android.model.realm.ReferralProgram
import io.reactivex.Single

interface ReferralProgramDataSource {
    fun getReferralProgram(ignoreLastSyncedAt: Boolean): Single<Optional<ReferralProgram>>
}
