package com.rallara.consumer.android.account.achievements

import com.rallara.consumer.android.model.realm.ReferralNetworkReferree

/**
 * Callback that receives the referee whose reminder button was tapped in the contacts list.
 */
interface RefereeClickedListener {

    fun onRefereeClicked(referralNetworkReferee: ReferralNetworkReferree)
}
