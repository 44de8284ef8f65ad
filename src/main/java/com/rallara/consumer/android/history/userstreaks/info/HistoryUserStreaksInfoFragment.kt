/*
 * Shows a streaks info screen: the header and body passed in the navigation arguments fill the top
 * bar title and the body text, and the view is reported to the analytics tracker. onCreateView
 * inflates the binding, then onViewCreated fills the views and wires the back action. The top
 * bar's back control and the system back both send the same Back event through the navigation
 * router.
 */
package com.rallara.consumer.android.history.userstreaks.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentHistoryUserStreaksInfoBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.history.navigation.HistoryUserStreaksInfoNavigationEvent
import com.rallara.consumer.android.history.navigation.HistoryUserStreaksInfoNavigationRouter
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticEvent
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryUserStreaksInfoFragment : Hilt_HistoryUserStreaksInfoFragment() {

    private var binding by autoCleared<FragmentHistoryUserStreaksInfoBinding>()

    /**
     * Read from the fragment arguments on first access, which is setupViews, so the arguments must
     * carry a UserStreaksInfo by the time the view is created.
     */
    private val userStreaksInfo by lazy {
        navArgs<HistoryUserStreaksInfoFragmentArgs>().value.userStreaksInfo
    }
    private val navigationRouter by lazy {
        HistoryUserStreaksInfoNavigationRouter(this)
    }

    @Inject
    lateinit var analyticTracker: HistoryAnalyticTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentHistoryUserStreaksInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
    }

    /**
     * Sends the same Back event as the top bar's navigate-back control, then returns true.
     */
    override fun onBackPressed(): Boolean {
        navigationRouter.route(HistoryUserStreaksInfoNavigationEvent.Back)
        return true
    }

    private fun setupClickListeners() {
        binding.topbar.setOnNavigateBack {
            navigationRouter.route(HistoryUserStreaksInfoNavigationEvent.Back)
        }
    }

    private fun setupViews() {
        binding.topbar.title = userStreaksInfo.header
        binding.bodyTv.text = userStreaksInfo.body
        binding.topbar.setExpandedTitleTextAppearance(R.style.Heading_Xl)
        // Tracks a ViewedInfo event keyed by the header each time onViewCreated runs, so a
        // recreated view records the event again.
        analyticTracker.track(HistoryAnalyticEvent.ViewedInfo(userStreaksInfo.header))
    }
}
