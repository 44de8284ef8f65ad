/*
 * Maps each store message onto the one state field it changes: the page result.
 */
package com.rallara.mobile.common.referral.presentation.store

import com.arkivanov.mvikotlin.core.store.Reducer

/** A loaded page shows both tabs; an error replaces them; loading shows the spinner. */
internal class ReferralReducer : Reducer<ReferralStore.State, ReferralStoreProvider.Msg> {
    /**
     * The when covers every message, and copy keeps all other State fields, so only resultType
     * ever changes here.
     */
    override fun ReferralStore.State.reduce(msg: ReferralStoreProvider.Msg): ReferralStore.State = when (msg) {
        is ReferralStoreProvider.Msg.UpdateContentMessage ->
            copy(resultType = ReferralStore.ResultType.SuccessResult(msg.sharePageUIModel, msg.yourNetworkUIModel))
        ReferralStoreProvider.Msg.Loading -> copy(resultType = ReferralStore.ResultType.LoadingResult)
        is ReferralStoreProvider.Msg.Error -> copy(resultType = ReferralStore.ResultType.ErrorResult(msg.errorInfo))
    }
}
