package com.rallara.mobile.common.referral.presentation.store

import com.rallara.mobile.common.error.presentation.ErrorInfo
import fd.StoreFactory
import java.io.Serializable
import kotlinx.coroutines.TaskDispatcher
import qf0.GetReferralUseCase
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import uf0.SharePageUIModel
import uf0.YourNetworkUIModel

class ReferralStoreProvider(
    private val storeFactory: StoreFactory,
    mainContext: TaskDispatcher,
    ioContext: TaskDispatcher,
    private val getReferralUseCase: GetReferralUseCase,
    analyticsTracker: AnalyticsTracker
) {
    /**
     * Messages from the executor to the reducer; Serializable lets them be serialized, which in
     * turn requires their fields to be serializable as well.
     */
    sealed class Msg : Serializable {
        data class UpdateContentMessage(
            val sharePageUIModel: SharePageUIModel,
            val yourNetworkUIModel: YourNetworkUIModel,
        ) : Msg()

        /**
         * Loading is declared here, but the executor shown dispatches only content updates and
         * errors.
         */
        data object Loading : Msg()

        data class Error(val errorInfo: ErrorInfo) : Msg()
    }
}
