package com.rallara.consumer.android.fragments;

import com.rallara.consumer.android.activities.ErrorLoggingConsumer;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Optional;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusPreferences;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusStateProvider;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.tooltip.TooltipConfigProvider;
import com.rallara.consumer.android.data.source.site.local.RequestMoreOffersPrefs;
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocalMapper;
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper;
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler;
import com.rallara.consumer.android.fragments.base.MapFragmentBinding;
import com.rallara.consumer.android.map.MapViewModel;
import com.rallara.consumer.android.map.adapter.OfferListAdapter;
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener;
import com.rallara.consumer.android.map.offers.OffersDataInterface;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationRouter;
import com.rallara.consumer.android.map.referral.ReferralCtaConfigs;
import com.rallara.consumer.android.menu.legacydrawer.DrawerMenuAdapter;
import com.rallara.consumer.android.menu.navigation.DrawerNavigationRouter;
import com.rallara.consumer.android.root.RootNavigationSharedViewModel;
import com.rallara.consumer.android.tooltip.TooltipShower;
import com.rallara.consumer.android.tooltip.Tooltip;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.OfferUtils;
import com.rallara.consumer.android.views.CustomLayoutManager;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout;
import io.reactivex.disposables.Disposable;
import io.realm.RealmConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.analytic.MapViewParams;
import com.rallara.consumer.android.animation.AnimationEndListener;
import com.rallara.consumer.android.animation.AnimationUtilsKt;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.offer.OfferTypes;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.ext.OfferExtKt;
import com.rallara.consumer.android.map.adapter.OfferAdapterFactory;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.Discount;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.utils.Predicate;
import com.rallara.consumer.android.utils.RxUtils;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.quadtree.QTUtils;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.component.banner.map.ComponentMapBanner;
import com.rallara.consumer.android.component.banner.map.ComponentMapBannerView;
import com.rallara.consumer.android.databinding.ViewExpiringBonusDaysLeftBinding;
import com.rallara.consumer.android.databinding.ViewMapShareButtonImageBinding;
import com.rallara.consumer.android.map.DrawerIndicatorViewState;
import com.rallara.consumer.android.map.MapBannerViewState;
import com.rallara.consumer.android.map.MapViewModelFactory;
import com.rallara.consumer.android.map.ShareButtonViewState;
import com.rallara.consumer.android.map.adapter.OfferListType;
import com.rallara.consumer.android.map.offers.OffersData;
import com.rallara.consumer.android.navigation.ActivityContextNavigator;
import com.rallara.consumer.android.root.RootNavigationSharedViewModelFactory;
import com.rallara.consumer.android.utils.Navigator;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import android.text.TextUtils;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.amazonaws.AmazonClientException;
import com.bumptech.glide.Glide;
import com.rallara.consumer.android.analytic.LoggedOutReasonParams;
import com.rallara.consumer.android.analytic.PinSelectedEventParams;
import com.rallara.consumer.android.auth.AuthException;
import com.rallara.consumer.android.auth.UnauthenticatedProvider;
import com.rallara.consumer.android.aws.EmptyApiResponseException;
import com.rallara.consumer.android.data.source.offer.local.OfferRealmUtilsKt;
import com.rallara.consumer.android.map.adapter.OfferListAdapterAction;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.offer.category.DefaultOfferCategoryAdapter;
import com.rallara.consumer.android.offer.category.OfferCategoryAdapter;
import com.rallara.consumer.android.utils.CrashlyticsHelper;
import com.rallara.consumer.android.utils.RealmUtilsKt;
import com.rallara.consumer.android.view.SpaceItemDecoration;
import com.rallara.consumer.android.views.decorators.OfferCardsItemDecoration;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.util.concurrent.TimeoutException;
import javax.net.ssl.SSLHandshakeException;
import org.json.JSONException;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel;
import com.rallara.consumer.android.analytic.ShareViewCameFrom;
import com.rallara.consumer.android.aws.MobileUIApiClient;
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation;
import com.rallara.consumer.android.data.source.UserState;
import com.rallara.consumer.android.data.source.billboard.Billboard;
import com.rallara.consumer.android.data.source.offers.local.OffersResponseLocal;
import com.rallara.consumer.android.ext.GoogleMapExtKt;
import com.rallara.consumer.android.map.presentation.navigation.LegacyMapNavigationEvent;
import com.rallara.consumer.android.utils.Const;
import com.rallara.consumer.android.utils.MapPinsUtils;
import com.rallara.consumer.android.utils.UrlUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import android.content.res.Resources;
import android.os.Build;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusState;
import com.rallara.consumer.android.bonus.expiring.utils.ExpiringBonusUtilsKt;
import com.rallara.consumer.android.config.PreferencesProvider;
import com.rallara.consumer.android.offer.OfferClaimParams;
import com.rallara.consumer.android.offer.OffersRefreshedProcessingParams;
import com.rallara.consumer.android.offer.category.OfferCategoryData;
import com.rallara.consumer.android.utils.PermissionUtils;
import android.util.TypedValue;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.rallara.consumer.android.auth.AuthErrorType;
import com.rallara.consumer.android.auth.base.BaseAuthProvider;
import com.rallara.consumer.android.map.VerticalsTabsViewState;
import com.rallara.consumer.android.map.offers.OffersPositionConfiguration;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import static com.rallara.consumer.android.utils.listeners.SafeClickListenerKt.setSafeClickListener;
import android.annotation.SuppressLint;
import androidx.appcompat.app.ActionBar;
import com.rallara.consumer.android.ext.RecyclerViewExtKt;
import com.rallara.consumer.android.map.hubview.FilterOfferCategoryAdapter;
import com.rallara.consumer.android.model.realm.Carousel;
import com.rallara.consumer.android.utils.WrongSiteDialogUtils;
import java.util.Arrays;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import com.rallara.consumer.android.adapters.holders.WrongSiteDialogViewHolder;
import com.rallara.consumer.android.analytic.HubViewParams;
import com.rallara.consumer.android.analytic.ListViewEventParams;
import com.rallara.consumer.android.analytic.utils.UserDidSearchForPlaceEventParams;
import com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal;
import com.rallara.consumer.android.fragments.base.MapFragmentBindingAdapter;
import com.rallara.consumer.android.map.offers.OffersCard;
import com.rallara.consumer.android.model.LocalCashAmount;
import com.rallara.consumer.android.model.realm.ReferralDetailTextVariable;
import com.rallara.consumer.android.model.realm.ReferralProgram;
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams;
import android.graphics.Point;
import android.view.MenuItem;
import com.google.android.libraries.places.api.Places;
import com.iterable.iterableapi.IterableApi;
import com.rallara.consumer.android.menu.LocalMenuItem;
import com.rallara.consumer.android.model.realm.User;
import java.util.HashSet;
import kotlin.Triple;

/**
 * Takes gesture callbacks from the map container (onDrag, onSingleTap), which setupViews
 * registers, and the preview image callbacks of the wrong-site dialog (onSuccess, onError). The
 * dialog is set INVISIBLE before it is filled and only becomes VISIBLE in one of those two
 * callbacks, so the dialog does not appear before its map image has finished or failed loading.
 */
public class MapFragment extends FlavorMapFragment implements GestureDetectorFrameLayout.IGestureCallback, IWrongSiteDialogMapPreviewImageLoadedCallback {

    private static final String DEALOMETER_SHOWN_LOW_IMAGE = "Dealometer: shown LOW image";
    private static final String DEALOMETER_ARTICLE_URL = "https://support.company.example/hc/en-us/articles/360022929853";

    private static final int RECYCLER_VIEW_ITEM_VIEW_CACHE_SIZE = 20;

    /**
     * Checked together with the remote config in showReferralCtaIfNecessary; both must allow the
     * referral CTA before the stored referral program is even read.
     */
    private ReferralCtaConfigs mReferralCtaConfigs;

    /**
     * Receives the analytics events this screen sends, from map view and hub view summaries to
     * pin, billboard, carousel and search events; set in initDependencies.
     */
    private GlobalAnalyticTracker mAnalyticTracker;

    /**
     * Shared offer state: the filtered created offers, the selected offer, the marker options map,
     * pin bitmaps and the need-refresh flag. Most list, marker and camera code here reads offers
     * through it rather than through Realm directly.
     */
    private OfferHandler mOfferHandler;
    private OfferUtils mOfferUtils;
    private ConfigProvider mConfigProvider;
    /**
     * Stores, per site uuid, that the user asked for more offers; written when the list adapter
     * calls its request-more-offers listener.
     */
    private RequestMoreOffersPrefs requestMoreOffersPrefs;
    private TextTemplateLocalMapper mTextTemplateLocalMapper;
    private AnalyticUtils analyticUtils;

    /**
     * Asked for network availability at the start of each refresh; when it reports none,
     * refreshOffers goes straight to the offline snackbar path without any request.
     */
    private AppMonitor mAppMonitor;
    private ExpiringBonusPreferences expiringBonusPreferences;

    /**
     * Tells whether an expiring bonus is available; that state blocks the referral CTA, drives the
     * balance label and decides whether the share button opens referral or bonus details.
     */
    private ExpiringBonusStateProvider expiringBonusStateProvider;

    private InitialPageLoadTracker initialPageLoadTracker;
    private CashAmountLocalMapper cashAmountLocalMapper;
    private TooltipConfigProvider mTooltipConfigProvider;
    private TooltipShower mTooltipShower;
    private IOneLinkHandler oneLinkHandler;
    private RealmConfiguration realmConfiguration;

    /**
     * The Places search box found in setupPlaceAutocomplete. Its text is cleared whenever the map
     * goes back to the user's location, to a search-this-area refresh or to the clear button, so
     * the box never shows a place the map no longer reflects.
     */
    private AutocompleteSupportFragment mAutocompleteFragment;

    /**
     * View binding inflated in onCreateView for the current offer list type and set to null after
     * onDestroyView. Many of its getters are null-checked because the inflated layout depends on
     * that type, so a view present in one variant can be missing in another.
     */
    private MapFragmentBinding binding;
	/**
	 * The list's data model, built in initDependencies from the view model's category data. The
	 * adapter is registered as its listener only while the fragment is started (onStart,
	 * createAndSetAdapter) and is removed in onStop.
	 */
	private OffersDataInterface                             offersDataInterface;

    /**
     * Found on the host activity in initDrawer only when it has a root fragment; when it stays
     * null the drawer setup methods return early and drawer clicks are not handled.
     */
    private DrawerLayout mDrawerLayout;

    private RecyclerView mDrawerList;
    private DrawerMenuAdapter mDrawerAdapter;
    private ActionBarDrawerToggle mDrawerToggle;

	/**
	 * Set in onMapReady and null before it; methods that run earlier, such as
	 * calcGoogleMapAndFooterViewsPadding, shouldRefreshOffers and processVerticalsTabClicked,
	 * check it first.
	 */
	private GoogleMap mGoogleMap;

    /**
     * False from the start of refreshOffers until a refresh finishes; the toolbar and drawer
     * toggle buttons ignore taps while it is false, and calcGoogleMapAndFooterViewsPadding copies
     * it into isTabsClickEnabled.
     */
    private boolean areOffersLoaded;

    /**
     * The pin the user selected. While it is set the selected offer is shown first in the list,
     * the panel is sized to that offer, and drags no longer collapse the panel.
     */
    private Marker mSelectedMarker;

    private Tooltip mTooltip;
    /**
     * The running refresh request; turnOnHubView disposes it so results of a map-view refresh
     * cannot arrive after switching to the hub view.
     */
    private Disposable mRefreshOffersDisposable;
	/**
	 * Time the current refresh started, in milliseconds. It is the base for the map load duration
	 * sent with the map view event and for the minimum loading screen time in
	 * hideLoadingAnimationOrProgressBarAfterRefreshFinished; onStart back-dates it.
	 */
	private long                                            msRefreshOffersStarted;

    private OfferListAdapter mAdapter;

    /**
     * Last panel height computed by one of the sizing methods, in pixels, before setPanelHeight
     * caps it.
     */
    private int mSlidingPanelHeight = 0;
    /**
     * Set when a place is picked in the search box; the next camera idle sees it, clears it and
     * calls refreshOffers with the loader shown.
     */
    private boolean mIsAfterSearch;
    /**
     * The place from the last search, or null; its absence is reported in the map view event and
     * it is used as the first choice for the initial camera target.
     */
    private Place mSelectedPlace;

    /**
     * True after the user drags the map, which is what makes the search-this-area button appear;
     * most taps, clicks and refreshes set it back to false.
     */
    private boolean onDragCall;
    /**
     * Set in onMapReady when cached offers are shown; the next non-initial padding pass clears it
     * and then zooms to markers, so the zoom uses the final map padding.
     */
    private boolean isNeedToZoomToMarkersOnMapPadding;
    /**
     * Set when the user taps the location button while a last location is known; the resulting
     * camera idle then triggers a refresh, like a place search.
     */
    private boolean loadOnUserLocation;
    /**
     * Center of the last search-this-area bounds, or null; used with mSelectedPlace to choose the
     * camera target when the map is ready again.
     */
    private LatLng mLastSearchLocation;
    /**
     * Both territories come from the last offers response; they are sent with the hub and map view
     * events and the user location territory goes into the restaurant owner link.
     */
    private String userLocationTerritory;

    private String locationTerritory;
    /**
     * Set after a refresh that returned offers in the map view; the next camera idle clears it,
     * zooms to markers and finishes hiding the loading UI.
     */
    private boolean isNeedToZoomToMarkersOnIdleListener;

    /**
     * True on a first load until onLocationAccessAvailable, so camera idles caused by the initial
     * camera placement do not start a refresh before location access is known.
     */
    private boolean isIgnoreGoogleMapCameraIdleChange = false;
	private MapViewModel                                    viewModel;

    private DrawerNavigationRouter drawerNavigationRouter;
    private LegacyMapNavigationRouter navigationRouter;
    private RootNavigationSharedViewModel rootNavigationSharedViewModel;
    /**
     * Subscription of the dealometer animation sequence; refreshOffers disposes it while a refresh
     * keeps the LOW gauge showing, and it is also disposed when the view is destroyed.
     */
    private Disposable mDealometerAnimationsRoutineDisposable;

    /**
     * When true, zoomToMarkersOrLocation adds the user's location to the bounds it fits. Only a
     * verticals tab click sets it; search, location, search-this-area and onStart clear it.
     */
    private boolean isNeedToIncludeUserLocationOnZooming;

    /**
     * Set by onRefreshOffersFinished when the dealometer should play its animation; the next plain
     * camera idle consumes it and runs animateDealometer.
     */
    private boolean isNeedToAnimateDealometer;

    /**
     * True while the expiring bonus modal was shown by the latest refresh; the offers-near-you
     * tooltip waits for it to be false.
     */
    private boolean wasExpiringBonusModalShown;

    /**
     * The network error snackbar currently on screen; it is dismissed when a new refresh
     * subscribes and in onStop.
     */
    private Snackbar mSnackbar;
	/**
	 * Set by onCameraMoveStarted, so it always reflects the reason for the latest camera move when
	 * the map view event is built.
	 */
	private boolean isUserPan                              = false;

    /**
     * True when the map became ready while offers still needed a refresh; the first camera idle
     * after that starts the refresh and clears it.
     */
    private boolean initLoad;
	/**
	 * Tab clicks reach the view model only while this is true; it is false from refreshOffers and
	 * onStart until a refresh ends or fails.
	 */
	private boolean                                         isTabsClickEnabled;
    private OfferDiscountUtils offerDiscountUtils;

    /**
     * Kept as a field so that each setupMarkers call installs the same listener instance on the
     * map.
     */
    private final GoogleMap.OnMarkerClickListener mMarkerClickListener = this::onMarkerClick;

    private final GoogleMap.OnCameraMoveStartedListener onCameraMoveStartedListener = this::onCameraMoveStarted;

    /**
     * Keeps list scrolling, marker selection and map padding consistent with the panel state. Only
     * EXPANDED enables list scrolling; ANCHORED and HIDDEN are turned into COLLAPSED, so the panel
     * only rests collapsed or expanded.
     */
    private final SlidingUpPanelLayout.PanelSlideListener mSlidingPanelSlideListener = new SlidingUpPanelLayout.SimplePanelSlideListener() {
        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // The listener can fire after the view or activity is gone, so every view it touches
            // is checked first.
            if (getMainActivity() != null
                    && binding.getSlidingPanelLayout() != null
                    && binding.getRvOffers() != null
                    && binding.getRvOffers().getLayoutManager() != null
                    && binding.getSearchThisArea() != null) {
                // Leaving the expanded state resizes the collapsed panel to the top offer again,
                // since the list may have scrolled while expanded.
                if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore();
                }

                switch (newState) {
                    // Expanding the list counts as a list view event, hides the search button and
                    // drops any pin selection so the whole list is shown.
                    case EXPANDED:
                        trackListViewEvent();
                        binding.getSearchThisArea().setVisibility(View.GONE);
                        ((CustomLayoutManager) binding.getRvOffers().getLayoutManager()).setScrollEnabled(true);
                        onDragCall = false;
                        unselectMarker();
                        offersDataInterface.setSelected(false);
                        break;
                    // setPanelState keeps EXPANDED in the hub view, so in that mode this request
                    // leaves the panel expanded instead of collapsing it.
                    case ANCHORED:
                        ((CustomLayoutManager) binding.getRvOffers().getLayoutManager()).setScrollEnabled(false);
                        setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        break;
                    case COLLAPSED:
                        ((CustomLayoutManager) binding.getRvOffers().getLayoutManager()).setScrollEnabled(false);
                        break;
                    case HIDDEN:
                        setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        break;
                    default:
                        ((CustomLayoutManager) binding.getRvOffers().getLayoutManager()).setScrollEnabled(false);
                        break;
                }

                // Each state change moves the map and button padding to the new panel height.
                addGoogleMapAndFooterViewsPadding();
            }
        }
    };

    /**
     * Replaced by a new instance each time setupList runs in the hub view, which also resets its
     * set of carousels already reported.
     */
    private OffersScrollListener offersScrollListener = new OffersScrollListener();

    /**
     * Added to the offers list by createAndSetAdapter; reports when the list's last item, of view
     * type 1, scrolls into view.
     */
    private DetectRestaurantCTAOffersScrollListener detectRestaurantCTAOffersScrollListener = new DetectRestaurantCTAOffersScrollListener();

    /**
     * Passed to each adapter built here and re-attached in onResume after onPause removed it.
     */
    private final OfferListAdapter.RequestMoreOffersListener requestMoreOffersListener = this::onRequestMoreOffers;

    private void onRequestMoreOffers(String siteUuid) {
        requestMoreOffersPrefs.setMoreOffersRequested(siteUuid);
    }

    private final OnOfferListClickListener offerListClickListener = this::onOfferListAdapterAction;

    // Static bridges used by callbacks; checked exceptions are rethrown unchecked.

	private void addGLListenerToTrackMapView(List<Offer> offers, String userLocationCategory, String googleSearchEntryPointCategory) {
		// Builds the map view analytics event for the given offers and stores a few of its
		// averages in the preferences. Each offer's distance from the user, its cashback and
		// credit per gallon, net gas price and restaurant or grocery percent discount are counted
		// into buckets, whose keys come from the utils and must already exist in the empty maps. A
		// null list gives an event with all counts and averages zero.
		Map<String, Object> numOffersMeters = Utils.getEmptyNumOffersMap();
		Map<String, Integer> numCashbackGasOffersPerGallon = analyticUtils.getEmptyNumCashbackGasOffersMap();
		Map<String, Integer> numCashbackRestaurantOffers = analyticUtils.getEmptyNumCashbackRestaurantOffersMap();
		Map<String, Integer> numCashbackGroceryOffers = analyticUtils.getEmptyNumCashbackGroceryOffersMap();
		Map<String, Object> numCreditOffersPerGallon = Utils.getEmptyNumCreditOffersMap();
		// Copied into a new HashMap because its bucket counts are updated with put below.
		Map<String, Object> numNetPricePerGallon = new HashMap<>(analyticUtils.getEmptyNumOffersNetPriceMap());
		Set<String> shownGasOfferUuidsInPastPeriod = OfferExtKt.retrieveLimitedButEndedGasOffersShown(offers, mOfferHandler);
		Set<String> shownGasOfferOnMapPacketUuids = OfferExtKt.retrieveLimitedGasOffersShown(offers, mOfferHandler);
		ArrayList<String> siteUuids = new ArrayList<>();
		Map<String, String> offerUuids = new HashMap<>();
		// Every distance below is measured from this user location, not from the map center.
		UserLocation userLocation = App.getInstance()
				.getLocationServiceUtils()
				.getUserLocation();

		int numOffersTotal;
		double meanCashbackGasOffersPerGallon, meanCreditGasOffersPerGallon, avgStationDistanceMiles;
		double minStationDistanceMiles, minGasStationDistanceMiles, minRestaurantStationDistanceMiles,
				minGroceryStationDistanceMiles;
		OfferTypes offerTypes;
		double avgGasOffersPerSqMile, avgRestaurantOffersPerSqMile, avgGroceryOffersPerSqMile, avgOffersPerSqMile;

		// Density, mean and minimum values are only computed for a non-null list; the else branch
		// at the end fills every value with zero.
		if (offers != null) {
			numOffersTotal = offers.size();

			offerTypes = Utils.getOfferTypesIncluded(offers);

			// Offers per square mile relate category counts to the area of the visible map;
			// without a map all densities are zero.
			if (mGoogleMap != null) {
				LatLngBounds visibleBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
				double diagonalMeters = Utils.calcDistance(visibleBounds.northeast.latitude, visibleBounds.northeast.longitude,
						visibleBounds.southwest.latitude, visibleBounds.southwest.longitude);
				// area of a square with this diagonal, in square miles
				double mapBoundsSquareMile = diagonalMeters * diagonalMeters / 5.179976220672E06;

				avgGasOffersPerSqMile = offerTypes.getNumOfGasOffers() / mapBoundsSquareMile;
				avgRestaurantOffersPerSqMile = offerTypes.getNumOfRestaurantOffers() / mapBoundsSquareMile;
				avgGroceryOffersPerSqMile = offerTypes.getNumOfGroceryOffers() / mapBoundsSquareMile;
				avgOffersPerSqMile = numOffersTotal / mapBoundsSquareMile;
			} else {
				avgGasOffersPerSqMile = avgRestaurantOffersPerSqMile = avgGroceryOffersPerSqMile
				= avgOffersPerSqMile = 0.0;
			}

			// Minimums start at Double.MAX_VALUE so that a category with no offers can be
			// recognized after the loop and reported as 0.0.
			double sumCashbackGasOffersPerGallon = 0.0d, sumCreditGasOffersPerGallon = 0.0d,
					sumStationDistanceMeters = 0.0d,
					minDistanceMeters = Double.MAX_VALUE, minDistanceMetersGas = Double.MAX_VALUE,
					minDistanceMetersRestaurant = Double.MAX_VALUE, minDistanceMetersGrocery = Double.MAX_VALUE;

			for (Offer offer : offers) {
				// Null entries are skipped entirely and add nothing to any count, although
				// numOffersTotal still includes them.
				if (offer == null) {
					continue;
				}

				final String slid = offer.getSiteUuid();
				siteUuids.add(slid);

				final String offerUuid = offer.getUuid();
				offerUuids.put(offerUuid, "");

				final OfferCategory offerCategory = OfferCategory.from(offer.getType());

				final Location offerLocation = Utils.getOfferLocation(offer);
				// Distance in meters, as the later divisions by 1609.344 to get miles show.
				final double distance = Utils.calcDistance(
						userLocation.getLatitude().doubleValue(), userLocation.getLongitude().doubleValue(),
						offerLocation.getLatitude(), offerLocation.getLongitude());

				String numOffersMapPacketKey = Utils.getNumOffersAttrByDistance(distance);
				// The bucket count is read back as an Integer and increased by one, so the
				// distance key returned by the utils must be one of the keys in the empty map.
				numOffersMeters.put(numOffersMapPacketKey, ((Integer) numOffersMeters.get(numOffersMapPacketKey)) + 1);

				RealmList<Discount> discounts = offer.getDiscounts();
				final boolean isDiscountPresent = discounts != null && !discounts.isEmpty();
				// Discount buckets are only filled for offers that carry at least one discount;
				// distance sums and minimums below still count offers without one.
				if (isDiscountPresent) {
					if (offerCategory == OfferCategory.GAS) {
						// The gas discount is chosen for the offer's gas type; cashback, credit
						// and net price buckets all come from that one discount.
						Discount discount = Utils.findDiscountForGasType(offer, offer.getGasType());

						Double cashbackPerGallon = discount.getDiscountPerGallon();
						sumCashbackGasOffersPerGallon += cashbackPerGallon;
						String numCashbackGasOffersPerGallonMapPacketKey
								= analyticUtils.getNumCashbackGasOffersAttrBy(cashbackPerGallon);
						// A cashback value without a matching bucket returns a null key and is not
						// counted, while its amount is still added to the cashback sum.
						if (numCashbackGasOffersPerGallonMapPacketKey != null) {
							numCashbackGasOffersPerGallon
									.put(numCashbackGasOffersPerGallonMapPacketKey, numCashbackGasOffersPerGallon
											.get(numCashbackGasOffersPerGallonMapPacketKey) + 1);
						}

						double creditPerGallon = discount.getUpsideCreditPerGallon();
						sumCreditGasOffersPerGallon += creditPerGallon;
						String numCreditGasOffersPerGallonMapPacketKey
								= Utils.getNumCreditOffersAttrByCredit(creditPerGallon);
						numCreditOffersPerGallon.put(numCreditGasOffersPerGallonMapPacketKey,
								((Integer) numCreditOffersPerGallon.get(numCreditGasOffersPerGallonMapPacketKey)) + 1);

						// Net price is the gas price minus cashback per gallon, e.g. 3.50 - 0.25 =
						// 3.25, which selects the net price bucket.
						double gasNetPrice = offer.getGasPrice() - cashbackPerGallon;
						String numNetPricePerGallonKey = analyticUtils.getNumOffersNetPriceAttrByNetPrice(gasNetPrice);
						numNetPricePerGallon.put(numNetPricePerGallonKey,
								((Integer) numNetPricePerGallon.get(numNetPricePerGallonKey)) + 1);
					} else if (offerCategory == OfferCategory.RESTAURANT) {
						// Restaurant and grocery offers use the percent value of their first
						// discount only; a null percent or a value without a bucket is not
						// counted.
						Double discountValue = offerDiscountUtils.getPercentDiscountValue(discounts.first());
						if (discountValue != null) {
							String discountKey = analyticUtils.getNumCashbackRestaurantOffersAttrBy(discountValue);
							if (discountKey != null) {
								numCashbackRestaurantOffers.put(discountKey, numCashbackRestaurantOffers.get(discountKey) + 1);
							}
						}
					} else if (offerCategory == OfferCategory.GROCERY) {
						Double discountValue = offerDiscountUtils.getPercentDiscountValue(discounts.first());
						if (discountValue != null) {
							String discountKey = analyticUtils.getNumCashbackGroceryOffersAttrBy(discountValue);
							if (discountKey != null) {
								numCashbackGroceryOffers.put(discountKey, numCashbackGroceryOffers.get(discountKey) + 1);
							}
						}
					}
				}

				// Every non-null offer adds to the distance sum and competes for the overall
				// minimum; each minimum is updated through QTUtils.doubleGrater.
				sumStationDistanceMeters += distance;
				if (QTUtils.doubleGrater(minDistanceMeters, distance)) {
					minDistanceMeters = distance;
				}
				// Offers whose type maps to no category only affect the overall minimum, not the
				// per-category ones.
				if (offerCategory != null) {
					switch (offerCategory) {
						case GAS:
							if (QTUtils.doubleGrater(minDistanceMetersGas, distance)) {
								minDistanceMetersGas = distance;
							}
							break;
						case RESTAURANT:
							if (QTUtils.doubleGrater(minDistanceMetersRestaurant, distance)) {
								minDistanceMetersRestaurant = distance;
							}
							break;
						case GROCERY:
							if (QTUtils.doubleGrater(minDistanceMetersGrocery, distance)) {
								minDistanceMetersGrocery = distance;
							}
							break;
					}
				}
			}

			// A minimum still at Double.MAX_VALUE means no offer of that kind and becomes 0.0;
			// otherwise meters turn into miles, e.g. 3218.688 m becomes 2.0 miles.
			minStationDistanceMiles = (minDistanceMeters == Double.MAX_VALUE) ? 0.0
					: minDistanceMeters / 1609.344;
			minGasStationDistanceMiles = (minDistanceMetersGas == Double.MAX_VALUE) ? 0.0
					: minDistanceMetersGas / 1609.344;
			minRestaurantStationDistanceMiles = (minDistanceMetersRestaurant == Double.MAX_VALUE) ? 0.0
					: minDistanceMetersRestaurant / 1609.344;
			minGroceryStationDistanceMiles = (minDistanceMetersGrocery == Double.MAX_VALUE) ? 0.0
					: minDistanceMetersGrocery / 1609.344;
			// Means divide by all offers, not only gas offers: two gas offers with 0.20 and 0.10
			// cashback among four offers give 0.30 / 4 = 0.075.
			if (numOffersTotal > 0) {
				meanCashbackGasOffersPerGallon = sumCashbackGasOffersPerGallon / numOffersTotal;
				meanCreditGasOffersPerGallon = sumCreditGasOffersPerGallon / numOffersTotal;
				avgStationDistanceMiles = sumStationDistanceMeters / numOffersTotal / 1609.344;
			} else {
				meanCashbackGasOffersPerGallon = meanCreditGasOffersPerGallon = avgStationDistanceMiles = 0.0;
			}
		} else {
			// With no offer list the category counts come from an empty list, so every count in
			// the event is zero.
			offerTypes = Utils.getOfferTypesIncluded(Collections.emptyList());
			meanCashbackGasOffersPerGallon = meanCreditGasOffersPerGallon = avgGasOffersPerSqMile = avgRestaurantOffersPerSqMile
					= avgGroceryOffersPerSqMile = avgOffersPerSqMile = avgStationDistanceMiles = 0.0;
			minStationDistanceMiles = minGasStationDistanceMiles
					= minRestaurantStationDistanceMiles = minGroceryStationDistanceMiles = 0.0;
			numOffersTotal = 0;
		}

		// These averages are kept in the preferences as well as being sent with the event.
		App.getPrefsManager()
				.setMapViewAverageCashbackOffer(meanCashbackGasOffersPerGallon);
		App.getPrefsManager()
				.setMapViewAverageCreditOffer(meanCreditGasOffersPerGallon);
		App.getPrefsManager()
				.setMapViewAverageStationDistance(avgStationDistanceMiles);
		App.getPrefsManager()
				.setMapViewMinStationDistance(minStationDistanceMiles);
		App.getPrefsManager()
				.setMapViewNumOffers(numOffersTotal);
		App.getPrefsManager()
				.setMapViewStationsPerSquareMile(avgOffersPerSqMile);

		// Stays empty when the map or its camera position is not available.
		String mapCenterCoordinates = "";
		if (mGoogleMap != null && mGoogleMap.getCameraPosition() != null) {
			LatLng mapCenter = mGoogleMap.getCameraPosition().target;
			// The center is formatted with six decimals in a fixed locale, so the decimal separator
			// is always a dot and the two numbers split cleanly on ", ".
			mapCenterCoordinates = String.format(Locale.US, "%.6f, %.6f", mapCenter.latitude, mapCenter.longitude);
		}
		// Load duration runs from the start of the current refresh; mSelectedPlace == null reports
		// whether the map was loaded without a searched place, and isUserPan chooses "userPan" or
		// "userLocation".
		MapViewParams mapViewParams = new MapViewParams(
				// map load duration
				System.currentTimeMillis() - msRefreshOffersStarted,
				mSelectedPlace == null,
				avgOffersPerSqMile, avgGasOffersPerSqMile, avgRestaurantOffersPerSqMile, avgGroceryOffersPerSqMile,
				minStationDistanceMiles, minGasStationDistanceMiles, minRestaurantStationDistanceMiles,
				minGroceryStationDistanceMiles,
				numOffersTotal, meanCashbackGasOffersPerGallon, avgStationDistanceMiles,
				offerTypes.getNumOfReceiptlessOffers(),
				offerTypes.getNumOfGasOffers(), offerTypes.getNumOfRestaurantOffers(),
				offerTypes.getNumOfGroceryOffers(), offerTypes.getNumOfRetailOffers(),
				offerTypes.getNumOfServiceOffers(),
				numOffersMeters,
				numCashbackGasOffersPerGallon,
				numCashbackRestaurantOffers,
				numCashbackGroceryOffers,
				numNetPricePerGallon,
				App.getPrefsManager()
						.getGasOfferMarginState(),
				mOfferHandler.getAverageGasOfferMargin(offers),
				mapCenterCoordinates,
				shownGasOfferOnMapPacketUuids,
				shownGasOfferUuidsInPastPeriod,
				siteUuids,
				googleSearchEntryPointCategory, userLocationCategory, mGoogleMap.getCameraPosition().zoom,
				isUserPan ? "userPan" : "userLocation",
				false,
				Collections.emptySet(),
				Collections.emptySet(),
				Collections.emptySet(),
				0,
				Collections.singletonList(viewModel.getAppliedFilter())
		);

		// Sends the event; trackMapViewAfterRefresh calls this once per refresh, after the first
		// layout pass that follows it.
		mAnalyticTracker.trackMapView(mapViewParams);
	}

	//region Google and footer map padding
	private void addGoogleMapAndFooterViewsPadding() {
		// Applies the padding at once, then again on layout passes of the main layout with
		// isInitialLayout false; only those later passes may run the pending zoom to markers.
		calcGoogleMapAndFooterViewsPadding(true);
		unsubscribeOnDestroyView(RxUtils.getViewLayoutObservable(binding.getRlMain(), true).subscribe(o -> calcGoogleMapAndFooterViewsPadding(false),
				new ErrorLoggingConsumer()));
	}

	/**
	 * Keeps the map's bottom padding and the floating buttons above whatever covers the bottom of
	 * the screen: the no-offers footer when it is shown, otherwise the sliding panel. The later,
	 * non-initial pass also runs the zoom that onMapReady left pending, because it needs the final
	 * padding.
	 */
	private void calcGoogleMapAndFooterViewsPadding(boolean isInitialLayout) {
		int paddingBottom = binding.getSlidingPanelLayout().getPanelHeight();
		if (mGoogleMap == null || binding.getFooterContainer() == null || binding.getLlFooterNoOffers() == null || binding.getOverMapButtonsContainer() == null)
			return;

		// The footer only gets bottom padding, the panel height, while it is visible, so its
		// content sits above the collapsed panel.
		binding.getFooterContainer().setPadding(0, 0, 0,
				binding.getLlFooterNoOffers().getVisibility() == View.VISIBLE
						? paddingBottom : 0);
		// With the footer visible the map is padded by the footer's measured height, otherwise by
		// the panel height, e.g. a 300 px panel gives 300 px of map padding.
		int paddingBottomForGoogleMap = binding.getLlFooterNoOffers().getVisibility() == View.VISIBLE
				? binding.getFooterContainer().getMeasuredHeight() : paddingBottom;

		mGoogleMap.setPadding(0, 0, 0, paddingBottomForGoogleMap);

		int buttonsLeftRightPadding = (int) getResources().getDimension(R.dimen.map_over_map_buttons_left_right_padding);
		int buttonsBottomPadding = (int) getResources().getDimension(R.dimen.map_over_map_buttons_bottom_padding);
		// Buttons sit above the panel by the dimension's extra gap, e.g. a 300 px panel and a 16
		// px gap give 316 px of bottom padding.
		int buttonsContainerPaddingBottom = paddingBottom + buttonsBottomPadding;
		binding.getOverMapButtonsContainer()
				.setPadding(buttonsLeftRightPadding, 0, buttonsLeftRightPadding, buttonsContainerPaddingBottom);

		// One-shot: the flag is cleared first, so only the first non-initial pass after onMapReady
		// rebuilds the list, zooms and ends the loading UI.
		if (!isInitialLayout && isNeedToZoomToMarkersOnMapPadding) {
			isNeedToZoomToMarkersOnMapPadding = false;
			onDragCall = false;
			updateVisibleOffersParamsListMarkers();
			zoomToMarkersOrLocation(false);
			isTabsClickEnabled = areOffersLoaded;
			// During a first load the refresh hides the loading UI itself, so it is not hidden
			// here.
			if (!initLoad) {
				hideLoadingAnimationOrProgressBarAfterRefreshFinished();
			}
		}
	}
	//endregion

	//region Dealometer
	/**
	 * Runs the dealometer animation steps one after another on the main thread, with delays in between.
	 */
	private void animateDealometer() {
		// The total sequence lasts about 5.98 s: INITIAL image at 0 ms, GIF at 600 ms, LOW image
		// at 1900 ms, banner in at 2050 ms and banner out at 5980 ms.
		Timber.d("Dealometer: starting animations routine");
		// Records when the animation was shown, so later refreshes can check the time elapsed
		// since then before animating again.
		App.getPrefsManager().saveDealometerAnimationLastShownAt();

		TimeUnit unit = TimeUnit.MILLISECONDS;
		// The onNext handler enables the gauge click after the last step; the observer is kept so
		// that refreshOffers can dispose the sequence.
		LambdaObserver<Optional<Object>> observer = new LambdaObserver<>(this::enableDealometerGaugeClick,
				new ErrorLoggingConsumer(), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
				io.reactivex.internal.functions.Functions.emptyConsumer());
		// One emitted value carries the sequence; each delay runs on the computation scheduler and
		// each view step switches back to the main thread because it changes views.
		RxUtils.async(() -> null)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(this::showDealometerInitialImage)
				.delay(600L, unit, Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(this::startDealometerGifAnimation)
				.delay(1300L, unit, Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(this::showDealometerLowImage)
				.delay(150L, unit, Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(this::showDealometerSlidingBanner)
				.delay(3930L, unit, Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(this::hideDealometerSlidingBanner)
				.subscribe(observer);
		// Stored so refreshOffers can stop the sequence when a new refresh keeps the gauge in its
		// LOW state.
		mDealometerAnimationsRoutineDisposable = observer;
		Timber.d("Dealometer: subscribed for animations routine subscription");
		unsubscribeOnDestroyView(mDealometerAnimationsRoutineDisposable);
	}

//endregion

	private boolean areThereAnyGasOffersInCreatedOnes() {
		// True when at least one filtered created offer is valid and of the GAS category; used to
		// decide whether the LOW dealometer image may be shown.
		return !mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm(), new Predicate<Offer>() {
			@Override
			public boolean test(Offer offer) {
				OfferCategory offerCategory = OfferCategory.from(offer.getType());
				return offer.isValid() && offerCategory == OfferCategory.GAS;
			}
		}).isEmpty();
	}

	/**
	 * Only applies in the hub view and only when a filter tabs view exists; the fade runs only
	 * when the current visibility differs from the requested one, so repeated scroll events do not
	 * restart it.
	 */
	private void changeTopFiltersVisibility(boolean visible) {
		if (binding.getRvFilterTabs() == null || viewModel.isNotHubView())
			return;
		if (binding.getRvFilterTabs().getVisibility() == View.VISIBLE != visible) {
			Animation animation = AnimationUtilsKt.getFadeInOutAnimation(binding.getRvFilterTabs(), visible);
			binding.getRvFilterTabs().startAnimation(animation);
		}
	}

	/**
	 * Turns off the my-location button, compass, map toolbar and rotate gestures. The my-location
	 * layer is only enabled when animateCamera is true, which onLocationAccessAvailable passes;
	 * onMapReady passes false.
	 */
	private void configureMap(boolean animateCamera) {
		if (mGoogleMap != null) {
			try {
				mGoogleMap.getUiSettings()
						.setMyLocationButtonEnabled(false);
				mGoogleMap.getUiSettings()
						.setCompassEnabled(false);
				mGoogleMap.getUiSettings()
						.setMapToolbarEnabled(false);
				mGoogleMap.getUiSettings()
						.setRotateGesturesEnabled(false);
				if (animateCamera) {
					mGoogleMap.setMyLocationEnabled(true);
				}
			} catch (Exception e) {
				Timber.e(e, "Error while configuring map");
			}
		}
	}

	/**
	 * Builds a new list adapter for the view model's current list type and installs it on the
	 * offers list. It is called when the list is set up with clearAdapter and when the list type
	 * changes in drawUIState.
	 */
	private void createAndSetAdapter() {
		AppDependencyProvider dependencyProvider = App.getDependencyProvider(requireContext());
		// The request-more-offers listener of the previous adapter is carried over, so an adapter
		// rebuilt while paused keeps the absent listener onPause left.
		Optional requestMoreOffersListenerOptional = mAdapter != null
				? mAdapter.getRequestMoreOffersListenerOptional() : Optional.absent();
		mAdapter = new OfferAdapterFactory(
				this,
				mOfferHandler,
				dependencyProvider.getLocationUtils().getUserLocation(),
				offersDataInterface,
				dependencyProvider.getOfferCategoryDataSource(),
				realmConfiguration,
				mTextTemplateLocalMapper,
				offerListClickListener,
				mAnalyticTracker,
				requestMoreOffersListener)
				.createAdapter(
						viewModel.getOfferListType(),
						viewModel.getHideOfferCTA(),
						viewModel.isUserBanned(),
						mConfigProvider.isFlatPromoCodeUserExperienceEnabled());
		mAdapter.setRequestMoreOffersListenerOptional(requestMoreOffersListenerOptional);
		binding.getRvOffers().setAdapter(mAdapter);
		// Before onStart the data is not yet listening; onStart registers the adapter later, and
		// onStop removes it.
		if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
			offersDataInterface.setListener(mAdapter); // the data's updates go to the list's new adapter
		}
		binding.getRvOffers().addOnScrollListener(detectRestaurantCTAOffersScrollListener);
	}

	/**
	 * Slides the dealometer banner in from or out to the left, 430 ms in and 250 ms out. The
	 * banner becomes visible before the in animation starts and is set GONE only when an out
	 * animation ends.
	 */
	private void dealometerSlidingBannerAnimation(boolean in) {
		if (binding.getDealometerSlidingBanner() == null)
			return;

		String inOutParam = in ? "IN" : "OUT";
		Timber.d("Dealometer: started sliding %s banner animation", inOutParam);

		if (in) {
			binding.getDealometerSlidingBanner().setVisibility(View.VISIBLE);
		}
		Animation slideAnimation = AnimationUtils.loadAnimation(getMainActivity(), in ? R.anim.slide_in_from_left : R.anim.slide_out_to_left);
		slideAnimation.setDuration(in ? 430 : 250);
		slideAnimation.setAnimationListener(new AnimationEndListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				Timber.d("Dealometer: finished sliding %s banner animation", inOutParam);
				// The binding is checked again because the animation can end after the view is
				// destroyed.
				if (!in && binding.getDealometerSlidingBanner() != null) {
					binding.getDealometerSlidingBanner().setVisibility(View.GONE);
				}
			}

		});
		// A running slide is cleared so a quick tap during the in animation starts the out
		// animation at once.
		binding.getDealometerSlidingBanner().clearAnimation();
		binding.getDealometerSlidingBanner().startAnimation(slideAnimation);
	}

	private void dealometerSlidingBannerInAnimation() {
		dealometerSlidingBannerAnimation(true);
	}

	private void dealometerSlidingBannerOutAnimation() {
		dealometerSlidingBannerAnimation(false);
	}

    /**
     * Fills the empty category dialog with the category's lowercased filter name, e.g.
     * "Restaurants" becomes "restaurants" inside both texts, and shows it; each missing view is
     * skipped.
     */
    private void displayEmptyCategoryScreen(OfferCategory category) {
        if (binding.getEmptyCategoryDialogContainer() == null) {
            return;
        }

        if (binding.getEmptyCategoryDialogTitle() != null) {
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
            binding.getEmptyCategoryDialogCloseButton().setOnClickListener(this::hideEmptyCategoryDialog);
        }

        binding.getEmptyCategoryDialogContainer().setVisibility(View.VISIBLE);
    }

    /**
     * The empty screen is only ever shown in the hub view; outside it this always hides it.
     */
    private void displayEmptyScreen(boolean b) {
        if (binding.getOffersEmptyScreen() == null) {
            return;
        }
        binding.getOffersEmptyScreen().setVisibility(b && viewModel.isHubView() ? View.VISIBLE : View.GONE);
    }

    /**
     * Showing the loading card is ignored in the hub view, while hiding always applies; showing it
     * also hides the hub empty screen so both never overlap.
     */
    private void displayLoadingCardContainer(int id) {
        if (id != View.VISIBLE || viewModel.isNotHubView()) {
            binding.getLoadingCardContainer().setVisibility(id);
        }
        if (binding.getOffersEmptyScreen() != null && id == View.VISIBLE) {
            binding.getOffersEmptyScreen().setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the toolbar buttons, bottom bar, drawer, list adapter, panel state and toolbar
     * scroll behavior for the view model's current mode (hub view or map view).
     */
    private void drawUIState() {

        boolean isHubView = viewModel.isHubView();

        initToolbarButtons(isHubView);
        getMainActivity().hideBottomBar(!isHubView);
        // Cached list data is dropped when offers need a refresh, so stale offers are not shown
        // while reloading.
        if (mOfferHandler.isNeedRefreshOffers()) {
            offersDataInterface.clear();
        }
        offersDataInterface.setHubViewMode(isHubView);
        setOverMapButtonsContainerVisibility(isHubView ? View.GONE : View.VISIBLE);
        setupDrawer();

        OfferListType type = isHubView ? OfferListType.HUB_VIEW : OfferListType.MAP_VIEW;
        // A change between hub and map view needs a different adapter, so the data is cleared and
        // a new adapter is built.
        if (mAdapter != null && type != mAdapter.getOfferListType()) {
            offersDataInterface.clear();
            createAndSetAdapter();
        }
        setPanelState(isHubView ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED);
        if (binding.getAppBarLayout() != null) {
            binding.getAppBarLayout().setExpanded(true);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.getToolbar().getLayoutParams();
            // Only in the hub view does the toolbar scroll away and come back on any upward
            // scroll; in the map view it stays fixed.
            params.setScrollFlags(isHubView ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : 0);
        }
    }

    /**
     * Requests offer details for the one site the user is at and, on the main thread, hands the
     * result to onOfferAtUserLocationDetailsFetched or the error handler.
     */
    private void fetchOfferAtUserLocationDetails(String siteId) {

        Realm realm = getMainActivity().getRealm();
        ArrayList<String> siteIds = new ArrayList<>();
        siteIds.add(siteId);

        unsubscribeOnDestroyView(App.getInstance()
                .getMobileUIApiClient()
                .generateOffersForSites(siteIds, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offersInfo -> onOfferAtUserLocationDetailsFetched(siteId, realm, offersInfo),
                        error -> onOfferAtUserLocationDetailsError(siteId, error)));
    }

    /**
     * Extra panel height: one dimension when a pin is selected, another for the top offer in the
     * unselected list.
     */
    private int getAdditionalHeight() {
        int height = (mSelectedMarker != null) ?
                (int) getResources().getDimension(R.dimen.map_sliding_layout_selected_view_additional_height) :
                (int) getResources().getDimension(R.dimen.map_sliding_layout_top_view_additional_height);

        return height;
    }

    /**
     * Reads the text typed into the Places search box, or "" when its view or input field is
     * missing; it is sent with the search analytics event.
     */
    private String getAutoCompleteFragmentTextInput() {
        EditText searchText = null;
        if (mAutocompleteFragment.getView() != null) {
            searchText = mAutocompleteFragment.getView().findViewById(R.id.places_autocomplete_search_input);
        }
        return searchText != null ? searchText.getText().toString() : "";
    }

    /**
     * Adds the featured promo code row's height only when a promo code model exists for the
     * current list and no pin is selected, since a selected offer is shown first.
     */
    private int getInstacartViewHeight() {
        boolean isMarkerSelected = mSelectedMarker != null;
        return viewModel.latestFeaturedPromoCodeModel(offersDataInterface.areOffersNotEmpty()) != null && !isMarkerSelected ?
                (int) getResources().getDimension(R.dimen.map_sliding_layout_instacart_view_additional_height) : 0;
    }

    /**
     * Adds a row height while the list shows its only-zero-remaining-offers item and no pin is
     * selected; otherwise 0.
     */
    private int getOnly0RemainingOffersViewHeight() {
        boolean isMarkerSelected = mSelectedMarker != null;
        return offersDataInterface.isShowingOnly0RemainingOffers() && !isMarkerSelected ?
                (int) getResources().getDimension(R.dimen.map_sliding_layout_instacart_view_additional_height) : 0;
    }

    /**
     * The tabs add the collapsed panel height only while they are visible.
     */
    private int getTabsViewHeight() {
        return binding.getVerticalsTabs() != null && binding.getVerticalsTabs().getVisibility() == View.VISIBLE ? (int) getResources().getDimension(R.dimen.map_sliding_layout_collapsed_height) : 0;
    }

    /**
     * Moves the camera to the last known device location at the default zoom; without a last
     * location nothing happens.
     */
    private void goToMyLocation(boolean shouldUseAnimation) {
        android.location.Location lastLocation = App.getInstance().getLocationServiceUtils().getLastLocation();
        if (lastLocation != null) {
            double lat = lastLocation.getLatitude();
            double lng = lastLocation.getLongitude();
            moveMapCameraToLocation(lat, lng, shouldUseAnimation);
        }
    }

    private void handleClaimedOffersCountUpdate(int claimedOffersCount) {
        if (mDrawerAdapter != null) {
            mDrawerAdapter.setClaimedOffersCount(claimedOffersCount);
        }
    }

    /**
     * The history indicator drives the hub view drawer badge, which showHubViewRightDrawerBadge
     * keeps hidden outside the hub view.
     */
    private void handleDrawerIndicatorViewState(DrawerIndicatorViewState viewState) {
        showHubViewRightDrawerBadge(viewState.getShowHistoryIndicator());
    }

    private void handleHubViewStateUpdate(OfferListType state) {

        // `drawUIState` relies on `viewModel.isHubView()` to determine the state of the screen
        drawUIState();
        // Returning from the hub view to the map, unless a place search is pending, refreshes
        // offers for the visible bounds with the loader and preselected category.
        if (state == OfferListType.AFTER_HUB_VIEW && !mIsAfterSearch) {
            changeTopFiltersVisibility(false);
            if (mGoogleMap != null) {
                LatLngBounds latLngBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
                refreshOffers(latLngBounds, true);
            }
        }
    }

    /**
     * A visible banner updates both the list data and the first child of the panel's slideable
     * view, when that child is a banner view; Gone only hides that child.
     */
    private void handleMapBannerViewState(MapBannerViewState viewState) {
        if (viewState instanceof MapBannerViewState.Visible) {
            ComponentMapBanner mapBannerModel = ((MapBannerViewState.Visible) viewState).getMapBanner();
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

    /**
     * Rebuilds the share button content each time: the container is emptied, then a days-left
     * counter or a pending or gift icon is added in its center.
     */
    private void handleShareButtonViewState(ShareButtonViewState shareButtonViewState) {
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

        // The view was inflated with the container as parent, so it carries FrameLayout params
        // whose gravity can be set to center.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) deepView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        deepView.setLayoutParams(layoutParams);

        binding.getShareButtonContainer().addView(deepView);
    }

    private View handleShareButtonViewStateDaysLeft(ShareButtonViewState.DaysLeft daysLeftModel) {
        ViewExpiringBonusDaysLeftBinding expiringBonusDaysLeftBinding = ViewExpiringBonusDaysLeftBinding
                .inflate(getLayoutInflater(), binding.getShareButtonContainer(), false);
        final int daysLeft = daysLeftModel.getDaysLeft();
        // Zero or negative days show "< 1" instead of the number.
        if (daysLeft > 0) {
            expiringBonusDaysLeftBinding.viewExpiringBonusDaysLeftTitleTv.setText(String.valueOf(daysLeft));
        } else {
            expiringBonusDaysLeftBinding.viewExpiringBonusDaysLeftTitleTv.setText("< 1");
        }

        final int daysLeftTitleTextStyle;
        // Color by days left: 16 to 30 is green, 6 to 15 yellow, anything else red, so 20 is
        // green, 10 yellow, 3 red and 45 red.
        if (16 <= daysLeft && daysLeft <= 30) {
            daysLeftTitleTextStyle = R.style.TextLh12spTs12spWalsheimMediumDeepGreen;
        } else if (6 <= daysLeft && daysLeft <= 15) {
            daysLeftTitleTextStyle = R.style.TextLh12spTs12spWalsheimMediumDeepYellow;
        } else {
            daysLeftTitleTextStyle = R.style.TextLh12spTs12spWalsheimMediumDeepRed;
        }

        expiringBonusDaysLeftBinding.viewExpiringBonusDaysLeftTitleTv.setTextAppearance(daysLeftTitleTextStyle);
        // Plural form chosen by the days count, e.g. "day" for 1 and "days" for 5.
        expiringBonusDaysLeftBinding.viewExpiringBonusDaysLeftTextTv.setText(getResources().getQuantityString(R.plurals.days, daysLeft));
        return expiringBonusDaysLeftBinding.getRoot();
    }

    private View handleShareButtonViewStatePendingOrGiftBox(@DrawableRes int drawableId) {
        ViewMapShareButtonImageBinding shareButtonImageBinding = ViewMapShareButtonImageBinding
                .inflate(getLayoutInflater(), binding.getShareButtonContainer(), false);
        shareButtonImageBinding.viewMapShareButtonImageIv.setImageResource(drawableId);
        return shareButtonImageBinding.getRoot();
    }

    /**
     * A null type hides the current tooltip; a VerticalPill type shows a tooltip above the tab at
     * its position, if that tab's view holder is laid out.
     */
    private void handleTooltipEvent(@Nullable TooltipShower.TooltipType type) {
        if (type == null) {
            // -- hide tooltip event
            hideTooltip();
            return;
        }

        if (type instanceof TooltipShower.TooltipType.VerticalPill) {
            TooltipShower.TooltipType.VerticalPill verticalPill = (TooltipShower.TooltipType.VerticalPill) type;
            int position = verticalPill.getPosition();

            RecyclerView.ViewHolder holder = binding.getVerticalsTabs()
                    .findViewHolderForAdapterPosition(position);

            // A tab that is not on screen has no view holder, so no tooltip is shown for it.
            if (holder == null) {
                return;
            }

            View anchor = holder.itemView;
            // The dismiss lambda reads the field when it runs, so it clears whatever tooltip
            // mTooltip holds at that time.
            mTooltip = mTooltipShower.showTooltip(anchor,
                    R.string.grab_drink_bite_get_cash_back,
                    null,
                    () -> onTooltipDismissed(mTooltip),
                    Gravity.TOP,
                    TooltipShower.TooltipSize.ONE_AND_HALF_SCREEN);
        }
    }

    /**
     * With animation the items slide out and both containers are set GONE when it ends; without it
     * both are hidden at once.
     */
    private void hideAddRestaurantPopupMenu(boolean withAnim) {
        if (withAnim) {
            final Animation slideOut = AnimationUtils.loadAnimation(getMainActivity(), R.anim.slide_out_to_bottom);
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

    /**
     * Hides the gauge, the sliding banner and the popup; each view is checked because a layout may
     * lack it.
     */
    private void hideDealometer() {
        Timber.d("Dealometer: hidden");
        if (binding.getDealometerGaugeImageView() != null)
            binding.getDealometerGaugeImageView().setVisibility(View.GONE);
        if (binding.getDealometerSlidingBanner() != null)
            binding.getDealometerSlidingBanner().setVisibility(View.GONE);
        if (binding.getDealometerPopupDialogContainer() != null)
            binding.getDealometerPopupDialogContainer().setVisibility(View.GONE);
    }

    /**
     * Keeps the loading screen up for at least a configured time from the start of the refresh.
     * Worked example: a 2.0 s minimum is 2000 ms; after 800 ms delayLoading is -1200, so the
     * loading container is hidden 1200 ms later; after 2500 ms it is hidden at once.
     */
    private void hideLoadingAnimationOrProgressBarAfterRefreshFinished() {
        long currentTime = System.currentTimeMillis();
        long tsRefreshOffersElapsedTime = currentTime - msRefreshOffersStarted;
        long minimumTime;
        if (App.isColdStarted) {
            minimumTime = (long) (mConfigProvider.getMinimumTimeLoadingScreenDisplayedColdStartValue() * 1000.0);
        } else {
            minimumTime = (long) (mConfigProvider.getMinimumTimeLoadingScreenDisplayedBackgroundValue() * 1000.0);
        }
        long delayLoading = tsRefreshOffersElapsedTime - minimumTime;
        if (delayLoading < 0) {
            Completable loadingCompletable = RxUtils.asyncCompletable(() -> Boolean.TRUE);
            unsubscribeOnDestroyView(loadingCompletable.delay((-1 * delayLoading), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::hideLoadingContainer,
                            new ErrorLoggingConsumer()));
        } else {
            getMainActivity().setLoadingContainerVisible(false);
        }
        // The progress bar is hidden immediately in both cases; only the loading container waits.
        getMainActivity().setContainerPBVisible(false);
    }

    private void hideWrongSiteDialogContainer() {
        if (binding.getWrongSiteDialogContainer() != null) {
            binding.getWrongSiteDialogContainer().setVisibility(View.GONE);
        }
    }

    /**
     * The drawer must be found before the toolbar and drawer are set up, and the map is requested
     * before the other views are configured.
     */
    private void initAndSetupViews() {
        initDrawer();
        setupToolbar();
        setupDrawer();
        initMap();
        setupViews();
    }

    /**
     * Runs from onAttach, so the view model and offer data exist before onCreateView uses the list
     * type to inflate the binding.
     */
    private void initDependencies(Context context) {

        AppDependencyProvider appDependencyProvider = App.getDependencyProvider(context);
        mOfferHandler = appDependencyProvider.getOfferHandler();
        mReferralCtaConfigs = appDependencyProvider.getReferralCtaConfigs();

        MapViewModelFactory mapViewModelFactory = new MapViewModelFactory(appDependencyProvider, mOfferHandler);
        // Scoped to this fragment, so the same view model survives view recreation while the
        // fragment lives.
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
        // The list data shares the view model's hub and map category data, so tab selections made
        // through the view model reach the list.
        offersDataInterface = new OffersData(viewModel.getHubViewFilteringOfferDataCategory(), viewModel.getOfferCategoryData(),
                mOfferHandler);
        oneLinkHandler = appDependencyProvider.getOneLinkHandler();
        mAppMonitor = appDependencyProvider.getAppMonitor();

        // The host context must be a MainActivity; the navigators are built on it.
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

    /**
     * Drawer views are found only when the activity has a root fragment; otherwise they stay null
     * and drawer setup is skipped.
     */
    private void initDrawer() {
        if (getMainActivity().getRootFragment() != null) {
            mDrawerLayout = getMainActivity().findViewById(R.id.drawer);
            mDrawerList = getMainActivity().findViewById(R.id.left_drawer);
        }
    }

    /**
     * With selected filters the icon shows their count in a bordered box, e.g. 2 filters show "2";
     * with none it shows the list type's filter icon without text, background or padding.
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

    /**
     * Both listeners are registered from onCreate, so results from the expiring bonus and referral
     * dialogs are received with this fragment as lifecycle owner.
     */
    private void initFragmentResultListeners() {
        // If you need any other listener, add it there
        setExpiringBonusModalDialogFragmentResultListener();
        setReferralCtaRebrandedDialogFragmentResultListener();
    }

    /**
     * Requests the map through a Single created on the main thread; the map then arrives in
     * onMapObjectReceived, and the subscription is disposed on stop.
     */
    private void initMap() {
        initialPageLoadTracker.initMap();
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);

        // requestMapAsync only asks for the map when the map fragment is added and not being
        // removed; otherwise the Single never emits.
        Single<Object> mapSingle = Single.<Object>create(emitter -> requestMapAsync(mapFragment, emitter))
                 .subscribeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver<Object> observer = new ConsumerSingleObserver<>(this::onMapObjectReceived, this::onMapAsyncError);
        mapSingle.subscribe(observer);
        unsubscribeOnStop(observer);
    }

    /**
     * The custom layout manager is what lets the panel and other callbacks turn list scrolling on
     * and off.
     */
    private void initRecyclerView() {
        binding.getRvOffers().addItemDecoration(new OfferCardsItemDecoration(getMainActivity()));
        CustomLayoutManager layoutManager = new CustomLayoutManager(getMainActivity());
        binding.getRvOffers().setLayoutManager(layoutManager);
        // Keeps up to 20 offscreen item views ready so scrolling back does not rebind them.
        binding.getRvOffers().setItemViewCacheSize(20);
    }

    private void initToolbarButtons(boolean isHubIconFilterVisible) {
        if (isHubIconFilterVisible) {
            binding.getHubViewRightDrawerButton().setVisibility(View.VISIBLE);
            binding.getHubViewLeftDrawerButton().setVisibility(View.GONE);
        } else {
            binding.getHubViewRightDrawerButton().setVisibility(View.GONE);
            binding.getHubViewLeftDrawerButton().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Spacing is added before the tabs adapter, and tab clicks pass through onVerticalsTabClick so
     * they are ignored while isTabsClickEnabled is false.
     */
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

    private void initVerticalsTabsList() {
        RecyclerView.ItemAnimator itemAnimator = binding.getVerticalsTabs().getItemAnimator();
        // Change animations are off so updating a tab's state does not cross-fade it.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        initVerticalsTabsAdapter();
    }

    /**
     * All observers are tied to the view lifecycle, so they stop with the view and are registered
     * again each onViewCreated.
     */
    private void initViewModelObservers() {
        viewModel.billboard().observe(getViewLifecycleOwner(), this::processBillboard);
        viewModel.mapBannerViewState().observe(getViewLifecycleOwner(), this::handleMapBannerViewState);
        viewModel.offerVerticalsTabs().observe(getViewLifecycleOwner(), this::setVerticalsTabsViewState);
        viewModel.shareButtonViewState().observe(getViewLifecycleOwner(), this::handleShareButtonViewState);
        viewModel.getShouldSignOut().observe(getViewLifecycleOwner(), o -> onShouldSignOut(o));
        viewModel.isReferralCtaLoaded().observe(getViewLifecycleOwner(), o -> onReferralCtaLoaded(o));
        viewModel.isHistoryAndCashOutsLoaded().observe(getViewLifecycleOwner(), completed -> onHistoryAndCashOutsLoaded(completed));
        // The list type drives drawUIState and, on leaving the hub view, a refresh.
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

    private void initViews() {
        initDrawer();
        drawUIState();
        initRecyclerView();
        showBottomBar();
        setupListeners();
    }

    /**
     * Exception types that send the user to the full-screen network issue page instead of the
     * snackbar; UnknownHostException and SSLHandshakeException are already IOException subtypes.
     */
    private boolean isNetworkError(Throwable error) {
        return error instanceof EmptyApiResponseException || error instanceof AuthException || error instanceof TimeoutException
                || error instanceof AmazonClientException || error instanceof IOException
                || error instanceof UnknownHostException || error instanceof SSLHandshakeException
                || error instanceof CertPathValidatorException || error instanceof JSONException
                || error instanceof UndeclaredThrowableException;
    }

    /**
     * Claimable means the offer limit is not reached, not known to have under one remaining offer,
     * and not already accepted. Worked example: a stored remaining amount of 0 is not claimable,
     * while no stored amount does not block the claim.
     */
    private Boolean isOfferAtUserLocationClaimable(Offer offer) {
        Realm realm = getMainActivity().getRealm();
        boolean offerLimitReached = OfferUtils.isOfferLimitReached(offer);
        Optional remainingAmount = Optional.fromNullable(OfferRealmUtilsKt.remainingOffersAmountByOfferUuid(realm, offer.getUuid()));
        boolean noOffersRemaining = remainingAmount.isPresent() && ((Integer) remainingAmount.get()).intValue() < 1;
        boolean alreadyAccepted = offer.getState() != null
                && OfferLocalState.from(offer.getState().getStatus()) == OfferLocalState.ACCEPTED;
        return !offerLimitReached && !noOffersRemaining && !alreadyAccepted;
    }

    private boolean isOffersListVisible() {
        return binding.getSlidingPanelLayout() != null && binding.getSlidingPanelLayout().getVisibility() == View.VISIBLE
                && binding.getSlidingPanelLayout().getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
    }

    private void recalcGoogleMapAndFooterViewsPadding(final View view) throws Exception {
        calcGoogleMapAndFooterViewsPadding(false);
    }

    /**
     * Each animation step clears the gauge's click listener, so taps during the sequence do
     * nothing until enableDealometerGaugeClick sets it again.
     */
    private void showDealometerInitialImage(final Optional opt) throws Exception {
        if (binding.getDealometerGaugeImageView() != null) {
            Timber.i("Dealometer: shown INITIAL image");
            binding.getDealometerGaugeImageView().setImageResource(R.drawable.dealometer_initial);
            binding.getDealometerGaugeImageView().setOnClickListener(null);
        }
    }

    /**
     * The animated drawable is loaded through Glide, which plays it inside the gauge image view.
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
     * The out animation only runs if the banner is still visible, e.g. not already dismissed by a
     * tap.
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
     * Success needs exactly one non-empty offer uuid whose stored offer belongs to the requested
     * site; any other result hides the progress bar and only logs.
     */
    private void onOfferAtUserLocationDetailsFetched(String siteUuid, Realm realm, List offerUuids) throws Exception {
        if (offerUuids.size() == 1 && !TextUtils.isEmpty((CharSequence) offerUuids.get(0))) {
            Timber.i("OfferAtUserLocation: fetchOfferAtUserLocationDetails for siteUuid=%s was successful", siteUuid);
            Offer offer = App.getInstance().getRealmHelper()
                    .findFirstWithEqualTo(realm, Offer.class, "uuid", (String) offerUuids.get(0));
            // The stored offer must belong to the requested site; otherwise no modal is shown.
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
     * A failed lookup is logged and reported, and the progress bar shown before the at-site flow
     * is hidden.
     */
    private void onOfferAtUserLocationDetailsError(String siteUuid, Throwable throwable) throws Exception {
        Timber.e(throwable, "OfferAtUserLocation: fetchOfferAtUserLocationDetails for siteUuid=%s error", siteUuid);
        CrashlyticsHelper.logException(throwable);
        getMainActivity().setContainerPBVisible(false);
    }

    /**
     * Scrolls the tabs back to the start once the vertical pill tooltip is dismissed.
     */
    private void onTooltipDismissed(final Tooltip tooltip) {
        mTooltip = null;
        binding.getVerticalsTabs().smoothScrollToPosition(0);
    }

    private void hideLoadingContainer() throws Exception {
        if (getMainActivity() != null) {
            getMainActivity().setLoadingContainerVisible(false);
        }
    }

    /**
     * Bridges the map callback to the Single: onMapReady's map goes straight to onSuccess. A map
     * fragment that is not added or is being removed gets no request, so the Single never emits.
     */
    private static void requestMapAsync(final SupportMapFragment mapFragment, final SingleEmitter<Object> emitter) throws Exception {
        final com.google.android.gms.maps.OnMapReadyCallback callback = emitter::onSuccess;
        if (mapFragment.isAdded() && !mapFragment.isRemoving()) {
            mapFragment.getMapAsync(callback);
        }
    }

    /**
     * Only a GoogleMap is passed to onMapReady. Any other object arriving through the
     * untyped Single is silently ignored.
     */
    private void onMapObjectReceived(final Object mapObject) throws Exception {
        if (!(mapObject instanceof GoogleMap)) {
            return;
        }
        GoogleMap map = (GoogleMap) mapObject;
        onMapReady(map);
    }

    /**
     * Without a map the screen cannot show offers, so the no-offers route is opened.
     */
    private void onMapAsyncError(final Throwable throwable) throws Exception {
        Timber.e(throwable, "On get map async error");
        showNoOffers();
    }

    /**
     * Tab clicks are dropped while a refresh is running or has not finished.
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
     * The view model asked for sign-out; auth data is cleared with the forced logged-out reason.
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
     * Rebuilds list and markers without a new adapter once history and cash-outs are loaded.
     */
    private void onHistoryAndCashOutsLoaded(final Boolean completed) {
        updateVisibleOffersParamsListMarkers(false);
    }

    /**
     * Selects the tapped pin, counts it, tracks it with its site's dealometer values and sizes the
     * panel to the selected offer.
     */
    private boolean onMarkerClick(final Marker marker) {
        onDragCall = false;
        App.getPrefsManager().incNumPinsClicked();

        markerClick(marker);
        Offer mActiveOffer = mOfferHandler.getSelectedOffer(getMainActivity().getRealm());
        if (mActiveOffer != null && mActiveOffer.isValid()) {
            String siteUuid = mActiveOffer.getSiteUuid();
            Boolean dealometerActive = null;
            Integer dealometerValue = null;
            // A separate Realm instance is opened for the lookup and closed by try-with-resources.
            try (Realm realm = Realm.getInstance(App.getAppDependencyProvider().realmConfigs())) {
                dealometerValue = RealmUtilsKt.offersLimitBySiteUuid(realm, siteUuid);
            }
            // dealometerActive stays null when there is no limit value; otherwise it is true for a
            // value above 0, e.g. 3 gives true and 0 gives false.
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
        // Returning true consumes the tap, so the map does not run its default marker behavior of
        // centering the camera and opening an info window.
        return true;
    }

    private void onMoreOffersRequested(final String siteUuid) {
        requestMoreOffersPrefs.setMoreOffersRequested(siteUuid);
    }

    /**
     * Routes list adapter actions: billboard and action button clicks open links, lite map and
     * expand clicks leave the hub view, and pin, filter tab, card and banner clicks go to the view
     * model.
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
     * Closes the wrong-site dialog and claims anyway with the queue option set.
     */
    private void onWrongSiteClaimClick(final Offer offer, final boolean withScrollAfter, final View v) {
        hideWrongSiteDialogContainer();
        onOfferClaimClicked(offer, withScrollAfter, true);
    }

    private void onWrongSiteCloseClick(final View v) {
        hideWrongSiteDialogContainer();
    }

    /**
     * Tracks the distance to the site in miles and opens navigation to it; without an offer
     * location only the dialog closes.
     */
    private void onWrongSiteDirectionsClick(Offer offer, View view) {
        hideWrongSiteDialogContainer();
        Location offerLocation = Utils.getOfferLocation(offer);
        if (offerLocation != null) {
            UserLocation userLocation = App.getInstance().getLocationServiceUtils().getUserLocation();
            // distance is converted from meters to miles
            mAnalyticTracker.trackDirectionsToSite(offer,
                    Utils.calcDistance(userLocation.getLatitude().doubleValue(),
                            userLocation.getLongitude().doubleValue(), offerLocation.getLatitude(),
                            offerLocation.getLongitude()) / 1609.344);
            navigationRouter.route(new LegacyMapNavigationEvent.StartMapsNavigation(offerLocation.getLatitude(),
                    offerLocation.getLongitude()));
        }
    }

    /**
     * Runs after the first layout pass following a refresh: sends tracking duration data, the hub
     * view event in hub view, then the map view event.
     */
    private void trackMapViewAfterRefresh(List<Offer> offers, View view) throws Exception {
        viewModel.collectAndSendTrackingDurationData(null);
        if (viewModel.isHubView()) {
            trackHubView(offers, locationTerritory, userLocationTerritory);
        }
        addGLListenerToTrackMapView(offers, locationTerritory, userLocationTerritory);
    }

    /**
     * Sends the user state with the given location, and that request's result continues the
     * refresh chain.
     */
    private static ObservableSource updateUserWithLocation(App app, android.location.Location location)
            throws Exception {
        UserState state = new UserState(true, location);
        return app.getMobileUIApiClient().getUpdateUser(state, false, null, null);
    }

    /**
     * Uses the stored user uuid when a user is loaded and present in Realm; otherwise it takes the
     * last location and updates the user with it before the refresh continues.
     */
    private ObservableSource loadUserIfNeeded(Optional optional) throws Exception {
        App app = App.getInstance();
        boolean isUserMissing;
        try (Realm defaultInstance = app.getRealmHelper().getDefaultInstance()) {
            isUserMissing = app.getUser(defaultInstance) == null;
        }
        // Both checks are needed: the loaded flag alone is not enough if no user is stored in
        // Realm.
        if (App.isUserLoaded && !isUserMissing) {
            return Observable.just(Optional.fromNullable(App.getPrefsManager().getUserUuid()));
        }
        return App.getLocationServiceUtilsStatic(requireContext()).getLastLocationTask()
                .flatMap(location -> updateUserWithLocation(app, location));
    }

    private void onUserLoadedForRefresh(Optional optional) throws Exception {
        viewModel.onUserLoaded();
    }

    private ObservableSource convertRefreshBounds(LatLngBounds bounds, Optional optional) throws Exception {
        return viewModel.convertBoundingBox(bounds);
    }

    private void onAppealChecked(Optional optional) throws Exception {
        getMainActivity().showAppealContainerIfNecessary();
    }

    /**
     * Runs inside the refresh chain: it marks the user loaded, checks the appeal screen on the
     * main thread, optionally preselects a category and requests offers for the bounds. No
     * category, or the convenience store category, sends an empty category string.
     */
    private ObservableSource requestOffersInBounds(boolean preselectCategory, LatLngBounds bounds) throws Exception {
        App.isUserLoaded = true;
        // the appeal check runs in the background, its result is shown on the main thread
        Observable appealObservable = RxUtils.async(() -> App.showAppeal).observeOn(AndroidSchedulers.mainThread());
        Consumer<Optional> onAppealChecked = this::onAppealChecked;
        Disposable disposable = appealObservable.subscribe(onAppealChecked, new ErrorLoggingConsumer());
        unsubscribeOnStop(disposable);

        if (preselectCategory) {
            viewModel.setupPreselectedCategory();
        }

        String category = "";

        if (viewModel.getSelectedOfferCategory() != null && viewModel.getSelectedOfferCategory() != OfferCategory.CONVENIENCE_STORE) {
            category = viewModel.getSelectedOfferCategory().name();
        }

        MobileUIApiClient mobileUIApiClient = App.getInstance().getMobileUIApiClient();
        return mobileUIApiClient.refreshOffers(
                bounds.northeast.latitude, bounds.northeast.longitude, bounds.southwest.latitude, bounds.southwest.longitude,
                category, App.getInstance().getLocationServiceUtils().getUserLocation(), viewModel.isHubView());
    }

    /**
     * Runs on the background chain before results reach the main thread, so the view model's data
     * is loaded before onRefreshOffersSuccess.
     */
    private void loadDataAfterRefresh(boolean preselectCategory, OffersResponseLocal offersResponse) throws Exception {
        viewModel.loadDataOnInit(preselectCategory);
    }

    /**
     * A new refresh removes the previous error snackbar as soon as it subscribes.
     */
    private void dismissSnackbarOnRefreshSubscribe(Disposable disposable) throws Exception {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    /**
     * Disposal, e.g. on stop or on switching to the hub view, still hides the progress bar.
     */
    private void hideRefreshProgress() throws Exception {
        getMainActivity().setContainerPBVisible(false);
    }

    private void onRefreshOffersSuccess(boolean preselectCategory, OffersResponseLocal offersResponse) throws Exception {
        onRefreshOffersFinished(offersResponse, preselectCategory);
    }

    private void onRefreshOffersError(LatLngBounds bounds, boolean preselectCategory, Throwable throwable) throws Exception {
        processRefreshError(throwable, bounds, preselectCategory);
    }

    /**
     * Gauge taps toggle the banner: a visible banner slides out, a hidden one is tracked with the
     * margin state and slides in.
     */
    private void onDealometerGaugeImageClick(View view) {
        if (binding.getDealometerSlidingBanner() != null) {
            if (binding.getDealometerSlidingBanner().getVisibility() == View.VISIBLE) {
                dealometerSlidingBannerOutAnimation();
            } else {
                mAnalyticTracker.trackMarginBannerExpand(App.getPrefsManager().getGasOfferMarginState(), mOfferHandler.getAverageGasOfferMargin(mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm())));
                dealometerSlidingBannerInAnimation();
            }
        }
    }

    /**
     * -1 is the value of Activity.RESULT_OK; that result opens bonus details, while any other
     * result, including a missing key, tries the referral CTA instead.
     */
    private void onExpiringBonusModalResult(String requestKey, Bundle result) {
        if (result.getInt("EXPIRING_BONUS_MODAL_RESULT_CODE_KEY", 0) == -1) {
            showExpiringBonusDetails(ExpiringBonusAnalyticLocation.BeginningModal);
        } else {
            Timber.d("Back from Expiring bonus, try show referral CTA");
            showReferralCtaIfNecessary();
        }
    }

    private static void emitCameraIdle(ObservableEmitter emitter) {
        emitter.onNext(Optional.absent());
    }

    /**
     * Registers the idle listener only while the fragment is added and not being removed and the
     * map exists; each idle then emits an absent value.
     */
    private void subscribeToCameraIdle(ObservableEmitter emitter) throws Exception {
        if (isAdded() && !isRemoving()) {
            if (mGoogleMap != null) {
                mGoogleMap.setOnCameraIdleListener(() -> emitCameraIdle(emitter));
            }
        }
    }

    /**
     * Idle events after the activity is gone are ignored.
     */
    private void onCameraIdleEvent(Object event) throws Exception {
        if (getMainActivity() != null) {
            onCameraIdle();
        }
    }

    private static void logCameraIdleError(Throwable throwable) throws Exception {
        Timber.e(throwable, "On trying to handle next event on camera idle listener");
    }

    /**
     * Only a result of -1 (Activity.RESULT_OK) opens the referral screen.
     */
    private void onReferralCtaResult(String requestKey, Bundle result) {
        if (result.getInt("REFERRAL_CTA_RESULT_CODE_KEY", 0) == -1) {
            navigationRouter.route(new LegacyMapNavigationEvent.OpenReferral(false,
                    ShareViewCameFrom.InviteFriendsMenuOption));
        }
    }

    /**
     * Sizes the collapsed panel to the first offer plus the rows above it. Worked example: a promo
     * code and the only-zero-remaining item make the first offer position 2; a selected pin resets
     * it to 0. A missing offer view falls back to the dimension height.
     */
    private void updateSlidingPanelHeight(View view) throws Exception {
        if (binding.getSlidingPanelLayout() != null && binding.getRvOffers() != null
                && binding.getRvOffers().getLayoutManager() != null
                && binding.getRvOffers().getLayoutManager().getChildCount() > 0) {
            FeaturedPromoCodeModel model = viewModel.latestFeaturedPromoCodeModel(offersDataInterface.areOffersNotEmpty());
            // position of the first offer, after the optional promo code and status items
            int offerPosition = model != null ? 1 : 0;
            if (offersDataInterface.isShowingOnly0RemainingOffers()) {
                offerPosition++;
            }
            if (mSelectedMarker != null) {
                offerPosition = 0;
            }
            View offerView = binding.getRvOffers().getLayoutManager().findViewByPosition(offerPosition);
            int offerHeight = offerView != null ? offerView.getMeasuredHeight()
                    : (int) getResources().getDimension(R.dimen.map_sliding_layout_offer_height);
            // The panel height is the sum of the tab, promo code, zero-remaining and offer heights
            // plus the extra height.
            mSlidingPanelHeight = getTabsViewHeight() + getInstacartViewHeight()
                    + getOnly0RemainingOffersViewHeight() + offerHeight + getAdditionalHeight();
            setPanelHeight(mSlidingPanelHeight);
            setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            addGoogleMapAndFooterViewsPadding();
        }
    }

    private void onAddRestaurantCustomerClick(View view) {
        mAnalyticTracker.trackTapCustomerOrUserRestaurantCTA("Customer");
        hideAddRestaurantPopupMenu(false);
        navigationRouter.route(LegacyMapNavigationEvent.OpenRequestRestaurant.INSTANCE);
    }

    private void onAddRestaurantOwnerClick(View view) {
        mAnalyticTracker.trackTapCustomerOrUserRestaurantCTA("Restaurant Owner");
        hideAddRestaurantPopupMenu(false);
        navigationRouter.route(new LegacyMapNavigationEvent.OpenUrl(UrlUtils.createRestaurantWorkAtOrOwnerTrackUrl(userLocationTerritory)));
    }

    /**
     * Clears the search text and place; no refresh is made.
     */
    private void onClearSearchClick(View view) {
        mAutocompleteFragment.setText("");
        mSelectedPlace = null;
        mIsAfterSearch = false;
    }

    private void onDrawerCloseClick(View view) {
        mDrawerLayout.closeDrawers();
    }

    /**
     * After the hub view the button goes back to the hub view; otherwise it opens or closes the
     * left drawer once offers are loaded.
     */
    private void onDrawerToggleClick(View view) {
        if (viewModel.getOfferListType() == OfferListType.AFTER_HUB_VIEW) {
            viewModel.clearPreselectedVerticalsTab();
            viewModel.turnOnHubView();
        } else if (areOffersLoaded) {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawers();
            } else {
                mDrawerLayout.openDrawer(GravityCompat.START);
            }
        }
    }

    private void onToolbarNavigationClick(View view) {
        Timber.d("setToolbarNavigationClickListener");
        if (areOffersLoaded) {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawers();
            } else {
                mDrawerLayout.openDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * Keeps the filter tabs directly below the visible part of the app bar: a 168 px bar with a
     * -60 px offset puts them at y 108.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding.getRvFilterTabs() != null && appBarLayout != null) {
            binding.getRvFilterTabs().setY(appBarLayout.getHeight() + verticalOffset);
        }
    }

    /**
     * Filter tab clicks go through the same path as list adapter actions.
     */
    private void onFilterTabClick(OfferCategory category, boolean isSelected) {
        offerListClickListener.onClick(new OfferListAdapterAction.OnOfferFilterTabClick(category));
    }

    private void scrollFilterTabsTo(int position) {
        binding.getRvFilterTabs().scrollToPosition(position);
    }

    private void onCancelClaimViewClick(View view) {
        onCancelClaimClick();
    }

    private void onClaimAnotherGradeViewClick(View view) {
        onClaimAnotherGrade();
    }

    private void onShareButtonContainerViewClick(View view) {
        onShareButtonContainerClick();
    }

    private void onDealometerPopupCloseIconClick(View view) {
        onDealometerPopupDialogCloseClick();
    }

    private void onDealometerPopupCloseTextClick(View view) {
        onDealometerPopupDialogCloseClick();
    }

    private void onDealometerPopupLearnMoreViewClick(View view) {
        onDealometerPopupDialogLearnMoreClick();
    }

    private void onLearnWhyButtonViewClick(View view) {
        onDealometerSlidingBannerLearnWhyButtonClick();
    }

    private void onMapBannerViewClick(View view) {
        onMapBannerClick();
    }

    /**
     * Any touch hides the no-cash-back dialog and is consumed, so nothing below receives it.
     */
    private boolean onNoCashBackContainerTouch(View view, MotionEvent motionEvent) {
        binding.getThereSNoCashBackContainer().setVisibility(View.GONE);
        return true;
    }

    private void onSearchThisAreaViewClick(View view) {
        searchThisAreaClick();
    }

    private void onLocationViewClick(View view) {
        onLocationClick();
    }

    private void onRequestStationsViewClick(View view) {
        onRequestStationsClick();
    }

    private void onFiltersIconViewClick(View view) {
        onFiltersIconClick();
    }

    /**
     * Tracks the more-info tap and closes the at-site modal.
     */
    private void onAtSiteModalMoreInfoClick(Offer offer, View view) {
        viewModel.trackAtSiteModalMoreInfoClick(offer);
        hideWrongSiteDialogContainer();
    }

    /**
     * A still-created offer is claimed; one in any other state opens its details instead, marked
     * as coming from the user's site location.
     */
    private void onAtSiteModalClaimClick(Offer offer, View view) {
        hideWrongSiteDialogContainer();
        if (offer.isValid()) {
            if (OfferLocalState.from(offer.getState() == null ? null : offer.getState().getStatus())
                    == OfferLocalState.CREATED) {
                viewModel.trackAtSiteModalClaimButtonClick(offer);
                onClaimOfferClick(offer, false);
            } else {
                viewModel.showDetails(offer.getUuid(), "USER_AT_SITE_LOCATION", true, false);
            }
        }
    }

    private void onExpiringBonusTooltipDismissed() {
        mTooltip = null;
    }

    /**
     * Retrying refreshes the same bounds with the same loader choice as the failed attempt.
     */
    private void onNetworkErrorRetryClick(LatLngBounds bounds, boolean preselectCategory, View view) {
        refreshOffers(bounds, preselectCategory);
    }

    private void onOpenAppSettingsClick(View view) {
        new ActivityContextNavigator(getMainActivity()).openAppSettings();
    }

    private void onTooltipDismissed() {
        mTooltip = null;
    }

    /**
     * Cash out opens only when the balance text is not empty.
     */
    private void onBalanceHeaderClick(TextView balanceView, View view) {
        if (!TextUtils.isEmpty(balanceView.getText())) {
            navigationRouter.route(LegacyMapNavigationEvent.OpenCashOut.INSTANCE);
        }
    }

    /**
     * Makes the given pin the selected one: the previous pin is unselected, the offer at the pin's
     * position becomes the selected offer and is moved to the top, and the list and padding are
     * rebuilt.
     */
    private void markerClick(Marker marker) {
        Realm realm = getMainActivity().getRealm();
        // Realm is brought up to date first so the selected offer read below is current.
        App.getInstance().getRealmHelper().syncRealm(realm);
        MapPinsUtils.unselectMarker(getMainActivity(), mOfferHandler, mSelectedMarker);
        mSelectedMarker = marker;
        mOfferHandler.setSelectedOffer(marker.getPosition());
        Offer selectedOffer = mOfferHandler.getSelectedOffer(realm);
        if (selectedOffer != null && selectedOffer.isValid()) {
            mOfferHandler.showSelectedOfferOnTop(selectedOffer.getUuid());
            // An offer already accepted at that location is preferred for the pin's selected look
            // over the tapped one.
            Offer offerToSelect = mOfferHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(selectedOffer);
            MapPinsUtils.selectMarker(getMainActivity(), mOfferHandler, offerToSelect, mSelectedMarker);
        }
        setupList(mOfferHandler.getCreatedOffersFiltered(realm), mOfferHandler.getCarousels(realm));
        addGoogleMapAndFooterViewsPadding();
    }

    /**
     * Fits the bounds inside the fragment view's measured size with the camera offset as padding;
     * the safe map helpers are used for the camera update.
     */
    private void moveMapCameraToBounds(LatLngBounds bounds, boolean animate) {
        int padding = (int) getResources().getDimension(R.dimen.map_camera_offset);
        int measuredWidth = getView().getMeasuredWidth();
        int measuredHeight = getView().getMeasuredHeight();
        if (animate) {
            GoogleMapExtKt.animateCameraSafe(mGoogleMap, bounds, measuredWidth, measuredHeight, padding);
        } else {
            GoogleMapExtKt.moveCameraSafe(mGoogleMap, bounds, measuredWidth, measuredHeight, padding);
        }
    }

    /**
     * Centers on the point at the default zoom, moving at once or animating.
     */
    private void moveMapCameraToLocation(double latitude, double longitude, boolean animate) {
        CameraPosition.Builder builder = new CameraPosition.Builder();
        builder.target(new LatLng(latitude, longitude));
        builder.zoom(Const.DEFAULT_ZOOM);
        CameraPosition position = builder.build();
        if (animate) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        } else {
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    /**
     * The button only opens the billboard's own action, and only when both the billboard and its
     * button have non-empty actions; the tap is tracked either way.
     */
    private void onActionButtonClick(Billboard billboard) {
        mAnalyticTracker.trackBillboardTapped(billboard);
        if (!TextUtils.isEmpty(billboard.getAction()) && billboard.getButton() != null && !TextUtils.isEmpty(billboard.getButton().getAction())) {
            navigationRouter.route(new LegacyMapNavigationEvent.OpenUrl(billboard.getAction()));
        }
    }

    private void onBillboardClick(Billboard billboard) {
        mAnalyticTracker.trackBillboardTapped(billboard);
        if (!TextUtils.isEmpty(billboard.getAction())) {
            navigationRouter.route(new LegacyMapNavigationEvent.OpenUrl(billboard.getAction()));
        }
    }

    private void onCameraMoveStarted(int reason) {
        // Only a move the user starts by gesture counts as a pan; the map view event reports it.
        isUserPan = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE;
    }

    /**
     * Each idle either handles a settled camera (search button, markers, dealometer animation,
     * tooltips, referral CTA) or, when a first load, a place search or the location button is
     * pending, resets those flags and refreshes the visible bounds.
     */
    private void onCameraIdle() {
        // While the first load waits for location access, idles are ignored entirely.
        if (isIgnoreGoogleMapCameraIdleChange) {
            return;
        }
        LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;

        if (!initLoad && !mIsAfterSearch && !loadOnUserLocation) {
            Timber.d("No need to refresh, try show referral CTA");
            showReferralCtaIfNecessary();

            // The idle after a refresh's zoom finishes that refresh: markers and list are rebuilt,
            // the camera fits them, tabs accept clicks again and the loading UI is hidden.
            if (isNeedToZoomToMarkersOnIdleListener) {
                isNeedToZoomToMarkersOnIdleListener = false;
                updateVisibleOffersParamsListMarkers();
                zoomToMarkersOrLocation(true);
                isTabsClickEnabled = true;
                hideLoadingAnimationOrProgressBarAfterRefreshFinished();
                updateSearchThisAreaButton();
            } else {
                // Plain camera moves only redraw markers; no offers are fetched.
                updateSearchThisAreaButton();
                updateMarkers();

                if (isNeedToAnimateDealometer) {
                    isNeedToAnimateDealometer = false;
                    animateDealometer();
                }

                // At most one tooltip action per idle: an open tooltip is reshown while the
                // expiring bonus tooltip is not yet shown; otherwise the offers-near-you tooltip
                // is shown once when the list has items and no bonus modal was shown; otherwise
                // the c-store tooltip may show.
                if (mTooltip != null && !mTooltipConfigProvider.hasExpiringBonusUnlockFreeGiftTooltipBeenShown()) {
                    mTooltip.dismiss();
                    showTooltip();
                } else if (getMainActivity() != null && getMainActivity().isAppealScreenHidden()
                        && !mTooltipConfigProvider.hasOffersNearYouTooltipBeenShown() && mAdapter.getItemCount() > 0
                        && !wasExpiringBonusModalShown) {

                    mTooltipConfigProvider.setOffersNearYouTooltipHasBeenShown();
                    showTooltip();
                } else if (binding.getVerticalsTabs() != null
                        && binding.getVerticalsTabs().getVisibility() == View.VISIBLE) {
                    viewModel.showCStoreTooltipIfNeeded();
                }
            }

            return;
        }

        // A search or location jump refreshes with the progress bar and no preselected category,
        // while a first load uses the loading card and preselects.
        boolean isAfterSearch = mIsAfterSearch || loadOnUserLocation;

        // Flags are cleared before the refresh so the refresh's own camera moves do not start
        // another one.
        initLoad = false;
        mIsAfterSearch = false;
        loadOnUserLocation = false;
        viewModel.turnOffHubViewForConvenienceStoreCategory();
        refreshOffers(bounds, isAfterSearch);
    }


    /**
     * Tracks the category's button event; restaurants open the add-restaurant menu, other
     * categories the request stations screen, and no category does nothing.
     */
    private void onRequestStationsClick() {
        OfferCategory offerCategory = viewModel.getSelectedOfferCategory();
        if (offerCategory != null && offerCategory.getClickButtonAnalyticsEvent() != null) {
            mAnalyticTracker.trackEvent(offerCategory.getClickButtonAnalyticsEvent());
        }

        if (offerCategory == OfferCategory.RESTAURANT) {
            showAddRestaurantPopupMenu();
        } else if (offerCategory != null) {
            navigationRouter.route(new LegacyMapNavigationEvent.OpenRequestStations(offerCategory));
        }
    }

    private void onCancelClaimClick() {
        binding.getThereSNoCashBackContainer().setVisibility(View.GONE);
    }

    private void onClaimAnotherGrade() {
        navigationRouter.route(new LegacyMapNavigationEvent.OpenGasSelector(true));
    }

    private void onDealometerPopupDialogCloseClick() {
        binding.getDealometerPopupDialogContainer().setVisibility(View.GONE);
    }

    private void onDealometerPopupDialogLearnMoreClick() {
        onDealometerPopupDialogCloseClick();
        navigationRouter.route(new LegacyMapNavigationEvent.OpenUrl("https://support.example/hc/en-us/articles/360022929853"));
    }

    /**
     * Goes back to the user's location, clearing search state. A refresh only follows if a last
     * location exists, through loadOnUserLocation and the next camera idle.
     */
    private void onLocationClick() {
        onDragCall = false;
        updateSearchThisAreaButton();
        mAutocompleteFragment.setText("");
        mSelectedPlace = null;

        mIsAfterSearch = false;
        mLastSearchLocation = null;

        if (App.getInstance().getLocationServiceUtils().getLastLocation() != null) {
            loadOnUserLocation = true;
        }

        isNeedToIncludeUserLocationOnZooming = false;
        goToMyLocation(true);
    }

    private void onFiltersIconClick() {
        navigationRouter.route(LegacyMapNavigationEvent.OpenFilters.INSTANCE);
    }

    /**
     * Without an available expiring bonus the share button opens referral; otherwise it opens
     * bonus details.
     */
    private void onShareButtonContainerClick() {
        ExpiringBonusState expiringBonusState = expiringBonusStateProvider.getExpiringBonusState();

        if (ExpiringBonusUtilsKt.isExpiringBonusNotAvailable(expiringBonusState)) {
            mAnalyticTracker.trackRefCtaClick("map");

            navigationRouter.route(new LegacyMapNavigationEvent.OpenReferral(false, ShareViewCameFrom.FreeGasGiftIcon));
        } else {
            showExpiringBonusDetails(ExpiringBonusAnalyticLocation.TimerCTAOnMap);
        }
    }

    private void onMapBannerClick() {
        viewModel.handleMapBannerClick(getMainActivity());
    }

    /**
     * Tracks the margin state and average margin of the current gas offers, then shows the
     * dealometer popup.
     */
    private void onDealometerSlidingBannerLearnWhyButtonClick() {
        mAnalyticTracker.trackMarginBannerInfoView(
                App.getPrefsManager().getGasOfferMarginState(),
                mOfferHandler.getAverageGasOfferMargin(
                        mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm())));
        binding.getDealometerPopupDialogContainer().setVisibility(View.VISIBLE);
    }

    /**
     * A picked place leaves the hub view, clears other search state and moves the camera there;
     * the camera idle that follows sees mIsAfterSearch and refreshes offers there.
     */
    private PlaceSelectionListener placeListener() {
        return new PlaceSelectionListener() {
            @Override
            public void onError(Status status) {
                Timber.d("An error occurred: %s", status);
                // Only a canceled search is tracked, as a search without a place; other errors are
                // only logged.
                if (status.isCanceled()) {
                    trackUserDidSearchForPlaceEvent(null, getAutoCompleteFragmentTextInput());
                }
            }

            @Override
            public void onPlaceSelected(Place place) {
                mIsAfterSearch = true;
                viewModel.turnOffHubView();
                onDragCall = false;
                updateSearchThisAreaButton();
                mLastSearchLocation = null;
                loadOnUserLocation = false;
                mSelectedPlace = place;
                isNeedToIncludeUserLocationOnZooming = false;
                moveMapCameraToLocation(place.getLatLng().latitude, place.getLatLng().longitude, true);
                trackUserDidSearchForPlaceEvent(place, getAutoCompleteFragmentTextInput());
            }
        };
    }

    /**
     * Sets up the map once it is ready: style, listeners, camera and idle listener, then either a
     * loading state for a first load or cached offers shown at once. Padding, the notification
     * prompt and location permission handling follow in both cases.
     */
    private void onMapReady(GoogleMap googleMapWrapper) {
        initialPageLoadTracker.onMapReady();

        try {
            MainActivity mainActivity = getMainActivity();
            // A style that fails to parse or load is only logged; the map keeps its default style.
            boolean success = googleMapWrapper.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(mainActivity, R.raw.map_style));
            if (!success) {
                Timber.e("Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Timber.e(e, "Can't find style. Error: ");
        }

        mGoogleMap = googleMapWrapper;
        mGoogleMap.setOnCameraMoveStartedListener(onCameraMoveStartedListener);
        // A pending refresh makes this a first load, which ignores camera idles until location
        // access arrives and leaves offers unloaded.
        initLoad = mOfferHandler.isNeedRefreshOffers();
        isIgnoreGoogleMapCameraIdleChange = initLoad;
        areOffersLoaded = !initLoad;

        configureMap(false);

        // The camera starts at the searched place, the last search center or the user location, as
        // chosen by the utils.
        LatLng location = MapPinsUtils.getLocationZoomTo(mSelectedPlace, mLastSearchLocation, App.getInstance().getLocationServiceUtils().getUserLocation());
        moveMapCameraToLocation(location.latitude, location.longitude, false);

        setOnCameraIdleListener();

        App.getInstance().setLocationsForSubstitution(mGoogleMap);

        // First load: the loading card and overlay cover the map, the panel cannot be dragged and
        // is sized to the loading card until the refresh finishes.
        if (initLoad) {
            binding.getLoadingCardText().setText(R.string.getting_your_location);
            displayLoadingCardContainer(View.VISIBLE);
            binding.getOverlayContainer().setVisibility(View.VISIBLE);
            binding.getLlFooterNoOffers().setVisibility(View.GONE);
            setOverMapButtonsContainerVisibility(View.VISIBLE);
            binding.getSlidingPanelLayout().setTouchEnabled(false);
            offersDataInterface.setSelected(true);

            setSlidingPanelLayoutHeightToLoadingViewAndSlightlyMore();
        } else {

            // Cached offers: filtering, list, markers and zoom are rebuilt at once; the zoom is
            // repeated after the next padding pass because the padding is not final yet.
            displayLoadingCardContainer(View.GONE);
            binding.getOverlayContainer().setVisibility(View.GONE);
            mOfferHandler.setUserLocation(App.getInstance().getLocationServiceUtils().getLastLocation());

            // Without a preselected tab, a selected convenience store category still counts as
            // preselected.
            OfferCategory preselectedTab = viewModel.getPreselectedVerticalsTab();
            if (preselectedTab == null && viewModel.getSelectedOfferCategory() == OfferCategory.CONVENIENCE_STORE) {
                preselectedTab = OfferCategory.CONVENIENCE_STORE;
            }
            // Category filtering only applies outside the hub view; in the hub view a null filter
            // is passed.
            mOfferHandler.changeOfferTypeFiltering(getMainActivity().getRealm(),
                    viewModel.isNotHubView() ? preselectedTab : null);

            updateVisibleOffersParamsListMarkers();
            zoomToMarkersOrLocation(false);
            isNeedToZoomToMarkersOnMapPadding = true;

            // The LOW gauge from the previous refresh is shown again only for no tab or the gas
            // tab, and only if gas offers are present.
            if ((preselectedTab == null || preselectedTab == OfferCategory.GAS)
                    && App.getPrefsManager().areDealometerGasOfferMarginsWereLowLastOffersRefresh()
                    && areThereAnyGasOffersInCreatedOnes()) {

                Timber.d("Dealometer: shown LOW image");
                binding.getDealometerGaugeImageView().setImageResource(R.drawable.dealometer_low);
                binding.getDealometerGaugeImageView().setVisibility(View.VISIBLE);
                setDealometerGaugeImageClickListener();
            }

            // The view model is told a refresh started and finished with the cached offers,
            // without a network call.
            viewModel.processOffersRefreshStarting();
            List<Offer> offers = mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm());
            viewModel.processOffersRefreshFinished(new OffersRefreshedProcessingParams(false, offers));
            // The preselected tab is selected in the hub or map category data depending on the
            // current mode.
            if (preselectedTab != null)
                if (viewModel.isHubView())
                    viewModel.getHubViewFilteringOfferDataCategory().select(preselectedTab, true, true);
                else viewModel.getOfferCategoryData().select(preselectedTab, true, true);
        }

        addGoogleMapAndFooterViewsPadding();
        // Devices on SDK 33 and later get the notification permission prompt.
        if (Build.VERSION.SDK_INT >= 33) getMainActivity().showNotificationPermissionPromptDialog();
        showNoLocationPermissionView(!PermissionUtils.isLocationPermissionGranted(getMainActivity()));
        getMainActivity().showLocationPermissionPromptDialog();
    }

    /**
     * Claims only a valid offer whose state is CREATED. Its earning type is first written in a
     * Realm transaction, which is canceled if the write throws, and the activity then runs the
     * claim.
     */
    private void onOfferClaimClicked(Offer offer, boolean addCash, boolean withQueueOption) {
        Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);

        if (offer != null && offer.isValid() && offer.getState() != null && OfferLocalState.from(offer.getState().getStatus()) == OfferLocalState.CREATED) {
            try {
                realm.beginTransaction();
                offer.setEarningType("CASH_AND_CREDIT");
                realm.commitTransaction();
            } catch (Exception e) {
                realm.cancelTransaction();
                Timber.e(e);
            }
            getMainActivity().onOfferClaimClick(new OfferClaimParams(offer, false, addCash, withQueueOption));
        }
    }

    /**
     * Applies a successful refresh: filtering, preferences, analytics, list, markers, zoom,
     * dealometer, drawer, at-site offer, tab preselection and the bonus or referral modals, in
     * that order.
     */
    private void onRefreshOffersFinished(OffersResponseLocal offersResponse, boolean isNeedInitialize) {
        Timber.d("Handling onRefreshOffersFinished with %d offers",
                offersResponse == null || offersResponse.getOffersDetails() == null
                        || offersResponse.getOffersDetails().first == null ? 0
                        : offersResponse.getOffersDetails().first.size());

        mAnalyticTracker.trackSearchThisAreaTime();
        App.getPrefsManager().clearNumPinsClicked();
        // Resets the appeal flag that requestOffersInBounds reads on the next refresh.
        App.showAppeal = false;
        Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);

        // A refresh that needs initializing uses the preselected tab; other refreshes keep the
        // selected category.
        OfferCategory preselectedTab = isNeedInitialize ? viewModel.getPreselectedVerticalsTab() : viewModel.getSelectedOfferCategory();
        mOfferHandler.saveNeedRefreshOffers(false);
        mOfferHandler.setUserLocation(App.getInstance().getLocationServiceUtils().getLastLocation());
        mOfferHandler.clearPinBitmaps();
        // Outside the hub view the filter is the preselected tab, or the convenience store when no
        // tab is preselected and it is the selected category; in the hub view it is null.
        mOfferHandler.changeOfferTypeFiltering(getMainActivity().getRealm(),
                viewModel.isNotHubView() ? preselectedTab == null && viewModel.getSelectedOfferCategory() == OfferCategory.CONVENIENCE_STORE
                        ? OfferCategory.CONVENIENCE_STORE : preselectedTab : null);
        // The second value of the offers details pair holds the gas offer margin state; it is null
        // without a response.
        App.getPrefsManager().saveGasOfferMarginState(
                offersResponse == null || offersResponse.getOffersDetails() == null
                        ? null : offersResponse.getOffersDetails().second);

        List<Offer> offers = mOfferHandler.getCreatedOffersFiltered(realm);
        mAnalyticTracker.trackRefreshOffers(offers.size(),
                Utils.calcOffersCount(offers, OfferCategory.GROCERY.name()),
                Utils.calcOffersCount(offers, OfferCategory.RESTAURANT.name()), true);
        initialPageLoadTracker.onOffersRefreshed(true);

        updBalanceLabel();

        initialPageLoadTracker.startRendering();
        locationTerritory = offersResponse == null
                ? null : offersResponse.getLocationTerritory();
        userLocationTerritory = offersResponse == null
                ? null : offersResponse.getUserLocationTerritory();

        // The view events are sent after the next layout pass, so map bounds and camera describe
        // the new state.
        unsubscribeOnDestroyView(RxUtils.getViewLayoutObservable(binding.getRlMain(),
                true).subscribe(view -> trackMapViewAfterRefresh(offers, view), new ErrorLoggingConsumer()));

        updateVisibleOffersParamsListMarkers();

        // An empty result or the hub view ends the loading now; otherwise the camera zooms to the
        // new markers and the next camera idle finishes the loading.
        if (offers.isEmpty() || viewModel.isHubView()) {
            hideLoadingAnimationOrProgressBarAfterRefreshFinished();
        } else {
            getMainActivity().setContainerPBVisible(true);
            zoomToMarkersOrLocation(true);
            isNeedToZoomToMarkersOnIdleListener = true;
        }

        // Only for no tab or the gas tab, and only when the offer handler reports the dealometer,
        // the gauge shows LOW and the result is saved for the next start.
        if ((preselectedTab == null || preselectedTab == OfferCategory.GAS)
                && mOfferHandler.isShowDealometer(realm)) {
            Timber.d("Dealometer: shown LOW image");
            binding.getDealometerGaugeImageView().setImageResource(R.drawable.dealometer_low);
            binding.getDealometerGaugeImageView().setVisibility(View.VISIBLE);
            binding.getDealometerGaugeImageView().setOnClickListener(null);

            App.getPrefsManager().saveDealometerGasOfferMarginsWereLowLastOffersRefresh(true);
            // The animation only plays on initializing refreshes, and only when it was last shown
            // more than a week ago; otherwise the gauge is clickable at once.
            isNeedToAnimateDealometer = isNeedInitialize && Utils.isDealometerSlidingBannerLastTimeWasShownMoreThanWeekAgo();
            if (!isNeedToAnimateDealometer) setDealometerGaugeImageClickListener();
        } else {
            hideDealometer();
            App.getPrefsManager().saveDealometerGasOfferMarginsWereLowLastOffersRefresh(false);
            isNeedToAnimateDealometer = false;
        }

        // The drawer, tabs and toolbar buttons are usable again now that the refresh is done.
        setDrawerEnabled(true);
        isTabsClickEnabled = true;
        areOffersLoaded = true;

        // May start the at-site modal for the site the user is at.
        showOfferAtUserLocationIfPossible(offers);

        viewModel.processOffersRefreshFinished(new OffersRefreshedProcessingParams(isNeedInitialize, offers));
        // On an initializing refresh the preselected tab is applied; in the map view the tabs list
        // also scrolls to it.
        if (isNeedInitialize && preselectedTab != null)
            if (viewModel.isHubView()) viewModel.onSelectHubViewOfferCategory(preselectedTab, offersDataInterface);
            else {
                OfferCategoryData offerCategoryData = viewModel.getOfferCategoryData();
                offerCategoryData.select(preselectedTab, true, true);
                binding.getVerticalsTabs().scrollToPosition(offerCategoryData.getItemPosition(preselectedTab));
            }

        PreferencesProvider preferencesProvider = App.getPreferencesProvider(App.getContext());
        if (preferencesProvider.isNewUser()) {
            preferencesProvider.setIsNewUser(false);

            mAnalyticTracker.timeEvent("FirstTimeMapView");
        }

        // With an available bonus the modal is shown only once ever; later initializing refreshes
        // try the bonus tooltip instead.
        if (expiringBonusStateProvider.getExpiringBonusState() instanceof ExpiringBonusState.Available) {
            if (!expiringBonusPreferences.wasExpiringBonusModalShown()) {
                expiringBonusPreferences.setExpiringBonusModalShown(true);
                wasExpiringBonusModalShown = true;

                showExpiringBonusModal();
            } else if (isNeedInitialize) {
                wasExpiringBonusModalShown = false;
                showExpiringBonusTooltipIfNecessary();
            } else {
                wasExpiringBonusModalShown = false;
            }
        }

        Timber.d("Offers refresh finished, try show referral CTA");
        showReferralCtaIfNecessary();
    }

    private void processBillboard(Billboard billboard) {
        offersDataInterface.setBillboard(billboard);
    }

    /**
     * Handles a failed refresh: loading UI off, controls enabled, dealometer hidden, error logged,
     * then sign-out, a full-screen network page or a retry snackbar.
     */
    private void processRefreshError(Throwable throwable, LatLngBounds boundsFinal, boolean showLoader) {
        initialPageLoadTracker.onOffersRefreshed(false);

        getMainActivity().setLoadingContainerVisible(false);
        getMainActivity().setContainerPBVisible(false);

        displayLoadingCardContainer(View.GONE);

        setDrawerEnabled(true);
        isTabsClickEnabled = true;

        App.getPrefsManager().clearNumPinsClicked();

        mAnalyticTracker.trackLoadSites(false, 0, 0);

        hideDealometer();
        isNeedToAnimateDealometer = false;

        Timber.e(throwable, "Error during refreshing offers");

        CrashlyticsHelper.logException(throwable);

        final BaseAuthProvider authProvider = App.getInstance().getAuthProviderManager().getAuthProvider();

        // provider 4 always signs out; otherwise only on auth-related failures
        if (authProvider.getId() == 4 ||
                (throwable instanceof AuthException
                        && AuthErrorType.fetchValue(throwable.getMessage()) == AuthErrorType.TOKEN_EMPTY)
                || (1 == authProvider.getId() &&
                (throwable instanceof AmazonClientException || throwable instanceof AuthException))) {
            Utils.signOutAndShowLoginScreen(getMainActivity());
        } else {
            // Known network errors open the full-screen network issue page; other errors rebuild
            // list and markers from cached offers and show the retry snackbar.
            if (isNetworkError(throwable)) {
                viewModel.collectAndSendTrackingDurationData(throwable.getClass().getName());
                mAnalyticTracker.trackNetworkConnectionIssue("RefreshOffers", throwable.getMessage(), "FullScreen");
                navigationRouter.route(LegacyMapNavigationEvent.OpenNetworkIssue.INSTANCE);
            } else {
                viewModel.collectAndSendTrackingDurationData(throwable.getClass().getName());
                mAnalyticTracker.trackNetworkConnectionIssue("RefreshOffers", throwable.getMessage(), "SnackBar");
                updateVisibleOffersParamsListMarkers();
                showNetworkError(boundsFinal, showLoader, R.string.network_issue);
            }
        }
    }

    /**
     * Offline refresh: controls are enabled again, cached offers are shown and a retry snackbar is
     * offered without any request.
     */
    private void processRefreshNetworkNotAvailable(LatLngBounds boundsFinal, boolean showLoader) {
        getMainActivity().setLoadingContainerVisible(false);
        getMainActivity().setContainerPBVisible(false);

        displayLoadingCardContainer(View.GONE);

        setDrawerEnabled(true);
        isTabsClickEnabled = true;

        hideDealometer();

        Timber.e("No network connection while trying to refresh offers");
        updateVisibleOffersParamsListMarkers();
        showNetworkError(boundsFinal, showLoader, R.string.no_network_connection);
    }

    /**
     * Each camera idle is delivered on the main thread; LATEST backpressure keeps only the newest
     * idle while the main thread is busy.
     */
    private void setOnCameraIdleListener() {
        unsubscribeOnStop(
                Observable.create(this::subscribeToCameraIdle)
                        .toFlowable(BackpressureStrategy.LATEST)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onCameraIdleEvent, MapFragment::logCameraIdleError));
    }

    /**
     * Starts a refresh of the given bounds. showLoader shows the progress bar; otherwise the
     * loading card covers the map and the drawer is locked. On success the offers go to
     * onRefreshOffersSuccess with preselection set to !showLoader, and failures go to
     * onRefreshOffersError.
     */
    private void refreshOffers(LatLngBounds boundsFinal, boolean showLoader) {
        viewModel.processOffersRefreshStarting();

        if (showLoader) {
            getMainActivity().setContainerPBVisible(true);
        } else {
            if (binding.getLoadingCardText() != null && binding.getOverlayContainer() != null) {
                binding.getLoadingCardText().setText(R.string.finding_deals_near_you);
                displayLoadingCardContainer(View.VISIBLE);
                binding.getOverlayContainer().setVisibility(android.view.View.VISIBLE);
            }
            setDrawerEnabled(false);
        }
        // These flags block drawer toggles and tab clicks until the refresh finishes or fails.
        areOffersLoaded = false;
        onDragCall = false;
        isTabsClickEnabled = false;

        // If the last refresh had low margins and gas offers exist, the LOW gauge stays visible,
        // not clickable, without banner or popup, and any running animation is stopped; otherwise
        // the dealometer is hidden.
        if ((viewModel.getSelectedOfferCategory() == null || viewModel.getSelectedOfferCategory() == OfferCategory.GAS) &&
                App.getPrefsManager().areDealometerGasOfferMarginsWereLowLastOffersRefresh() && areThereAnyGasOffersInCreatedOnes()) {
            Timber.d("Dealometer: shown LOW image");
            binding.getDealometerGaugeImageView().setImageResource(R.drawable.dealometer_low);
            binding.getDealometerGaugeImageView().setVisibility(View.VISIBLE);
            binding.getDealometerGaugeImageView().setOnClickListener(null);
            binding.getDealometerSlidingBanner().setVisibility(View.GONE);
            binding.getDealometerPopupDialogContainer().setVisibility(View.GONE);
            if (mDealometerAnimationsRoutineDisposable != null && !mDealometerAnimationsRoutineDisposable.isDisposed()) {
                Timber.d("Dealometer: unsubscribed from animations routine subscription");
                mDealometerAnimationsRoutineDisposable.dispose();
            }
        } else {
            hideDealometer();
        }
        // A new refresh always cancels a pending animation request.
        isNeedToAnimateDealometer = false;

        if (mAppMonitor.isNetworkAvailable()) {
            mAnalyticTracker.timeEvent("RefreshOffers");
            // The start time feeds the map load duration and the minimum loading screen time.
            msRefreshOffersStarted = System.currentTimeMillis();

            // the offers request chain: user, bounds, offers, then the view model's data load
            LambdaObserver<OffersResponseLocal> observer = new LambdaObserver<>(
                    local -> onRefreshOffersSuccess(!showLoader, local),
                    error -> onRefreshOffersError(boundsFinal, showLoader, error),
                    io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.internal.functions.Functions.emptyConsumer());
            // Background chain: load or update the user, tell the view model, convert the bounds,
            // request offers and load the view model's data, then continue on the main thread.
            RxUtils.async(() -> Boolean.TRUE, Schedulers.io())
                    .flatMap(optional -> (ObservableSource<Object>) loadUserIfNeeded(optional))
                    .doOnNext(optional -> onUserLoadedForRefresh((Optional) optional))
                    .flatMap(optional -> (ObservableSource<Object>) convertRefreshBounds(boundsFinal, (Optional) optional))
                    .flatMap(bounds -> (ObservableSource<OffersResponseLocal>) requestOffersInBounds(!showLoader, (LatLngBounds) bounds))
                    .doOnNext(local -> loadDataAfterRefresh(!showLoader, local))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::dismissSnackbarOnRefreshSubscribe)
                    .doOnDispose(this::hideRefreshProgress)
                    .subscribe(observer);
            // Kept so that turnOnHubView can cancel the refresh; it is also disposed on stop.
            mRefreshOffersDisposable = observer;
            unsubscribeOnStop(observer);
        } else {
            processRefreshNetworkNotAvailable(boundsFinal, showLoader);
        }
    }

    private void refreshOffersPositionConfiguration(OffersPositionConfiguration offersPositionConfiguration) {
        offersDataInterface.setOffersPositionConfiguration(offersPositionConfiguration);
    }

    /**
     * Clears every marker from the map; with true it also forgets the selected pin, selected offer
     * and stored marker options.
     */
    private void resetMarkers(boolean isNeedResetOfferListTypeAndSelectedOfferPosition) {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }

        if (isNeedResetOfferListTypeAndSelectedOfferPosition) {
            mSelectedMarker = null;
            mOfferHandler.setSelectedOffer(null);
            mOfferHandler.setMarkersMarkerOptionsMap(new HashMap<>());
        }
    }

    /**
     * Loading state height: loading card plus extra height, plus the tabs height when visible,
     * e.g. 120 + 24 + 56 = 200 px.
     */
    private void setSlidingPanelLayoutHeightToLoadingViewAndSlightlyMore() {
        if (binding.getSlidingPanelLayout() != null) {
            int verticalsTabs = 0;
            if (binding.getVerticalsTabs() != null && binding.getVerticalsTabs().getVisibility() == View.VISIBLE) {
                verticalsTabs = (int) getResources().getDimension(R.dimen.map_sliding_layout_collapsed_height);
            }
            mSlidingPanelHeight = (int) getResources().getDimension(R.dimen.map_loading_card_height) + (int) getResources().getDimension(R.dimen.map_sliding_layout_loading_card_additional_height) +
                    verticalsTabs;
            setPanelHeight(mSlidingPanelHeight);
            setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            addGoogleMapAndFooterViewsPadding();
        }
    }

    /**
     * Only a drag that was just recorded shrinks the panel to its collapsed height.
     */
    private void setSlidingPanelLayoutHeightToCollapsed() {
        if (binding.getSlidingPanelLayout() != null) {
            if (onDragCall) {
                mSlidingPanelHeight = (int) getResources().getDimension(R.dimen.map_sliding_layout_collapsed_height);
                setPanelHeight(mSlidingPanelHeight);
                setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                addGoogleMapAndFooterViewsPadding();
            }
        }
    }

    /**
     * Sizes the collapsed panel to show the top list item, either the selected offer or the first
     * offer after the promo code and zero-remaining rows. If that item is not laid out yet, the
     * sizing is retried on the list's layout passes. Nothing happens when there are no offers.
     */
    private void setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore() {
        if (binding.getSlidingPanelLayout() != null && !mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm()).isEmpty()) {
            FeaturedPromoCodeModel promoCodeModel;
            int featuredPromoCodeModelAdditionalLength = 0;
            int onlyZeroRemainingOffersAdditionalLength = 0;
            if ((promoCodeModel = viewModel.latestFeaturedPromoCodeModel(offersDataInterface.areOffersNotEmpty())) != null) {
                featuredPromoCodeModelAdditionalLength = 1;
            }
            if (offersDataInterface.isShowingOnly0RemainingOffers()) {
                onlyZeroRemainingOffersAdditionalLength = 1;
            }
            // a selected offer is shown first, otherwise the top offer follows the extra items
            int topItemIndex = 0;
            // The data's selected flag follows the pin: selected puts the chosen offer at position
            // 0.
            if (mSelectedMarker != null) {
                offersDataInterface.setSelected(true);
            } else {
                offersDataInterface.setSelected(false);
                topItemIndex = featuredPromoCodeModelAdditionalLength + onlyZeroRemainingOffersAdditionalLength;
            }
            View topItem = null;
            if (binding.getRvOffers() != null && binding.getRvOffers().getLayoutManager() != null) {
                topItem = binding.getRvOffers().getLayoutManager().findViewByPosition(topItemIndex);
            }
            // The top item is not laid out yet, so the sizing is retried after the next list
            // layout.
            if (topItem == null) {
                setSlidingPanelHeightOnRvLayoutUpdates();
            } else {
                int topItemHeight = topItem.getMeasuredHeight();
                mSlidingPanelHeight =
                        // VerticalsTabs
                        getTabsViewHeight() +
                                // InstacartView
                                getInstacartViewHeight() +
                                // OnlyZeroRemainingOffers
                                getOnly0RemainingOffersViewHeight() +
                                // top offer
                                topItemHeight +
                                // additions
                                getAdditionalHeight();

                setPanelHeight(mSlidingPanelHeight);
                setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                addGoogleMapAndFooterViewsPadding();
            }

        }
    }

    /**
     * Caps the panel at the screen height minus the toolbar: heights above three quarters of that
     * become half of it. Worked example: 2000 px screen, 200 px toolbar gives 1800; 1400 px is
     * over 1350, so 900 px is used; 1000 px stays.
     */
    private void setPanelHeight(int height) {
        int maxHeight = Resources.getSystem().getDisplayMetrics().heightPixels - binding.getToolbar().getHeight();
        int newHeight = height > maxHeight * 3 / 4 ? maxHeight / 2 : height;
        binding.getSlidingPanelLayout().setPanelHeight(newHeight);
    }

    /**
     * Re-runs the top offer sizing on layout passes of the offers list, because item heights are
     * only known after layout.
     */
    private void setSlidingPanelHeightOnRvLayoutUpdates() {
        if (binding.getRvOffers() == null) {
            return;
        }

        unsubscribeOnDestroyView(RxUtils.getViewLayoutObservable(binding.getRvOffers(), true)
                .subscribe(view -> setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore(), new ErrorLoggingConsumer()));
    }

    /**
     * Visible, Hidden, TabClicked and ScrollToPosition states each map to one change of the
     * verticals tabs.
     */
    private void setVerticalsTabsViewState(VerticalsTabsViewState viewState) {
        if (viewState instanceof VerticalsTabsViewState.Visible) {
            // The filters icon is refreshed only when the tabs go from gone to visible.
            boolean wasGone = binding.getVerticalsTabs().getVisibility() == View.GONE;
            binding.getVerticalsTabs().setVisibility(View.VISIBLE);
            if (wasGone) {
                initFiltersContainer();
            }
        } else if (viewState instanceof VerticalsTabsViewState.Hidden) {
            binding.getVerticalsTabs().setVisibility(View.GONE);
        } else if (viewState instanceof VerticalsTabsViewState.TabClicked) {
            processVerticalsTabClicked();
        } else if (viewState instanceof VerticalsTabsViewState.ScrollToPosition) {
            int tabPosition = ((VerticalsTabsViewState.ScrollToPosition) viewState).getPosition();
            binding.getVerticalsTabs().smoothScrollToPosition(tabPosition);
        }
    }

    /**
     * A tab click refreshes the visible bounds with the user's location included in the next zoom.
     */
    private void processVerticalsTabClicked() {
        initFiltersContainer();
        isNeedToIncludeUserLocationOnZooming = true;
        if (mGoogleMap != null) {
            final LatLngBounds boundsFinal = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
            refreshOffers((boundsFinal), true);
        }
    }

    /**
     * Closes the left drawer if it is open and routes the tapped position through the drawer
     * navigation router.
     */
    public class DrawerItemClickListener implements DrawerMenuAdapter.OnItemClickListener {

        private DrawerItemClickListener() {
        }

        @Override
        public void onItemClick(int position) {
            if (mDrawerLayout != null) {
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawers();
                }
            }

            drawerNavigationRouter.route(position);
        }
    }

    /**
     * Scrolls the list so the given item is at the top; -1 means position 0.
     */
    private void scrollToPosition(Integer offersListPosition) {
        binding.getRvOffers();
        if (binding.getRvOffers().getLayoutManager() == null) {
            return;
        }

        int position = offersListPosition != -1 ? offersListPosition : 0;

        if (binding.getRvOffers().getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) binding.getRvOffers().getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            binding.getRvOffers().scrollToPosition(position);
        }

    }

    /**
     * Refreshes offers for exactly the visible area, clearing search state and remembering the
     * area's center as the last search location.
     */
    private void searchThisAreaClick() {
        binding.getSearchThisArea().setVisibility(View.GONE);
        onDragCall = false;

        if (mGoogleMap != null) {
            mAnalyticTracker.timeEvent("SearchThisAreaTime");

            final LatLngBounds boundsFinal = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;

            mAutocompleteFragment.setText("");
            mSelectedPlace = null;
            mIsAfterSearch = false;
            loadOnUserLocation = false;
            mLastSearchLocation = boundsFinal.getCenter();
            isNeedToIncludeUserLocationOnZooming = false;

            refreshOffers(boundsFinal, true);
        }
    }

    /**
     * Gauge clicks are enabled only while the gauge is visible.
     */
    private void setDealometerGaugeImageClickListener() {
        if (binding.getDealometerGaugeImageView() != null && binding.getDealometerGaugeImageView().getVisibility() == View.VISIBLE) {
            Timber.d("Dealometer: setting gauge image view click listener");
            binding.getDealometerGaugeImageView().setOnClickListener(view -> onDealometerGaugeImageClick(view));
        }
    }

    /**
     * In the hub view every request becomes EXPANDED with list scrolling on and panel dragging
     * off, so the list always fills the screen there.
     */
    private void setPanelState(SlidingUpPanelLayout.PanelState panelState) {
        if (viewModel.isHubView()) {
            panelState = SlidingUpPanelLayout.PanelState.EXPANDED;
            CustomLayoutManager layoutManager = (CustomLayoutManager) binding.getRvOffers().getLayoutManager();
            if (layoutManager != null) {
                layoutManager.setScrollEnabled(true);
            }
            binding.getSlidingPanelLayout().setTouchEnabled(false);
        }
        binding.getSlidingPanelLayout().setPanelState(panelState);
    }

    /**
     * The over-map buttons stay hidden in the hub view whatever is requested.
     */
    private void setOverMapButtonsContainerVisibility(int visible) {
        if (viewModel.isHubView()) {
            binding.getOverMapButtonsContainer().setVisibility(View.GONE);
        } else {
            binding.getOverMapButtonsContainer().setVisibility(visible);
        }
    }

    /**
     * Locked closed while offers load so the drawer cannot be opened mid-refresh.
     */
    private void setDrawerEnabled(boolean isNeedToEnable) {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(isNeedToEnable ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void setupAddRestaurantPopupCover() {
        binding.getAddRestaurantPopupCoverContainer().setVisibility(View.GONE);
        binding.getAddRestaurantPopupItemsCustomerTv().setOnClickListener(view -> onAddRestaurantCustomerClick(view));
        binding.getAddRestaurantPopupItemsOwnerTv().setOnClickListener(view -> onAddRestaurantOwnerClick(view));
    }

    /**
     * Restyles the Places widget: search icon padding, zero input padding, input text size and the
     * clear button margin; its clear button also resets the search state.
     */
    private void setupClearSearchButton() {
        View autocompleteView = mAutocompleteFragment.getView();
        if (autocompleteView != null) {
            ImageButton searchButton = autocompleteView.findViewById(R.id.places_autocomplete_search_button);
            int searchBarTextSize = R.dimen.place_search_bar_edit_text_size;
            searchButton.setPadding((int) getResources().getDimension(searchBarTextSize),
                    (int) getResources().getDimension(searchBarTextSize),
                    (int) getResources().getDimension(searchBarTextSize),
                    (int) getResources().getDimension(searchBarTextSize));

            EditText searchInput = autocompleteView.findViewById(R.id.places_autocomplete_search_input);
            searchInput.setPadding(0, 0, 0, 0);
            searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(searchBarTextSize));

            ImageButton clearButton = autocompleteView.findViewById(R.id.places_autocomplete_clear_button);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) clearButton.getLayoutParams();
            layoutParams.setMargins(0, 0,
                    (int) getResources().getDimension(R.dimen.place_search_bar_filters_icon_right_padding), 0);
            clearButton.setLayoutParams(layoutParams);
            clearButton.setOnClickListener(view -> onClearSearchClick(view));
        }
    }

    /**
     * Rebuilds the drawer menu adapter for the current list type; without a drawer list nothing is
     * set up.
     */
    private void setupDrawer() {
        if (mDrawerList == null) {
            return;
        }

        mDrawerAdapter = new DrawerMenuAdapter(prepareMenuItems(), new DrawerItemClickListener(), viewModel.getOfferListType());

        mDrawerList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mDrawerList.setAdapter(mDrawerAdapter);

        setupDrawerCloseButton();
        setupDrawerToggle();
    }

    private void setupDrawerCloseButton() {
        if (getView() != null) {
            if (mDrawerLayout != null) {
                ImageView closeMenuButton = mDrawerLayout.findViewById(R.id.close_menu_iv);

                if (closeMenuButton != null) {
                    closeMenuButton.setOnClickListener(this::onDrawerCloseClick);
                }
            }
        }
    }

    private void setReferralCtaRebrandedDialogFragmentResultListener() {
        getParentFragmentManager().setFragmentResultListener("REFERRAL_CTA_REQUEST_TAG", this,
                this::onReferralCtaResult);
    }

    private void setExpiringBonusModalDialogFragmentResultListener() {
        getParentFragmentManager().setFragmentResultListener(
                "EXPIRING_BONUS_MODAL_REQUEST_TAG", this, this::onExpiringBonusModalResult);
    }

    /**
     * Connects the drawer to the toolbar without the default indicator icon; the left button opens
     * the start drawer and the right button the end drawer.
     */
    private void setupDrawerToggle() {
        if (mDrawerLayout == null) {
            return;
        }
        mDrawerToggle = new ActionBarDrawerToggle(getMainActivity(), mDrawerLayout, binding.getToolbar(), R.string.openDrawer, R.string.closeDrawer);
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        binding.getToolbar().setNavigationIcon(null);
        // The right drawer badge shows when the inbox has unread in-app messages.
        showHubViewRightDrawerBadge(IterableApi.getInstance().getInAppManager().getUnreadInboxMessagesCount() > 0);
        binding.getHubViewLeftDrawerButton().setOnClickListener(this::onToolbarNavigationClick);
        binding.getHubViewRightDrawerButton().setOnClickListener(v -> mDrawerLayout.openDrawer(GravityCompat.END));
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
    }

    /**
     * Sets up the filter tabs above the list: they follow the app bar offset, get spacing once,
     * and their clicks go through the list action handler.
     */
    private void setupFilterTabs() {
        if (binding.getRvFilterTabs() == null) {
            return;
        }
        if (binding.getAppBarLayout() != null) {
            binding.getAppBarLayout().addOnOffsetChangedListener(
                    (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        }
        // setupList runs this many times, so the spacing decoration is added only once.
        if (!RecyclerViewExtKt.containsSpaceItemDecoration(binding.getRvFilterTabs())) {
            binding.getRvFilterTabs().addItemDecoration(
                    new SpaceItemDecoration.Builder(binding.getRvFilterTabs())
                            .setBetweenSpacingResId(R.dimen.default_half_medium_and_a_quarter_margin)
                            .setEndSpacingResId(R.dimen.default_half_medium_and_a_quarter_margin)
                            .setStartSpacingResId(R.dimen.default_half_medium_and_a_quarter_margin)
                            .build());
        }
        OfferCategoryAdapter adapter = new FilterOfferCategoryAdapter(
                offersDataInterface.getFilteringOfferCategoryData(),
                viewModel.getOfferCategoryDataSource());
        adapter.setTabItemClickListener(this::onFilterTabClick);
        adapter.setVerticalsTabsScrollableListener(this::scrollFilterTabsTo);
        binding.getRvFilterTabs().setAdapter(adapter);
    }

    private void setupList(final List<Offer> offers10, final List<Carousel> carousels) {
        setupList(offers10, carousels, true);
    }

    /**
     * Registers the click handlers and makes the overlay containers consume all touches so taps do
     * not reach the map or list beneath them.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        setSafeClickListener(binding.getSearchThisArea(), this::onSearchThisAreaViewClick);
        setSafeClickListener(binding.getIvCenterLocation(), this::onLocationViewClick);

        setSafeClickListener(binding.getFooterRequestStationsB(), this::onRequestStationsViewClick);

        setSafeClickListener(binding.getToolbarFiltersIconTv(), this::onFiltersIconViewClick);

        setSafeClickListener(binding.getNoCashbackCancelClaimButton(), this::onCancelClaimViewClick);
        setSafeClickListener(binding.getNoCashbackAnotherGradeButton(), this::onClaimAnotherGradeViewClick);
        setSafeClickListener(binding.getShareButtonContainer(), this::onShareButtonContainerViewClick);
        setSafeClickListener(binding.getPopupDialogOkayB(), this::onDealometerPopupCloseTextClick);
        setSafeClickListener(binding.getPopupDialogCloseIv(), this::onDealometerPopupCloseIconClick);

        setSafeClickListener(binding.getDealometerLearnMoreTv(), this::onDealometerPopupLearnMoreViewClick);
        setSafeClickListener(binding.getDealometerWhyButtonTv(), this::onLearnWhyButtonViewClick);

        setSafeClickListener(binding.getMapBannerContainerCl(), this::onMapBannerViewClick);

        View.OnTouchListener overlayTouchListener = (v, event) -> true;

        binding.getLlFooterNoOffers().setOnTouchListener(overlayTouchListener);
        binding.getAddRestaurantPopupCoverContainer().setOnTouchListener(overlayTouchListener);
        binding.getWrongSiteDialogContainer().setOnTouchListener(overlayTouchListener);
        binding.getOverlayContainer().setOnTouchListener(overlayTouchListener);
        binding.getThereSNoCashBackContainer().setOnTouchListener((v, event) -> onNoCashBackContainerTouch(v, event));
    }

    /**
     * Draws markers for the filtered offers and, when the utils return a selected one, reselects
     * it so list and pin stay in step.
     */
    private void setupMarkers() {
        mSelectedMarker = MapPinsUtils.setupMarkersAndReturnSelected(getMainActivity(), mOfferHandler, mGoogleMap);

        mGoogleMap.setOnMarkerClickListener(mMarkerClickListener);

        if (mSelectedMarker != null) {
            markerClick(mSelectedMarker);
        }
    }

    private void setupPlaceAutocomplete() {
        mAutocompleteFragment = (AutocompleteSupportFragment) getChildFragmentManager().findFragmentById(R.id.toolbar_place_autocomplete_f);

        // Only coordinates, name and address are requested; they are what place selection and its
        // tracking use.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS);
        mAutocompleteFragment.setPlaceFields(placeFields);
        mAutocompleteFragment.setOnPlaceSelectedListener(placeListener());
        setupClearSearchButton();
    }

    private void setupToolbar() {
        if (binding.getToolbar() != null) {
            getMainActivity().setSupportActionBar(binding.getToolbar());
            ActionBar actionBar = getMainActivity().getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setTitle("");
            }
        }
    }

    /**
     * Puts the views into their first state: empty list, no selected pin, collapsed panel height,
     * panel listener, hidden dialogs and hidden dealometer.
     */
    private void setupViews() {
        setupPlaceAutocomplete();

        binding.getVerticalsTabs().setVisibility(View.GONE);
        setupList(new ArrayList<>(), new ArrayList<>());
        binding.getFlMapContainer().setOnGestureListener(this);
        onDragCall = false;
        mSelectedMarker = null;
        mOfferHandler.setSelectedOffer(null);
        mSlidingPanelHeight = (int) getResources().getDimension(R.dimen.map_sliding_layout_collapsed_height);

        binding.getSlidingPanelLayout().addPanelSlideListener(mSlidingPanelSlideListener);
        binding.getSlidingPanelLayout().setFirstChildOfSlideableViewHideableWhenExpanded(true);

        setupAddRestaurantPopupCover();
        binding.getWrongSiteDialogContainer().setVisibility(View.GONE);
        binding.getOverlayContainer().setVisibility(View.GONE);

        // Force dealometer to hide when first display
        hideDealometer();
        isNeedToAnimateDealometer = false;
        wasExpiringBonusModalShown = false;
    }

    /**
     * The remote config value chooses when the billboard is listed: only with no category, only
     * for gas and convenience store, or both; unknown values never show it.
     */
    private boolean shouldBillboardBeShown(OfferCategory selectedOfferCategory) {
        switch (mConfigProvider.billboardListAppearance()) {
            case "listWhenFirstLoaded":
                return selectedOfferCategory == null;
            case "gasVerticalList":
                return selectedOfferCategory == OfferCategory.GAS
                        || selectedOfferCategory == OfferCategory.CONVENIENCE_STORE;
            case "listWhenFirstLoadedAndGasVertical":
                return selectedOfferCategory == null
                        || selectedOfferCategory == OfferCategory.GAS
                        || selectedOfferCategory == OfferCategory.CONVENIENCE_STORE;
            default:
                return false;
        }
    }

    /**
     * Clears the list to its empty state with the current billboard and banner, then refreshes the
     * visible bounds with the loading card.
     */
    private void shouldRefreshOffers(Void v) {
        if (null != mGoogleMap) {
            offersDataInterface.resetFilter();

            offersDataInterface.setUp(false, null, new ArrayList<>(), (Billboard) viewModel.billboard().getValue(),
                    viewModel.fetchMapBanner(), new ArrayList<>(), true);
            LatLngBounds latLngBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
            refreshOffers(latLngBounds, false);
        }
    }

    /**
     * Shows the at-site modal for a claimable offer; the dialog stays INVISIBLE with the progress
     * bar on until the preview image callback shows it.
     */
    private void showAtSiteModalIfNeeded(Offer offer) {
        if (isOfferAtUserLocationClaimable(offer)) {
            Timber.d("OfferAtUserLocation: showOfferAtUserLocationModalIfNeeded - show since offer is claimable");
            viewModel.trackAtSiteModalStartTimeMs();
            getMainActivity().setContainerPBVisible(true);
            binding.getWrongSiteDialogContainer().setVisibility(View.INVISIBLE);
            WrongSiteDialogUtils.showWrongSiteDialogAtSiteOfferCard(MapFragment.this, mOfferHandler, binding.getWrongSiteDialogBinding(), offer,
                    viewModel.isUserBanned(),
                    v -> onAtSiteModalMoreInfoClick(offer, v),
                    v -> onAtSiteModalClaimClick(offer, v),
                    viewModel.getOfferListType() != OfferListType.MAP_VIEW,
                    mConfigProvider.isFlatPromoCodeUserExperienceEnabled(),
                    OfferCategory.from(offer.getType())
            );
            viewModel.trackAtSiteModalView(offer, "USER_AT_SITE_LOCATION");
        } else {
            Timber.d("OfferAtUserLocation: showOfferAtUserLocationModalIfNeeded - do NOT show since offer is NOT claimable");
            getMainActivity().setContainerPBVisible(false);
        }
    }

    private void showBottomBar() {
        rootNavigationSharedViewModel.sendBottomNavigationVisibilityEvent(true);
    }

    /**
     * The snackbar stays until dismissed; its retry refreshes the same bounds with the same loader
     * choice.
     */
    private void showNetworkError(final LatLngBounds latLngBounds, final boolean showLoading, final int messageResId) {
        Snackbar snackbar = Snackbar.make(getMainActivity().getCoordinatorLayout(), messageResId, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.action_retry, v -> onNetworkErrorRetryClick(latLngBounds, showLoading, v));
        snackbar.setActionTextColor(getResources().getColor(R.color.bright_blue));
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(final Snackbar snackbar, final int event) {
                // Only the snackbar still current is forgotten, so an older snackbar's dismissal
                // cannot clear a newer one.
                if (snackbar == mSnackbar) {
                    mSnackbar = null;
                }
            }
        });
        mSnackbar = snackbar;
        snackbar.show();
    }

    /**
     * Only in the hub view with all needed views present: denied permission shows the settings
     * prompt and hides search and overlay, granted permission restores them.
     */
    private void showNoLocationPermissionView(boolean isPermissionDenied) {
        if (binding.getLocationPermissionDeniedCl() != null && binding.getLocationPermissionsCtaB() != null
                && binding.getAppBarLayout() != null && viewModel.isHubView()) {
            if (isPermissionDenied) {
                binding.getLocationPermissionsCtaB().setOnClickListener(this::onOpenAppSettingsClick);
                binding.getLocationPermissionDeniedCl().setVisibility(View.VISIBLE);
                binding.getMenuButtonAndSearchBarFl().setVisibility(View.INVISIBLE);
                binding.getOverlayContainer().setVisibility(View.GONE);
                binding.getAppBarLayout().blockScrolling();
            } else {
                binding.getLocationPermissionDeniedCl().setVisibility(View.GONE);
                binding.getMenuButtonAndSearchBarFl().setVisibility(View.VISIBLE);
                binding.getAppBarLayout().enableScrolling();
            }
        }
    }

    private void showNoOffers() {
        navigationRouter.route(LegacyMapNavigationEvent.OpenNoOffers.INSTANCE);
    }

    /**
     * Fills the no-offers footer. With no category it says the service is not in the area and has
     * no request button; with a category the texts depend on whether a station request was already
     * submitted.
     */
    private void showNoOffersFooter() {
        OfferCategory selectedOfferCategory = viewModel.getSelectedOfferCategory();
        String title;
        int bodyTextResId;
        int requestButtonTextResId;
        if (selectedOfferCategory == null) {
            title = getString(R.string.getupside_is_not_in_your_area);
            bodyTextResId = R.string.we_wont_be_able_to_show_offers;
            requestButtonTextResId = 0;
        } else {
            int titleResId;
            if (viewModel.isStationsRequestSuccessfullySubmitted() && selectedOfferCategory == OfferCategory.RESTAURANT) {
                titleResId = R.string.thanks_for_suggesting_restaurant;
            } else {
                titleResId = selectedOfferCategory.getTextMapNoOffersTitleResId();
            }
            // Until a request was submitted the title gets the "yet" suffix.
            title = viewModel.isStationsRequestSuccessfullySubmitted() ? getString(titleResId)
                    : getString(titleResId) + getString(R.string.yet_exclamation);
            if (viewModel.isStationsRequestSuccessfullySubmitted()) {
                bodyTextResId = selectedOfferCategory.getTextMapNoOffersBodyThanksForSubmittingTextResId();
            } else {
                bodyTextResId = selectedOfferCategory.getTextMapNoOffersBodyRequestTextResId();
            }
            requestButtonTextResId = selectedOfferCategory.getTextMapNoOffersRequestButtonTextResId();
        }
        binding.getLlFooterNoOffers().setVisibility(View.VISIBLE);
        binding.getFooterTitleTv().setText(title);
        if (bodyTextResId != 0) {
            binding.getFooterBottomTextTv().setText(bodyTextResId);
        } else {
            binding.getFooterBottomTextTv().setText("");
        }
        // The request button hides when the category has no button text, a request was already
        // submitted, or no category is selected.
        boolean hideRequestButton = requestButtonTextResId == 0
                || viewModel.isStationsRequestSuccessfullySubmitted()
                || selectedOfferCategory == null;
        binding.getFooterRequestStationsB().setVisibility(hideRequestButton ? View.GONE : View.VISIBLE);
        if (!hideRequestButton) {
            binding.getFooterRequestStationsB().setText(requestButtonTextResId);
            if (selectedOfferCategory.getViewButtonAnalyticsEvent() != null) {
                mAnalyticTracker.trackEvent(selectedOfferCategory.getViewButtonAnalyticsEvent());
            }
        }
    }

    private void showHubViewRightDrawerBadge(boolean shouldShow) {
        if (binding.getHubViewRightDrawerButtonBadge() != null) {
            binding.getHubViewRightDrawerButtonBadge().setVisibility(shouldShow && viewModel.isHubView() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The modal shows the total static referral bonus formatted as a balance.
     */
    private void showExpiringBonusModal() {
        String stringBalance = Utils.formatBalance(Utils.getTotalStaticReferralBonusAmount());

        navigationRouter.route(new LegacyMapNavigationEvent.ShowExpiringBonusModalDialog(stringBalance));
    }

    private void showExpiringBonusDetails(ExpiringBonusAnalyticLocation fromLocation) {
        navigationRouter.route(new LegacyMapNavigationEvent.OpenExpiringBonusDetails(fromLocation));
    }

    /**
     * The bonus tooltip is shown once, and only after the offers-near-you tooltip has been shown,
     * anchored below the balance icon.
     */
    private void showExpiringBonusTooltipIfNecessary() {
        if (mTooltipConfigProvider.hasOffersNearYouTooltipBeenShown() && !mTooltipConfigProvider.hasExpiringBonusUnlockFreeGiftTooltipBeenShown()) {
            mTooltipConfigProvider.setExpiringBonusUnlockFreeGiftTooltipHasBeenShown();
            mAnalyticTracker.trackViewExpiringBonusToolTip();
            ImageView balanceIV = binding.getMenuItemBalanceIconIv();
            if (balanceIV != null) {
                mTooltip = mTooltipShower.showTooltip(
                        balanceIV,
                        null,
                        R.string.make_purchase_to_unlock_free_gift,
                        this::onExpiringBonusTooltipDismissed,
                        Gravity.BOTTOM
                );
            }
        }
    }

    /**
     * When the user is at a site with no completed offer claimed there today, the first provided
     * offer at that site (or the offer accepted there) opens the at-site modal; otherwise the
     * site's offers are fetched.
     */
    private void showOfferAtUserLocationIfPossible(List<Offer> providedOffers) {
        Realm realm = getMainActivity().getRealm();

        String siteUuid = Utils.getSiteUserLocatedAt(realm);
        boolean atSiteUuidUserLocation = siteUuid != null
                && !TextUtils.isEmpty(siteUuid)
                && !mOfferHandler.areThereAnyCompletedOffersAtSiteClaimedToday(realm, siteUuid);
        if (!atSiteUuidUserLocation) {
            // No site at the user's location, or an offer completed at that site was already claimed today
            return;
        }

        Offer offer = null;
        for (Offer loopOffer: providedOffers) {
            if (loopOffer.getSiteUuid().equals(siteUuid)) {
                offer = mOfferHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(loopOffer);
                break;
            }
        }

        if (offer != null && offer.isValid()) {
            Timber.d("OfferAtUserLocation: offer details are available - showOfferAtUserLocationModalIfNeeded for siteUuid=%s", siteUuid);
            showAtSiteModalIfNeeded(offer);
        } else {
            Timber.d("OfferAtUserLocation: offer details not found - fetchOfferAtUserLocationDetails for siteUuid=%s", siteUuid);
            fetchOfferAtUserLocationDetails(siteUuid);
        }
    }

    /**
     * Dependencies and the view model are built here because onCreateView needs the list type.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initDependencies(context);
        viewModel.fetchArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated layout depends on the list type from the fragment arguments.
        binding = MapFragmentBindingAdapter.inflate(viewModel.getOfferListType(), inflater, container);
        setHasOptionsMenu(hasToolBar());

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragmentResultListeners();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        updBalanceLabel();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Removes the map and autocomplete child fragments at once, even after state saving, so a
     * recreated view finds fresh ones; listeners and adapters are cleared before the binding is
     * dropped.
     */
    @Override
    public void onDestroyView() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.remove(childFragmentManager.findFragmentById(R.id.map_fragment));
        transaction.remove(childFragmentManager.findFragmentById(R.id.toolbar_place_autocomplete_f));
        transaction.commitNowAllowingStateLoss();
        getMainActivity().setLoadingContainerVisible(false);
        mOfferHandler.clearFilteredOffers();
        binding.getVerticalsTabs().setAdapter(null);
        viewModel.getOfferCategoryData().resetDataUpdateListeners();
        binding.getRvOffers().clearOnScrollListeners();
        super.onDestroyView();
        binding = null;
    }

    /**
     * Only status code 0 marks offers for refresh, rebuilds list and markers and opens the claimed
     * offer's details.
     */
    @Override
    public void onAcceptOfferFinished(int statusCode, String offerUuid, boolean goToClaim) {
        if (statusCode == 0) {
            mOfferHandler.saveNeedRefreshOffers(true);
            viewModel.refreshDrawerIndicatorsAndClaimedOffersCount();

            updateVisibleOffersParamsListMarkers();

            viewModel.showDetails(offerUuid, "MapViewClaimOfferButton", goToClaim, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 1000 go to the location service utils as a location settings
        // result.
        if (requestCode == 1000) {
            App.getInstance().getLocationServiceUtils().handleLocationSettingsChangeResult(resultCode);
        }
    }

    /**
     * Sends the hub view event with category counts and the numbers of limited and
     * limited-but-ended gas offers shown.
     */
    private void trackHubView(List<Offer> offersRealmList, String hubViewSource, String listViewSource) {
        Set<String> gasOffersMarkedAsLimitedButEnded = OfferExtKt.retrieveLimitedButEndedGasOffersShown(offersRealmList, mOfferHandler);
        Set<String> gasOffersMarkedAsLimited = OfferExtKt.retrieveLimitedGasOffersShown(offersRealmList, mOfferHandler);
        OfferTypes offerCountPerCategory = Utils.getOfferTypesIncluded(offersRealmList);
        Realm realm = getMainActivity().getRealm();
        HubViewParams params = new HubViewParams(offerCountPerCategory.getNumOfGasOffers(),
                offerCountPerCategory.getNumOfRestaurantOffers(),
                offerCountPerCategory.getNumOfGroceryOffers(),
                0,
                listViewSource,
                hubViewSource,
                gasOffersMarkedAsLimitedButEnded.size(),
                gasOffersMarkedAsLimited.size());
        mAnalyticTracker.trackHubView(params);
    }

    /**
     * A drag with no selected pin collapses the panel, disables list scrolling and enables
     * dragging, unless the no-offers footer is shown; a selected pin keeps its panel.
     */
    @Override
    public void onDrag() {
        onDragCall = true;
        if (mSelectedMarker == null) {
            if (binding.getLlFooterNoOffers().getVisibility() != View.VISIBLE) {
                ((CustomLayoutManager) binding.getRvOffers().getLayoutManager()).setScrollEnabled(false);
                binding.getSlidingPanelLayout().setTouchEnabled(true);
                setSlidingPanelLayoutHeightToCollapsed();
            }
            unselectMarker();
        }
    }

    /**
     * The offers-near-you tooltip is only shown outside the hub view, above the offers container.
     */
    private void showTooltip() {
        if (viewModel.isNotHubView()) {
            mTooltip = mTooltipShower.showTooltip(
                    binding.getOffersContainer(),
                    R.string.find_cash_back_offers_near_you,
                    R.string.exclusive_cash_back,
                    this::onTooltipDismissed,
                    Gravity.TOP);
        }
    }

    public void hideTooltip() {
        if (mTooltip != null) {
            mTooltip.dismiss();
        }
    }

    private void showOfferDetails(LegacyOfferDetailsParams legacyOfferDetailsParams) {
        navigationRouter.route(
                new LegacyMapNavigationEvent.OpenOfferDetails(legacyOfferDetailsParams)
        );
    }

    /**
     * Claims a still-created offer after checks: a zero-cashback gas offer shows its dialog
     * instead; the user's site decides between claiming directly, the claim-anyway dialog or the
     * make-sure-you-go dialog.
     */
    public void onClaimOfferClick(Offer offer, boolean fromOffersList) {
        Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);
        if (offer == null || !offer.isValid() || offer.getState() == null)
            return;
        OfferLocalState offerLocalState = OfferLocalState.from(offer.getState().getStatus());
        if (offerLocalState != OfferLocalState.CREATED) {
            return;
        }
        Optional<String> gasTypeTitleForZeroCashBackDialog = mOfferUtils.getGasTypeTitleIfGasOfferWith0CashBack(offer);
        if (gasTypeTitleForZeroCashBackDialog.isPresent()) {
            binding.getThereSNoCashBackDialogTitleTextView().setText(
                    getString(R.string.there_s_no_cash_back_on_right_now, gasTypeTitleForZeroCashBackDialog.get())
            );
            binding.getThereSNoCashBackContainer().setVisibility(View.VISIBLE);
            return;
        }
        // Direct claim needs no known site or this offer's site and no wrong site; a wrong site
        // gives claim-anyway, and a different known site gives the go-to-location dialog.
        String siteUuid = Utils.getSiteUserLocatedAt(realm);
        String wrongSiteUuid = Utils.getWrongSiteUserLocatedAt(realm);
        if (siteUuid == null || TextUtils.isEmpty(siteUuid) || offer.getSiteUuid().equals(siteUuid)) {
            if (wrongSiteUuid == null || TextUtils.isEmpty(wrongSiteUuid)) {
                onOfferClaimClicked(offer, fromOffersList, false);
            } else {
                getMainActivity().setContainerPBVisible(true);
                binding.getWrongSiteDialogContainer().setVisibility(View.INVISIBLE);
                WrongSiteDialogUtils.showWrongSiteDialogClaimAnyway(this,
                        binding.getWrongSiteDialogBinding(),
                        offer.getSiteUuid(),
                        this::onWrongSiteCloseClick,
                        view -> onWrongSiteDirectionsClick(offer, view),
                        view -> onWrongSiteClaimClick(offer, fromOffersList, view));
            }
        } else {
            getMainActivity().setContainerPBVisible(true);
            binding.getWrongSiteDialogContainer().setVisibility(View.INVISIBLE);
            WrongSiteDialogUtils.showWrongSiteDialogMakeSureGoToLocation(this,
                    binding.getWrongSiteDialogBinding(),
                    offer.getSiteUuid(),
                    this::onWrongSiteDialogDismissClick,
                    view -> onWrongSiteClaimClick(offer, fromOffersList, view));
        }
    }

    /**
     * The preview image failed: the progress bar is hidden and the dialog is shown without its map
     * image.
     */
    @Override
    public void onError() {
        MainActivity mainActivity = getMainActivity();
        if (mainActivity != null) {
            mainActivity.setContainerPBVisible(false);
        }
        if (binding.getWrongSiteDialogContainer() == null) return;

        new WrongSiteDialogViewHolder(binding.getWrongSiteDialogBinding(), realmConfiguration, mTextTemplateLocalMapper)
                .ivMapImage.setVisibility(View.GONE);
        binding.getWrongSiteDialogContainer().setVisibility(View.VISIBLE);
    }

    /**
     * Back closes the topmost open overlay first, in this order of checks; an expanded list first
     * scrolls to the top, and an expanded map returns to the hub view before the default back.
     */
    @Override
    public boolean onBackPressed() {
        if (binding.getThereSNoCashBackContainer().getVisibility() == View.VISIBLE) {
            binding.getThereSNoCashBackContainer().setVisibility(View.GONE);
            return true;
        } else if (binding.getWrongSiteDialogContainer().getVisibility() == View.VISIBLE) {
            binding.getWrongSiteDialogContainer().setVisibility(View.GONE);
            return true;
        } else if (binding.getEmptyCategoryDialogContainer() != null && binding.getEmptyCategoryDialogContainer().getVisibility() == View.VISIBLE) {
            binding.getEmptyCategoryDialogContainer().setVisibility(View.GONE);
            return true;
        } else if (binding.getAddRestaurantPopupCoverContainer().getVisibility() == View.VISIBLE) {
            mAnalyticTracker.trackTapCustomerOrUserRestaurantCTA("Cancel");
            hideAddRestaurantPopupMenu(true);
            return true;
        } else if (binding.getDealometerPopupDialogContainer().getVisibility() == View.VISIBLE) {
            onDealometerPopupDialogCloseClick();
            return true;
        } else if (isOffersListVisible()) {
            if (binding.getRvOffers() != null) {
                RecyclerView.LayoutManager layoutManager = binding.getRvOffers().getLayoutManager();
                if (layoutManager != null) {
                    if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                        return super.onBackPressed();
                    }
                    binding.getRvOffers().scrollToPosition(0);
                }
            }
            setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore();
            return true;
        } else {
            if (viewModel.isMapExpanded()) {
                turnOnHubView();
                return true;
            }
            return super.onBackPressed();
        }
    }

    /**
     * Shows the referral CTA modal unless an expiring bonus is available or the first load's
     * offers-near-you tooltip is still pending; config and CTA settings must allow it and the
     * stored referral program must have a referralBonus text variable.
     */
    private void showReferralCtaIfNecessary() {
        if (expiringBonusStateProvider.getExpiringBonusState() instanceof ExpiringBonusState.Available) {
            // skip referral CTA while an expiring bonus is available
            return;
        }

        if (initLoad && !mTooltipConfigProvider.hasOffersNearYouTooltipBeenShown()) {
            // skip referral CTA until the nearby offers tooltip has been shown
            return;
        }

        if (mConfigProvider.shouldShowPostSignUpReferralCTA() &&
                mReferralCtaConfigs.shouldShowReferralCta()) {
            // A separate Realm instance is opened and closed by try-with-resources.
            try (Realm realm = Realm.getInstance(
                    App.getDependencyProvider(requireContext()).getRealmHelper().getConfigs())
            ) {
                final ReferralProgram referralProgram = App.getInstance().getRealmHelper()
                        .findFirstWithEqualTo(realm,
                                ReferralProgram.class,
                                "userUuid",
                                App.getPrefsManager().getUserUuid());

                if (referralProgram == null || referralProgram.getDetailsSharePage() == null) {
                    // no referral program stored for this user
                    return;
                }

                // The first referralBonus variable found supplies the modal's bonus text.
                for (ReferralDetailTextVariable textVariable :
                        referralProgram.getDetailsSharePage().getTextVariables()) {
                    if ("referralBonus".equals(textVariable.getKey())) {
                        showReferralCtaModal(textVariable.getValue());
                        return;
                    }
                }
            }
        }
    }

    private void showReferralCtaModal(String referralBonus) {
        navigationRouter.route(new LegacyMapNavigationEvent.ShowReferralCtaDialog(referralBonus));
    }

    /**
     * Counts offer cards in the list by category and collects their uuids for the list view event,
     * with the applied filter when one is set.
     */
    private void trackListViewEvent() {
        HashMap<String, Offer> allOffers = new HashMap<>();
        int gasOffers = 0, groceryOffers = 0, restaurantOffers = 0;
        OffersCard item;
        Offer offer;
        OfferCategory offerType;
        for (int i = 0; i < offersDataInterface.size(); i++) {
            item = offersDataInterface.getItem(i);
            if (item instanceof OffersCard.OfferCard) {
                offer = ((OffersCard.OfferCard) item).getOffer();
                offerType = OfferCategory.from(offer.getType());
                if (offerType != null) {
                    switch (offerType) {
                        case GAS:
                            gasOffers++;
                            break;
                        case RESTAURANT:
                            restaurantOffers++;
                            break;
                        case GROCERY:
                            groceryOffers++;
                            break;
                    }
                }
                allOffers.put(offer.getUuid(), null);
            }
        }
        ArrayList<String> maybeThisAreaEvents = new ArrayList<>();
        if (!(viewModel.getAppliedFilter().isEmpty())) {
            maybeThisAreaEvents.add(viewModel.getAppliedFilter());
        }

        ListViewEventParams params = new ListViewEventParams(null, gasOffers, groceryOffers, restaurantOffers, 0,
                0, null, null, null, allOffers.keySet(), maybeThisAreaEvents, false);
        mAnalyticTracker.trackListView(params, offersDataInterface.getShownBillboard());
    }

    /**
     * With a place, its name and address are sent; without one, only the typed query.
     */
    private void trackUserDidSearchForPlaceEvent(Place place, String query) {
        UserDidSearchForPlaceEventParams params;
        if (place != null) {
            params = new UserDidSearchForPlaceEventParams(place.getName(), false,
                    true, place.getAddress(), query);
        } else {
            params = new UserDidSearchForPlaceEventParams(null, false,
                    false, null, query);
        }
        mAnalyticTracker.trackUserDidSearchForPlaceEvent(params);
    }

    /**
     * Cancels an in-flight refresh and moves to the user's last location before turning the hub
     * view on.
     */
    private void turnOnHubView() {
        if (mRefreshOffersDisposable != null && !mRefreshOffersDisposable.isDisposed()) {
            mRefreshOffersDisposable.dispose();
        }
        goToMyLocation(false);

        viewModel.turnOnHubView();
    }

    /**
     * Fits the camera to the marker bounds, adding the user's location when asked; without marker
     * bounds, a single offer is centered on, or fitted with the user's location; no offers or
     * several offers without bounds leave the camera as it is.
     */
    private void zoomToMarkersOrLocation(boolean animate) {
        UserLocation userLocation = App.getInstance().getLocationServiceUtils().getUserLocation();
        LatLngBounds markerBounds = MapPinsUtils.calcMarkerBounds(
                getMainActivity(),
                mOfferHandler,
                mGoogleMap);
        LatLngBounds.Builder boundsBuilder;
        if (markerBounds != null) {
            if (isNeedToIncludeUserLocationOnZooming) {
                // include the user's location in the bounds
                boundsBuilder = new LatLngBounds.Builder();
                boundsBuilder.include(markerBounds.southwest);
                boundsBuilder.include(markerBounds.northeast);
                boundsBuilder.include(new LatLng(userLocation.getLatitude().doubleValue(), userLocation.getLongitude().doubleValue()));
                markerBounds = boundsBuilder.build();
            }
            moveMapCameraToBounds(markerBounds, animate);
        } else {
            List<Offer> offers = mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm());
            if (offers.size() == 1) {
                Offer offer = offers.get(0);
                LatLng latLng = Utils.convertLocationToLatLng(Utils.getOfferLocation(offer));
                if (isNeedToIncludeUserLocationOnZooming) {
                    boundsBuilder = new LatLngBounds.Builder();
                    boundsBuilder.include(latLng);
                    boundsBuilder.include(new LatLng(userLocation.getLatitude().doubleValue(), userLocation.getLongitude().doubleValue()));
                    markerBounds = boundsBuilder.build();
                    moveMapCameraToBounds(markerBounds, animate);
                } else {
                    moveMapCameraToLocation(latLng.latitude, latLng.longitude, animate);
                }
            }
        }
    }

    /**
     * Clears the pin selection both on the map and in the offer handler.
     */
    private void unselectMarker() {
        MapPinsUtils.unselectMarker(getMainActivity(), mOfferHandler, mSelectedMarker);
        mSelectedMarker = null;
        mOfferHandler.setSelectedOffer(null);
    }

    /**
     * Applies the view model's diff to the current adapter; without an adapter it is ignored.
     */
    private void updateAdapter(final DiffUtil.DiffResult diffResult) {
        if (mAdapter == null) {
            return;
        }
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(mAdapter));
    }

    /**
     * Markers are not drawn in the hub view; otherwise they are cleared and redrawn for the
     * filtered offers.
     */
    private void updateMarkers() {
        if (viewModel.isHubView()) {
            return;
        }
        resetMarkers(false);
        if (!mOfferHandler.getCreatedOfferUuidsFiltered().isEmpty()) {
            setupMarkers();
        }
    }

    /**
     * Visible only after a drag and while the list is not expanded.
     */
    private void updateSearchThisAreaButton() {
        binding.getSearchThisArea().setVisibility(onDragCall && !isOffersListVisible() ? View.VISIBLE : View.GONE);
    }

    private void updateVisibleOffersParamsListMarkers() {
        updateVisibleOffersParamsListMarkers(true);
    }

    /**
     * Shows the user's balance, or the static referral bonus amount with its icon while an
     * expiring bonus is available; the balance text only opens cash out when it is not empty.
     */
    private void updBalanceLabel() {
        if (getView() == null) {
            return;
        }
        TextView menuItemBalanceTextTv = binding.getMenuItemBalanceTextTv();
        ImageView menuItemBalanceIconIv = binding.getMenuItemBalanceIconIv();
        if (menuItemBalanceTextTv == null ||
                menuItemBalanceIconIv == null) {
            return;
        }
        menuItemBalanceTextTv.setOnClickListener(view -> onBalanceHeaderClick(menuItemBalanceTextTv, view));
        LocalCashAmount userBalance = App.getPrefsManager().getUserBalance();
        if (mDrawerAdapter != null) {
            menuItemBalanceTextTv.setText(Utils.formatBalance(userBalance));
            mDrawerAdapter.setBalance(userBalance);
        }
        menuItemBalanceIconIv.setVisibility(View.GONE);
        if (ExpiringBonusUtilsKt.isExpiringBonusAvailable(expiringBonusStateProvider.getExpiringBonusState())) {
            menuItemBalanceIconIv.setVisibility(View.VISIBLE);
            BonusLocal bonus = Utils.getBonus();
            if (bonus != null && bonus.getTotalStaticReferralBonus() != null && bonus.getTotalStaticReferralBonus().getAmount() != null) {
                menuItemBalanceTextTv.setText(Utils.formatBalance(bonus.getTotalStaticReferralBonus().getAmount().doubleValue()));
                if (mDrawerAdapter != null) {
                    mDrawerAdapter.setBalance(cashAmountLocalMapper.toLocalCashAmount(bonus.getTotalStaticReferralBonus()));
                }
            }
        }
    }

    /**
     * The screen's own menu items come first, followed by the base class's items.
     */
    @Override
    public List<LocalMenuItem> prepareMenuItems() {
        final List<LocalMenuItem> listMenuItems = new ArrayList<>();
        listMenuItems.add(new LocalMenuItem(R.id.claimed_offers_item, R.drawable.claimed_offers_icon, R.plurals.claimed_offers_menu_item_title));
        listMenuItems.add(new LocalMenuItem(R.id.cash_out_item, R.drawable.cashout_icon, R.string.cash_out_menu_item_title));
        listMenuItems.add(new LocalMenuItem(R.id.profile_item, R.drawable.profile_icon, R.string.profile_menu_item_title));
        listMenuItems.add(new LocalMenuItem(R.id.my_wallet_item, R.drawable.my_wallet_icon, R.string.my_wallet_menu_item_title));
        listMenuItems.add(new LocalMenuItem(R.id.help_item, R.drawable.help_icon, R.string.help_menu_item_title));
        listMenuItems.add(new LocalMenuItem(R.id.inbox_item, R.drawable.icon_nav_notifications, R.string.inbox_menu_item_title));
        listMenuItems.addAll(super.prepareMenuItems());
        return listMenuItems;
    }

    /**
     * Starts location updates, enables the my-location layer and stops ignoring camera idles; on a
     * first load it moves to the user's location, whose idle then starts the refresh.
     */
    @Override
    public void onLocationAccessAvailable() {
        Timber.d("Location access available: map fragment callback");
        App.getInstance().getLocationServiceUtils().addLocationUpdateListener(this);
        configureMap(true);
        isIgnoreGoogleMapCameraIdleChange = false;
        if(initLoad) {
            UserLocation userLocation = App.getInstance().getLocationServiceUtils().getUserLocation();
            moveMapCameraToLocation(userLocation.getLatitude().doubleValue(), userLocation.getLongitude().doubleValue(), false);
        }
    }

    /**
     * Shows the cover and slides the add-restaurant menu in from the bottom.
     */
    public void showAddRestaurantPopupMenu() {
        binding.getAddRestaurantPopupCoverContainer().setVisibility(View.VISIBLE);

        final Animation pendingAnimation = AnimationUtils.loadAnimation(getMainActivity(), R.anim.slide_in_from_bottom);
        binding.getAddRestaurantPopupItemsContainer().startAnimation(pendingAnimation);
        binding.getAddRestaurantPopupItemsContainer().setVisibility(View.VISIBLE);
    }

    /**
     * Fills the list data with offers, carousels, billboard, banner, promo code and the
     * add-restaurant CTA (restaurant category with no pin selected), rebuilds the adapter when
     * asked, and refreshes the scroll listeners and filter tabs.
     */
    private void setupList(final List<Offer> offers, final List<Carousel> carousels, final boolean clearAdapter) {
        final OfferCategory selectedCategory = viewModel.getSelectedOfferCategory();
        final boolean showBillboard = shouldBillboardBeShown(selectedCategory);

        final FeaturedPromoCodeModel latestFeaturedPromoCodeModel = !offers.isEmpty() ? viewModel.latestFeaturedPromoCodeModel(true) : viewModel.latestFeaturedPromoCodeModel(false);

        final boolean showAddRestaurantCTA = selectedCategory == OfferCategory.RESTAURANT && mSelectedMarker == null;
        offersDataInterface.setUp(
                showAddRestaurantCTA,
                latestFeaturedPromoCodeModel,
                offers,
                showBillboard,
                (Billboard) viewModel.billboard().getValue(),
                viewModel.fetchMapBanner(),
                carousels,
                offers.isEmpty());

        if (clearAdapter) {
            createAndSetAdapter();
        }

        // The hub view gets a fresh carousel scroll listener, so carousels are reported again for
        // the new list.
        if (viewModel.isHubView()) {
            binding.getRvOffers().removeOnScrollListener(offersScrollListener);
            offersScrollListener = new OffersScrollListener();
            binding.getRvOffers().addOnScrollListener(offersScrollListener);
        }

        setupFilterTabs();
    }

    /**
     * Rebuilds list, markers, panel and toolbar from the filtered offers. With none it shows the
     * no-offers footer with a locked panel; otherwise it shows the list and markers. List
     * scrolling is then enabled only when the adapter was not rebuilt.
     */
    private void updateVisibleOffersParamsListMarkers(final boolean clearAdapter) {
        displayLoadingCardContainer(View.GONE);
        binding.getOverlayContainer().setVisibility(View.GONE);
        final List<Offer> realmResults = mOfferHandler.getCreatedOffersFiltered(getMainActivity().getRealm());
        final List<Carousel> carousels = mOfferHandler.getCarousels(getMainActivity().getRealm());

        if (realmResults.isEmpty()) {
            setOverMapButtonsContainerVisibility(View.GONE);
            showNoOffersFooter();
            setupList(new ArrayList<>(), new ArrayList<>(), clearAdapter);
            resetMarkers(true);
            // Multivertical users keep a collapsed strip for the tabs; others get a zero-height
            // panel.
            final int collapsedHeight = viewModel.isMultivertical() ? (int) getResources().getDimension(R.dimen.map_sliding_layout_collapsed_height) : 0;
            mSlidingPanelHeight = collapsedHeight;
            setPanelHeight(collapsedHeight);

            setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            binding.getSlidingPanelLayout().setTouchEnabled(false);
            if (binding.getAppBarLayout() != null) {
                final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.getToolbar().getLayoutParams();
                params.setScrollFlags(0);
                binding.getAppBarLayout().requestLayout();
            }
        } else {
            setOverMapButtonsContainerVisibility(View.VISIBLE);
            binding.getLlFooterNoOffers().setVisibility(View.GONE);

            // Offer parameters are updated before the list is built from them.
            mOfferHandler.updateOffersParams(getMainActivity().getRealm());
            setupList(realmResults, carousels, clearAdapter);

            updateMarkers();
            binding.getSlidingPanelLayout().setTouchEnabled(true);
            setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore();

            if (binding.getAppBarLayout() != null) {
                final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.getToolbar().getLayoutParams();
                params.setScrollFlags(viewModel.isHubView() ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : 0);
                binding.getAppBarLayout().requestLayout();
            }
        }

        ((CustomLayoutManager) binding.getRvOffers().getLayoutManager()).setScrollEnabled(!clearAdapter);

        addGoogleMapAndFooterViewsPadding();
    }

    @Override
    public boolean isBottomNavigationVisible() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_balance) {
            final View menuActionView = item.getActionView();

            final TextView balanceTextTv = menuActionView.findViewById(R.id.view_menu_item_balance_text_tv);
            if(!TextUtils.isEmpty((balanceTextTv.getText()))) {
                navigationRouter.route(LegacyMapNavigationEvent.OpenCashOut.INSTANCE);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean hasToolBar() {
        return true;
    }

    /**
     * The request-more listener is removed while paused and restored in onResume.
     */
    @Override
    public void onPause() {
        if(mAdapter != null) {
            mAdapter.removeRequestMoreOffersListener();
        }

        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();

        if(mAdapter != null) {
            mAdapter.setRequestMoreOffersListenerOptional(requestMoreOffersListener);
        }

        viewModel.refreshDrawerIndicatorsAndClaimedOffersCount();
        showNoLocationPermissionView(!PermissionUtils.isLocationPermissionGranted(getMainActivity()));
    }

    /**
     * A tap not on a marker unselects it and collapses the panel to the top offer; a tap on a
     * marker clears the data's selected flag.
     */
    @Override
    public void onSingleTap(final float x, final float y) {
        onDragCall = false;

        if(!MapPinsUtils.isAnyMarkerClicked(getMainActivity(), mOfferHandler, mGoogleMap, mSelectedMarker, new Point((int) x, (int) y))) {
            unselectMarker();

            if(binding.getLlFooterNoOffers() != null && binding.getLlFooterNoOffers().getVisibility() != View.VISIBLE && binding.getSlidingPanelLayout() != null
                    && binding.getRvOffers() != null && binding.getRvOffers().getLayoutManager() != null && binding.getRvOffers().getAdapter() != null) {
                ((CustomLayoutManager) binding.getRvOffers().getLayoutManager()).setScrollEnabled(false);
                binding.getSlidingPanelLayout().setTouchEnabled(true);
                setSlidingPanelLayoutHeightToTopOfferAndSlightlyMore();
            }
        } else {
            offersDataInterface.setSelected(false);
        }
    }

    /**
     * Without a user uuid the user is signed out and setup stops; otherwise a pending referral
     * code is sent, views and the map are set up and the adapter is registered with the data.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (TextUtils.isEmpty(App.getPrefsManager().getUserUuid())) {
            viewModel.signOutWithDelay();
            return;
        }

        getMainActivity().setContainerPBVisible(false);
        final Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);
        final String referralCode = getMainActivity().getReferralCode();
        final User user = App.getInstance().getUser(realm);
        if (!TextUtils.isEmpty(referralCode) && user != null) {
            Utils.sendReferralCode(getMainActivity(), referralCode, reward -> false, null);
        }

        oneLinkHandler.sendData(getMainActivity());

        isTabsClickEnabled = false;
        isNeedToIncludeUserLocationOnZooming = false;
        // Back-dated by the cold start minimum, e.g. 2000 ms, so the loading screen wait is
        // already satisfied unless a refresh resets the start.
        msRefreshOffersStarted = System.currentTimeMillis() - (long) (mConfigProvider.getMinimumTimeLoadingScreenDisplayedColdStartValue() * 1000.0d);

        // Places must be initialized before the autocomplete fragment is set up in
        // initAndSetupViews.
        Places.initialize(getMainActivity(), "YOUR_PLACES_API_KEY");
        initAndSetupViews();

        if (mAdapter != null) {
            offersDataInterface.setListener(mAdapter);
        }
    }

    /**
     * Stops listening for data and location, dismisses the tooltip and snackbar, hides progress
     * and removes the panel listener.
     */
    @Override
    public void onStop() {
        offersDataInterface.setListener(null);
        App.getInstance().getLocationServiceUtils().removeLocationUpdateListenerAndStopUpdatesIfNoMoreListeners(this);
        super.onStop();
        if (mTooltip != null) {
            mTooltip.dismiss();
            mTooltip = null;
        }

        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }

        getMainActivity().setContainerPBVisible(false);
        if(binding.getSlidingPanelLayout() != null) {
            binding.getSlidingPanelLayout().removePanelSlideListener(mSlidingPanelSlideListener);
        }
    }

    /**
     * The preview image loaded: the progress bar is hidden and the dialog is shown.
     */
    @Override
    public void onSuccess() {
        MainActivity mainActivity = getMainActivity();
        if (getView() != null && mainActivity != null) {
            mainActivity.setContainerPBVisible(false);
        }

        if (binding.getWrongSiteDialogContainer() != null) {
            binding.getWrongSiteDialogContainer().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Observers, tabs and views are set up for each new view.
        initViewModelObservers();
        initVerticalsTabsList();
        initViews();
    }

    /**
     * Tracks once, while it stays in view, that the list's last item of view type 1 is the last
     * visible item; scrolling it out resets the flag.
     */
    public class DetectRestaurantCTAOffersScrollListener extends RecyclerView.OnScrollListener {

        private boolean wasAddRestaurantCTAVisibleOnLastScroll;

        private DetectRestaurantCTAOffersScrollListener() {}

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            try {
                // The last item index; an empty list gives -1 and returns.
                final int itemIndex = offersDataInterface.size() - 1;
                if (itemIndex < 0 || itemIndex >= offersDataInterface.size()) {
                    return;
                }

                if (offersDataInterface.getItem(itemIndex).getViewType() == 1
                        && layoutManager.findLastVisibleItemPosition() == itemIndex) {
                    if (!wasAddRestaurantCTAVisibleOnLastScroll) {
                        mAnalyticTracker.trackViewAddRestaurantCTA();
                        wasAddRestaurantCTAVisibleOnLastScroll = true;
                    }
                } else {
                    wasAddRestaurantCTAVisibleOnLastScroll = false;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * In the hub view, reports each carousel the first time it scrolls into view and shows the top
     * filter tabs once the list scrolls past the in-list filter row.
     */
    public class OffersScrollListener extends RecyclerView.OnScrollListener {

        private final Set<Integer> visitedCarousels = new HashSet<>();

        private OffersScrollListener() {}

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int firstVisiblePosition = -1,
                    filterPosition = -1;
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.getRvOffers().getLayoutManager();
            if (layoutManager != null && offersDataInterface.areOffersNotEmpty()) {
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                final int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
                    final List<Triple<Integer, String, String>> carousels = mAdapter.getCarouselsInRange(firstVisiblePosition, lastVisiblePosition);
                    for (Triple<Integer, String, String> triple : carousels) {
                        final Integer carouselId = triple.getFirst();
                        // Set.add returns false for a carousel already reported, so each is
                        // tracked once per listener.
                        if (visitedCarousels.add(carouselId)) {
                            final String carouselName = triple.getSecond();
                            final String carouselType = triple.getThird();

                            mAnalyticTracker.trackCarouselShown(carouselId, carouselName, carouselType);
                        }
                    }

                    filterPosition = mAdapter.getOffersFilterPosition();
                }
            }
            // Tabs show only when the filter row exists and is scrolled above the top: filter at 3
            // and first visible item 5 shows them.
            final boolean visible = filterPosition != -1 && firstVisiblePosition > filterPosition;
            changeTopFiltersVisibility(visible);
        }
    }
}
