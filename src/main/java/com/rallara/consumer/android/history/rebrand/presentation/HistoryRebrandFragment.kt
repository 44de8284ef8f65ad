/*
 * Shows a history list with a title and an optional lifetime-earnings banner, driven by a view
 * model whose state switches the screen among loading, error and ready layouts. When the view is
 * created, the list, click handlers and observers are wired in that order, and then loading
 * starts. Adapter clicks and the retry button go to the view model, while view-model actions and
 * back presses go through a navigation router. Time on screen is counted from the latest resume
 * and sent to analytics when back is pressed.
 */
package com.rallara.consumer.android.history.rebrand.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentHistoryRebrandBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationEvent
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationRouter
import com.rallara.consumer.android.history.rebrand.presentation.adapter.HistoryRebrandAdapter
import com.rallara.consumer.android.history.rebrand.presentation.adapter.HistoryRebrandItemAnimator
import com.rallara.consumer.android.history.userstreaks.domain.UserStreaksInfo
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryRebrandFragment : Hilt_HistoryRebrandFragment() {

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var analyticsTracker: GlobalAnalyticTracker

    private val viewModel: HistoryViewModel by viewModels()
    private var binding: FragmentHistoryRebrandBinding by autoCleared()
    /**
     * Built on first access, which happens in setupViews after injection, so the injected config
     * is read then. The same adapter instance is kept across view recreations, so the user-streaks
     * flag is read once per fragment.
     */
    private val adapter: HistoryRebrandAdapter by lazy { createAdapter() }
    /**
     * Read lazily from the navigation arguments; the first read happens on the first back press.
     */
    private val goToMapFragmentOnClose: Boolean by lazy { shouldGoToMapOnClose() }
    private val navigationRouter: HistoryRebrandNavigationRouter by lazy { createNavigationRouter() }
    /**
     * Stays 0 until the first onResume and is reset on every resume, so the reported duration
     * covers only the latest resumed stretch.
     */
    private var startTimeMs = 0L

    override val isBottomNavigationVisible = true

    private fun createAdapter(): HistoryRebrandAdapter {
        return HistoryRebrandAdapter(configProvider.isUserStreaksEnabled)
    }

    private fun shouldGoToMapOnClose(): Boolean {
        return navArgs<HistoryRebrandFragmentArgs>().value.goToMapFragmentOnClose
    }

    private fun createNavigationRouter(): HistoryRebrandNavigationRouter {
        return HistoryRebrandNavigationRouter(this, Navigator(mainActivity))
    }

    private fun setupClickListeners() {
        adapter.onBrowserOffersClickListener = { onRootNavigation() }
        adapter.onItemClickListener = { onItemClick(it) }
        adapter.onUserStreakHelpButtonClickListener = { onHelpButtonClick(it) }
        adapter.onUserStreakActionButtonClickListener = { onActionButtonClick(it) }
        // Retry triggers loadScreenData again; the Loading state then hides the error view.
        binding.errorView.retryButton.setSafeClickListener { onRetryClick(it) }
    }

    private fun onRootNavigation() = navigationRouter.route(HistoryRebrandNavigationEvent.Root)

    private fun onItemClick(item: HistoryRebrandData.Item) = viewModel.onItemCLick(item)

    private fun onHelpButtonClick(info: UserStreaksInfo) = viewModel.onHelpButtonTapped(info)

    private fun onActionButtonClick(action: String) = viewModel.onActionButtonTapped(action)

    private fun onRetryClick(view: View) = viewModel.loadScreenData()

    private fun setupObservers() {
        // Observers are tied to the view lifecycle, so they detach when the view is destroyed.
        // They are registered again each time onViewCreated runs.
        viewModel.uiAction.observe(viewLifecycleOwner, ::handleUiAction)
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
    }

    private fun handleUiAction(action: HistoryViewModel.UiAction) {
        when (action) {
            is HistoryViewModel.UiAction.Route -> navigationRouter.route(action.event)
            is HistoryViewModel.UiAction.OpenInfo -> navigationRouter.route(
                HistoryRebrandNavigationEvent.OpenUserStreaksInfo(action.info)
            )

            // OpenHub goes to the same Root destination as the browse-offers click and a back
            // press with goToMapFragmentOnClose set.
            HistoryViewModel.UiAction.OpenHub -> navigationRouter.route(HistoryRebrandNavigationEvent.Root)
        }
    }

    /**
     * Each branch sets the progress, list and error views so that only one of the three is
     * visible.
     */
    private fun handleUiState(state: HistoryViewModel.UiState) {
        when (state) {
            HistoryViewModel.UiState.Error -> showErrorDialog()
            HistoryViewModel.UiState.Loading -> showProgressDialog()
            is HistoryViewModel.UiState.Ready -> showSuccess(
                titleRes = state.titleRes,
                shouldShowAnimation = state.shouldShowAnimation,
                lifeTimeEarnings = state.lifeTimeEarnings,
                historyItems = state.historyItems
            )
        }
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun showErrorDialog() {
        binding.progress.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.errorView.root.visibility = View.VISIBLE
    }

    private fun showProgressDialog() {
        binding.progress.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.errorView.root.visibility = View.GONE
    }

    private fun showSuccess(
        titleRes: Int,
        shouldShowAnimation: Boolean,
        lifeTimeEarnings: String?,
        historyItems: List<HistoryRebrandData>,
    ) {
        binding.titleTv.text = getString(titleRes)
        binding.progress.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.errorView.root.visibility = View.GONE
        // Set on every Ready state, so a later state without animation clears an animator left
        // from an earlier one.
        binding.recyclerView.itemAnimator = if (shouldShowAnimation) HistoryRebrandItemAnimator() else null
        // A null earnings value hides the whole group, yet the text is still assigned.
        binding.newLifeTimeEarningViewGroup.visibility =
            if (lifeTimeEarnings != null) View.VISIBLE else View.GONE
        binding.lifeTimeEarningsTv.text = lifeTimeEarnings
        adapter.submitList(historyItems)
    }

    /**
     * Example: resume at 10000 ms and a back press at 25000 ms report 15000 ms.
     */
    private fun trackDurationMs() = System.currentTimeMillis().minus(startTimeMs).let { duration ->
        analyticsTracker.trackHistoryViewExit(duration)
    }

    override fun onBackPressed(): Boolean {
        trackDurationMs()
        // The navigation flag decides whether back leaves to the Root destination or simply pops
        // back.
        if (goToMapFragmentOnClose) {
            navigationRouter.route(HistoryRebrandNavigationEvent.Root)
        } else {
            navigationRouter.route(HistoryRebrandNavigationEvent.Back)
        }
        // Always reports the back press as handled, since routing has already been done above.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentHistoryRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Taken before calling super, so the start time is set before the base class runs its
        // resume work.
        startTimeMs = System.currentTimeMillis()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
        setupObservers()
        // Called on every view creation, so the data reloads whenever the fragment's view is
        // recreated, such as after returning from the back stack.
        viewModel.loadScreenData()
    }

}
