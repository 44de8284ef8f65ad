/*
 * Hosts a navigation container and a Compose bottom bar, and with the map v2 flag also drives the
 * activity's rebranded side drawer, the container's bottom margin and a legacy-data gate.
 * Arguments written by newInstance choose the layout, the start route and the flag; the lazy
 * navController sets the first destination and a change listener on its first read, and
 * navigationRouter turns tab, drawer and loading events into navigation. Two activity-scoped view
 * models link this fragment to others: RootNavigationSharedViewModel carries bar state, drawer
 * toggles and navigation events, and LegacyDataViewModel tells through lastLoadedMls whether tabs
 * may navigate yet. binding must exist, from onCreateView, before navController, the observers or
 * the public bar methods are used.
 */
package com.rallara.consumer.android.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.discover.presentation.view.DiscoveryBottomRebrandNavigation
import com.rallara.consumer.android.discover.presentation.view.rememberDiscoverBottomBarState
import com.rallara.consumer.android.ext.getParcelableArgument
import com.rallara.consumer.android.ext.requireBooleanArgument
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.fragments.base.RootBottomFragmentBinding
import com.rallara.consumer.android.fragments.base.RootBottomFragmentBindingAdapter
import com.rallara.consumer.android.main.LegacyDataViewModel
import com.rallara.consumer.android.main.LegacyDataViewModel.LegacyLoadDataState
import com.rallara.consumer.android.main.LegacyDataViewModelFactory
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.menu.DrawerAdapter
import com.rallara.consumer.android.menu.DrawerItem
import com.rallara.consumer.android.menu.drawer.RebrandedDrawerAdapter
import com.rallara.consumer.android.menu.navigation.DrawerNavigationRouter
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.root.vm.RootFragmentViewModel
import com.rallara.consumer.android.root.vm.RootFragmentViewModelFactory
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.view.compose.design.UpsideTheme
import com.rallara.consumer.android.view.compose.ui.UpsideBottomNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt injects the two user-streak use cases before onCreate; they are only passed on to the
 * factory of the activity-scoped legacy data view model.
 */
@AndroidEntryPoint
class RootBottomBarFragment : Hilt_RootBottomBarFragment() {

    /**
     * Read only by the non-v2 bottom bar composable.
     */
    private val historyOffersPrefs: HistoryOffersPrefs by lazy {
        App.getAppDependencyProvider().historyOffersPrefs
    }

    /**
     * Set in onCreateView; the lazy navController, every observer and the public bar methods read
     * it, so none of them may run before the view exists.
     */
    private var binding by autoCleared<RootBottomFragmentBinding>()

    @Inject
    lateinit var syncUserStreaksCardContentUseCase: SyncUserStreaksCardContentUseCase

    @Inject
    lateinit var getUserStreaksCardContentUseCase: GetUserStreaksCardContentUseCase

    private val analyticsTracker: CompositeAnalyticsTracker by lazy {
        App.getAppDependencyProvider().globalAnalyticTracker
    }

    private val configProvider: ConfigProvider by lazy {
        App.getAppDependencyProvider().configProvider
    }

    private val isEarnFlowRebrandEnabled: Boolean by lazy {
        configProvider.isEarnFlowRebrandEnabled
    }

    /**
     * Written by newInstance; selects the layout, the bottom bar composable, the drawer setup, the
     * destination listener and the legacy-data loading.
     */
    private val isMapV2ExperienceEnabled: Boolean by lazy {
        requireBooleanArgument(IS_MAP_V2_EXPERIENCE_ENABLED)
    }

    /**
     * Null when newInstance got no direction; passed on every onStart to the start-destination
     * check.
     */
    private val directionOnStart: NavigatorMapDataDirection? by lazy {
        getParcelableArgument(CUSTOM_DIRECTION_ON_START, NavigatorMapDataDirection::class.java)
    }

    /**
     * Converted to whole pixels by truncation; used as the container's bottom margin on the
     * referral status route.
     */
    private val bottomBarHeight: Int by lazy {
        requireContext().resources.getDimension(R.dimen.bottom_nav_bar_height).toInt()
    }

    /**
     * Scoped to the activity, so each fragment of it sees the same loading state; a null
     * lastLoadedMls means tabs must show the loading dialog instead of navigating.
     */
    private val legacyDataViewModel: LegacyDataViewModel by activityViewModels {
        LegacyDataViewModelFactory.getInstance(
            syncUserStreaksCardContentUseCase, getUserStreaksCardContentUseCase
        )
    }

    /**
     * Shared at activity level; it supplies the bar UI state, drawer items and open requests, and
     * the navigation events observed below.
     */
    private val rootNavigationSharedViewModel: RootNavigationSharedViewModel by activityViewModels {
        RootNavigationSharedViewModelFactory.getInstance(requireContext())
    }

    private val rootFragmentViewModel: RootFragmentViewModel by viewModels {
        RootFragmentViewModelFactory.getInstance()
    }

    /**
     * The drawer fields point at views in the activity's layout, are set only by
     * setUpRebrandedDrawer in v2 mode and are dropped in onDestroyView.
     */
    private var drawerView: View? = null
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    private var drawerLayout: DrawerLayout? = null
    private var drawerRecyclerView: RecyclerView? = null
    private var drawerAdapter: DrawerAdapter? = null

    /**
     * The fragment's own argument bundle, changed in place, is handed to the start destination.
     */
    private val startDestinationArgs: Bundle by lazy {
        setInitialNavArgs()
    }

    /**
     * On first read, once per fragment instance, the controller is taken from the container, given
     * to the activity, sent to the route in "initialRoute" (Bundle.getInt gives 0 when that key is
     * absent) and given the v2 change listener.
     */
    private val navController: NavController by lazy {
        binding.fcvBottomBarRootContainer.findNavController().also { navController ->
            mainActivity.setupNavController(navController)
            setInitialNavDestination(
                navController,
                startDestinationArgs,
                requireArguments().getInt("initialRoute"),
                isMapV2ExperienceEnabled
            )
            addNavDestinationChangeListener(navController)
        }
    }

    /**
     * Reading this also builds navController if nothing has read it yet; drawer item clicks go
     * through the inner drawer router.
     */
    private val navigationRouter: RootBottomBarFragmentNavigationRouter by lazy {
        RootBottomBarFragmentNavigationRouter(
            navController = navController,
            drawerNavigationRouter = DrawerNavigationRouter(
                navController = navController,
                navigator = Navigator(mainActivity),
                activityContextNavigator = ActivityContextNavigator(mainActivity),
                analyticsTracker = analyticsTracker
            )
        )
    }

    /**
     * The adapter inflates one of two layouts by the flag; both must expose cvBottomBar and
     * fcvBottomBarRootContainer.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RootBottomFragmentBindingAdapter.inflate(
            isMapV2ExperienceEnabled = isMapV2ExperienceEnabled,
            inflater = inflater,
            container = container
        )
        return binding.root
    }

    /**
     * Whether or not the shared drawer views were detached, all references are dropped, so the
     * fragment keeps no activity views after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Skipped when a newer root fragment has already set up the shared drawer views.
        if (drawerAdapter != null && drawerRecyclerView?.adapter === drawerAdapter) {
            requireActivity().findViewById<ImageButton>(R.id.drawer_rebranded_close_button)
                ?.setOnClickListener(null)
            drawerRecyclerView?.adapter = null
        }
        drawerLayout = null
        drawerView = null
        actionBarDrawerToggle = null
        drawerAdapter = null
        drawerRecyclerView = null
    }

    /**
     * Registers this fragment for location updates, then forwards the call to the fragment shown
     * in the nav host; the cast expects that fragment to be a BaseFragment or null.
     */
    override fun onLocationAccessAvailable() {
        val navHost = binding.fcvBottomBarRootContainer.getFragment<NavHostFragment>()
        val navFragment = navHost.childFragmentManager.primaryNavigationFragment as BaseFragment?
        timber.log.Timber.d("Call onLocationAccessAvailable for $navFragment")
        App.getAppDependencyProvider().locationUtils.addLocationUpdateListener(this)
        navFragment?.onLocationAccessAvailable()
    }

    /**
     * The destination listener fires only on changes, so the margin is applied again for the
     * current destination on each resume.
     */
    override fun onResume() {
        super.onResume()
        if (isMapV2ExperienceEnabled) {
            handleBottomBarMargin(navController.currentDestination)
        }
    }

    /**
     * Runs on every start; the view model answers through startDestination, which initObservers
     * routes.
     */
    override fun onStart() {
        super.onStart()
        rootFragmentViewModel.checkForStartDestination(directionOnStart)
    }

    /**
     * Compositions are disposed when the view's lifecycle ends, so a recreated view gets a fresh
     * bar bound to the new viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cvBottomBar.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                UpsideTheme {
                    Surface(elevation = 24.dp) {
                        if (isMapV2ExperienceEnabled) {
                            // Reading navController here builds it if it was not read earlier.
                            val bottomBarState =
                                rememberDiscoverBottomBarState(navController = navController)
                            DiscoveryBottomRebrandNavigation(
                                bottomBarUiStateFlow = rootNavigationSharedViewModel.bottomBarUiState,
                                bottomBarState = bottomBarState,
                                onTabClicked = { tab ->
                                    this@RootBottomBarFragment.onBottomBarTabClicked(tab)
                                },
                                onTabReselected = { tab ->
                                    this@RootBottomBarFragment.onBottomBarTabReselected(tab)
                                }
                            )
                        } else {
                            UpsideBottomNavigation(
                                navController = navController,
                                historyOffersPrefs = historyOffersPrefs,
                                globalAnalyticTracker = analyticsTracker
                            )
                        }
                    }
                }
            }
        }
        // Only the v2 layout uses the rebranded drawer, so the drawer fields stay null otherwise
        // and the drawer handlers that read them through safe calls do nothing.
        if (isMapV2ExperienceEnabled) {
            setUpRebrandedDrawer()
        }
        observeBottomNavigationEvents()
        setupSharedViewModelObserver()
        initObservers()
        if (isMapV2ExperienceEnabled) {
            // Loading starts on each view creation; the subscription refreshes the drawer list
            // once loading ends, and the dialog observer asserts each posted value is non-null, so
            // a null value throws.
            legacyDataViewModel.loadLegacyData()
            subscribeForLegacyDataLoading()
            rootNavigationSharedViewModel.showLegacyLoadingDialog.observe(
                viewLifecycleOwner
            ) { topLevelNavigation ->
                showLegacyLoadingDialog(topLevelNavigation!!)
            }
        }
    }

    /**
     * The click is tracked first. If legacy data has not loaded, for example lastLoadedMls is null
     * when Discover is tapped, the tab's top-level navigation goes to the loading flow; otherwise
     * the tab's destination resource is resolved to a route string and routed.
     */
    private fun onBottomBarTabClicked(tab: NavigationTab) {
        rootNavigationSharedViewModel.trackBottomBarClick(tab)
        if (legacyDataViewModel.lastLoadedMls == null) {
            showLegacyLoadingDialog(tab.topLevelNavigation)
        } else {
            val requestedDestinationRoute = requireContext().getString(tab.destination)
            navigationRouter.route(
                RootBottomBarFragmentNavigationEvent.BottomBarTabClicked(
                    requestedDestinationRoute
                )
            )
        }
    }

    /**
     * The shared view model turns this into an OnBottomBarTabReselected event, which this
     * fragment's own observer ignores.
     */
    private fun onBottomBarTabReselected(tab: NavigationTab) {
        rootNavigationSharedViewModel.onBottomBarTabReselected(tab)
    }

    /**
     * Routes the item by its id, then closes every open drawer; with no drawer set up only the
     * routing happens.
     */
    private fun onListItemClick(menuItem: DrawerItem) {
        navigationRouter.route(
            RootBottomBarFragmentNavigationEvent.LeftDrawerItemClicked(
                menuItemId = menuItem.id
            )
        )
        drawerLayout?.closeDrawers()
    }

    private fun showLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation) {
        navigationRouter.route(
            RootBottomBarFragmentNavigationEvent.LoadingTabClicked(
                topLevelNavigation
            )
        )
    }

    /**
     * Only v2 mode registers the listener, so the lock mode and margin are never adjusted
     * otherwise.
     */
    private fun addNavDestinationChangeListener(navController: NavController) {
        if (isMapV2ExperienceEnabled) {
            navController.addOnDestinationChangedListener { _, destination, _ ->
                handleDrawerLockMode(destination)
                handleBottomBarMargin(destination)
            }
        }
    }

    /**
     * The wanted margin is bottomBarHeight on the referral status route and 0 elsewhere; a
     * container without margin params counts as 0. Only a change is posted: with a height of 150,
     * arriving at referral status from margin 0 posts 150, and leaving posts 0 again.
     */
    private fun handleBottomBarMargin(destination: NavDestination?) {
        val startLocationsBottomMargin =
            if (destination?.route == requireContext().getString(R.string.referralStatusFragmentRoute)) bottomBarHeight else 0
        val currentBottomMargin =
            (binding.fcvBottomBarRootContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        if (startLocationsBottomMargin != currentBottomMargin) {
            binding.fcvBottomBarRootContainer.apply {
                post {
                    // Runs later on the view's queue and assumes the container sits in a
                    // ConstraintLayout.
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                        .apply { bottomMargin = startLocationsBottomMargin }
                }
            }
        }
    }

    /**
     * The drawer can be swiped open only on the discover route; every other destination locks it
     * closed.
     */
    private fun handleDrawerLockMode(destination: NavDestination) {
        if (destination.route == getString(R.string.discoverFragmentRoute)) {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * Reached from OnLegacyLoadedNavigation events: DRAWER asks the shared view model to open the
     * drawer, CASH_OUT routes a cash-out event, and the other three go to the route of the
     * Discover, CashBack or EarnMore tab.
     */
    private fun handleTopLevelNavigation(topLevelNavigation: TopLevelNavigation) {
        when (topLevelNavigation) {
            TopLevelNavigation.DRAWER -> {
                rootNavigationSharedViewModel.setOpenCloseDrawer(value = true)
            }
            TopLevelNavigation.CASH_OUT -> {
                navigationRouter.route(RootBottomBarFragmentNavigationEvent.CashOut())
            }
            TopLevelNavigation.DISCOVERY -> navigationRouter.handleBottomBarNavigation(
                route = getString(NavigationTab.Discover.destination)
            )
            TopLevelNavigation.HISTORY -> navigationRouter.handleBottomBarNavigation(
                route = getString(NavigationTab.CashBack.destination)
            )
            TopLevelNavigation.REFERRAL -> navigationRouter.handleBottomBarNavigation(
                route = getString(NavigationTab.EarnMore.destination)
            )
        }
    }

    /**
     * Null start destinations are skipped, so only an actual request is routed.
     */
    private fun initObservers() {
        rootFragmentViewModel.startDestination.observe(viewLifecycleOwner) { requestedDestinationRoute ->
            requestedDestinationRoute?.let {
                navigationRouter.route(it)
            }
        }
    }

    /**
     * Any exception in a handler is logged and reported instead of crashing; reselect events need
     * nothing here.
     */
    private fun observeBottomNavigationEvents() {
        rootNavigationSharedViewModel.rootNavigationLiveData.observe(viewLifecycleOwner) { event ->
            try {
                when (event) {
                    is RootNavigationEvent.OnBottomBarTabReselected -> {}
                    is RootNavigationEvent.OnLegacyLoadedNavigation -> handleTopLevelNavigation(
                        event.topLevelNavigation
                    )
                    is RootNavigationEvent.BottomNavigationTranslation -> handleBottomBarTranslation(
                        offset = event.yOffsetRatio
                    )
                    is RootNavigationEvent.BottomNavigationVisibility -> {
                        binding.cvBottomBar.visibility =
                            if (event.isVisible) View.VISIBLE else View.GONE
                    }
                }
            } catch (throwable: Throwable) {
                timber.log.Timber.e(throwable)
                CrashlyticsHelper.logException(throwable)
            }
        }
    }

    /**
     * Each view is looked up in the activity and may be null, so every use goes through safe
     * calls. The close button closes the drawer, refreshes the claimed-offer count and tells the
     * shared view model the drawer is closed.
     */
    private fun setUpRebrandedDrawer() {
        drawerLayout = requireActivity().findViewById<DrawerLayout>(R.id.drawer)
        drawerView = requireActivity().findViewById(R.id.drawer_rebranded_layout_container)
        // The legacy drawer stays closed and cannot be swiped open
        requireActivity().findViewById<View>(R.id.drawer_layout_container)?.let {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, it)
        }
        drawerRecyclerView =
            requireActivity().findViewById<RecyclerView>(R.id.drawer_rebranded_recycler_view)
                ?.apply { setHasFixedSize(true) }

        val drawerCloseButton: ImageButton? =
            requireActivity().findViewById<ImageButton>(R.id.drawer_rebranded_close_button)
        drawerCloseButton?.setOnClickListener {
            drawerView?.let {
                drawerLayout?.closeDrawer(it)
            }
            updateAdapter()
            rootNavigationSharedViewModel.setOpenCloseDrawer(
                value = false
            )
        }
        // Starts with no items and a count of 0; updateAdapter sets the count at once and the
        // observer below supplies the items.
        val adapter =
            RebrandedDrawerAdapter(
                drawerItems = emptyList(),
                claimedOfferCount = 0,
                itemClick = ::onListItemClick
            )
        drawerAdapter = adapter
        drawerRecyclerView?.adapter = adapter
        updateAdapter()
        // Each new item list replaces the adapter's items and redraws the whole list.
        rootNavigationSharedViewModel.navigationDrawerUiState.observe(
            viewLifecycleOwner) { drawerItemsList ->
            adapter.apply {
                setDrawerItems(drawerItemsList)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The posted value is ignored. Without loaded legacy data, or outside v2 mode, a DRAWER
     * loading request is sent instead; otherwise the drawer toggles, refreshing the claimed-offer
     * count only when it opens.
     */
    private fun setupSharedViewModelObserver() {
        rootNavigationSharedViewModel.openDrawer.observe(viewLifecycleOwner) { _ ->
            if (legacyDataViewModel.lastLoadedMls == null || !isMapV2ExperienceEnabled) {
                rootNavigationSharedViewModel.sendLegacyLoadingDialogEvent(TopLevelNavigation.DRAWER)
            } else {
                drawerView?.let {
                    if (drawerLayout?.isDrawerOpen(it) == true) {
                        drawerLayout?.closeDrawer(it)
                    } else {
                        drawerLayout?.openDrawer(it)
                        updateAdapter()
                    }
                }
            }
        }
    }

    /**
     * Returns the same bundle instance as the fragment's arguments, so the start destination sees
     * every key newInstance wrote.
     */
    private fun setInitialNavArgs(): Bundle {
        return requireArguments().apply {
            putString(
                "preselectedVerticalsTab",
                getString("preselectedVerticalsTab")
            )
        }
    }

    /**
     * Runs on the main thread in the fragment's lifecycle scope. The offset is a fraction of the
     * bar's height: a 200 px bar at 0.5 moves down 100 px, and 0 restores it; failures, such as a
     * missing binding, are logged and reported.
     */
    fun handleBottomBarTranslation(offset: Float): Job =
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                binding.cvBottomBar.translationY =
                    binding.cvBottomBar.height * offset
            } catch (throwable: Throwable) {
                timber.log.Timber.e(throwable)
                CrashlyticsHelper.logException(throwable)
            }
        }

    /**
     * Counts history offers from the activity's realm with the flag true; the query runs even when
     * no adapter exists.
     */
    private fun updateAdapter() {
        val numberOfClaimedOffers =
            OfferHandler().getHistoryOffers(mainActivity.realm, true).size
        drawerAdapter?.setClaimedOfferCount(numberOfClaimedOffers)
    }

    /**
     * Collection runs only while the fragment's view is at least STARTED and restarts on each return to
     * STARTED. Both Error and Loaded refresh the drawer list so it is rebuilt even after a failed
     * load.
     */
    private fun subscribeForLegacyDataLoading() {
        // Bound to the view's lifecycle, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                legacyDataViewModel.legacyDataLoadStateFlow.collect {
                    when (it) {
                        is LegacyLoadDataState.Error,
                        is LegacyLoadDataState.Loaded -> rootNavigationSharedViewModel.refreshDrawerList()
                        // These states leave the drawer list unchanged.
                        LegacyLoadDataState.Initial,
                        LegacyLoadDataState.IsLoading,
                        is LegacyLoadDataState.IsRefreshing -> {}
                    }
                }
            }
        }
    }

    /**
     * Visibility is written only when it would change; GONE also frees the bar's layout space.
     */
    @Deprecated("")
    fun hideBottomBar(shouldHideBottomBar: Boolean) {
        if (shouldHideBottomBar && binding.cvBottomBar.visibility == View.VISIBLE) {
            binding.cvBottomBar.visibility = View.GONE
        } else if (!shouldHideBottomBar && binding.cvBottomBar.visibility != View.VISIBLE) {
            binding.cvBottomBar.visibility = View.VISIBLE
        }
    }

    /**
     * Both INVISIBLE and GONE count as hidden.
     */
    fun isBottomBarVisible(): Boolean = binding.cvBottomBar.visibility == View.VISIBLE

    /**
     * Null when the nav host shows no primary fragment.
     */
    fun getRootTopFragment(): BaseFragment? =
        binding.fcvBottomBarRootContainer.getFragment<NavHostFragment>()
            .childFragmentManager.primaryNavigationFragment as BaseFragment?

    companion object {
        // The referral status tab reads these two by its navigation arguments' names.
        private const val SHARE_VIEW_CAME_FROM_PARAM = "shareViewCameFrom"
        // Read back by isMapV2ExperienceEnabled through requireBooleanArgument.
        private const val IS_MAP_V2_EXPERIENCE_ENABLED = "IS_MAP_V2_EXPERIENCE_ENABLED"
        private const val CUSTOM_DIRECTION_ON_START = "CUSTOM_DIRECTION_ON_START"
        private const val OPEN_MY_REFERRALS_PARAM = "openMyReferralsFragment"

        // Writes every argument this fragment and its start destination read; "initialRoute" feeds
        // the navController setup.
        @JvmStatic
        fun newInstance(
            stationsRequestSuccessfullySubmitted: Boolean,
            preselectedVerticalsTab: OfferCategory?,
            initialRoute: Int,
            openMyReferralsFragment: Boolean = false,
            shareViewCameFrom: ShareViewCameFrom = ShareViewCameFrom.FreeGasMenuOption,
            isMapV2ExperienceEnabled: Boolean,
            direction: NavigatorMapDataDirection? = null,
        ) = RootBottomBarFragment().apply {
            arguments = Bundle().apply {
                putBoolean(
                    "stationsRequestSuccessfullySubmitted",
                    stationsRequestSuccessfullySubmitted
                )
                // Stored as the enum constant's name, or null when no category is preselected.
                putString("preselectedVerticalsTab", preselectedVerticalsTab?.name)
                putInt("initialRoute", initialRoute)
                putBoolean(OPEN_MY_REFERRALS_PARAM, openMyReferralsFragment)
                putSerializable(SHARE_VIEW_CAME_FROM_PARAM, shareViewCameFrom)
                putBoolean(IS_MAP_V2_EXPERIENCE_ENABLED, isMapV2ExperienceEnabled)
                // A null direction is stored as well, so directionOnStart reads back null.
                putParcelable(CUSTOM_DIRECTION_ON_START, direction)
            }
        }
    }
}
