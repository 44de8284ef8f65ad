package com.rallara.consumer.android.fragments;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Optional;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;
import com.rallara.consumer.android.animation.AnimationEndListener;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusPreferences;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusStateProvider;
import com.rallara.consumer.android.component.banner.map.ComponentMapBanner;
import com.rallara.consumer.android.component.banner.map.ComponentMapBannerView;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.tooltip.TooltipConfigProvider;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.data.source.site.local.RequestMoreOffersPrefs;
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocalMapper;
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper;
import com.rallara.consumer.android.databinding.ViewExpiringBonusDaysLeftBinding;
import com.rallara.consumer.android.databinding.ViewMapShareButtonImageBinding;
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.map.DrawerIndicatorViewState;
import com.rallara.consumer.android.map.MapBannerViewState;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.MapViewModelFactory;
import com.rallara.consumer.android.map.ShareButtonViewState;
import com.rallara.consumer.android.map.adapter.OfferListAdapter;
import com.rallara.consumer.android.map.adapter.OfferListType;
import com.rallara.consumer.android.map.offers.OffersData;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationRouter;
import com.rallara.consumer.android.map.referral.ReferralCtaConfigs;
import com.rallara.consumer.android.menu.legacydrawer.DrawerMenuAdapter;
import com.rallara.consumer.android.menu.navigation.DrawerNavigationRouter;
import com.rallara.consumer.android.navigation.ActivityContextNavigator;
import com.rallara.consumer.android.root.RootNavigationSharedViewModel;
import com.rallara.consumer.android.root.RootNavigationSharedViewModelFactory;
import com.rallara.consumer.android.tooltip.TooltipShower;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.OfferUtils;
import com.rallara.consumer.android.utils.RxUtils;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import maps.GoogleMapWrapper;
import markers.MarkerWrapper;
import offercallbacks.FetchOfferErrorConsumer;
import timber.log.Timber;
import tooltipcallbacks.TooltipCallback;
import tooltips.Tooltip;

public class MapFragment extends FlavorMapFragment implements GestureDetectorFrameLayout.IGestureCallback, IWrongSiteDialogMapPreviewImageLoadedCallback {
    private GoogleMapWrapper mGoogleMap;
    private OfferListAdapter mAdapter;
    private RealmConfiguration realmConfiguration;
    private boolean mIsAfterSearch;
    private AutocompleteSupportFragment mAutocompleteFragment;
    private Tooltip mTooltip;
    private DrawerMenuAdapter mDrawerAdapter;
    private ReferralCtaConfigs mReferralCtaConfigs;
    private AppMonitor mAppMonitor;
    private long msRefreshOffersStarted;
    private MarkerWrapper mSelectedMarker;
    private OfferHandler mOfferHandler;
    private TooltipShower mTooltipShower;
    private GlobalAnalyticTracker mAnalyticTracker;
    private ConfigProvider mConfigProvider;
    private AnalyticUtils analyticUtils;
    private InitialPageLoadTracker initialPageLoadTracker;
    private TooltipConfigProvider mTooltipConfigProvider;
    private TextTemplateLocalMapper mTextTemplateLocalMapper;
    private OffersDataInterface offersDataInterface;
    private MapViewModel viewModel;
    private RootNavigationSharedViewModel rootNavigationSharedViewModel;
    private IOneLinkHandler oneLinkHandler;
    private OfferDiscountUtils offerDiscountUtils;
    private CashAmountLocalMapper cashAmountLocalMapper;
    private RequestMoreOffersPrefs requestMoreOffersPrefs;
    private OfferUtils mOfferUtils;
    private LegacyMapNavigationRouter navigationRouter;
    private MapFragmentBinding binding;
    private DrawerNavigationRouter drawerNavigationRouter;
    private ExpiringBonusStateProvider expiringBonusStateProvider;
    private ExpiringBonusPreferences expiringBonusPreferences;

    private void displayEmptyCategoryScreen(OfferCategory category) {
        // Without the container nothing is shown. Each child view is optional and is filled in
        // only if present.
        if (binding.getEmptyCategoryDialogContainer() == null) {
            return;
        }

        if (binding.getEmptyCategoryDialogTitle() != null) {
            // The category name is lower-cased before being inserted into the title and subtitle
            // templates.
            final String categoryTitle = getString(R.string.no_categories_found,
                    getString(category.getTextFilterCategoryResId()).toLowerCase());
            binding.getEmptyCategoryDialogTitle().setText(categoryTitle);
        }

        if (binding.getEmptyCategoryDialogSubtitle() != null) {
            final String categoryTitle = getString(R.string.we_couldnt_find_any_categories_near_your_location,
                    getString(category.getTextFilterCategoryResId()).toLowerCase());
            binding.getEmptyCategoryDialogSubtitle().setText(categoryTitle);
        }

        if (binding.getEmptyCategoryDialogCloseButton() != null) {
            binding.getEmptyCategoryDialogCloseButton().setOnClickListener(view -> onEmptyCategoryCloseClicked(view));
        }

        binding.getEmptyCategoryDialogContainer().setVisibility(View.VISIBLE);
    }

    private void displayEmptyScreen(boolean b) {
        if (binding.getOffersEmptyScreen() == null) {
            return;
        }
        // The empty screen can only appear in hub view. In map view it is always set to GONE, even
        // when there are no offers.
        binding.getOffersEmptyScreen().setVisibility(b && viewModel.isHubView() ? View.VISIBLE : View.GONE);
    }

    private void displayLoadingCardContainer(int id) {
        // Hiding is always applied. Showing the loading cards happens only outside hub view, so
        // hub view never displays them.
        if (id != View.VISIBLE || viewModel.isNotHubView()) {
            binding.getLoadingCardContainer().setVisibility(id);
        }
        // Showing the loading state also hides the empty screen so the two never appear together,
        // in either view mode.
        if (binding.getOffersEmptyScreen() != null && id == View.VISIBLE) {
            binding.getOffersEmptyScreen().setVisibility(View.GONE);
        }
    }

    private void drawUIState() {

        boolean isHubView = viewModel.isHubView();

        initToolbarButtons(isHubView);
        getMainActivity().hideBottomBar(!isHubView);
        // Cached offers are dropped before the mode is applied when the offer handler asks for a
        // refresh.
        if (mOfferHandler.isNeedRefreshOffers()) {
            offersDataInterface.clear();
        }
        offersDataInterface.setHubViewMode(isHubView);
        setOverMapButtonsContainerVisibility(isHubView ? View.GONE : View.VISIBLE);
        setupDrawer();

        OfferListType type = isHubView ? OfferListType.HUB_VIEW : OfferListType.MAP_VIEW;
        // The adapter is tied to one list type. When the mode changes, the data is cleared first
        // and a new adapter is built, so no rows of the old type are bound to it.
        if (mAdapter != null && type != mAdapter.getOfferListType()) {
            offersDataInterface.clear();
            createAndSetAdapter();
        }
        setPanelState(isHubView ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED);
        if (binding.getAppBarLayout() != null) {
            // The app bar is expanded before the scroll flags change, so switching modes never
            // leaves the toolbar scrolled out of sight.
            binding.getAppBarLayout().setExpanded(true);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.getToolbar().getLayoutParams();
            // In hub view the toolbar scrolls away with the list and comes back on any upward
            // scroll. A value of 0 pins it in map view.
            params.setScrollFlags(isHubView ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : 0);
        }
    }

    public static Boolean callOnStartCallable() {
        return onStartCallable();
    }

    public static void dispatchHideLoadingError(Throwable throwable) {
        // Any throwable from the handler, checked or not, is passed through rethrow so it
        // propagates to the caller.
        try {
            onHideLoadingError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void fetchOfferAtUserLocationDetails(String siteId) {

        // The Realm instance is taken on the calling thread before subscribing and is used in the
        // callback, which runs on the main thread.
        Realm realm = getMainActivity().getRealm();
        ArrayList<String> siteIds = new ArrayList<>();
        siteIds.add(siteId);

        // The request is for this single site only. The subscription is disposed when the view is
        // destroyed.
        unsubscribeOnDestroyView(App.getInstance()
                .getMobileUIApiClient()
                .generateOffersForSites(siteIds, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offersInfo -> onOffersAtUserLocationFetched(siteId, realm, offersInfo),
                        new FetchOfferErrorConsumer(this, siteId)));
    }

    public static io.reactivex.o_2 requestOffersForLocation(App app, android.location.Location location) {
        try {
            return offersForLocation(app, location);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchDealometerAnimation(MapFragment fragment, Optional optional) {
        try {
            fragment.onDealometerAnimationReady(optional);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private int getAdditionalHeight() {
        // A selected marker uses a different extra height than the plain top view.
        int height = (mSelectedMarker != null) ?
                (int) getResources().getDimension(R.dimen.map_sliding_layout_selected_view_additional_height) :
                (int) getResources().getDimension(R.dimen.map_sliding_layout_top_view_additional_height);

        return height;
    }

    private String getAutoCompleteFragmentTextInput() {
        EditText searchText = null;
        if (mAutocompleteFragment.getView() != null) {
            searchText = mAutocompleteFragment.getView().findViewById(R.id.places_autocomplete_search_input);
        }
        // Returns an empty string while the autocomplete fragment has no view or no search input.
        return searchText != null ? searchText.getText().toString() : "";
    }

    private int getInstacartViewHeight() {
        boolean isMarkerSelected = mSelectedMarker != null;
        // Gives 0 while a marker is selected, even if a featured promo code exists.
        return viewModel.latestFeaturedPromoCodeModel(offersDataInterface.areOffersNotEmpty()) != null && !isMarkerSelected ?
                (int) getResources().getDimension(R.dimen.map_sliding_layout_instacart_view_additional_height) : 0;
    }

    private int getOnly0RemainingOffersViewHeight() {
        boolean isMarkerSelected = mSelectedMarker != null;
        // Reuses the same dimension as the promo view. Gives 0 while a marker is selected.
        return offersDataInterface.isShowingOnly0RemainingOffers() && !isMarkerSelected ?
                (int) getResources().getDimension(R.dimen.map_sliding_layout_instacart_view_additional_height) : 0;
    }

    private int getTabsViewHeight() {
        // Gives 0 when the tabs are absent or not visible.
        return binding.getVerticalsTabs() != null && binding.getVerticalsTabs().getVisibility() == View.VISIBLE ? (int) getResources().getDimension(R.dimen.map_sliding_layout_collapsed_height) : 0;
    }

    private void goToMyLocation(boolean shouldUseAnimation) {
        android.location.Location lastLocation = App.getInstance().getLocationServiceUtils().getLastLocation();
        // Without a known last location the camera stays where it is.
        if (lastLocation != null) {
            double lat = lastLocation.getLatitude();
            double lng = lastLocation.getLongitude();
            moveMapCameraToLocation(lat, lng, shouldUseAnimation);
        }
    }

    public static void dispatchRefreshOffersError(MapFragment fragment, LatLngBounds bounds, boolean isSearchThisArea, Throwable throwable) {
        try {
            fragment.onRefreshOffersError(bounds, isSearchThisArea, throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void handleClaimedOffersCountUpdate(int claimedOffersCount) {
        // Counts that arrive before the drawer adapter exists are dropped, not queued.
        if (mDrawerAdapter != null) {
            mDrawerAdapter.setClaimedOffersCount(claimedOffersCount);
        }
    }

    private void handleDrawerIndicatorViewState(DrawerIndicatorViewState viewState) {
        showHubViewRightDrawerBadge(viewState.getShowHistoryIndicator());
    }

    private void handleHubViewStateUpdate(OfferListType state) {

        // `drawUIState` relies on `viewModel.isHubView()` to determine the state of the screen
        drawUIState();
        // The automatic refresh after leaving hub view is skipped when a search has just run, so
        // search results are not overwritten. It is also skipped while the map is not ready.
        if (state == OfferListType.AFTER_HUB_VIEW && !mIsAfterSearch) {
            changeTopFiltersVisibility(false);
            if (mGoogleMap != null) {
                // The refresh covers exactly the region currently visible on the map.
                LatLngBounds latLngBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
                refreshOffers(latLngBounds, true);
            }
        }
    }

    private void handleMapBannerViewState(MapBannerViewState viewState) {
        // Any state other than Visible or Gone leaves the banner unchanged.
        if (viewState instanceof MapBannerViewState.Visible) {
            ComponentMapBanner mapBannerModel = ((MapBannerViewState.Visible) viewState).getMapBanner();
            // The banner is handed to the offer data in both view modes. The sliding panel's first
            // child is updated only when it is a banner view.
            offersDataInterface.setMapBanner(mapBannerModel, viewModel.isHubView());
            View bannerView = binding.getSlidingPanelLayout().getFirstChildOfSlideableView();
            if (bannerView instanceof ComponentMapBannerView) {
                ((ComponentMapBannerView) bannerView).setModel(mapBannerModel);
                binding.getSlidingPanelLayout().setFirstChildOfSlideableViewVisible();
            }
        } else if (viewState instanceof MapBannerViewState.Gone) {
            binding.getSlidingPanelLayout().setFirstChildOfSlideableViewGone();
        }
    }

    private void handleShareButtonViewState(ShareButtonViewState shareButtonViewState) {
        // Old children are removed first, so the container always holds exactly one share button
        // view.
        binding.getShareButtonContainer().removeAllViews();
        binding.getShareButtonContainer().setVisibility(View.VISIBLE);

        View deepView;

        if (shareButtonViewState instanceof ShareButtonViewState.DaysLeft) {
            deepView = handleShareButtonViewStateDaysLeft((ShareButtonViewState.DaysLeft) shareButtonViewState);
        } else {
            final int templateId = shareButtonViewState instanceof ShareButtonViewState.Pending ?
                    R.drawable.map_icon_pending : R.drawable.map_icon_gift;
            deepView = handleShareButtonViewStatePendingOrGiftBox(templateId);
        }

        // The cast holds because both inflaters pass the container as parent with attachToRoot
        // false. That gives the root FrameLayout params, which are then centered.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) deepView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        deepView.setLayoutParams(layoutParams);

        binding.getShareButtonContainer().addView(deepView);
    }

    private View handleShareButtonViewStateDaysLeft(ShareButtonViewState.DaysLeft daysLeftModel) {
        ViewExpiringBonusDaysLeftBinding expiringBonusDaysLeftBinding = ViewExpiringBonusDaysLeftBinding
                .inflate(getLayoutInflater(), binding.getShareButtonContainer(), false);
        final int daysLeft = daysLeftModel.getDaysLeft();
        // Zero or negative days is shown as "< 1" rather than as a number.
        if (daysLeft > 0) {
            expiringBonusDaysLeftBinding.viewExpiringBonusDaysLeftTitleTv.setText(String.valueOf(daysLeft));
        } else {
            expiringBonusDaysLeftBinding.viewExpiringBonusDaysLeftTitleTv.setText("< 1");
        }

        final int daysLeftTitleTextStyle;
        // Colour bands: 16 to 30 days is green and 6 to 15 is yellow. Everything else, including 5
        // or fewer and anything above 30, falls through to red.
        if (16 <= daysLeft && daysLeft <= 30) {
            daysLeftTitleTextStyle = R.style.TextLh12spTs12spWalsheimMediumDeepGreen;
        } else if (6 <= daysLeft && daysLeft <= 15) {
            daysLeftTitleTextStyle = R.style.TextLh12spTs12spWalsheimMediumDeepYellow;
        } else {
            daysLeftTitleTextStyle = R.style.TextLh12spTs12spWalsheimMediumDeepRed;
        }

        expiringBonusDaysLeftBinding.viewExpiringBonusDaysLeftTitleTv.setTextAppearance(daysLeftTitleTextStyle);
        // The plural form is picked from the raw count, so 0 or negative values use the locale's
        // rule for that number while the title still reads "< 1".
        expiringBonusDaysLeftBinding.viewExpiringBonusDaysLeftTextTv.setText(getResources().getQuantityString(R.plurals.days, daysLeft));
        return expiringBonusDaysLeftBinding.getRoot();
    }

    private View handleShareButtonViewStatePendingOrGiftBox(@DrawableRes int drawableId) {
        ViewMapShareButtonImageBinding shareButtonImageBinding = ViewMapShareButtonImageBinding
                .inflate(getLayoutInflater(), binding.getShareButtonContainer(), false);
        shareButtonImageBinding.viewMapShareButtonImageIv.setImageResource(drawableId);
        return shareButtonImageBinding.getRoot();
    }

    private void handleTooltipEvent(@Nullable TooltipShower.TooltipType type) {
        // A null type is the signal to hide any tooltip currently shown.
        if (type == null) {
            // -- hide tooltip event
            hideTooltip();
            return;
        }

        // Only the vertical pill tooltip type is handled. Other types are ignored.
        if (type instanceof TooltipShower.TooltipType.VerticalPill) {
            TooltipShower.TooltipType.VerticalPill verticalPill = (TooltipShower.TooltipType.VerticalPill) type;
            int position = verticalPill.getPosition();

            RecyclerView.ViewHolder holder = binding.getVerticalsTabs()
                    .findViewHolderForAdapterPosition(position);

            // The holder is null when the pill at that position is not laid out, for example when
            // it is scrolled off screen. The tooltip is then simply not shown.
            if (holder == null) {
                return;
            }

            View anchor = holder.itemView;
            mTooltip = mTooltipShower.showTooltip(anchor,
                    R.string.grab_drink_bite_get_cash_back,
                    null,
                    new TooltipCallback(this),
                    Gravity.TOP,
                    TooltipShower.TooltipSize.ONE_AND_HALF_SCREEN);
        }
    }

    private void hideAddRestaurantPopupMenu(boolean withAnim) {
        if (withAnim) {
            final Animation slideOut = AnimationUtils.loadAnimation(getMainActivity(), R.anim.slide_out_to_bottom);
            // With animation, both containers are hidden only when the slide-out ends. The null
            // checks cover the view being gone by the time the animation finishes.
            slideOut.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (binding.getAddRestaurantPopupItemsContainer() != null) {
                        binding.getAddRestaurantPopupItemsContainer().setVisibility(View.GONE);
                    }
                    if (binding.getAddRestaurantPopupCoverContainer() != null) {
                        binding.getAddRestaurantPopupCoverContainer().setVisibility(View.GONE);
                    }
                }
            });
            binding.getAddRestaurantPopupItemsContainer().startAnimation(slideOut);
        } else {
            binding.getAddRestaurantPopupItemsContainer().setVisibility(View.GONE);
            binding.getAddRestaurantPopupCoverContainer().setVisibility(View.GONE);
        }
    }

    private void hideDealometer() {
        Timber.a("Dealometer: hidden");
        if (binding.getDealometerGaugeImageView() != null)
            binding.getDealometerGaugeImageView().setVisibility(View.GONE);
        if (binding.getDealometerSlidingBanner() != null)
            binding.getDealometerSlidingBanner().setVisibility(View.GONE);
        if (binding.getDealometerPopupDialogContainer() != null)
            binding.getDealometerPopupDialogContainer().setVisibility(View.GONE);
    }

    private void hideLoadingAnimationOrProgressBarAfterRefreshFinished() {
        long currentTime = System.currentTimeMillis();
        long tsRefreshOffersElapsedTime = currentTime - msRefreshOffersStarted;
        long minimumTime;
        if (App.isColdStarted) {
            // Config values are in seconds and are converted to milliseconds. A cold start and a
            // return from background read separate minimums.
            minimumTime = (long) (mConfigProvider.getMinimumTimeLoadingScreenDisplayedColdStartValue() * 1000.0);
        } else {
            minimumTime = (long) (mConfigProvider.getMinimumTimeLoadingScreenDisplayedBackgroundValue() * 1000.0);
        }
        // Negative means the refresh finished before the configured minimum display time. Example:
        // a setting of 2.5 gives 2500 ms; with 900 ms elapsed this is -1600, so the loading screen
        // is hidden 1600 ms later.
        long delayLoading = tsRefreshOffersElapsedTime - minimumTime;
        if (delayLoading < 0) {
            Completable loadingCompletable = RxUtils.asyncCompletable(new LoadingDelayCallable());
            // The delay is the remaining time (the negated shortfall). The subscription is
            // disposed with the view, so a destroyed view is never touched when the delay ends.
            unsubscribeOnDestroyView(loadingCompletable.delay((-1 * delayLoading), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLoadingDelayFinished,
                            new LoadingErrorCallback()));
        } else {
            getMainActivity().setLoadingContainerVisible(false);
        }
        // The progress bar is hidden at once in both branches. Only the full loading screen is
        // held back for the minimum time.
        getMainActivity().setContainerPBVisible(false);
    }

    private void hideWrongSiteDialogContainer() {
        if (binding.getWrongSiteDialogContainer() != null) {
            binding.getWrongSiteDialogContainer().setVisibility(View.GONE);
        }
    }

    public static MapFragmentBinding bindingOf(MapFragment fragment) {
        return fragment.binding;
    }

    private void initAndSetupViews() {
        // The drawer is initialised before the toolbar and drawer setup that use it, and the map
        // before the remaining views.
        initDrawer();
        setupToolbar();
        setupDrawer();
        initMap();
        setupViews();
    }

    private void initDependencies(Context context) {

        AppDependencyProvider appDependencyProvider = App.getDependencyProvider(context);
        // The offer handler must be set before the view model factory, which receives it.
        mOfferHandler = appDependencyProvider.getOfferHandler();
        mReferralCtaConfigs = appDependencyProvider.getReferralCtaConfigs();

        MapViewModelFactory mapViewModelFactory = new MapViewModelFactory(appDependencyProvider, mOfferHandler);
        // The view model is scoped to this fragment, and it must exist before OffersData, which is
        // built from its category data.
        viewModel = new ViewModelProvider(this, mapViewModelFactory).get(MapViewModel.class);
        rootNavigationSharedViewModel = RootNavigationSharedViewModelFactory.getViewModel(this);

        mTooltipConfigProvider = appDependencyProvider.getTooltipConfigProvider();
        mTooltipShower = new TooltipShower(context);

        mAnalyticTracker = App.getAnalyticTracker(context);
        initialPageLoadTracker = appDependencyProvider.getInitialPageLoadTracker();
        mConfigProvider = App.getConfigProvider(context);
        mOfferUtils = new OfferUtils();
        analyticUtils = appDependencyProvider.getAnalyticUtils();
        offerDiscountUtils = appDependencyProvider.getOfferDiscountUtils();
        expiringBonusStateProvider = appDependencyProvider.getExpiringBonusStateProvider();
        expiringBonusPreferences = appDependencyProvider.getExpiringBonusPreferences();
        cashAmountLocalMapper = appDependencyProvider.getCashAmountLocalMapper();
        requestMoreOffersPrefs = appDependencyProvider.getRequestMoreOffersPrefs();
        realmConfiguration = appDependencyProvider.realmConfigs();
        mTextTemplateLocalMapper = appDependencyProvider.getTextTemplateLocalMapper();
        // OffersData is built from view model state, so it depends on the view model created
        // above.
        offersDataInterface = new OffersData(viewModel.getHubViewFilteringOfferDataCategory(), viewModel.getOfferCategoryData(),
                mOfferHandler);
        oneLinkHandler = appDependencyProvider.getOneLinkHandler();
        mAppMonitor = appDependencyProvider.getAppMonitor();

        // The context must be a MainActivity; any other host fails this cast with a
        // ClassCastException.
        MainActivity activity = (MainActivity) context;
        Navigator navigator = new Navigator(activity);
        ActivityContextNavigator activityContextNavigator = new ActivityContextNavigator(activity);
        drawerNavigationRouter = new DrawerNavigationRouter(
                NavHostFragment.findNavController(this),
                navigator,
                activityContextNavigator,
                mAnalyticTracker
        );

        navigationRouter = new LegacyMapNavigationRouter(
                this,
                navigator,
                activityContextNavigator
        );
    }

}
