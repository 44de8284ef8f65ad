/*
 * Shows the user's claimed offers in a list that switches between a progress indicator, an error
 * panel with retry, and the list itself, following the view model's UI state. onViewCreated sets
 * up the RecyclerView, wires the clicks, starts observing and then asks the view model to load.
 * Retry calls that same load. Item taps and the explore action go through a navigation router.
 * Going back first reports the time spent on screen since the last resume, then routes either to
 * the root or back, depending on a navigation argument.
 */
package com.rallara.consumer.android.claimedoffer.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.claimedoffer.navigation.ClaimedOfferNavigationEvent
import com.rallara.consumer.android.claimedoffer.navigation.ClaimedOfferNavigationRouter
import com.rallara.consumer.android.claimedoffer.presentation.adapter.ClaimedOfferAdapter
import com.rallara.consumer.android.databinding.FragmentClaimedOfferBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.SpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClaimedOfferFragment : Hilt_ClaimedOfferFragment() {

    override val isBottomNavigationVisible: Boolean = false

    private val viewModel: ClaimedOfferViewModel by viewModels()

    /**
     * Assigned in onCreateView, and every other use happens from onViewCreated onward, after it is
     * set.
     */
    private var binding by autoCleared<FragmentClaimedOfferBinding>()

    private val adapter = ClaimedOfferAdapter()

    /**
     * First read in onBackPressed; true sends the user to the root instead of the previous screen.
     */
    private val goToMapFragmentOnClose by lazy {
        navArgs<ClaimedOfferFragmentArgs>().value.goToMapFragmentOnClose
    }
    /**
     * Created on the first click or back press and reused after that.
     */
    private val navigationRouter by lazy {
        val navigator = Navigator(mainActivity)
        ClaimedOfferNavigationRouter(this, navigator)
    }

    private fun setupClickListeners() {
        adapter.onExploreOffersClickListener = {
            navigationRouter.route(ClaimedOfferNavigationEvent.Root)
        }
        // Opens details for the tapped offer, keyed by the offer's uuid.
        adapter.onItemClickListener = {
            navigationRouter.route(ClaimedOfferNavigationEvent.OpenDiscoverOfferDetails(it.offer.uuid))
        }
        // Reuses onBackPressed so the toolbar arrow reports the same duration and picks the same
        // destination as system back.
        binding.topBar.setOnNavigateBack {
            onBackPressed()
        }
        binding.errorView.retryButton.setSafeClickListener {
            viewModel.loadScreenData()
        }
    }

    private fun setupObservers() {
        // Tied to the view lifecycle so that state updates stop reaching the binding once the view
        // is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                ClaimedOfferViewModel.UiState.Error -> showErrorDialog()
                ClaimedOfferViewModel.UiState.Loading -> showProgressDialog()
                is ClaimedOfferViewModel.UiState.Ready -> showSuccess(it.claimedOffers)
            }
        }
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration.Builder(binding.recyclerView)
                .setBetweenSpacingResId(R.dimen.spacing_xs)
                .build()
        )
    }

    /**
     * Each of the three show methods sets all three visibilities, so only one of progress, list or
     * error is shown at a time.
     */
    private fun showErrorDialog() {
        binding.progress.isVisible = false
        binding.recyclerView.isVisible = false
        binding.errorView.root.isVisible = true
    }

    private fun showProgressDialog() {
        binding.progress.isVisible = true
        binding.recyclerView.isVisible = false
        binding.errorView.root.isVisible = false
    }

    private fun showSuccess(historyItems: List<ClaimedOfferData>) {
        binding.progress.isVisible = false
        binding.recyclerView.isVisible = true
        binding.errorView.root.isVisible = false
        // Non-empty list state; the list is handed to the adapter, which shows it.
        adapter.submitList(historyItems)
    }

    /**
     * Reset on every resume, so the reported duration covers only the latest visible stretch.
     */
    private var startTimeMs: Long = 0L

    private fun trackDurationMs() {
        // Example: resumed at 10000 ms and left at 13500 ms gives 3500 ms reported.
        val duration = System.currentTimeMillis() - startTimeMs
        analyticsTracker.trackHistoryViewExit(duration)
    }

    override fun onBackPressed(): Boolean {
        trackDurationMs()
        if (goToMapFragmentOnClose) {
            navigationRouter.route(ClaimedOfferNavigationEvent.Root)
        } else {
            navigationRouter.route(ClaimedOfferNavigationEvent.Back)
        }
        // Reports the back press as handled, since the router has already navigated.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentClaimedOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Set before super.onResume, so the timer starts at the earliest point of each resume.
        startTimeMs = System.currentTimeMillis()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
        setupObservers()
        viewModel.loadScreenData()
    }

    /**
     * Injected by Hilt and used only when reporting screen exit duration.
     */
    @Inject lateinit var analyticsTracker: GlobalAnalyticTracker
}
