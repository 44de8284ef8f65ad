package com.rallara.consumer.android.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;
import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.LocationPermissionHelper;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.OnboardingEventParams;
import com.rallara.consumer.android.analytic.ShareViewCameFrom;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.auth.ForcedLogoutUseCase;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.databinding.ActivityMainBinding;
import com.rallara.consumer.android.databinding.ViewAppealBinding;
import com.rallara.consumer.android.deep.link.onelink.OneLinkHandlerListener;
import com.rallara.consumer.android.http.interception.InterceptorNavigator;
import com.rallara.consumer.android.model.realm.Invitation;
import com.rallara.consumer.android.deep.link.AppConfig;
import com.rallara.consumer.android.deep.link.CameFrom;
import com.rallara.consumer.android.deep.link.DeepLink;
import com.rallara.consumer.android.deep.link.DeepLinkDataProvider;
import com.rallara.consumer.android.deep.link.DeepLinkSchemaHost;
import com.rallara.consumer.android.deep.link.HierarchyDeepLinkHandler;
import com.rallara.consumer.android.main.VerifyCashOutDestinationResult;
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragment;
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentArgs;
import com.rallara.consumer.android.dev.QaFlagEmulation;
import com.rallara.consumer.android.fragments.base.BaseFragment;
import com.rallara.consumer.android.main.MainViewModel;
import com.rallara.consumer.android.map.NavigatorMapData;
import com.rallara.consumer.android.map.NavigatorMapDataDirection;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.SiteStreetViewProperties;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.Site;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.offer.OfferClaimParams;
import com.rallara.consumer.android.root.RootBottomBarFragment;
import com.rallara.consumer.android.takeover.presentation.TakeOverFragment;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.FullStoryHelper;
import com.rallara.consumer.android.utils.LoginHelper;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.PermissionUtils;
import com.rallara.consumer.android.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import timber.log.Timber;

/**
 * The legacy app's only activity: hosts every legacy screen as a fragment in its content
 * container, shows the progress and loading overlays, owns the activity's Realm instance, asks
 * for runtime permissions and hands the results to the screen on top, and keeps the intent that
 * started it (a notification or a deep link) until the app can handle it.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements OneLinkHandlerListener {
  public static final String ACTION_CASH_BACK = "com.rallara.consumer.android.action.CASH_BACK";
  public static final String ACTION_EARNINGS_CASH_BACK = "com.rallara.consumer.android.action.EARNINGS_CASH_BACK";
  public static final String ACTION_MONITORING_EVENT = "com.rallara.consumer.android.action.MONITORING_EVENT";
  public static final String ACTION_CLAIMED_OFFER = "actionShowClaimedOffersNotification";
  public static final String EXTRA_CASH_BACK = "cashBack";
  public static final String EXTRA_NOTIFICATION_TYPE = "notificationType";
  public static final String EXTRA_APP_WAS_IN_FOREGROUND = "appWasInForeground";
  public static final String EXTRA_MONITOR_TYPE = "monitorType";
  public static final String EXTRA_LOCATION_UUID = "locationUuid";
  public static final String EXTRA_REFERRAL_CODE = "referralCode";
  public static final String EXTRA_INVITATION_HASH = "invitationHash";
  public static final String EXTRA_RECEIPT_REVIEW_FLOW_TESTING_JSON = "receiptReviewFlowAutomatedTestingJSON";

  private static final int CAMERA_PERMISSION_REQUEST_CODE = 20;
  private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 21;
  /** The privacy request's log-out prompt (CcpaConfirmationDialogFragment) answers under this code: 1 to log out. */
  private static final int CCPA_LOG_OUT_REQUEST_CODE = 20;

  @Inject FullStoryHelper fullStoryHelper;
  @Inject ForcedLogoutUseCase forcedLogoutUseCase;
  @Inject QaFlagEmulation qaFlagEmulation;
  @Inject AppSession appSession;
  @Inject AuthProviderManager mAuthProviderManager;
  @Inject AppMonitor mAppMonitor;
  @Inject GlobalAnalyticTracker mAnalyticTracker;
  @Inject ConfigProvider mConfigProvider;

  private ActivityMainBinding binding;
  private MainViewModel viewModel;
  private Realm realm;
  private LoginHelper loginHelper;
  private Navigator navigator;
  private LocationPermissionHelper locationPermissionHelper;
  private final OfferHandler offerHandler = new OfferHandler();
  private final CompositeDisposable onDestroyDisposables = new CompositeDisposable();
  @Nullable
  private Intent deferredIntent;
  /** Location services switched on or off while the app is in front, as LocationAwareFragment's receiver. */
  private final BroadcastReceiver onModeChangedActionBroadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      viewModel.onModeChangedActionBroadcastReceived(intent);
    }
  };

  public static Intent getCashBackIntent(Context context, double cashBack, String notificationType,
      boolean appWasInForeground) {
    return mainIntent(context, ACTION_CASH_BACK)
        .putExtra(EXTRA_CASH_BACK, cashBack)
        .putExtra(EXTRA_NOTIFICATION_TYPE, notificationType)
        .putExtra(EXTRA_APP_WAS_IN_FOREGROUND, appWasInForeground);
  }

  public static Intent getEarningsCashBackIntent(Context context, String notificationType,
      boolean appWasInForeground) {
    return mainIntent(context, ACTION_EARNINGS_CASH_BACK)
        .putExtra(EXTRA_NOTIFICATION_TYPE, notificationType)
        .putExtra(EXTRA_APP_WAS_IN_FOREGROUND, appWasInForeground);
  }

  public static Intent getMonitoringEventIntent(Context context, String monitorType, String locationUuid,
      boolean appWasInForeground) {
    return mainIntent(context, ACTION_MONITORING_EVENT)
        .putExtra(EXTRA_MONITOR_TYPE, monitorType)
        .putExtra(EXTRA_LOCATION_UUID, locationUuid)
        .putExtra(EXTRA_APP_WAS_IN_FOREGROUND, appWasInForeground);
  }

  public static Intent getClaimedOfferIntent(Context context) {
    return mainIntent(context, ACTION_CLAIMED_OFFER);
  }

  private static Intent mainIntent(Context context, String action) {
    return new Intent(context, MainActivity.class)
        .setAction(action)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    realm = App.getInstance().getRealmHelper().getDefaultInstance();
    viewModel = new ViewModelProvider(this).get(MainViewModel.class);
    navigator = new Navigator(this);
    loginHelper = new LoginHelper(this, fullStoryHelper);
    locationPermissionHelper = new LocationPermissionHelper(mAnalyticTracker);
    App.getInstance().getLocationServiceUtils().setMainActivity(this);

    viewModel.progressLiveData().observe(this, this::setContainerPBVisible);
    viewModel.navigationLiveData().observe(this, navigation -> {
      if (navigation.isPresent()) {
        navigation.get().accept(navigator);
      }
    });
    viewModel.showCashOutSummary().observe(this, result -> {
      if (result instanceof VerifyCashOutDestinationResult.ChooseCashAmountResult) {
        ChooseCashOutAmountFragment fragment = new ChooseCashOutAmountFragment();
        fragment.setArguments(new ChooseCashOutAmountFragmentArgs(((VerifyCashOutDestinationResult.ChooseCashAmountResult) result).getCashOutSummaryParams()).toBundle());
        switchContent(fragment, true);
      } else if (result instanceof VerifyCashOutDestinationResult.ApiExceptionSummaryResult) {
        NavigatorMapData mapData = new NavigatorMapData();
        mapData.setDirectionOnStart(new NavigatorMapDataDirection.CashOut(
            Utils.errorMessageFrom(((VerifyCashOutDestinationResult.ApiExceptionSummaryResult) result).getApiClientException())));
        navigator.showRootFragment(mapData);
      }
    });
    viewModel.getPromoCodeApplied().observe(this, applied -> viewModel.handleSiteUuid(CameFrom.ANY.name(), applied.first));
    viewModel.getReminderHandledIntentResult().observe(this, result -> navigator.showLastClaimedAsFirstViewOrStartMapFragment());
    viewModel.fetchIfShouldLoadRewriteAppNextTime(getApplicationContext());

    deferredIntent = getIntent();
    if (savedInstanceState == null) {
      // An interceptor that saw the service down restarts the app on the outage screen.
      if (getIntent().getBooleanExtra(InterceptorNavigator.EXTRA_OUTAGE, false)) {
        navigator.showTakeOverModalFragment(TakeOverFragment.STATE_FULL_OUTAGE);
      } else if (App.getPrefsManager().getUserUuid() != null) {
        // The link (or notification) that started the app goes to its screen, else the start screen shows.
        handleDeferredIntent(CameFrom.ANY, true);
      } else {
        navigator.showStartFragment(null);
      }
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    deferredIntent = intent;
    // A signed-in user's link opens its screen now; a signed-out one's waits for the sign-in.
    if (App.getPrefsManager().getUserUuid() != null) {
      handleDeferredIntent(CameFrom.ANY, true);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    com.rallara.consumer.android.ext.ContextExtKt.registerLocationServicesModeChangedReceiver(this, onModeChangedActionBroadcastReceiver);
  }

  @Override
  protected void onPause() {
    super.onPause();
    unregisterReceiver(onModeChangedActionBroadcastReceiver);
  }

  @Override
  public void onDestroy() {
    onDestroyDisposables.clear();
    App.getInstance().getLocationServiceUtils().removeMainActivity(this);
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    if (isMapStreetViewVisible()) {
      binding.mainStreetViewContainerFl.setVisibility(View.GONE);
      return;
    }
    BaseFragment top = getCurrentTopFragment();
    if (top != null && top.onBackPressed()) {
      return;
    }
    super.onBackPressed();
  }

  /** Leaves the app: closes this activity and every activity below it in the task. */
  public void exit() {
    finishAffinity();
  }

  /** Retry from the network-issue screen: the app's first screen is shown again, as at start. */
  public void onRetryCallsClick() {
    if (App.getPrefsManager().getUserUuid() != null) {
      navigator.showLastClaimedAsFirstViewOrStartMapFragment();
    } else {
      navigator.showStartFragment(null);
    }
  }

  /** The bottom-bar root screen when it is the one in the content container, else null. */
  @Nullable
  public RootBottomBarFragment getRootFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_content_container_fl);
    return fragment instanceof RootBottomBarFragment ? (RootBottomBarFragment) fragment : null;
  }

  public Realm getRealm() {
    return realm;
  }

  public LoginHelper getLoginHelper() {
    return loginHelper;
  }

  public CoordinatorLayout getCoordinatorLayout() {
    return binding.mainCoordinatorlayout;
  }

  @Nullable
  public OnboardingEventParams getOnboardingEventParams() {
    return viewModel.getOnboardingEventParams();
  }

  public void setOnboardingEventParams(@Nullable OnboardingEventParams params) {
    viewModel.setOnboardingEventParams(params);
  }

  /** The referral code that the intent which started the app carried, if any. */
  @Nullable
  public String getReferralCode() {
    Intent intent = getIntent();
    if (intent == null) {
      return null;
    }
    if (intent.hasExtra(EXTRA_REFERRAL_CODE)) {
      return intent.getStringExtra(EXTRA_REFERRAL_CODE);
    }
    return intent.getData() != null ? intent.getData().getQueryParameter(EXTRA_REFERRAL_CODE) : null;
  }

  /** Drops the start intent's referral code (extra and link parameter), so it is read once. */
  public void clearReferralCode() {
    Intent intent = getIntent();
    if (intent == null) {
      return;
    }
    intent.removeExtra(EXTRA_REFERRAL_CODE);
    android.net.Uri data = intent.getData();
    if (data != null && data.isHierarchical() && data.getQueryParameter(EXTRA_REFERRAL_CODE) != null) {
      android.net.Uri.Builder builder = data.buildUpon().clearQuery();
      for (String name : data.getQueryParameterNames()) {
        if (!EXTRA_REFERRAL_CODE.equals(name)) {
          for (String value : data.getQueryParameters(name)) {
            builder.appendQueryParameter(name, value);
          }
        }
      }
      intent.setData(builder.build());
    }
  }

  /** Receipt review test data handed in by automated tests through the start intent. */
  @Nullable
  public String getReceiptReviewFlowAutomatedTestingJSON() {
    Intent intent = getIntent();
    return intent != null ? intent.getStringExtra(EXTRA_RECEIPT_REVIEW_FLOW_TESTING_JSON) : null;
  }

  public void switchContent(Fragment fragment) {
    switchContent(fragment, true, false);
  }

  public void switchContent(Fragment fragment, boolean addToBackStack) {
    switchContent(fragment, addToBackStack, false);
  }

  /**
   * Shows {@code fragment} in the content container, on top of the back stack when
   * {@code addToBackStack}, after emptying the back stack when {@code clearBackStack}.
   */
  public void switchContent(Fragment fragment, boolean addToBackStack, boolean clearBackStack) {
    if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
      return;
    }
    if (clearBackStack) {
      clearFragmentsBackStack();
    }
    String tag = fragment.getClass().getName();
    androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.main_content_container_fl, fragment, tag);
    if (addToBackStack) {
      transaction.addToBackStack(tag);
    }
    transaction.commit();
  }

  public void clearFragmentsBackStack() {
    getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
  }

  /**
   * The screen shown in the content container, or null before the first one. Under the bottom-bar
   * root it is the current destination of the root's tab navigation (the map, for one), so
   * permission results and back presses reach the screen the user sees.
   */
  @Nullable
  public BaseFragment getCurrentTopFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_content_container_fl);
    if (fragment instanceof RootBottomBarFragment && fragment.isAdded()) {
      Fragment navHost = fragment.getChildFragmentManager().findFragmentById(R.id.bottom_bar_root_container_fcv);
      Fragment destination = navHost != null && navHost.isAdded()
          ? navHost.getChildFragmentManager().getPrimaryNavigationFragment() : null;
      if (destination instanceof BaseFragment) {
        return (BaseFragment) destination;
      }
    }
    return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
  }

  public void setContainerPBVisible(boolean visible) {
    binding.mainContainerPb.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Dismisses every dialog fragment that this activity shows, allowing state loss, so that it works
   * after onSaveInstanceState too.
   */
  public void dismissAllDialogFragments() {
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment instanceof DialogFragment) {
        ((DialogFragment) fragment).dismissAllowingStateLoss();
      }
    }
  }

  public void setLoadingContainerVisible(boolean visible) {
    binding.mainLoadingContainerRl.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public boolean isMapStreetViewVisible() {
    return binding.mainStreetViewContainerFl.getVisibility() == View.VISIBLE;
  }

  /**
   * Shows the site's street view over the screen (back hides it): at the reviewed position and
   * camera when the site has them, else outdoors within 250 m of its location.
   */
  public void setGoogleMapStreetViewPreview(String siteUuid) {
    Site site = App.getInstance().getSiteHelper().getSite(siteUuid);
    SiteStreetViewProperties properties = site != null ? new SiteStreetViewProperties(site) : new SiteStreetViewProperties();
    com.rallara.consumer.android.model.realm.Location location = Utils.getSiteLocation(siteUuid);
    StreetViewPanoramaOptions options = new StreetViewPanoramaOptions();
    if (Boolean.TRUE.equals(properties.isStreetViewReviewed())) {
      options.position(new LatLng(properties.getStreetViewLatitude(), properties.getStreetViewLongitude()))
          .panoramaCamera(new StreetViewPanoramaCamera((float) properties.getStreetViewZoom(),
              (float) properties.getStreetViewPitch(), (float) properties.getStreetViewHeading()));
    } else if (location != null) {
      options.position(Utils.convertLocationToLatLng(location), 250, StreetViewSource.OUTDOOR);
    } else {
      return;
    }
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.main_street_view_container_fl, SupportStreetViewPanoramaFragment.newInstance(options))
        .commit();
    binding.mainStreetViewContainerFl.setVisibility(View.VISIBLE);
  }

  public boolean isAppealScreenHidden() {
    return binding.mainAppealContainerLl.getRoot().getVisibility() != View.VISIBLE;
  }

  /**
   * Shows the appeal once per app start (while {@link App#showAppeal} holds, that is before the
   * first offers refresh ends): a reminder of the pending invitation the user was reminded of least
   * often. Nothing shows when no invitation is pending or the appeal is already up.
   */
  public void showAppealContainerIfNecessary() {
    if (!App.showAppeal || !isAppealScreenHidden()) {
      return;
    }
    List<Invitation> invitations = Utils.getPendingInvitationsSortedByPromptCount(realm);
    if (invitations.isEmpty()) {
      return;
    }
    Invitation invitation = invitations.get(0);
    Utils.incrementInvitationPromptShownCount(realm, invitation);
    ViewAppealBinding appeal = binding.mainAppealContainerLl;
    appeal.appealTopMessageTv.setText(getString(R.string.appeal_pending_invitation, Utils.getInvitationAppealName(invitation)));
    appeal.appealCloseB.setOnClickListener(v -> appeal.getRoot().setVisibility(View.GONE));
    appeal.appealInviteFriendsB.setOnClickListener(v -> {
      appeal.getRoot().setVisibility(View.GONE);
      navigator.showReferralFragment(false, ShareViewCameFrom.InviteFriendsMenuOption);
    });
    appeal.getRoot().setVisibility(View.VISIBLE);
  }

  /**
   * A referral code saved from an install link is sent for the signed-in user.
   */
  @Override
  public void sendReferralCode(@NonNull String promoCode) {
    Utils.sendReferralCode(this, promoCode, reward -> false, null);
  }

  public void hideBottomBar(boolean hide) {
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment instanceof RootBottomBarFragment) {
        ((RootBottomBarFragment) fragment).hideBottomBar(hide);
      }
    }
  }

  public void unsubscribeOnDestroy(Disposable disposable) {
    onDestroyDisposables.add(disposable);
  }

  /**
   * Once the user is known: loads the constants and the referral experience that the legacy
   * screens read, and accepts the invitation hash that the start intent carries (once).
   */
  public void loadDataOnStartAndTryToAcceptInvitationHash() {
    com.rallara.consumer.android.aws.MobileUIApiClient client = App.getInstance().getMobileUIApiClient();
    unsubscribeOnDestroy(client.getConstants()
        .flatMap(loaded -> client.loadReferralExperience(false))
        .subscribe(loaded -> Timber.d("Data loaded on start"), e -> Timber.w(e, "Loading data on start failed")));
    Intent intent = getIntent();
    String invitationHash = intent != null ? intent.getStringExtra(EXTRA_INVITATION_HASH) : null;
    if (invitationHash != null && !invitationHash.isEmpty()) {
      intent.removeExtra(EXTRA_INVITATION_HASH);
      unsubscribeOnDestroy(client.invitedContactAcceptHash(invitationHash)
          .subscribe(accepted -> Timber.d("Invitation hash accepted: %s", accepted),
              e -> Timber.w(e, "Invitation hash not accepted")));
    }
  }

  /**
   * Handles the intent kept since the activity started (or got a new intent): a monitoring event
   * opens the offers of its site; the referral share sheet's copy entry copies its text; a claimed
   * offer reminder goes to the view model, whose result shows the claimed offers; any other intent
   * (or none) shows the start screen, as after a sign-in. {@code clear} drops the intent once handled.
   */
  public void handleDeferredIntent(CameFrom cameFrom, boolean clear) {
    Intent intent = deferredIntent != null ? deferredIntent : new Intent();
    if (intent.getData() != null && handleDeepLink(intent.getData(), cameFrom, intent.getBooleanExtra(EXTRA_APP_WAS_IN_FOREGROUND, App.isInForeground))) {
      Timber.d("Deep link handled: %s", intent.getData());
    } else if (ACTION_MONITORING_EVENT.equals(intent.getAction()) && intent.getStringExtra(EXTRA_LOCATION_UUID) != null) {
      viewModel.handleSiteUuid(cameFrom.name(), intent.getStringExtra(EXTRA_LOCATION_UUID));
    } else if ("actionCopyToClipboard".equals(intent.getAction()) && intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
      com.rallara.consumer.android.ext.ContextExtKt.copyToClipboard(this, intent.getStringExtra(Intent.EXTRA_TEXT), "Copy");
    } else if (ACTION_CLAIMED_OFFER.equals(intent.getAction())) {
      viewModel.handleReminderIntentResult(intent);
    } else {
      navigator.showLastClaimedAsFirstViewOrStartMapFragment();
    }
    if (clear) {
      deferredIntent = null;
    }
  }

  /**
   * Routes a link (deep link, app link or Iterable link) to the screen its handler opens: the
   * provider's routes, plus site details (with or without a promo code), cash-out destination
   * verification and email verification, which go through the view model.
   */
  private boolean handleDeepLink(android.net.Uri uri, CameFrom cameFrom, boolean appWasInForeground) {
    java.util.Set<DeepLinkSchemaHost> hosts = DeepLinkDataProvider.getSupportedProtocolSet(getResources());
    DeepLinkDataProvider links = new DeepLinkDataProvider(getResources(), hosts, this, mAnalyticTracker, mConfigProvider, forcedLogoutUseCase);
    HierarchyDeepLinkHandler.Builder builder = links.hierarchyDeepLinkHandler();
    for (DeepLinkSchemaHost host : hosts) {
      builder.with(links.siteDetailsDeepLinkId(host), links.siteDetailsDeepLinkHandler((siteUuid, promoCode) -> viewModel.handleSiteUuid(cameFrom.name(), siteUuid)))
          .with(links.siteDetailsWithPromoCodeDeepLinkId(host), links.siteDetailsDeepLinkHandler((siteUuid, promoCode) -> viewModel.applyPromoCodeAndMoveToSite(siteUuid, promoCode)))
          .with(links.cashOutDestinationVerificationDeepLinkId(host), links.cashOutDestinationVerificationDeepLinkHandler(viewModel::verifyCashOutDestination))
          .with(links.emailVerificationDeepLinkIdWithoutParams(host), links.emailVerificationDeepLinkHandler(viewModel::refreshEmailVerificationState))
          .with(links.emailVerificationDeepLinkIdWithParams(host), links.emailVerificationDeepLinkHandler(viewModel::refreshEmailVerificationState));
    }
    String userUuid = App.getPrefsManager().getUserUuid();
    return builder.build().handle(new DeepLink(uri), new AppConfig(userUuid != null ? userUuid : "", appWasInForeground, cameFrom));
  }

  /**
   * Claims the offer together with the user's other offers at its location: the server accepts
   * them and the claimed offer's new state is stored. The result goes to the screen on top through
   * onAcceptOfferFinished: 0 once accepted (the screen goes on from there), another value when the
   * claim fails.
   */
  public void onOfferClaimClick(OfferClaimParams params) {
    Offer offer = params.getOffer();
    if (offer == null || !offer.isValid()) {
      return;
    }
    String offerUuid = offer.getUuid();
    List<String> offerUuids = new ArrayList<>();
    for (Offer grouped : offerHandler.getOffersGroupByOffer(realm, offer)) {
      offerUuids.add(grouped.getUuid());
    }
    setContainerPBVisible(true);
    onDestroyDisposables.add(App.getInstance().getMobileUIApiClient()
        .getAcceptOfferResponse(offerUuids, offer.getEarningType(), getCurrentUserLocation(), false)
        .flatMap(response -> App.getInstance().getMobileUIApiClient().loadHistoryOneOffer(offerUuid))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(loaded -> onAcceptOfferFinished(0, offerUuid, params), error -> {
          onOfferStateChangeFailed(error);
          onAcceptOfferFinished(1, offerUuid, params);
        }));
  }

  private void onAcceptOfferFinished(int result, String offerUuid, OfferClaimParams params) {
    setContainerPBVisible(false);
    BaseFragment top = getCurrentTopFragment();
    if (top != null) {
      top.onAcceptOfferFinished(result, offerUuid, params.getIgnoreNewDirectionDialog());
    }
  }

  /** Gives back a claimed offer and the offers claimed with it at the same location. */
  public void onOfferUndoClick(String offerUuid) {
    List<String> offerUuids = offerHandler.getOfferUuidGroupListByOfferUuid(OfferLocalState.ACCEPTED, realm, offerUuid);
    if (offerUuids.isEmpty()) {
      offerUuids = new ArrayList<>();
      offerUuids.add(offerUuid);
    }
    setContainerPBVisible(true);
    onDestroyDisposables.add(App.getInstance().getMobileUIApiClient()
        .getDeclineOfferResponse(offerUuids)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> onOfferStateChanged(offerUuid), this::onOfferStateChangeFailed));
  }

  /** The screen on top takes the offer given back through onDeclineOfferFinished (0). */
  private void onOfferStateChanged(String offerUuid) {
    setContainerPBVisible(false);
    offerHandler.saveNeedRefreshOffers(true);
    BaseFragment top = getCurrentTopFragment();
    if (top != null) {
      top.onDeclineOfferFinished(0, offerUuid);
    }
  }

  private void onOfferStateChangeFailed(Throwable error) {
    setContainerPBVisible(false);
    Timber.e(error, "Offer state change failed");
  }

  /** The last known device location; its fields stay null before the first fix. */
  private UserLocation getCurrentUserLocation() {
    UserLocation userLocation = new UserLocation();
    android.location.Location location = App.getInstance().getLocationServiceUtils().getLastLocation();
    if (location == null) {
      return userLocation;
    }
    userLocation.setLatitude(BigDecimal.valueOf(location.getLatitude()));
    userLocation.setLongitude(BigDecimal.valueOf(location.getLongitude()));
    userLocation.setRecordedAtEpochSeconds((int) (location.getTime() / 1000));
    return userLocation;
  }

  /** Shows the location permission prompt if the permission is missing; true if it was shown. */
  public boolean showLocationPermissionPromptDialog() {
    return locationPermissionHelper.showLocationPermissionPromptDialog(this);
  }

  public void showLocationsPermissionsDontAskAgainDialog() {
    locationPermissionHelper.showLocationsPermissionsDontAskAgainDialog(this, false);
  }

  public void onLocationAccessAvailable() {
    viewModel.onLocationAccessAvailabilityChange(true);
    locationPermissionHelper.onLocationAccessAvailable(this);
  }

  public void onLocationAccessUnavailable() {
    viewModel.onLocationAccessAvailabilityChange(false);
    locationPermissionHelper.onLocationAccessUnavailable(this);
  }

  /** Asks for the notification permission (Android 13 and later) when it is not granted yet. */
  public void showNotificationPermissionPromptDialog() {
    if (Build.VERSION.SDK_INT >= 33 && !isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
      ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.POST_NOTIFICATIONS},
          NOTIFICATION_PERMISSION_REQUEST_CODE);
    }
  }

  /**
   * Tells the screen on top that the camera may be used, asking for the permission first when it
   * is missing; true if it was already granted.
   */
  public boolean checkCameraPermission() {
    if (isGranted(Manifest.permission.CAMERA)) {
      BaseFragment top = getCurrentTopFragment();
      if (top != null) {
        top.onCameraPermissionGranted();
      }
      return true;
    }
    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    return false;
  }

  private boolean isGranted(String permission) {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /** Public, so dialogs without a target fragment can hand their result here; the screen on top gets it too. */
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    mAuthProviderManager.onActivityResult(requestCode, resultCode, data);
    if (requestCode == CCPA_LOG_OUT_REQUEST_CODE && resultCode == 1) {
      // The confirmation link is kept: once the user signs in again it shows the request's confirmation.
      deferredIntent = getIntent();
      Utils.signOutAndShowLoginScreen(this);
      return;
    }
    if (requestCode == LocationPermissionHelper.LOCATION_PERMISSIONS_REQUEST_CODE) {
      locationPermissionHelper.checkPermissionAndConnectToLocationServices(this, resultCode);
      return;
    }
    BaseFragment top = getCurrentTopFragment();
    if (top != null) {
      top.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    BaseFragment top = getCurrentTopFragment();
    switch (requestCode) {
      case LocationPermissionHelper.LOCATION_PERMISSIONS_REQUEST_CODE:
      case LocationPermissionHelper.LOCATION_PERMISSIONS_DONT_ASK_AGAIN_REQUEST_CODE:
        locationPermissionHelper.handleLocationPermissionRequestResult(grantResults, this);
        break;
      case PermissionUtils.BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE:
        locationPermissionHelper.handleBackgroundLocationPermissionRequestResult(grantResults, this);
        break;
      case CAMERA_PERMISSION_REQUEST_CODE:
        if (granted && top != null) {
          top.onCameraPermissionGranted();
        }
        break;
      case PermissionUtils.READ_CONTACTS_PERMISSION_REQUEST_CODE:
        if (top != null) {
          if (granted) {
            top.onReadContactsPermissionGranted();
          } else {
            top.onReadContactsPermissionDenied();
          }
        }
        break;
      default:
        break;
    }
  }
}
