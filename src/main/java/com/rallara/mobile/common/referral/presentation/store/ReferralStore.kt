package com.rallara.mobile.common.referral.presentation.store

import com.rallara.mobile.common.error.presentation.ErrorInfo
import fd.MviStore
import java.io.Serializable
import uf0.SharePageUIModel
import uf0.YourNetworkUIModel

internal interface ReferralStore : MviStore {

    sealed class Intent : Serializable {
        data object TryAgain : Intent()
    }

    sealed class Action : Serializable {
        data object GetSharePageContent : Action()
    }

    data class State(val resultType: ResultType) : Serializable


    /**
     * Replaces the current result, letting retries move the state back to Loading.
     */
    fun setResultType(resultType: ResultType)

    /**
     * Loading, Success and Error are the only outcomes the screen renders; Success carries both
     * tab models together.
     */
    sealed class ResultType {
        data object Loading : ResultType()
        data class Success(val sharePageUIModel: SharePageUIModel, val yourNetworkUIModel: YourNetworkUIModel) : ResultType()
        data class Error(val errorType: ErrorInfo) : ResultType()
    }

    enum class TabType{
        Share, YourNetworkTab,
    }

}
