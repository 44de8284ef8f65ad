/*
 * Defines Msg, the set of messages that ReferralStoreImpl's executor dispatches and
 * ReferralReducer applies. The provider keeps storeFactory and getReferralUseCase as properties,
 * while the dispatchers and tracker are plain constructor parameters.
 */
package com.rallara.mobile.common.referral.presentation.store

import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import com.rallara.mobile.common.referral.domain.usecase.GetReferralUseCase
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.referral.presentation.model.ShareContent as SharePageUIModel
import com.rallara.mobile.common.referral.presentation.model.NetworkData as YourNetworkUIModel

class ReferralStoreProvider(
    private val storeFactory: StoreFactory,
    mainContext: TaskDispatcher,
    ioContext: TaskDispatcher,
    private val getReferralUseCase: GetReferralUseCase,
    analyticsTracker: AnalyticsTracker
) {
    /**
     * The fetch produces UpdateContentMessage or Error, and the intent handler sends Loading
     * before each reload. Msg implements Serializable, so each subclass's payload types must also
     * be serializable.
     */
    sealed class Msg : Serializable {
        data class UpdateContentMessage(
            val sharePageUIModel: SharePageUIModel,
            val yourNetworkUIModel: YourNetworkUIModel,
        ) : Msg()

        /** A reload (try again) is under way. */
        data object Loading : Msg()

        /**
         * On the fetch path, errorInfo is always SOMETHING_WENT_WRONG.
         */
        data class Error(val errorInfo: ErrorInfo) : Msg()
    }
}
