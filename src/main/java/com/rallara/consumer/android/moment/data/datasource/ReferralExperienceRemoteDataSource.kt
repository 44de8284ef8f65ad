/*
 * Reads the user's referral experience from the mobile UI client, either whole or only its
 * post-upload referral program. Both methods send the same request through tryUserRequiredRequest,
 * keyed by the user UUID supplier.
 */
package com.rallara.consumer.android.moment.data.datasource

import android.content.Context
import com.rallara.consumer.android.base.datasource.BaseDataSourceRemoteApp
import com.rallara.consumer.android.moment.data.mappers.toModel
import com.rallara.consumer.android.moment.domain.model.ReferralExperience
import com.rallara.consumer.android.moment.domain.model.ReferralProgramDetails
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.ValueSupplier
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.consumer.android.aws.MobileUIClientSupplier

class ReferralExperienceRemoteDataSource(private val mobileUIClientSupplier: MobileUIClientSupplier,
                                         private val userUuidSupplier: ValueSupplier<String>,
                                         appMonitor: AppMonitor,
                                         appContext: Context,
                                         ioDispatcher: CoroutineDispatcher) : BaseDataSourceRemoteApp(appMonitor, appContext, ioDispatcher) {

    suspend fun getPostUploadReferralProgram():ReferralProgramDetails? {
        return tryUserRequiredRequest(userUuidSupplier) {
            // Each safe call stops early, so a null response, referral program or post-upload
            // section gives null instead of a model.
            mobileUIClientSupplier.get().userUserIdReferralExperienceGet(it)?.referralProgram?.postUpload?.toModel()
        }
    }

    suspend fun getReferralExperience(): ReferralExperience {
        return tryUserRequiredRequest(userUuidSupplier) {
            // Unlike the method above, a null response here throws NullPointerException at the
            // not-null assertion, before any mapping.
            mobileUIClientSupplier.get().userUserIdReferralExperienceGet(it)!!.toModel()
        }
    }

}
