/*
 * Declares the MVIKotlin store contract for the referral screen, with Nothing as the label type,
 * so the store publishes no labels. A TryAgain intent and a GetSharePageContent action drive
 * loading. State holds a single ResultType that is one of three cases: loading, an error with its
 * ErrorInfo, or success with both the share page and network UI models together.
 */
package com.rallara.mobile.common.referral.presentation.store

import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import java.io.Serializable
import com.rallara.mobile.common.referral.presentation.model.ShareContent as SharePageUIModel
import com.rallara.mobile.common.referral.presentation.model.NetworkData as YourNetworkUIModel

internal interface ReferralStore : MviStore<ReferralStore.Intent, ReferralStore.State, Nothing> {

    sealed class Intent : Serializable {
        data object TryAgain : Intent()
    }

    sealed class Action : Serializable {
        data object GetSharePageContent : Action()
    }

    data class State(val resultType: ResultType) : Serializable


    fun setResultType(event: ReferralEvent)

    sealed class ResultType {
        data object LoadingResult : ResultType()
        data class SuccessResult(val shareData: SharePageUIModel, val networkData: YourNetworkUIModel) : ResultType()
        data class ErrorResult(val errorInfo: ErrorInfo) : ResultType()
    }

    enum class TabType{
        Share, YourNetworkTab,
    }

}
