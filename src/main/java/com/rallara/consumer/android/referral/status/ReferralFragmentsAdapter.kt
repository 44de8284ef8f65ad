package com.rallara.consumer.android.referral.status

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rallara.consumer.android.referral.share.ReferralShareChildFragment
import com.rallara.consumer.android.referral.yournetwork.presentation.YourNetworkFragment

/**
 * The two pages of the referral screen, in the order of its tabs: share (0) and my referrals (1).
 */
class ReferralFragmentsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> ReferralShareChildFragment.newInstance()
            else -> YourNetworkFragment.newInstance()
        }
}
