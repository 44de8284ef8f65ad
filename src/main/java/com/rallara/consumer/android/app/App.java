package com.rallara.consumer.android.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.analytic.FirebaseAnalyticsHelper;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.http.AsyncHttpClient;
import com.rallara.consumer.android.aws.MobileUIApiClient;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.PreferencesProvider;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.GasPriceHelper;
import com.rallara.consumer.android.utils.LocationServiceUtils;
import com.rallara.consumer.android.utils.SiteHelper;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.utils.realm.RealmHelper;
import com.rallara.stuffing.bindings.ApplicationInterface;
import com.rallara.consumer.android.receivers.InstallDetector;
import com.stripe.android.PaymentConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;

/**
 * The legacy app, run by the application delegate when the decision picks it. It builds the
 * legacy dependency graph when the Application is created and holds the process-wide state that
 * the legacy screens read (foreground, user loaded, cold start, the food filters).
 */
public class App implements ApplicationInterface, DefaultLifecycleObserver {
  private static final String FOOD_FILTER_PREFS = "foodFilter";
  private static final String KEY_CUISINES_ALL = "cuisinesAll";
  private static final String KEY_CUISINES = "cuisines";
  private static final String KEY_PRICES = "prices";
  private static final String KEY_MIN_RATING = "minRating";

  private static App instance;

  public static Context context;
  public static PrefsManager prefsManager;
  public static AppDependencyProvider appDependencyProvider;

  /** True while the process has a started activity. */
  public static boolean isInForeground = false;
  /** True once the signed-in user has been loaded from the server in this process. */
  public static boolean isUserLoaded = false;
  /** True until the process goes to the background for the first time. */
  public static boolean isColdStarted = true;
  /** True until the first screen has tracked the app load time. */
  public static boolean trackAppLoadTime = true;
  /** True until the appeal has been shown in this process. */
  public static boolean showAppeal = true;

  /** The Android application this legacy app runs in. */
  public final Application app;
  private final BehaviorSubject<Boolean> historyLoadedSubject = BehaviorSubject.createDefault(false);
  private final List<LatLng> locationsForSubstitution = new ArrayList<>();
  private GasPriceHelper gasPriceHelper;
  private AsyncHttpClient asyncHttpClient;

  public App(Application application) {
    this.app = application;
  }

  /** The Android application this object serves. */
  public Application getApp() {
    return app;
  }

  /** The HTTP client of the email sign-in endpoints (sign-up, sign-in, token refresh, reset). */
  public synchronized AsyncHttpClient getAsyncHttpClient() {
    if (asyncHttpClient == null) {
      asyncHttpClient = new AsyncHttpClient(true);
    }
    return asyncHttpClient;
  }

  @Override
  public void onCreate() {
    instance = this;
    context = app;
    appDependencyProvider = new AppDependencyProvider(app);
    prefsManager = appDependencyProvider.getPrefsManager();
    PaymentConfiguration.init(app, app.getString(R.string.stripe_publishable_key));
    // Zendesk Support, where the support requests go (e.g. a gift card's void request).
    zendesk.core.Zendesk.INSTANCE.init(app, app.getString(R.string.zendesk_url), app.getString(R.string.zendesk_app_id), app.getString(R.string.zendesk_oauth_client_id));
    zendesk.support.Support.INSTANCE.init(zendesk.core.Zendesk.INSTANCE);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    new InstallDetector(prefsManager, appDependencyProvider.getFirebaseAnalyticsHelper(),
        appDependencyProvider.getGlobalAnalyticTracker(), appDependencyProvider.getOneLinkHandler()).checkFirstInstall(app);
    appDependencyProvider.getGeofenceManager().initialize(app);
  }

  @Override
  public void onStart(@NonNull LifecycleOwner owner) {
    isInForeground = true;
    appDependencyProvider.getUpgradeUtils().trackAppOpened();
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    isInForeground = false;
    isColdStarted = false;
  }

  public static App getInstance() {
    return instance;
  }

  public static Context getContext() {
    return context;
  }

  public static PrefsManager getPrefsManager() {
    return prefsManager;
  }

  public static AppDependencyProvider getAppDependencyProvider() {
    return appDependencyProvider;
  }

  /**
   * The dependency graph, built from the given context if the app has not built it yet.
   */
  public static synchronized AppDependencyProvider getDependencyProvider(Context context) {
    if (appDependencyProvider == null) {
      appDependencyProvider = new AppDependencyProvider(context.getApplicationContext());
      prefsManager = appDependencyProvider.getPrefsManager();
    }
    return appDependencyProvider;
  }

  public static GlobalAnalyticTracker getAnalyticTracker(Context context) {
    return getDependencyProvider(context).getGlobalAnalyticTracker();
  }

  public static FirebaseAnalyticsHelper getFirebaseAnalyticsHelper(Context context) {
    return getDependencyProvider(context).getFirebaseAnalyticsHelper();
  }

  public static ConfigProvider getConfigProvider(Context context) {
    return getDependencyProvider(context).getConfigProvider();
  }

  public static PreferencesProvider getPreferencesProvider(Context context) {
    return getDependencyProvider(context).getPreferencesProvider();
  }

  public static LocationServiceUtils getLocationServiceUtilsStatic(Context context) {
    return getDependencyProvider(context).getLocationUtils();
  }

  public RealmHelper getRealmHelper() {
    return appDependencyProvider.getRealmHelper();
  }

  public LocationServiceUtils getLocationServiceUtils() {
    return appDependencyProvider.getLocationUtils();
  }

  public synchronized GasPriceHelper getGasPriceHelper() {
    if (gasPriceHelper == null) {
      gasPriceHelper = new GasPriceHelper(app);
    }
    return gasPriceHelper;
  }

  public AuthProviderManager getAuthProviderManager() {
    return appDependencyProvider.getAuthProviderManager();
  }

  public SiteHelper getSiteHelper() {
    return appDependencyProvider.getSiteHelper();
  }

  public MobileUIApiClient getMobileUIApiClient() {
    return appDependencyProvider.getMobileUIApiClient();
  }

  public AppMonitor getAppMonitor() {
    return appDependencyProvider.getAppMonitor();
  }

  /**
   * The signed-in user in the given realm, or null when no user is signed in or stored.
   */
  public User getUser(Realm realm) {
    String userUuid = prefsManager.getUserUuid();
    if (userUuid == null) {
      return null;
    }
    return realm.where(User.class).equalTo(User.KEY_UUID, userUuid).findFirst();
  }

  /**
   * Tells the subscribers whether the offer history has been loaded.
   */
  public void makeHistoryLoadedSubjectOnNext(boolean loaded) {
    historyLoadedSubject.onNext(loaded);
  }

  /**
   * Keeps the claim button disabled while the offer history loads; once it is loaded, enables
   * the button and runs {@code onHistoryLoaded} (which binds the button to the offer).
   */
  public Disposable subscribeWithClaimOfferButtonViewForHistoryLoading(View claimOfferButton,
      Runnable onHistoryLoaded) {
    return historyLoadedSubject
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(loaded -> {
          claimOfferButton.setEnabled(loaded);
          if (loaded) {
            onHistoryLoaded.run();
          }
        });
  }

  /**
   * Remembers the corners of the map's visible region; with debugging and testing on, monitor
   * locations are moved onto these points.
   */
  public void setLocationsForSubstitution(GoogleMap googleMap) {
    VisibleRegion region = googleMap.getProjection().getVisibleRegion();
    locationsForSubstitution.clear();
    locationsForSubstitution.addAll(Arrays.asList(region.nearLeft, region.nearRight, region.farLeft, region.farRight));
  }

  public List<LatLng> getLocationsForSubstitution() {
    return Collections.unmodifiableList(locationsForSubstitution);
  }

  private SharedPreferences foodFilterPrefs() {
    return app.getSharedPreferences(FOOD_FILTER_PREFS, Context.MODE_PRIVATE);
  }

  private Set<String> getStringSet(String key) {
    return new HashSet<>(foodFilterPrefs().getStringSet(key, Collections.emptySet()));
  }

  private void saveStringSet(String key, Set<String> values) {
    foodFilterPrefs().edit().putStringSet(key, new HashSet<>(values)).apply();
  }

  /** Every cuisine seen in the offers so far. */
  public Set<String> getFoodFilterCuisinesAll() {
    return getStringSet(KEY_CUISINES_ALL);
  }

  public void saveFoodFilterCuisinesAll(Set<String> cuisinesAll) {
    saveStringSet(KEY_CUISINES_ALL, cuisinesAll);
  }

  /** The cuisines the user filters by. */
  public Set<String> getFoodFilterCuisines() {
    return getStringSet(KEY_CUISINES);
  }

  public void saveFoodFilterCuisines(Set<String> cuisines) {
    saveStringSet(KEY_CUISINES, cuisines);
  }

  public void resetFoodFilterCuisines() {
    foodFilterPrefs().edit().remove(KEY_CUISINES).apply();
  }

  /** The price levels the user filters by. */
  public Set<String> getFoodFilterPrices() {
    return getStringSet(KEY_PRICES);
  }

  public void saveFoodFilterPrices(Set<String> prices) {
    saveStringSet(KEY_PRICES, prices);
  }

  public void resetFoodFilterPrices() {
    foodFilterPrefs().edit().remove(KEY_PRICES).apply();
  }

  /** The lowest rating the user filters by; 0 for none. */
  public double getFoodFilterMinRating() {
    return foodFilterPrefs().getFloat(KEY_MIN_RATING, 0f);
  }

  public void saveFoodFilterMinRating(double minRating) {
    foodFilterPrefs().edit().putFloat(KEY_MIN_RATING, (float) minRating).apply();
  }

  public void resetFoodFilterMinRating() {
    foodFilterPrefs().edit().remove(KEY_MIN_RATING).apply();
  }
}
