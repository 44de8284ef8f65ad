/*
 * Shows the details of one history offer, picked by the offerUuid navigation argument, as a list
 * with cashback, title, fine print and a banner. onViewCreated sets up the list, click handlers
 * and LiveData observers before asking the view model to load, so the first state it emits finds
 * the views ready. Each UiState sets which of the progress, content and error views is visible.
 * UiAction events and taps on back, issues and retry all end in the same navigation router. Each
 * Ready state also sends a reconciled-offer analytics event.
 */
package com.rallara.consumer.android.history.details.rebrand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.databinding.FragmentHistoryOfferDetailsRebrandBinding
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.history.details.rebrand.adapter.HistoryDetailRebrandAdapter
import com.rallara.consumer.android.history.navigation.HistoryDetailsRebrandNavigationEvent
import com.rallara.consumer.android.history.navigation.HistoryDetailsRebrandNavigationRouter
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.SpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryDetailsRebrandFragment : Hilt_HistoryDetailsRebrandFragment() {

    private val viewModel: HistoryDetailViewModel by viewModels()
    /**
     * autoCleared ties the binding to the view, so it is only usable between onCreateView and the
     * view's destruction, which is where every use below runs.
     */
    private var binding by autoCleared<FragmentHistoryOfferDetailsRebrandBinding>()

    /**
     * Created once per fragment, so it outlives each view; setupViews detaches it from the
     * RecyclerView when that view is destroyed.
     */
    private val adapter = HistoryDetailRebrandAdapter()
    /**
     * Read on first use, from onViewCreated or a retry, rather than when the fragment is
     * constructed.
     */
    private val offerUuid by lazy { navArgs<HistoryDetailsRebrandFragmentArgs>().value.offerUuid }

    /**
     * Built on first route rather than at construction, when mainActivity is needed for the
     * Navigator.
     */
    private val navigationRouter by lazy {
        HistoryDetailsRebrandNavigationRouter(
            this,
            Navigator(mainActivity)
        )
    }

    @Inject
    lateinit var analyticsTracker: GlobalAnalyticTracker

    /**
     * Fragment SetupViews
     */
    private fun setupViews(){
        binding.topbar.setOnNavigateBack { navigationRouter.route(HistoryDetailsRebrandNavigationEvent.Back) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Captured in a local so the observer clears the adapter from this exact RecyclerView
        // without reading binding after it has been cleared.
        val recyclerView = binding.recyclerView
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })
        // Each new view gets a new RecyclerView, so this decoration is added once per view and
        // adds spacing between rows from a dimen resource.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration.Builder(binding.recyclerView)
                .setBetweenSpacingResId(R.dimen.default_half_medium_and_half_quarter_margin).build()
        )
    }

    /**
     * Fragment Listeners
     */
    private fun setupClickListeners() {
        // A tap on an issue in a list row opens the issues screen with the params that row
        // supplies.
        adapter.onIssueClicked = ::openIssuesScreen
        // Retry runs the same load as the first one, and its result comes back through uiState.
        binding.errorView.retryButton.setSafeClickListener { reloadScreenData() }
    }

    private fun openIssuesScreen(params: HistoryDetailsIssuesParams) {
        navigationRouter.route(HistoryDetailsRebrandNavigationEvent.OpenHistoryDetailsIssues(params))
    }

    private fun reloadScreenData() {
        viewModel.loadScreenData(offerUuid)
    }

    /**
     *  Fragment ViewModel setup and observers
     */
    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so updates stop with the view, and a recreated view gets
        // the latest value again.
        viewModel.uiAction.observe(viewLifecycleOwner, ::handleUiAction)
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
    }

    private fun handleUiAction(action: HistoryDetailViewModel.UiAction) {
        when (action) {
            is HistoryDetailViewModel.UiAction.Route -> navigationRouter.route(action.event)
        }
    }

    private fun handleUiState(state: HistoryDetailViewModel.UiState) {
        // For example, Loading followed by Ready hides the progress view and shows the content.
        when (state) {
            HistoryDetailViewModel.UiState.Error -> showErrorDialog()
            HistoryDetailViewModel.UiState.Loading -> showProgressDialog()
            is HistoryDetailViewModel.UiState.Ready -> showSuccess(state)
        }
    }

    /**
     * Each show method sets all three views, so after any state exactly one of progress, content
     * and error is visible.
     */
    private fun showErrorDialog() {
        binding.progress.visibility = View.GONE
        binding.receiptContent.visibility = View.GONE
        binding.errorView.root.visibility = View.VISIBLE
    }

    private fun showProgressDialog() {
        binding.progress.visibility = View.VISIBLE
        binding.receiptContent.visibility = View.GONE
        binding.errorView.root.visibility = View.GONE
    }

    private fun showSuccess(uiState: HistoryDetailViewModel.UiState.Ready) {
        binding.progress.visibility = View.GONE
        binding.receiptContent.visibility = View.VISIBLE
        binding.errorView.root.visibility = View.GONE

        adapter.submitList(uiState.detailsData)
        binding.cashbackTv.text = uiState.cashBackEarnings.formatBalance(true)
        binding.titleTv.text = getString(uiState.titleRes)
        // The placeholder text is always shown. Null or blank fine print gives the placeholder
        // alone, while "Valid once" gives "Valid once", a blank line, then the placeholder.
        binding.finePrintTv.body =
            if (uiState.finePrint.isNullOrBlank()) {
                requireContext().getString(uiState.finePrintPlaceholder)
            } else {
                "${uiState.finePrint}\n\n${requireContext().getString(uiState.finePrintPlaceholder)}"
            }
        binding.historyDetailBannerView.bind(uiState.banner)

        //Track the reconciled offer view.
        analyticsTracker.trackReconciledOfferView(
            "HistoryView",
            Utils.getTrackingParamsFromOffer(
                mainActivity.realm,
                uiState.offer.uuid,
                true,
                false,
                false
            )
        )
    }

    /**
     * Fragment Lifecycle
     */
    override fun onBackPressed(): Boolean {
        // Back is routed through the router, and returning true reports it as handled.
        navigationRouter.route(HistoryDetailsRebrandNavigationEvent.Back)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is ignored, and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentHistoryOfferDetailsRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
        setupObservers()
        // The load starts last, after the observers are registered, so its states reach views that
        // are ready.
        viewModel.loadScreenData(offerUuid)
    }
}
