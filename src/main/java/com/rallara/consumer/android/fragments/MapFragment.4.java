package com.rallara.consumer.android.fragments;
import android.text.TextUtils;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.amazonaws.AmazonClientException;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.common.base.Optional;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.LoggedOutReasonParams;
import com.rallara.consumer.android.analytic.PinSelectedEventParams;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.auth.AuthException;
import com.rallara.consumer.android.auth.UnauthenticatedProvider;
import com.rallara.consumer.android.aws.EmptyApiResponseException;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.data.source.offer.local.OfferRealmUtilsKt;
import com.rallara.consumer.android.data.source.site.local.RequestMoreOffersPrefs;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.adapter.OfferListAdapter;
import com.rallara.consumer.android.map.adapter.OfferListAdapterAction;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.menu.navigation.DrawerNavigationRouter;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.offer.category.DefaultOfferCategoryAdapter;
import com.rallara.consumer.android.offer.category.OfferCategoryAdapter;
import com.rallara.consumer.android.utils.CrashlyticsHelper;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.OfferUtils;
import com.rallara.consumer.android.utils.RealmUtilsKt;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.view.SpaceItemDecoration;
import com.rallara.consumer.android.views.CustomLayoutManager;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import com.rallara.consumer.android.views.decorators.OfferCardsItemDecoration;
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout;

import googlemaps.GoogleMapWrapper;
import googlemaps.MapReadyCallback;
import googlemapsmodel.MarkerWrapper;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.realm.Realm;
import io.realm.internal.IOException;

import java.lang.reflect.UndeclaredThrowableException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import timber.log.Timber;
import tooltips.Tooltip;

public class MapFragment extends FlavorMapFragment implements GestureDetectorFrameLayout.IGestureCallback, IWrongSiteDialogMapPreviewImageLoadedCallback {

    private GlobalAnalyticTracker mAnalyticTracker;
    private InitialPageLoadTracker initialPageLoadTracker;
    private DrawerNavigationRouter drawerNavigationRouter;

    private OfferHandler mOfferHandler;
    private RequestMoreOffersPrefs requestMoreOffersPrefs;

    private OfferListAdapter mAdapter;
    private DrawerLayout mDrawerLayout;
    private RecyclerView mDrawerList;

    private OffersDataInterface offersDataInterface;
    private MapViewModel viewModel;
    private MapFragmentBinding binding;

    private boolean onDragCall;

    private Tooltip mTooltip;

    private boolean isTabsClickEnabled;

    /**
     * The drawer views are looked up only when the activity has a root fragment. Otherwise
     * mDrawerLayout and mDrawerList stay null.
     */
    private void initDrawer() {
        if (getMainActivity().getRootFragment() != null) {
            mDrawerLayout = getMainActivity().findViewById(R.id.drawer);
            mDrawerList = getMainActivity().findViewById(R.id.left_drawer);
        }
    }

    /**
     * When one or more filters are selected, the icon shows their count on a bordered background
     * with padding and no drawable. When none are selected, it shows only the list type's filter
     * icon, with text, background and padding cleared.
     */
    private void initFiltersContainer() {
        int filtersNumber = Utils.getNumberOfSelectedFilters();

        if (filtersNumber > 0) {
            binding.getTvFiltersIcon().setBackgroundResource(R.drawable.bg_rectangle_solid_light_grey_stroke_grey);
            binding.getTvFiltersIcon().setText(String.valueOf(filtersNumber));

            int paddingLeftRight = (int) getResources().getDimension(R.dimen.filters_icon_text_left_right_padding);
            int paddingTopBottom = (int) getResources().getDimension(R.dimen.filters_icon_text_top_bottom_padding);
            binding.getTvFiltersIcon().setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
            binding.getTvFiltersIcon().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            binding.getTvFiltersIcon().setText(null);
            binding.getTvFiltersIcon().setBackground(null);
            binding.getTvFiltersIcon().setPadding(0, 0, 0, 0);
            binding.getTvFiltersIcon().setCompoundDrawablesWithIntrinsicBounds(viewModel.getOfferListType().getIconFilters(), 0, 0, 0);
        }
    }

    private void initFragmentResultListeners() {
        // If you need any other listener, add it there
        setExpiringBonusModalDialogFragmentResultListener();
        setReferralCtaRebrandedDialogFragmentResultListener();
    }

    private void initMap() {
        initialPageLoadTracker.initMap();
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);

        // Subscribes on the main thread because getMapAsync must be called from there. The
        // observer is registered with unsubscribeOnStop, so a map callback that arrives after
        // onStop is dropped instead of touching stopped views.
        Single<Object> mapSingle = Single.<Object>create(emitter -> requestMapAsync(mapFragment, emitter))
                 .subscribeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver<Object> observer = new ConsumerSingleObserver<>(this::onMapObjectReceived, this::onMapAsyncError);
        mapSingle.subscribe(observer);
        unsubscribeOnStop(observer);
    }

    /**
     * A cache of 20 off-screen card views avoids rebinding cards when the list is scrolled back
     * and forth.
     */
    private void initRecyclerView() {
        binding.getRvOffers().addItemDecoration(new OfferCardsItemDecoration(getMainActivity()));
        CustomLayoutManager layoutManager = new CustomLayoutManager(getMainActivity());
        binding.getRvOffers().setLayoutManager(layoutManager);
        binding.getRvOffers().setItemViewCacheSize(20);
    }

    /**
     * Exactly one of the two drawer buttons is visible at a time.
     */
    private void initToolbarButtons(boolean isHubIconFilterVisible) {
        if (isHubIconFilterVisible) {
            binding.getHubViewRightDrawerButton().setVisibility(View.VISIBLE);
            binding.getHubViewLeftDrawerButton().setVisibility(View.GONE);
        } else {
            binding.getHubViewRightDrawerButton().setVisibility(View.GONE);
            binding.getHubViewLeftDrawerButton().setVisibility(View.VISIBLE);
        }
    }

    private void initVerticalsTabsAdapter() {
        binding.getVerticalsTabs().addItemDecoration(
                new SpaceItemDecoration.Builder(binding.getVerticalsTabs())
                        .setBetweenSpacingResId(R.dimen.default_half_medium_and_half_quarter_margin)
                        .setEndSpacingResId(R.dimen.default_half_medium_and_half_quarter_margin)
                        .setStartSpacingResId(R.dimen.default_half_medium_and_half_quarter_margin)
                        .build());

        OfferCategoryAdapter tabsAdapter = new DefaultOfferCategoryAdapter(viewModel.getOfferCategoryData());
        tabsAdapter.setTabItemClickListener((category, onClickAction) -> onVerticalsTabClick(category, onClickAction));
        tabsAdapter.setVerticalsTabsScrollableListener(position -> scrollVerticalsTabsToPosition(position));
        binding.getVerticalsTabs().setAdapter(tabsAdapter);
    }

    /**
     * Change animations are turned off so that rebinding a tab, for example on selection, does not
     * cross-fade. The check applies only when the animator is a SimpleItemAnimator.
     */
    private void initVerticalsTabsList() {
        RecyclerView.ItemAnimator itemAnimator = binding.getVerticalsTabs().getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        initVerticalsTabsAdapter();
    }

    /**
     * All observers are bound to the view lifecycle owner, so they are removed when the view is
     * destroyed and are not duplicated after it is recreated.
     */
    private void initViewModelObservers() {
        viewModel.billboard().observe(getViewLifecycleOwner(), this::processBillboard);
        viewModel.mapBannerViewState().observe(getViewLifecycleOwner(), this::handleMapBannerViewState);
        viewModel.offerVerticalsTabs().observe(getViewLifecycleOwner(), this::setVerticalsTabsViewState);
        viewModel.shareButtonViewState().observe(getViewLifecycleOwner(), this::handleShareButtonViewState);
        viewModel.getShouldSignOut().observe(getViewLifecycleOwner(), o -> onShouldSignOut(o));
        viewModel.isReferralCtaLoaded().observe(getViewLifecycleOwner(), o -> onReferralCtaLoaded(o));
        viewModel.isHistoryAndCashOutsLoaded().observe(getViewLifecycleOwner(), completed -> onHistoryAndCashOutsLoaded(completed));
        viewModel.getUiStateLiveData().observe(getViewLifecycleOwner(), this::handleHubViewStateUpdate);
        viewModel.getOfferDetailsParamsLiveData().observe(getViewLifecycleOwner(), it -> showOfferDetails(it));
        viewModel.getRefreshOffersEvent().observe(getViewLifecycleOwner(), isSelectedOffer -> shouldRefreshOffers(isSelectedOffer));
        viewModel.getOffersPositionConfiguration().observe(getViewLifecycleOwner(), offersPositionConfiguration -> {
            refreshOffersPositionConfiguration(offersPositionConfiguration);
        });
        viewModel.getEmptyOffersEvent().observe(getViewLifecycleOwner(), isEmpty -> displayEmptyScreen(isEmpty));
        viewModel.getEmptyCategoryEvent().observe(getViewLifecycleOwner(), this::displayEmptyCategoryScreen);
        viewModel.getScrollToPosition().observe(getViewLifecycleOwner(), position -> scrollToPosition(position));
        viewModel.getUpdateAdapterEvent().observe(getViewLifecycleOwner(), updateAdapterEvent -> updateAdapter(updateAdapterEvent));
        viewModel.getTooltipEvent().observe(getViewLifecycleOwner(), tooltipType -> handleTooltipEvent(tooltipType));
        viewModel.getClaimedOffersCountLiveData().observe(getViewLifecycleOwner(), it -> handleClaimedOffersCountUpdate(it));
        viewModel.getDrawerIndicatorViewState().observe(getViewLifecycleOwner(), this::handleDrawerIndicatorViewState);
    }

    /**
     * drawUIState runs after initDrawer and before the list and listeners are set up.
     */
    private void initViews() {
        initDrawer();
        drawUIState();
        initRecyclerView();
        showBottomBar();
        setupListeners();
    }

    /**
     * Groups the failures treated as connectivity or backend problems: API, auth, timeout, AWS
     * client, Realm IO, DNS, TLS handshake, certificate path, JSON parsing and undeclared checked
     * exceptions thrown through proxies. Any other Throwable returns false, so a new failure type
     * must be added here to be classed the same way.
     */
    private boolean isNetworkError(Throwable error) {
        return error instanceof EmptyApiResponseException || error instanceof AuthException || error instanceof TimeoutException
                || error instanceof AmazonClientException || error instanceof IOException
                || error instanceof UnknownHostException || error instanceof SSLHandshakeException
                || error instanceof CertPathValidatorException || error instanceof JSONException
                || error instanceof UndeclaredThrowableException;
    }

    /**
     * An offer is claimable only if its limit is not reached, some amount remains and it is not
     * already ACCEPTED. When Realm has no remaining amount for the uuid, the Optional is absent
     * and the offer does not count as exhausted. Only an explicit value below 1 (for example 0)
     * blocks it.
     */
    private Boolean isOfferAtUserLocationClaimable(Offer offer) {
        Realm realm = getMainActivity().getRealm();
        boolean offerLimitReached = OfferUtils.isOfferLimitReached(offer);
        Optional remainingAmount = Optional.fromNullable(OfferRealmUtilsKt.remainingOffersAmountByOfferUuid(realm, offer.getUuid()));
        boolean noOffersRemaining = remainingAmount.isPresent() && ((Integer) remainingAmount.get()).intValue() < 1;
        // A null state means the offer has never been accepted.
        boolean alreadyAccepted = offer.getState() != null
                && OfferLocalState.from(offer.getState().getStatus()) == OfferLocalState.ACCEPTED;
        return !offerLimitReached && !noOffersRemaining && !alreadyAccepted;
    }

    /**
     * Visible means the panel exists, is VISIBLE and is fully EXPANDED. A collapsed or anchored
     * panel returns false.
     */
    private boolean isOffersListVisible() {
        return binding.getSlidingPanelLayout() != null && binding.getSlidingPanelLayout().getVisibility() == View.VISIBLE
                && binding.getSlidingPanelLayout().getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
    }

    /**
     * Static accessors let outer callers reach private members and handlers of a given fragment
     * instance.
     */
    public static void accessSetupListenersViewClick(MapFragment fragment, View view) {
        fragment.onSetupListenersViewClick(view);
    }

    public static void accessPositionCallback(MapFragment fragment, int position) {
        fragment.onPositionCallback(position);
    }

    public static DrawerNavigationRouter accessDrawerNavigationRouter(MapFragment fragment) {
        return fragment.drawerNavigationRouter;
    }

    public static void accessOfferListAdapterAction(MapFragment fragment, OfferListAdapterAction action) {
        fragment.onOfferListAdapterAction(action);
    }

    public static OfferListAdapter accessAdapter(MapFragment fragment) {
        return fragment.mAdapter;
    }

    /**
     * Checked exceptions from onRefreshOffersResult are rethrown unchanged through sneakyRethrow,
     * so this static accessor needs no throws clause.
     */
    public static void accessRefreshOffersResult(MapFragment fragment, Optional optional) {
        try {
            fragment.onRefreshOffersResult(optional);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static GlobalAnalyticTracker accessAnalyticTracker(MapFragment fragment) {
        return fragment.mAnalyticTracker;
    }

    /**
     * The view argument is unused. The padding is recalculated with false passed on.
     */
    private void recalcGoogleMapAndFooterViewsPadding(final View view) throws Exception {
        calcGoogleMapAndFooterViewsPadding(false);
    }

    /**
     * Each dealometer step checks that the gauge view exists and clears its click listener. Clicks
     * are enabled again only through enableDealometerGaugeClick.
     */
    private void showDealometerInitialImage(final Optional opt) throws Exception {
        if (binding.getDealometerGaugeImageView() != null) {
            Timber.i("Dealometer: shown INITIAL image");
            binding.getDealometerGaugeImageView().setImageResource(R.drawable.dealometer_initial);
            binding.getDealometerGaugeImageView().setOnClickListener(null);
        }
    }

    /**
     * Glide plays the animated drawable into the gauge view. The LOW image set afterwards replaces
     * it.
     */
    private void startDealometerGifAnimation(final Optional opt) throws Exception {
        if (binding.getDealometerGaugeImageView() != null) {
            Timber.i("Dealometer: starting GIF image animation");
            Glide.with(requireContext())
                    .load(R.drawable.dealometer_animated)
                    .into(binding.getDealometerGaugeImageView());
            binding.getDealometerGaugeImageView().setOnClickListener(null);
        }
    }

    private void showDealometerLowImage(final Optional opt) throws Exception {
        if (binding.getDealometerGaugeImageView() != null) {
            Timber.i("Dealometer: finished GIF image animation ");
            Timber.i("Dealometer: shown LOW image");
            binding.getDealometerGaugeImageView().setImageResource(R.drawable.dealometer_low);
            binding.getDealometerGaugeImageView().setOnClickListener(null);
        }
    }

    private void showDealometerSlidingBanner(final Optional opt) throws Exception {
        if (binding.getDealometerSlidingBanner() != null) {
            dealometerSlidingBannerInAnimation();
        }
    }

    /**
     * Only a banner that is currently visible is animated out, so the exit animation does not run
     * twice.
     */
    private void hideDealometerSlidingBanner(final Optional opt) throws Exception {
        if (binding.getDealometerSlidingBanner() != null && binding.getDealometerSlidingBanner().getVisibility() == View.VISIBLE) {
            dealometerSlidingBannerOutAnimation();
        }
    }

    private void enableDealometerGaugeClick(final Optional opt) throws Exception {
        setDealometerGaugeImageClickListener();
    }

    private void hideEmptyCategoryDialog(final View v) {
        binding.getEmptyCategoryDialogContainer().setVisibility(View.GONE);
    }

    /**
     * Treated as success only when exactly one non-empty uuid comes back. Two uuids, or an empty
     * string, go to the failure branch. The offer found in Realm must also belong to the requested
     * site, otherwise the progress bar is hidden just as on failure.
     */
    private void onOfferAtUserLocationDetailsFetched(String siteUuid, Realm realm, List offerUuids) throws Exception {
        if (offerUuids.size() == 1 && !TextUtils.isEmpty((CharSequence) offerUuids.get(0))) {
            Timber.i("OfferAtUserLocation: fetchOfferAtUserLocationDetails for siteUuid=%s was successful", siteUuid);
            Offer offer = App.getInstance().getRealmHelper()
                    .findFirstWithEqualTo(realm, Offer.class, "uuid", (String) offerUuids.get(0));
            if (offer.getSiteUuid().equals(siteUuid)) {
                showAtSiteModalIfNeeded(offer);
            } else {
                Timber.i("OfferAtUserLocation: fetchOfferAtUserLocationDetails for siteUuid=%s failed", siteUuid);
                getMainActivity().setContainerPBVisible(false);
            }
        } else {
            Timber.i("OfferAtUserLocation: fetchOfferAtUserLocationDetails for siteUuid=%s failed", siteUuid);
            getMainActivity().setContainerPBVisible(false);
        }
    }

    /**
     * Errors are logged and sent to Crashlytics. The progress bar is hidden here too, so the user
     * is not left on a spinner.
     */
    private void onOfferAtUserLocationDetailsError(String siteUuid, Throwable throwable) throws Exception {
        Timber.d(throwable, "OfferAtUserLocation: fetchOfferAtUserLocationDetails for siteUuid=%s error", siteUuid);
        CrashlyticsHelper.logException(throwable);
        getMainActivity().setContainerPBVisible(false);
    }

    /**
     * Clears the reference so later code does not see a dismissed tooltip, then returns the tabs
     * to the first position.
     */
    private void onTooltipDismissed(final Tooltip tooltip) {
        mTooltip = null;
        binding.getVerticalsTabs().smoothScrollToPosition(0);
    }

    /**
     * Skipped when the fragment has no activity.
     */
    private void hideLoadingContainer() throws Exception {
        if (getMainActivity() != null) {
            getMainActivity().setLoadingContainerVisible(false);
        }
    }

    /**
     * The emitter succeeds only when the map hands back its object. If the map fragment is not
     * added or is already being removed, nothing is requested and the Single never emits, so
     * onMapObjectReceived and onMapAsyncError are both skipped.
     */
    private static void requestMapAsync(final SupportMapFragment mapFragment, final SingleEmitter<Object> emitter) throws Exception {
        final MapReadyCallback callback = emitter::onSuccess;
        if (mapFragment.isAdded() && !mapFragment.isRemoving()) {
            mapFragment.getMapAsync(callback);
        }
    }

    /**
     * Only a GoogleMapWrapper is passed to onMapReady. Any other object arriving through the
     * untyped Single is silently ignored.
     */
    private void onMapObjectReceived(final Object mapObject) throws Exception {
        if (!(mapObject instanceof GoogleMapWrapper)) {
            return;
        }
        GoogleMapWrapper map = (GoogleMapWrapper) mapObject;
        onMapReady(map);
    }

    /**
     * When the map cannot be obtained, the screen falls back to the no-offers state.
     */
    private void onMapAsyncError(final Throwable throwable) throws Exception {
        Timber.d(throwable, "On get map async error");
        showNoOffers();
    }

    /**
     * Tab clicks are dropped while isTabsClickEnabled is false, so the view model only receives
     * selections made while tabs are enabled.
     */
    private void onVerticalsTabClick(final OfferCategory category, final boolean onClickAction) {
        if (isTabsClickEnabled) {
            viewModel.onVerticalsTabClick(category, onClickAction);
        }
    }

    private void scrollVerticalsTabsToPosition(final int position) {
        binding.getVerticalsTabs().scrollToPosition(position);
    }

    /**
     * Always signs out with the FORCED reason. The observed value is not checked.
     */
    private void onShouldSignOut(final Boolean shouldSignOut) {
        new UnauthenticatedProvider()
                .signOutOrJustClearAuthData(requireContext(), true,
                                            LoggedOutReasonParams.FORCED);
    }

    private void onReferralCtaLoaded(final Boolean loaded) {
        showReferralCtaIfNecessary();
    }

    /**
     * Refreshes the markers of visible offers once history and cash-outs have loaded, passing
     * false. The completed flag is not read.
     */
    private void onHistoryAndCashOutsLoaded(final Boolean completed) {
        updateVisibleOffersParamsListMarkers(false);
    }

    /**
     * Resets the drag flag, because a marker click is not a map drag.
     */
    private boolean onMarkerClick(final MarkerWrapper marker) {
        onDragCall = false;
        App.getPrefsManager().incNumPinsClicked();

        markerClick(marker);
        Offer mActiveOffer = mOfferHandler.getSelectedOffer(getMainActivity().getRealm());
        if (mActiveOffer != null && mActiveOffer.isValid()) {
            String siteUuid = mActiveOffer.getSiteUuid();
            Boolean dealometerActive = null;
            Integer dealometerValue = null;
            // Uses a separate Realm instance in try-with-resources so it is closed right after the
            // lookup. The activity's Realm is used elsewhere and is not closed here.
            try (Realm realm = Realm.getInstance(App.getAppDependencyProvider().realmConfigs())) {
                dealometerValue = RealmUtilsKt.offersLimitBySiteUuid(realm, siteUuid);
            }
            // The dealometer fields stay null when the site has no limit value. A limit of 0
            // reports dealometerActive=false, and a limit of 5 reports true with value 5.
            if (dealometerValue != null) {
                dealometerActive = dealometerValue > 0;
            }
            PinSelectedEventParams pinSelectedEventParams = new PinSelectedEventParams(
                    mActiveOffer.getType(),
                    Utils.getTrackingParamsFromOffer(getMainActivity().getRealm(), mActiveOffer.getUuid(), true,
                                                            false, false),
                    siteUuid,
                    dealometerActive,
                    dealometerValue,
                    false
                    );
            mAnalyticTracker.trackPinSelected(pinSelectedEventParams);
        }
        offersDataInterface.setSelected(true);
        setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore();
        // Returning true marks the click as handled, which stops the map's default marker
        // behaviour.
        return true;
    }

    private void onMoreOffersRequested(final String siteUuid) {
        requestMoreOffersPrefs.setMoreOffersRequested(siteUuid);
    }

    /**
     * Dispatches adapter actions by their concrete type. Lite-map clicks and expand-button clicks
     * both leave hub view and are tracked as a map expand. Action types not listed here are
     * ignored.
     */
    private void onOfferListAdapterAction(final OfferListAdapterAction action) {
        if (action instanceof OfferListAdapterAction.OnBillboardClick) {
            onBillboardClick(((OfferListAdapterAction.OnBillboardClick) action).getBillboard());

        } else if (action instanceof OfferListAdapterAction.OnActionButtonClick) {
            onActionButtonClick(((OfferListAdapterAction.OnActionButtonClick) action).getBillboard());

        } else if (action instanceof OfferListAdapterAction.OnLiteMapClick ||
                action instanceof OfferListAdapterAction.OnExpandButtonClick) {

            mAnalyticTracker.trackHubViewMapExpand();
            viewModel.turnOffHubView();

        } else if (action instanceof OfferListAdapterAction.OnPinClick) {

            viewModel.onHubViewPinClicked((OfferListAdapterAction.OnPinClick) action);

        } else if (action instanceof OfferListAdapterAction.OnOfferFilterTabClick) {

            OfferCategory offerCategory = ((OfferListAdapterAction.OnOfferFilterTabClick) action).getOfferCategory();
            viewModel.onSelectHubViewOfferCategory(offerCategory, offersDataInterface);

        } else if (action instanceof OfferListAdapterAction.OnOfferCardClick) {

            viewModel.onListCardClicked((OfferListAdapterAction.OnOfferCardClick) action);

        } else if (action instanceof OfferListAdapterAction.OnMapBannerClick) {

            viewModel.handleMapBannerClick(getMainActivity());
        }
    }

    private void onWrongSiteDialogDismissClick(final View v) {
        hideWrongSiteDialogContainer();
    }

    /**
     * The dialog is hidden before the claim starts, and the claim is flagged as coming from the
     * wrong-site dialog.
     */
    private void onWrongSiteClaimClick(final Offer offer, final boolean withScrollAfter, final View v) {
        hideWrongSiteDialogContainer();
        onOfferClaimClicked(offer, withScrollAfter, true);
    }

    private void onWrongSiteCloseClick(final View v) {
        hideWrongSiteDialogContainer();
    }
}
