/*
 * Shows the referral status screen: a view pager with tabs, driven by a ReferralFragmentsAdapter,
 * plus an invite-friends button. The navigation arguments choose the first page and the share
 * origin. The invite button and the back button both send events to
 * ReferralStatusNavigationRouter. The binding is inflated in onCreateView, and initViews reads it
 * afterwards from onViewCreated, so those two steps must stay in that order.
 */
package com.rallara.consumer.android.referral.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.databinding.FragmentReferralsBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.referral.presentation.navigation.ReferralStatusNavigationEvent
import com.rallara.consumer.android.referral.presentation.navigation.ReferralStatusNavigationRouter
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.design.components.tabs.UpsideTabLayout.Companion.bindViewPager
import kotlinx.coroutines.launch

class ReferralStatusFragment : BottomBarContainerFragment() {

    override val isBottomNavigationVisible = true
    private lateinit var adapter: ReferralFragmentsAdapter
    /**
     * Assigned in onCreateView and read in initViews and the click handlers; it has no value
     * before onCreateView runs.
     */
    private var binding: FragmentReferralsBinding by autoCleared()

    private val navArgs: ReferralStatusFragmentArgs by navArgs()

    /**
     * The lazy read happens on first click, when the fragment's arguments are already attached.
     */
    private val shareViewCameFrom by lazy {
        navArgs.shareViewCameFrom
    }

    private val isOpenMyReferralsFragment by lazy {
        navArgs.openMyReferralsFragment
    }

    private val navigationRouter by lazy {
        ReferralStatusNavigationRouter(this)
    }

    private fun initViews() {
     // Passing childFragmentManager and this fragment's lifecycle ties the pages to this fragment,
     // not to the activity.
     adapter = ReferralFragmentsAdapter(childFragmentManager, lifecycle)

        binding.viewPager.adapter = adapter
        binding.tabLayout.bindViewPager(binding.viewPager)
        binding.inviteFriendsButton.setOnClickListener {
            onInviteFriendsTapped()
        }
        // With isOpenMyReferralsFragment true the pager opens at index 1, otherwise at 0; false
        // turns off the scroll animation so the first frame already shows the chosen page.
        binding.viewPager.setCurrentItem(if (isOpenMyReferralsFragment) 1 else 0, false)
    }

    private fun onInviteFriendsTapped(){
       // The coroutine runs in lifecycleScope, so it is cancelled once the fragment's lifecycle is
       // destroyed.
       lifecycleScope.launch{
           navigationRouter.route(ReferralStatusNavigationEvent.OpenInviteFriends(shareViewCameFrom))
       }
    }

    override fun onBackPressed(): Boolean {
        navigationRouter.route(ReferralStatusNavigationEvent.Back)
        // Returning true marks the back press as handled, so only the router's Back event moves
        // the user.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferralsBinding.inflate(inflater)
     return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
