/*
 * Shows a tutorial version of the offer hub: a vertical list of offer cards, a row of vertical
 * filters and a toolbar with its navigation, filter and badge controls hidden. Offer cards come
 * from the fragment-scoped view model's discoverUiModel, while the filter row is refilled from a
 * fixed stub list on each emission. Next and previous step requests from the activity-scoped view
 * model are passed back to it as step moves. After layout passes of the offer list, a tooltip is
 * anchored above the card at position 1, at most once per view. onDestroyView clears the adapters
 * and the shown flag, so a recreated view runs this again.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentPayFtuxHubviewBinding
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverVerticalFiltersMapAdapter
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.model.CarouselAnalyticsEvent
import com.rallara.consumer.android.discover.presentation.model.DiscoverUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverVerticalFilterUiModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.discover.presentation.view.DiscoverAppbarViewHolder
import com.rallara.consumer.android.discover.presentation.view.DiscoverAppbarViewHolderImpl
import com.rallara.consumer.android.ext.setPayWithAppImageSpan
import com.rallara.consumer.android.ext.themed
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.ftux.pay.presentation.adapter.PayFtuxDiscoverVerticalFiltersItemDecoration
import com.rallara.consumer.android.ftux.pay.presentation.adapter.PayFtuxSingleOfferCardHubviewItemDecoration
import com.rallara.consumer.android.ftux.pay.presentation.stub.PayFtuxHubviewStubs
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxActivityViewModel
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxHubviewViewModel
import com.rallara.consumer.android.model.LocalCashAmount
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.view.tooltip.UpsideTooltip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayFtuxHubviewFragment : Hilt_PayFtuxHubviewFragment() {

    /**
     * Lazy delegate, so the injected factory and navArgs are read only on first access, which
     * happens in initObservers after Hilt injection.
     */
    private val viewModel: PayFtuxHubviewViewModel by viewModels { provideViewModelFactory(this) }

    /**
     * Shared with the hosting activity, which owns the tutorial step state and the step-change
     * events observed here.
     */
    private val payFtuxViewModel: PayFtuxActivityViewModel by activityViewModels()

    private var binding: FragmentPayFtuxHubviewBinding by autoCleared()

    /**
     * Nullable so onDestroyView can drop them; the observer calls them with ?. and skips updates
     * when they are null.
     */
    private var hubViewAdapter: SingleOfferCardHubviewAdapter? = null
    private var listVerticalFiltersAdapter: DiscoverVerticalFiltersMapAdapter? = null
    /**
     * Set only once a tooltip has actually been shown; reset in onDestroyView.
     */
    private var isTooltipShown = false

    @Inject
    lateinit var factory: PayFtuxHubviewViewModel.Factory
    private val navArgs: PayFtuxHubviewFragmentArgs by navArgs()

    private lateinit var discoveryAppbar: DiscoverAppbarViewHolder

    // No-op adapter callbacks for the tutorial screen.
    private fun onOfferCardSelected(uiModel: SingleOfferCardUIModel) {
    }

    private fun onOfferAdapterEvent(  event: SingleOfferAdapterEvent ) {
    }

    private fun onCarouselEvent(event: CarouselAnalyticsEvent) {
    }

    private fun onIgnoredChange(offerId: String, isIgnored: Boolean) {
    }

    private fun onFilterSelected(model: DiscoverVerticalFilterUiModel) {
    }

    /**
     * Must run after initViews so the adapters exist when LiveData delivers its current value;
     * observers are bound to viewLifecycleOwner and stop with the view.
     */
    private fun initObservers() {
        viewModel.discoverUiModel.observe(viewLifecycleOwner) {
            onDiscoverModelChanged(this, it)
        }

        payFtuxViewModel.moveToNextTooltip.observe(viewLifecycleOwner) {
            onNextStepRequested(this, it)
        }

        payFtuxViewModel.moveToPreviousTooltip.observe(viewLifecycleOwner) {
            onPreviousStepRequested(this, it)
        }
    }

    /**
     * The Unit payload carries nothing; each emission advances exactly one step.
     */
    private fun onNextStepRequested(fragment: PayFtuxHubviewFragment, it: Unit) {
        fragment.payFtuxViewModel.moveToNextStep()
    }

    private fun onPreviousStepRequested(fragment: PayFtuxHubviewFragment, it: Unit) {
        fragment.payFtuxViewModel.moveToPreviousStep()
    }

    /**
     * The filter list is rebuilt from stubs on every model emission rather than taken from the
     * model.
     */
    private fun onDiscoverModelChanged(fragment: PayFtuxHubviewFragment, it: DiscoverUiModel) {
        fragment.hubViewAdapter?.submitList(it.singleOfferCardList)

        fragment.listVerticalFiltersAdapter?.submitList(
            PayFtuxHubviewStubs.getDiscoverVerticalFilterList(fragment.requireContext())
        )
    }

    private fun initViews() {
        initMainLayout()
        setUpToolbar()
    }

    /**
     * Runs on every onCreateView, before the layout is inflated.
     */
    private fun initializeGooglePlaces() {
        Places.initialize(requireContext(), "YOUR_PLACES_API_KEY")
    }

    /**
     * Reports this screen's name to the activity view model each time the view is created.
     */
    private fun onScreenShown() {
        payFtuxViewModel.onScreenShown("Tutorial - Offer Card")
    }

    /**
     * Card CTAs are hidden and every callback is a no-op, so cards are display-only here.
     */
    private fun initMainLayout() {
        hubViewAdapter = SingleOfferCardHubviewAdapter(
            onRequestOffersClick = ::onOfferCardSelected,
            onNavigationEvent = ::onOfferAdapterEvent,
            onAnalyticsEvent = ::onCarouselEvent,
            onImpressionLingerTrackingActive = ::onIgnoredChange,
            hideOfferCTAs = true
        )

        binding.discoverFtuxOffersRv.apply {
            adapter = hubViewAdapter
            // Runs after every layout pass; showTooltip shows the tooltip only once per view.
            layoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    showTooltip()
                }
            }
            addItemDecoration(
                PayFtuxSingleOfferCardHubviewItemDecoration(
                    context = requireContext(),
                )
            )
        }

        listVerticalFiltersAdapter = DiscoverVerticalFiltersMapAdapter(::onFilterSelected)
        binding.discoverFtuxFilters.apply {
            adapter = listVerticalFiltersAdapter
            addItemDecoration(
                PayFtuxDiscoverVerticalFiltersItemDecoration(context = requireContext())
            )
        }
    }

    /**
     * The stored holder is only configured once; the balance text is formatted from a
     * default-constructed LocalCashAmount rather than real account data.
     */
    private fun setUpToolbar() {
        discoveryAppbar = DiscoverAppbarViewHolderImpl(
            binding = binding.fragmentDiscoverToolbar,
            childFragmentManager = childFragmentManager,
        ).apply {
            discoverToolbar.navigationIcon = null
            discoverToolbarFiltersIcon?.isVisible = false
            discoverToolbarAccountBadge.isVisible = false
            discoverToolbarBalanceText.text = Utils.formatBalance(LocalCashAmount())
        }
    }

    /**
     * The image span is applied with offset 0 into the tooltip string.
     */
    private fun buildTooltipString(): SpannableString {
        val payTagText = getString(R.string.pay_ftux_hubview_tooltip_text)
        return SpannableString(payTagText).apply {
            setPayWithAppImageSpan(requireContext(), payTagText, 0)
        }
    }

    /**
     * If no view holder exists at position 1 yet (for example, the first layout with an empty
     * list), this returns before setting the flag, so a later layout pass retries. Example: empty
     * list → null → return; after submitList with three cards, the next layout finds position 1
     * and shows the tooltip.
     */
    private fun showTooltip() {
        if (isTooltipShown) return
        val tooltipText: CharSequence = buildTooltipString()

        val tooltip = UpsideTooltip(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            cornerRadius = R.dimen.radius_3xl,
            text = tooltipText
        )

        val tooltipOfferItem = binding.discoverFtuxOffersRv.findViewHolderForAdapterPosition(TOOLTIP_VIEW_POSITION)
            ?: return
        isTooltipShown = true

        // Position 1 already has a bound holder, so this only makes sure the anchor card is in
        // view before the tooltip is drawn over binding.root.
        binding.discoverFtuxOffersRv.scrollToPosition(TOOLTIP_VIEW_POSITION)
        tooltip.showAbove(tooltipOfferItem.itemView, binding.root)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initializeGooglePlaces()
        // Inflated through the themed inflater; binding is assigned before anything in
        // onViewCreated reads it.
        binding = FragmentPayFtuxHubviewBinding.inflate(inflater.themed(), container, false)
        return binding.root
    }

    /**
     * Resetting the flag lets a recreated view show the tooltip again; nulling the adapters stops
     * later observer calls from reaching them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hubViewAdapter = null
        listVerticalFiltersAdapter = null
        isTooltipShown = false
    }

    /**
     * Order matters: views and adapters first, then observers that fill them, then the
     * screen-shown report.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        onScreenShown()
    }

    /**
     * Called by the viewModels delegate; passes the navigation argument payFtuxParams into the
     * view model factory.
     */
    private fun provideViewModelFactory(
        fragment: PayFtuxHubviewFragment
    ): ViewModelProvider.Factory =
        PayFtuxHubviewViewModel.provideFactory(fragment.factory, fragment.navArgs.payFtuxParams)

    companion object {
        // Index 1 is the second card in the list, which is the tooltip's anchor.
        private const val TOOLTIP_VIEW_POSITION = 1
    }
}
