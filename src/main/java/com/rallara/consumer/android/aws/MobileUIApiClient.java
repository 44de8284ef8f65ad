/*
 * Wraps the generated mobile UI service client in RxJava streams for user, referral, offer, site,
 * receipt and cash-out calls. Most methods first subscribe to the authenticator's credentials
 * observable and then build a request model. They then run the service call through
 * RxUtils.asyncCall and parse the Optional result, often storing it in Realm through ModelUpdater
 * inside a try-with-resources block that closes the Realm instance. The user uuid comes from
 * PrefsManager, and the withdrawal calls write the returned balance back there. Depending on the
 * method, an empty response becomes a stream error, a FALSE or empty result, or a default value.
 * Offer refreshes share one semaphore, and processOffersRefresh turns the raw offers response into
 * the local model while marking timings on the initial page load tracker.
 */
package com.rallara.consumer.android.aws;

import com.rallara.consumer.android.utils.ValueSupplier;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.rallara.consumer.android.AppBaseDependencyProvider;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.auth.AuthErrorType;
import com.rallara.consumer.android.auth.AuthException;
import com.rallara.consumer.android.auth.Authenticator;
import com.rallara.consumer.android.data.source.UserState;
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType;
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutUtilsKt;
import com.rallara.consumer.android.data.source.offers.local.OffersResponseLocal;
import com.rallara.consumer.android.map.offers.OffersPositionConfiguration;
import com.rallara.consumer.android.model.ExtractedFieldsResponse;
import com.rallara.consumer.android.model.GasPrice;
import com.rallara.consumer.android.model.LocalCashAmount;
import com.rallara.consumer.android.model.OfferUuidLocationUuidPair;
import com.rallara.consumer.android.model.UserInfo;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.Invitation;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.model.realm.ReferralExperience;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.utils.CrashlyticsHelper;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.RxUtils;
import com.rallara.consumer.android.utils.SiteUtils;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.utils.realm.RealmHelper;
import com.rallara.mobile_ui_client.model.AcceptOfferRequest;
import com.rallara.mobile_ui_client.model.AcceptOfferRequestAcceptedOffersItem;
import com.rallara.mobile_ui_client.model.AuthenticateUserRequest;
import com.rallara.mobile_ui_client.model.AuthenticateUserResponse;
import com.rallara.mobile_ui_client.model.BootstrapUserRequest;
import com.rallara.mobile_ui_client.model.BootstrapUserResponse;
import com.rallara.mobile_ui_client.model.CashAmount;
import com.rallara.mobile_ui_client.model.CashOutRequest;
import com.rallara.mobile_ui_client.model.CashOutRequestGiftCard;
import com.rallara.mobile_ui_client.model.CashOutRequestMailingAddress;
import com.rallara.mobile_ui_client.model.CashOutResponse;
import com.rallara.mobile_ui_client.model.ClaimCodeRequest;
import com.rallara.mobile_ui_client.model.ClaimCodeResponse;
import com.rallara.mobile_ui_client.model.CreateSiteRequestRequest;
import com.rallara.mobile_ui_client.model.DeclineOfferRequest;
import com.rallara.mobile_ui_client.model.ExtractFieldsRequest;
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem;
import com.rallara.mobile_ui_client.model.ExtractFieldsResponse;
import com.rallara.mobile_ui_client.model.GetOffersForSitesRequest;
import com.rallara.mobile_ui_client.model.GetOffersRequest;
import com.rallara.mobile_ui_client.model.InvitedContactAcceptHashRequest;
import com.rallara.mobile_ui_client.model.InvitedContactRequest;
import com.rallara.mobile_ui_client.model.MapViewLocation;
import com.rallara.mobile_ui_client.model.MapViewLocationBoundingBox;
import com.rallara.mobile_ui_client.model.OfferStateChangeResponse;
import com.rallara.mobile_ui_client.model.OffersResponse;
import com.rallara.mobile_ui_client.model.PaymentTransactionResponse;
import com.rallara.mobile_ui_client.model.RegisterUserRequest;
import com.rallara.mobile_ui_client.model.ResetPasswordRequest;
import com.rallara.mobile_ui_client.model.ResetPasswordResponse;
import com.rallara.mobile_ui_client.model.UpdateMobilePushTokenRequest;
import com.rallara.mobile_ui_client.model.UpdateSiteGasPriceRequest;
import com.rallara.mobile_ui_client.model.UpdateUserRequest;


import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.util.Pair;

import timber.log.Timber;

/**
 * Apart from the refresh semaphore, instances keep no per-request state. The service client is not
 * a field: every call fetches it through
 * App.getAppDependencyProvider().getMobileUIClientSupplier().get(), so the supplier decides which
 * client instance serves each request.
 */
public class MobileUIApiClient {

    /**
     * Matches a run of digits, an optional dot, then at least one more digit, so a match needs two
     * or more digits. For example, "8.54" matches whole, "10" matches "10", "8.54.1" yields "8.54"
     * through find(), and a lone "7" does not match at all.
     */
    private final Pattern versionPattern = Pattern.compile("\\d+\\.?\\d+");
    /**
     * A single permit shared by every refreshOffers call on this instance. A second refresh blocks
     * in acquire until the first one's finally step returns the permit, so clearing, fetching and
     * storing offers never overlap between two refreshes.
     */
    private final Semaphore offersRefreshSemaphore = new Semaphore(1);
    private final SiteUtils siteUtils;
    private final Authenticator authenticator;
    private final PrefsManager prefsManager;

    /**
     * The constructor only stores its collaborators. No network, Realm or preference work happens
     * here; that work starts when a method is called or its stream is subscribed.
     */
    public MobileUIApiClient(SiteUtils siteUtils, Authenticator authenticator, PrefsManager prefsManager) {
        this.siteUtils = siteUtils;
        this.authenticator = authenticator;
        this.prefsManager = prefsManager;
    }

    /**
     * Uses find() rather than matches(), so text around the version is ignored and the first
     * version-like run is returned. On no match it logs and reports an IllegalArgumentException
     * without throwing, and returns an empty string, which is then sent to the server as the
     * version parameter.
     */
    private String getAppVersion(String versionName) {
        Matcher m = versionPattern.matcher(versionName);
        boolean foundVersion = m.find();
        if (!foundVersion) {
            logError(new IllegalArgumentException(String.format("Failed to parse double in version name: %s", versionName)));
        }
        return foundVersion ? m.group() : "";
    }

    /**
     * Unlike most calls here, this one does not wait for the authenticator's credentials provider.
     * The request is built inside flatMap, so each subscription builds and sends its own request.
     * The emitted Optional holds the status code from Utils.parseEmailResetPasswordResponse, and
     * an absent response ends the stream with AuthException(NULL_RESPONSE).
     */
    public Observable<Optional<String>> emailResetPassword(String email) {
        return RxUtils.async(() -> null, Schedulers.io())
                .flatMap(aVoid -> {
                    Timber.d("Reset password with email started");
                    ResetPasswordRequest request = new ResetPasswordRequest();
                    request.setEmail(email);
                    // The class passed with the response is used only to name the empty-response
                    // exception. The parsing branch in
                    // parseEmailAuthRelatedResponseAndGetStatusCode is chosen by the runtime type
                    // of the response object itself.
                    return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userAuthPasswordResetPost(request))
                            .flatMap(response -> handleEmailAuthRelatedResponse(ResetPasswordResponse.class, response, "Reset password"));
                });
    }

    /**
     * The supplier is read inside the asyncCall lambda, so the sign-in request is built when it is
     * sent, not when emailSignIn is called. A successful response goes through
     * Utils.parseAndSaveEmailAuthResponse, which both saves and returns the status code.
     */
    public Observable<Optional<String>> emailSignIn(ValueSupplier<AuthenticateUserRequest> authRequestSupplier) {
        return RxUtils.async(() -> null, Schedulers.io())
                .flatMap(aVoid -> {
                    Timber.d("Sign in with email started");
                    return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userAuthPost(authRequestSupplier.get()))
                            .flatMap(response -> handleEmailAuthRelatedResponse(AuthenticateUserResponse.class, response, "Sign in"));
                });
    }

    /**
     * Registration uses the same response type and the same parse-and-save path as sign in. A
     * successful sign up is therefore stored exactly as a sign in would be, and only the log label
     * differs.
     */
    public Observable<Optional<String>> emailSignUp(ValueSupplier<RegisterUserRequest> authRequestSupplier) {
        return RxUtils.async(() -> null, Schedulers.io())
                .flatMap(aVoid -> {
                    Timber.d("Sign up with email started");
                    return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userRegisterPost(authRequestSupplier.get()))
                            .flatMap(response -> handleEmailAuthRelatedResponse(AuthenticateUserResponse.class, response, "Sign up"));
                });
    }

    /**
     * An absent Optional is turned into EmptyApiResponseException and caught right here, so the
     * caller sees AuthException(NULL_RESPONSE) as a stream error instead of the raw exception. An
     * IOException from parsing is not caught; it escapes the flatMap function, and RxJava delivers
     * it as onError.
     */
    private static <T> Observable<Optional<String>> handleEmailAuthRelatedResponse(Class responseClass, Optional<T> responseOptional, String logAction) throws IOException {
        try {
            if (!responseOptional.isPresent()) {
                throw new EmptyApiResponseException(responseClass);
            }
            String authStatusCode = parseEmailAuthRelatedResponseAndGetStatusCode(responseOptional.get());
            Timber.d("%s with email finished: %s", logAction, authStatusCode);
            // fromNullable lets a null status code still be emitted, as an absent Optional,
            // because RxJava 2 does not allow a null item from Observable.just.
            return Observable.just(Optional.fromNullable(authStatusCode));
        } catch (EmptyApiResponseException e) {
            Timber.d(e, "%s with email with NULL response", logAction);
            return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
        }
    }

    /**
     * Dispatches on the response's runtime type. An AuthenticateUserResponse is parsed and saved,
     * and a ResetPasswordResponse is only parsed. Any other type returns an empty string, which
     * the caller then emits as a present Optional.
     */
    private static <T> String parseEmailAuthRelatedResponseAndGetStatusCode(T response) throws IOException {
        if (response instanceof AuthenticateUserResponse) {
            return Utils.parseAndSaveEmailAuthResponse((AuthenticateUserResponse) response);
        } else if (response instanceof ResetPasswordResponse) {
            return Utils.parseEmailResetPasswordResponse((ResetPasswordResponse) response);
        }
        return "";
    }

    /**
     * Overload for callers without a UserState. On the GET path the new-user flag, latitude and
     * longitude are then all sent as empty strings. Only the uuid of the resulting UserInfo is
     * emitted, and it is absent when no user could be parsed.
     */
    public Observable<Optional<String>> getUpdateUser(boolean isAuthUpdate, String userGasType, List<String> groups) {
        return getUpdateUser(Optional.absent(), isAuthUpdate, userGasType, groups).flatMap(userInfo -> Observable.just(Optional.fromNullable(userInfo.getUuid())));
    }

    /**
     * Overload for callers with a known UserState. Its new-user flag and coordinates are sent only
     * on the GET path; when isAuthUpdate is true the state is ignored. Only the uuid is passed on.
     */
    public Observable<Optional<String>> getUpdateUser(UserState userState, boolean isAuthUpdate, String userGasType, List<String> groups) {
        return getUpdateUser(Optional.of(userState), isAuthUpdate, userGasType, groups).flatMap(userInfo -> Observable.just(Optional.fromNullable(userInfo.getUuid())));
    }

    /**
     * Everything before the return runs at call time, not at subscription: notification settings
     * are initialised and the auth timer is started even if the stream is never subscribed. After
     * credentials arrive, isAuthUpdate chooses between a PUT of gas type and groups and a GET
     * carrying location context. Either response is parsed into Realm and reduced to a UserInfo,
     * which is emitted even when parsing failed.
     */
    public Observable<UserInfo> getUpdateUser(Optional<UserState> userStateOptional, boolean isAuthUpdate, String userGasType, List<String> groups) {
        final AppDependencyProvider appDependencyProvider = App.getAppDependencyProvider();
        CompositeAnalyticsTracker analyticTracker = appDependencyProvider.getGlobalAnalyticTracker();
        InitialPageLoadTracker initialPageLoadTracker = appDependencyProvider.getInitialPageLoadTracker();
        // Runs synchronously on the caller's thread on every call of this method, before any
        // credentials work.
        Utils.initNotificationSettings(App.getContext());

        initialPageLoadTracker.startAuthLoad();

        return authenticator.asyncInitCredentialsProvider("Getting user")
                .flatMap(aVoid -> {
                    Timber.d("Getting user" + " isUpdate = " + isAuthUpdate);
                    initialPageLoadTracker.stopAuthLoad(); // Auth start - Auth end
                    initialPageLoadTracker.startUserLoad(); // User start
                    // The uuid is read only after credentials are ready, so a uuid saved before
                    // that moment, for example by requestAndSaveUserUuid, is the one used in the
                    // path.
                    final String userUuid = prefsManager.getUserUuid();
                    if (isAuthUpdate) {
                        // PUT path: only gas type and groups are sent. The GetUser analytics timer
                        // is not started here, and trackGetUser further down is skipped for
                        // updates.
                        UpdateUserRequest request = new UpdateUserRequest();
                        request.setUserGasType(userGasType);
                        request.setGroups(groups);
                        return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdPut(userUuid, request));
                    } else {
                        analyticTracker.timeEvent("GetUser");
                        final UserState userState = userStateOptional.orNull();
                        // Three-state flag: "1" for a new user, "0" for an existing one, and ""
                        // when no UserState was given. Coordinates go through String.valueOf, so a
                        // latitude of 40.5 is sent as "40.5". With no state, all three parameters
                        // are "".
                        final String isNewUser = userState != null ? userState.isNewUser() ? "1" : "0" : "";
                        final String latitude = userState != null ? String.valueOf(userState.getLatitude()) : "";
                        final String longitude = userState != null ? String.valueOf(userState.getLongitude()) : "";
                        // getAppVersion("8.54") yields "8.54" through the version pattern. The
                        // remaining arguments follow the generated client's parameter order, with
                        // longitude before latitude.
                        return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdGet(userUuid, longitude, getAppVersion("8.54"), latitude, isNewUser, "android"));
                    }
                })
                .flatMap(userResponseOptional -> {
                    Timber.d("Getting user response");
                    initialPageLoadTracker.stopUserLoad(); // User end
                    initialPageLoadTracker.startUserHandling(); // User Logic start
                    String userId = null;
                    String createdAt = null;
                    // The Realm instance closes when this block ends, so the User object must not
                    // be used afterwards. Only its uuid and createdAt are copied into local
                    // variables for the UserInfo.
                    try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                        // ModelUpdater may return null or throw EmptyApiResponseException, which
                        // is caught below. In both cases the stream still emits a UserInfo whose
                        // uuid and createdAt are null, rather than an error.
                        User user = ModelUpdater.parseAndStoreUserResponse(realm, userResponseOptional.orNull(), isAuthUpdate);
                        if (user != null) {
                            Timber.d("Got user successfully");
                            // The stored balance is cleared before the new one is saved, the same
                            // order the withdrawal methods use. The user's balance is wrapped with
                            // BigDecimal.valueOf and tagged USD, so a balance of 12.5 is stored as
                            // 12.5 USD.
                            prefsManager.clearUserBalance();
                            LocalCashAmount balance = new LocalCashAmount();
                            balance.setAmount(BigDecimal.valueOf(user.getBalance()));
                            balance.setCurrency("USD");
                            prefsManager.saveUserBalance(balance);
                            Utils.setZendeskIdentity(user.getEmail(), user.getFirstName(), user.getLastName());
                            userId = user.getUuid();
                            createdAt = user.getCreatedAt();
                        } else {
                            Timber.e("Got user NULL");
                        }
                        // Analytics are recorded only on the GET path. If ModelUpdater threw,
                        // control jumps straight to the catch, so this call is skipped and the
                        // failure is only logged and reported.
                        if (!isAuthUpdate) analyticTracker.trackGetUser(user != null);
                    } catch (EmptyApiResponseException e) {
                        Timber.d(e, "Getting user failed");
                        CrashlyticsHelper.logException(e);
                    }
                    initialPageLoadTracker.stopUserHandling(); // User Logic end

                    // Either field may be null; the uuid-only overloads turn a null uuid into an
                    // absent Optional.
                    return Observable.just(new UserInfo(userId, createdAt));
                });
    }

    /**
     * Loads the monitored locations and sites for a coordinate and version, stores them through
     * ModelUpdater, and emits TRUE. On any failure inside the handler it tracks a failed load and
     * re-emits the exception as the stream error.
     */
    public Observable<Boolean> getMonitorLocationsAndSites(String version, String longitude, String latitude) {
        return authenticator.asyncInitCredentialsProvider("Getting monitor locations and sites").flatMap(aVoid -> {
            Timber.d("Getting monitor locations and sites started");
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().locationGet(latitude, version, longitude, "text/plain"))
                    .flatMap(monitorLocationsResponseOptional -> {
                        App application = App.getInstance();
                        GlobalAnalyticTracker analyticTracker = App.getAnalyticTracker(application.app);
                        try (Realm realm = application.getRealmHelper().getDefaultInstance()) {
                            // ModelUpdater returns a raw Pair of two lists. The sizes of both go
                            // to analytics, and only the first list is passed on to siteUtils.
                            Pair locationsAndSitesResult = ModelUpdater.parseAndStoreMonitorLocationsAndSitesResponse(realm, monitorLocationsResponseOptional.orNull());
                            Timber.d("Getting monitor locations and sites finished");
                            // Each element is cast to List. A null Pair or a non-List element
                            // throws, and the broad catch below handles that as a failed load.
                            analyticTracker.trackLoadSites(true, ((List) locationsAndSitesResult.first).size(), ((List) locationsAndSitesResult.second).size());
                            siteUtils.findAndSetAsNewSites((List) locationsAndSitesResult.first);
                            return Observable.just(Boolean.TRUE);
                        } catch (Exception e) {
                            analyticTracker.trackLoadSites(false, 0, 0);
                            return Observable.error(e);
                        }
                    });
        });
    }

    /**
     * Three outcomes: TRUE when ModelUpdater stored the constants, FALSE when it returned null,
     * and AuthException(NULL_RESPONSE) when it threw EmptyApiResponseException. The gift card,
     * cash-out, invitation, invited-hash and invited-referral loaders follow the same pattern.
     */
    public Observable<Boolean> getConstants() {
        return authenticator.asyncInitCredentialsProvider("Getting constants").flatMap(aVoid -> {
            Timber.d("Getting constants started");
            // Read after credentials are ready and captured for the call lambda, so the constants
            // request uses the uuid stored at that moment.
            final String userUuid = prefsManager.getUserUuid();
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().constantsGet(userUuid))
                    .flatMap(constantsOptional -> {
                        try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                            if (ModelUpdater.parseAndStoreConstantsResponse(realm, constantsOptional.orNull()) != null) {
                                Timber.d("Getting constants finished");
                                return Observable.just(Boolean.TRUE);
                            } else {
                                Timber.e("Getting constants is NULL");
                                return Observable.just(Boolean.FALSE);
                            }
                        } catch (EmptyApiResponseException e) {
                            Timber.d(e, "Getting constants with NULL response");
                            return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
                        }
                    });
        });
    }

    /**
     * Completable.fromObservable ignores emitted values, so a FALSE result, meaning nothing was
     * stored, still completes normally. Only stream errors such as AuthException reach the
     * subscriber.
     */
    public io.reactivex.Completable getConstantsCompletable() {
        return io.reactivex.Completable.fromObservable(getConstants());
    }

    /**
     * Private; callers reach it only through getGiftCardsCompletable. The platform argument is the
     * fixed string "ANDROID", and the user uuid is read inside the call lambda at request time.
     */
    private Observable<Boolean> getGiftCards() {
        return authenticator.asyncInitCredentialsProvider("Getting gift cards").flatMap(aVoid -> {
            Timber.d("Getting gift cards started");
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdGiftCardsGet(prefsManager.getUserUuid(), "ANDROID"))
                    .flatMap(giftCardsOptional -> {
                        try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                            if (ModelUpdater.parseAndStoreGiftCardsResponse(realm, giftCardsOptional.orNull()) != null) {
                                Timber.d("Getting gift cards finished");
                                return Observable.just(Boolean.TRUE);
                            } else {
                                Timber.e("Getting gift cards is NULL");
                                return Observable.just(Boolean.FALSE);
                            }
                        } catch (EmptyApiResponseException e) {
                            Timber.d(e, "Getting gift cards with NULL response");
                            return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
                        }
                    });
        });
    }

    /**
     * As with the constants Completable, a FALSE result completes silently; only the NULL_RESPONSE
     * error or other stream failures are reported.
     */
    public io.reactivex.Completable getGiftCardsCompletable() {
        return io.reactivex.Completable.fromObservable(getGiftCards());
    }

    /**
     * Public and emits its Boolean directly, unlike the gift card and invitation loaders, which
     * are private and exposed only as Completables.
     */
    public Observable<Boolean> getCashOuts() {
        return authenticator.asyncInitCredentialsProvider("Getting cash outs").flatMap(aVoid -> {
            Timber.d("Getting cash outs started");
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdCashOutsGet(prefsManager.getUserUuid()))
                    .flatMap(cashOutsOptional -> {
                        try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                            // A null result from ModelUpdater means nothing was stored, and it
                            // becomes FALSE rather than an error.
                            if (ModelUpdater.parseAndStoreCashOutsResponse(realm, cashOutsOptional.orNull()) != null) {
                                Timber.d("Getting cash outs finished");
                                return Observable.just(Boolean.TRUE);
                            } else {
                                Timber.e("Getting cash outs is NULL");
                                return Observable.just(Boolean.FALSE);
                            }
                        } catch (EmptyApiResponseException e) {
                            Timber.d(e, "Getting cash outs with NULL response");
                            return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
                        }
                    });
        });
    }

    /**
     * Private; used through getInvitationsCompletable. It stores the invited contacts for the
     * current user through ModelUpdater and reports TRUE or FALSE, or AuthException(NULL_RESPONSE)
     * when parsing threw.
     */
    private Observable<Boolean> getInvitations() {
        return authenticator.asyncInitCredentialsProvider("Getting invitations").flatMap(aVoid -> {
            Timber.d("Getting invitations started");
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdReferralInvitedGet(prefsManager.getUserUuid()))
                    .flatMap(invitationsOptional -> {
                        try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                            final List<Invitation> invitations = ModelUpdater.parseAndStoreInvitationsResponse(realm, invitationsOptional.orNull());
                            Timber.d("Getting invitations finished with code: %s", invitationsOptional.get().getUpsideCode());
                            if (invitations != null) {
                                Timber.d("Getting invitations finished");
                                return Observable.just(Boolean.TRUE);
                            } else {
                                Timber.e("Getting invitations is NULL");
                                return Observable.just(Boolean.FALSE);
                            }
                        } catch (EmptyApiResponseException e) {
                            Timber.d(e, "Getting invitations with NULL response");
                            return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
                        }
                    });
        });
    }

    /**
     * Drops the TRUE/FALSE value, so callers only learn whether the load failed with an error.
     */
    public io.reactivex.Completable getInvitationsCompletable() {
        return io.reactivex.Completable.fromObservable(getInvitations());
    }

    /**
     * Emits the claim's result code (upsideCode, 2000 when applied). An empty response is logged and
     * reported, and the stream then emits 0 rather than an error.
     */
    public Observable<Integer> promoCodeClaimPost(String promoCode) {
        // The user uuid is the claimant in the request body, and the promo code goes in the call's
        // own argument. map, not flatMap, is used because the reward is a plain int, which is
        // emitted directly.
        return authenticator.asyncInitCredentialsProvider("Promo code claim").flatMap(aVoid -> {
            final String userUuid = prefsManager.getUserUuid();
            final ClaimCodeRequest request = new ClaimCodeRequest();
            request.setClaimant(userUuid);
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().promoCodeClaimPost(promoCode, request))
                    .map(promoCodeClaimResponseOptional -> {
                        ClaimCodeResponse response;
                        int reward = 0;
                        try {
                            response = promoCodeClaimResponseOptional.orNull();
                            // ModelParser turns the response into the result code. If it throws
                            // EmptyApiResponseException, reward keeps its initial 0 and the
                            // exception is logged and reported instead of failing the stream.
                            reward = ModelParser.parseClaimPromoCodeResponse(response);
                        } catch (EmptyApiResponseException e) {
                            Timber.d(e, "Promo code claiming error");
                            CrashlyticsHelper.logException(e);
                        }
                        Timber.d("Promo code claiming finished");
                        return reward;
                    });
        });
    }

    /**
     * Reads the last sync time from Realm synchronously on the caller's thread at call time,
     * before any subscription. If forceLoad is false and Utils.moreThanADayAgo says the last sync
     * is recent, it emits TRUE with no network call. With no stored ReferralExperience for this
     * uuid, lastSyncedAt stays 0L and the decision is left to moreThanADayAgo.
     */
    public Observable<Boolean> loadReferralExperience(boolean forceLoad) {
        final String userUuid = prefsManager.getUserUuid();
        long lastSyncedAt = 0L;
        RealmHelper realmHelper = App.getInstance().getRealmHelper();
        // The Realm used for the freshness check is closed before any network work starts; the
        // later store opens its own instance.
        try (Realm realm = realmHelper.getDefaultInstance()) {
            realmHelper.syncRealm(realm);
            ReferralExperience referralExperience = realmHelper.findFirstWithEqualTo(realm, ReferralExperience.class, "userUuid", userUuid);
            if (referralExperience != null) lastSyncedAt = referralExperience.getLastSyncedAt();
        }

        // For example, forceLoad true always goes on to load, while forceLoad false with a sync
        // judged to be within a day returns TRUE immediately and skips credentials entirely.
        if (!forceLoad && !Utils.moreThanADayAgo(lastSyncedAt)) {
            return Observable.just(Boolean.TRUE);
        }

        Timber.d("Loading referral experience started. Last synced at = %s", lastSyncedAt);
        return authenticator.asyncInitCredentialsProvider("Loading referral experience").flatMap(aVoid -> {
            Timber.d("Loading referral experience started");
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdReferralExperienceGet(userUuid))
                    .flatMap(referralExperienceOptional -> {
                        try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                            if (ModelUpdater.parseAndStoreReferralExperienceResponse(realm, referralExperienceOptional.orNull()) != null) {
                                Timber.d("Loading referral experience finished");
                                return Observable.just(Boolean.TRUE);
                            } else {
                                Timber.e("Loading referral experience is NULL");
                                return Observable.just(Boolean.FALSE);
                            }
                        } catch (EmptyApiResponseException e) {
                            // Unlike the sibling loaders, this passes the
                            // EmptyApiResponseException itself downstream instead of wrapping it
                            // in AuthException(NULL_RESPONSE).
                            Timber.e("Loading referral experience finished with empty response");
                            return Observable.error(e);
                        }
                    });
        });
    }

    /**
     * Completes whether the load stored data, was skipped as fresh, or returned FALSE; only errors
     * reach the subscriber.
     */
    public io.reactivex.Completable loadReferralExperienceCompletable(boolean forceLoad) {
        return io.reactivex.Completable.fromObservable(loadReferralExperience(forceLoad));
    }

    /**
     * Posts the invitation hash for the current user. It emits TRUE when ModelUpdater stored an
     * Invitation, FALSE when it returned null, and AuthException(NULL_RESPONSE) when it threw
     * EmptyApiResponseException.
     */
    public Observable<Boolean> invitedContactAcceptHash(String invitationHash) {
        return authenticator.asyncInitCredentialsProvider("Accepting invited contact hash").flatMap(aVoid -> {
            Timber.d("Accepting invited contact hash started");

            final InvitedContactAcceptHashRequest request = new InvitedContactAcceptHashRequest();
            request.setInvitationHash(invitationHash);
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdReferralInvitedHashPost(prefsManager.getUserUuid(), request))
                    .flatMap(invitedContactAcceptHashResponseOptional -> {
                        try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                            final Invitation invitation = ModelUpdater.parseAndStoreInvitedContactAcceptHashResponse(realm, invitedContactAcceptHashResponseOptional.orNull());
                            Timber.d("Accepting invited contact hash finished with code: %s", invitedContactAcceptHashResponseOptional.get().getUpsideCode());
                            if (invitation != null) {
                                Timber.d("Accepting invited contact hash finished");
                                return Observable.just(Boolean.TRUE);
                            } else {
                                Timber.e("Accepting invited contact hash is NULL");
                                return Observable.just(Boolean.FALSE);
                            }
                        } catch (EmptyApiResponseException e) {
                            Timber.d(e, "Accepting invited contact hash with NULL response");
                            return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
                        }
                    });
        });
    }

    /**
     * Records an invite sent to a phone contact. The phone number is sent as the contact info with
     * the fixed contact type "PHONE_US", and the stored Invitation decides TRUE or FALSE as in
     * invitedContactAcceptHash.
     */
    public Observable<Boolean> sendInvitedReferral(String invitedFirstName,
                                            String invitedLastName,
                                            String phoneNumber,
                                            String invitationHash,
                                            String invitationLink,
                                            String inviteStatus) {
        return authenticator.asyncInitCredentialsProvider("Sending invited referral").flatMap(aVoid -> {
            Timber.d("Sending invited referral started");

            final InvitedContactRequest request = new InvitedContactRequest();
            request.setInvitationHash(invitationHash);
            request.setInvitedFirstName(invitedFirstName);
            request.setInvitedLastName(invitedLastName);
            request.setInvitedContactInfo(phoneNumber);
            request.setInviteStatus(inviteStatus);
            // Epoch seconds come from integer division of milliseconds, which truncates: 5,999 ms
            // becomes 5 s, not 6. The request is built inside flatMap, so the time is taken after
            // credentials arrive.
            request.setInviteTimeEpochSecs(BigDecimal.valueOf(System.currentTimeMillis() / 1000));
            request.setInvitedContactType("PHONE_US");
            request.setInvitationLink(invitationLink);

            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdReferralInvitedPost(prefsManager.getUserUuid(), request))
                    .flatMap(invitedContactOptional -> {
                        try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                            final Invitation invitation = ModelUpdater.parseAndStoreSendInvitedReferralResponse(realm, invitedContactOptional.orNull());
                            Timber.d("Sending invited referral finished with code: %s", invitedContactOptional.get().getUpsideCode());
                            if (invitation != null) {
                                Timber.d("Sending invited referral finished");
                                return Observable.just(Boolean.TRUE);
                            } else {
                                Timber.e("Sending invited referral is NULL");
                                return Observable.just(Boolean.FALSE);
                            }
                        } catch (EmptyApiResponseException e) {
                            Timber.d(e, "Sending invited referral with NULL response");
                            return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
                        }
                    });
        });
    }

    /**
     * The request is built at call time, and the credentials wait and the network call happen on
     * subscription. The stream emits the uuids of the offers ModelUpdater stored, in the order it
     * returns them. A null result and an EmptyApiResponseException both give an empty list, and
     * only the logs tell the two apart.
     */
    public Observable<List<String>> generateOffersForSites(final List<String> siteUuids, final boolean autoAccept) {
        Timber.d("Generating offers for sites started");
        final GetOffersForSitesRequest request = new GetOffersForSitesRequest();
        request.setSiteUuids(siteUuids);
        request.setAutoAcceptOffers(autoAccept);
        return authenticator.asyncInitCredentialsProvider("Generating offers for sites").flatMap(aVoid ->
                RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdOffersRefreshSitesPost(prefsManager.getUserUuid(), request))
                        .map(offersResponseOptional -> {
                            // The uuids are copied out as Strings inside the Realm block, because
                            // the Offer objects are not valid once the instance closes.
                            List<String> generatedOffers = new ArrayList<>();
                            try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                                List<Offer> offers = ModelUpdater.parseAndStoreGeneratedOffersResponse(realm, offersResponseOptional.orNull());
                                if (offers != null) {
                                    for (Offer offer : offers) {
                                        generatedOffers.add(offer.getUuid());
                                    }
                                    Timber.d("Generating offers for sites finished");
                                } else {
                                    Timber.e("Generated offers for sites are NULL");
                                }
                            } catch (EmptyApiResponseException e) {
                                Timber.d(e, "Failed to generate offers for sites");
                                CrashlyticsHelper.logException(e);
                            }
                            return generatedOffers;
                        }));
    }

    /**
     * The request, including acceptedAt, is built at call time rather than at subscription. The
     * raw Optional response is emitted unparsed for the caller to handle. Declined offers and the
     * anonymous card are set to null explicitly, and an empty offerUuids list sends an empty
     * accepted list.
     */
    public Observable<Optional<OfferStateChangeResponse>> getAcceptOfferResponse(final List<String> offerUuids,
                                                                          final String earningType,
                                                                          final UserLocation userLocation,
                                                                          final boolean atSite) {
        final String userUuid = prefsManager.getUserUuid();
        AcceptOfferRequest request = new AcceptOfferRequest();
        List<AcceptOfferRequestAcceptedOffersItem> acceptedOffers = new ArrayList<>();
        int i = 0;
        for (String offerUuid : offerUuids) {
            AcceptOfferRequestAcceptedOffersItem offer = new AcceptOfferRequestAcceptedOffersItem();
            offer.setOfferUuid(offerUuid);
            // Only the first uuid is marked explicitly claimed: i++ == 0 is true just for index 0.
            // For [a, b, c] the flags are true, false, false.
            offer.setWasExplicitlyClaimed(i++ == 0);
            acceptedOffers.add(offer);
        }
        request.setAcceptedOffers(acceptedOffers);
        request.setEarningType(earningType);
        request.setDeclinedOffers(null);
        request.setAnonymousCreditCard(null);
        request.setUserLocation(UserLocation.getMobileClientSdkUserLocation(userLocation));
        // Captured when the method is called, so a late subscription still sends the earlier time
        // in epoch seconds.
        request.setAcceptedAt(BigDecimal.valueOf(System.currentTimeMillis() / 1000));
        request.setAtSite(atSite);
        return authenticator.asyncInitCredentialsProvider("Accept offer").flatMap(aVoid -> RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdOffersAcceptPost(userUuid, request)));
    }

    /**
     * Like accept, the request is built at call time and the raw response is emitted without
     * parsing. declinedAt is the current epoch seconds, formatted as a decimal string and parsed
     * back into an Integer.
     */
    public Observable<Optional<OfferStateChangeResponse>> getDeclineOfferResponse(final List<String> offerUuids) {
        final String userUuid = prefsManager.getUserUuid();
        DeclineOfferRequest request = new DeclineOfferRequest();
        request.setDeclinedOfferIds(offerUuids);
        request.setDeclinedAt(Integer.valueOf(String.format("%d", System.currentTimeMillis() / 1000)));
        return authenticator.asyncInitCredentialsProvider("Decline offer(s)").flatMap(aVoid -> RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdOffersDeclinePost(userUuid, request)));
    }

    /**
     * Emits true only after ModelUpdater returns a non-null result and the app's history-loaded
     * subject has been signalled. A null result or EmptyApiResponseException gives false, never a
     * stream error. The third argument to ModelUpdater is false here and true in
     * loadHistoryOneOffer.
     */
    public Observable<Boolean> loadHistory() {
        return authenticator.asyncInitCredentialsProvider("Loading history offers").flatMap(aVoid -> {
            Timber.d("Loading history offers started");
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdOffersGet(prefsManager.getUserUuid()))
                    .map(userOfferHistoryOptional -> {
                        try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                            if (ModelUpdater.parseAndStoreHistoryOffersResponse(realm, userOfferHistoryOptional.orNull(), false) != null) {
                                // Only the full history load signals this subject; the
                                // single-offer load below does not.
                                App.getInstance().makeHistoryLoadedSubjectOnNext(true);
                                Timber.d("Loading history offers finished");
                                return true;
                            } else {
                                Timber.e("Loaded history offers are NULL");
                            }
                        } catch (EmptyApiResponseException e) {
                            Timber.d(e, "Failed to load history offers");
                            CrashlyticsHelper.logException(e);
                        }
                        return false;
                    });
        });
    }

    /**
     * Loads one offer's history entry and stores it with the third ModelUpdater argument set to
     * true. The client method takes the offer uuid before the user uuid. As in loadHistory,
     * failures emit false instead of an error.
     */
    public Observable<Boolean> loadHistoryOneOffer(String offerUuid) {
        return authenticator.asyncInitCredentialsProvider("Loading history one offer").flatMap(aVoid -> {
            Timber.d("Loading history one offer started");
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdOffersOfferIdGet(offerUuid, prefsManager.getUserUuid()))
                    .map(userOfferHistoryOptional -> {
                        try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                            if (ModelUpdater.parseAndStoreHistoryOffersResponse(realm, userOfferHistoryOptional.orNull(), true) != null) {
                                Timber.d("Loading history one offer finished");
                                return true;
                            } else {
                                Timber.e("Loaded history one offer is NULL");
                            }
                        } catch (EmptyApiResponseException e) {
                            Timber.d(e, "Failed to load history one offer");
                            CrashlyticsHelper.logException(e);
                        }
                        return false;
                    });
        });
    }

    /**
     * Sends a new site request and emits the server's success flag. An absent response ends the
     * stream with AuthException(NULL_RESPONSE). Nothing is stored locally.
     */
    public Observable<Boolean> requestSite(String address1,
                                    String locality,
                                    String region,
                                    String postCode,
                                    String offerCategory,
                                    String placeId) {
        return authenticator.asyncInitCredentialsProvider("Requesting site").flatMap(aVoid -> {
            CreateSiteRequestRequest request = new CreateSiteRequestRequest();
            // TextUtils.isEmpty treats both null and "" as empty, so the four address parts are
            // never null in the request. offerCategory and placeId are passed as given, and may be
            // null.
            request.setAddress1(TextUtils.isEmpty(address1) ? "" : address1);
            request.setLocality(TextUtils.isEmpty(locality) ? "" : locality);
            request.setRegion(TextUtils.isEmpty(region) ? "" : region);
            request.setPostCode(TextUtils.isEmpty(postCode) ? "" : postCode);
            request.setOfferCategory(offerCategory);
            request.setPlaceId(placeId);
            Timber.d("Requesting site started");
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().siteRequestPost(request))
                    .flatMap(createSiteRequestResponseOptional -> {
                        if (createSiteRequestResponseOptional.isPresent()) {
                            // getSuccess is a Boolean, so the null check comes first to avoid
                            // unboxing null. A missing flag therefore counts as false, not as an
                            // error.
                            boolean result = createSiteRequestResponseOptional.get().getSuccess() != null && createSiteRequestResponseOptional.get().getSuccess();
                            Timber.d("Requesting site finished with result = %s", result);
                            return Observable.just(result);
                        }
                        Timber.e("Requesting site finished with NULL response");
                        return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
                    });
        });
    }

    /**
     * The local gas prices are updated only after the server reports success, so a false or
     * missing result leaves the stored prices as they were. postCode is not sent to the server; it
     * is only passed to the local update.
     */
    public Observable<Boolean> updateSiteGasPrices(String postCode,
                                            List<GasPrice> gasPrices,
                                            UserLocation userLocation) {
        return authenticator.asyncInitCredentialsProvider("Updating gas prices").flatMap(aVoid -> {
            UpdateSiteGasPriceRequest request = new UpdateSiteGasPriceRequest();
            request.setUserLocation(UserLocation.getMobileClientSdkUserLocation(userLocation));
            // The app's gas price helper converts the local GasPrice list into the service model
            // before it is attached to the request.
            request.setGasPrices(App.getInstance().getGasPriceHelper().getAllMobileClientSdkFromGasPrices(gasPrices));
            Timber.d("Updating gas prices started");
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().siteGasPricePut(request))
                    .flatMap(siteGasPriceResponseOptional -> {
                        if (siteGasPriceResponseOptional.isPresent()) {
                            boolean result = siteGasPriceResponseOptional.get().getSuccess() != null && siteGasPriceResponseOptional.get().getSuccess();
                            Timber.d("Updating gas prices finished with result = %s", result);
                            if (result) {
                                // Opens its own Realm instance just for this write and closes it
                                // before TRUE is emitted.
                                try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
                                    ModelUpdater.updateOrStoreGasPriceList(realm, postCode, gasPrices);
                                }
                            }
                            return Observable.just(result);
                        }
                        Timber.e("Updating gas prices finished with NULL response");
                        return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
                    });
        });
    }

    /**
     * Obtains and saves a user uuid once, with no credentials step. If a non-empty uuid is already
     * stored, it emits Optional.of(FALSE) without calling the server. Otherwise it posts the
     * supplier's request, and on SUCCESS with a non-empty uuid it saves that uuid and emits the
     * server's isNewUser flag, which is absent when null.
     */
    public Observable<Optional<Boolean>> requestAndSaveUserUuid(final ValueSupplier<BootstrapUserRequest> requestSupplier) {
        // Observable.just evaluates its argument immediately, so the stored uuid is read when the
        // method is called. A later resubscription reuses that first read instead of checking the
        // preferences again.
        return Observable.just(Optional.fromNullable(prefsManager.getUserUuid())).flatMap(userUuidOptional -> {
            if (userUuidOptional.isPresent() && !TextUtils.isEmpty(userUuidOptional.get())) {
                return Observable.just(Optional.of(Boolean.FALSE));
            }

            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userBootstrapPost(requestSupplier.get()))
                    .flatMap(bootstrapUserResponseOptional -> {
                        Timber.d("Bootstrap got response");
                        if (bootstrapUserResponseOptional.isPresent()) {
                            final BootstrapUserResponse response = bootstrapUserResponseOptional.get();
                            String statusCode = response.getStatusCode();
                            if (!TextUtils.isEmpty(statusCode)) {
                                // Any status other than the exact string "SUCCESS" skips the save
                                // and falls through to the error mapping below, carrying its own
                                // text as the status code.
                                final boolean isBootstrapSuccess = "SUCCESS".equals(statusCode);
                                Timber.d("Bootstrap response is " + isBootstrapSuccess);
                                if (isBootstrapSuccess) {
                                    final String userUuid = response.getUserUuid();
                                    if (!TextUtils.isEmpty(userUuid)) {
                                        prefsManager.saveUserUuid(userUuid);
                                        Timber.d("Saved userUuid:" + userUuid);
                                        return Observable.just(Optional.fromNullable(response.getIsNewUser()));
                                    }
                                    Timber.e("Bootstrap response userUuid is NULL");
                                    // Replaces the status code with this enum constant's name, so
                                    // the shared lookup below produces the error for a missing
                                    // uuid.
                                    statusCode = AuthErrorType.BOOTSTRAP_EMPTY_UUID.name();
                                }
                            } else {
                                Timber.e("Bootstrap response status code is NULL");
                                statusCode = AuthErrorType.BOOTSTRAP_EMPTY_STATUS_CODE.name();
                            }
                            // Error mapping: a known AuthErrorType becomes AuthException(type),
                            // and an unknown code, when fetchValue returns null, becomes
                            // AuthException(statusCode). If fetchValue itself throws, the result
                            // is a RuntimeException carrying the code. For example, a status code
                            // with no matching type yields AuthException with that raw text.
                            try {
                                AuthErrorType errorType = AuthErrorType.fetchValue(statusCode);
                                if (errorType != null) {
                                    return Observable.error(new AuthException(errorType));
                                }
                                return Observable.error(new AuthException(statusCode));
                            } catch (Exception e) {
                                Timber.d(e, "Bootstrap response status code is not recognizable %s", statusCode);
                                return Observable.error(new RuntimeException(statusCode));
                            }
                        } else {
                            Timber.e("Bootstrap response is NULL");
                            return Observable.error(new AuthException(AuthErrorType.BOOTSTRAP_EMPTY_RESPONSE));
                        }
                    });
        });
    }

    /**
     * receiptUuid is sent as the request's offer uuid. The service response is converted into the
     * app's ExtractedFieldsResponse: strings are copied as-is, and each nested money or volume
     * object is flattened into a double amount plus a unit or currency. An absent response ends
     * the stream with AuthException(NULL_RESPONSE).
     */
    public Observable<ExtractedFieldsResponse> extractFields(String receiptUuid, String transactionUuid, List<ExtractFieldsRequestOcrTextsItem> ocrTexts) {
        return authenticator.asyncInitCredentialsProvider("Extracting fields").flatMap(aVoid -> {
            final ExtractFieldsRequest request = new ExtractFieldsRequest();
            request.setOfferUuid(receiptUuid);
            request.setTransactionUuid(transactionUuid);
            request.setOcrTexts(ocrTexts);
            Timber.d("Extracting fields started");
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdOffersReceiptExtractFieldsPost(prefsManager.getUserUuid(), request))
                    .flatMap(extractFieldsResponseOptional -> {
                        if (extractFieldsResponseOptional.isPresent()) {
                            final ExtractFieldsResponse response = extractFieldsResponseOptional.get();

                            final ExtractedFieldsResponse extractedFieldsResponse = new ExtractedFieldsResponse();
                            extractedFieldsResponse.setCardType(response.getCardType());
                            extractedFieldsResponse.setCardLastFour(response.getCardLastFour());
                            extractedFieldsResponse.setAddressString(response.getAddressString());
                            extractedFieldsResponse.setDateString(response.getDateString());
                            extractedFieldsResponse.setTimeString(response.getTimeString());
                            extractedFieldsResponse.setTransactionTimestamp(response.getTransactionTimestamp());

                            // Amount and unit are handled separately. A null volume object nulls
                            // both fields, while a volume with a unit but no amount gives a null
                            // volume and still keeps the unit.
                            if (response.getGasVolume() != null) {
                                extractedFieldsResponse.setGasVolume(response.getGasVolume().getAmount() != null ? response.getGasVolume().getAmount().doubleValue() : null);
                                extractedFieldsResponse.setGasUnit(response.getGasVolume().getUnit());
                            } else {
                                extractedFieldsResponse.setGasVolume(null);
                                extractedFieldsResponse.setGasUnit(null);
                            }

                            // Same flattening for the total: an amount of 23.45 with currency USD
                            // becomes totalAmount 23.45 and totalCurrency "USD" through
                            // doubleValue.
                            if (response.getTotal() != null) {
                                extractedFieldsResponse.setTotalAmount(response.getTotal().getAmount() != null ? response.getTotal().getAmount().doubleValue() : null);
                                extractedFieldsResponse.setTotalCurrency(response.getTotal().getCurrency());
                            } else {
                                extractedFieldsResponse.setTotalAmount(null);
                                extractedFieldsResponse.setTotalCurrency(null);
                            }

                            if (response.getCashTotal() != null) {
                                extractedFieldsResponse.setCashTotalAmount(response.getCashTotal().getAmount() != null ? response.getCashTotal().getAmount().doubleValue() : null);
                                extractedFieldsResponse.setCashTotalCurrency(response.getCashTotal().getCurrency());
                            } else {
                                extractedFieldsResponse.setCashTotalAmount(null);
                                extractedFieldsResponse.setCashTotalCurrency(null);
                            }

                            Timber.d("Extracting fields finished with");
                            return Observable.just(extractedFieldsResponse);
                        } else {
                            Timber.e("Extracting fields finished with NULL response");
                            return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
                        }
                    });
        });
    }

    /**
     * The text blocks are converted through Utils.convertGVTextBlocks at call time, before
     * subscription, and then the request goes through the same path as extractFields.
     */
    public Observable<ExtractedFieldsResponse> extractFieldsWithTextBlocks(String receiptUuid, String transactionUuid, List<com.google.android.gms.vision.text.TextBlock> ocrTexts) {
        final List<ExtractFieldsRequestOcrTextsItem> apiTextBlocks = Utils.convertGVTextBlocks(ocrTexts);
        return extractFields(receiptUuid, transactionUuid, apiTextBlocks);
    }

    /**
     * Amount and fee are sent separately, each as a USD CashAmount built by CashOutUtilsKt. The
     * destination uuid is set only when accountUuid is present; otherwise the request carries just
     * the type, recipient, amounts and email. The stream emits the withdrawn amount parsed by
     * ModelParser.
     */
    public Observable<Pair<Double, String>> cashOutPayPal(final Optional<String> accountUuid,
                                                  final String email,
                                                  final BigDecimal amount,
                                                  final BigDecimal fee) {
        return authenticator.asyncInitCredentialsProvider("Cashing out via PayPal").flatMap(aVoid -> {
            Timber.d("Cashing out via PayPal started");
            final String userUuid = prefsManager.getUserUuid();
            CashOutRequest request = new CashOutRequest();
            if (accountUuid.isPresent()) request.setCashOutDestinationUuid(accountUuid.get());
            request.setType(CashOutDestinationOldStyleType.PAYPAL.name());
            request.setRecipient("ME");
            request.setAmountToWithdraw(CashOutUtilsKt.usdCashAmountFrom(amount));
            request.setFee(CashOutUtilsKt.usdCashAmountFrom(fee));
            request.setPaypalEmail(email);

            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdWithdrawPost(userUuid, request))
                    .flatMap(cashOutResponseOptional -> {
                        // The empty-response exception is thrown and caught by the broad catch in
                        // this same block. The subscriber therefore receives the
                        // EmptyApiResponseException itself rather than an AuthException, and any
                        // parsing failure is emitted the same way.
                        try {
                            if (!cashOutResponseOptional.isPresent()) {
                                throw new EmptyApiResponseException(CashOutResponse.class);
                            }
                            Timber.d("Cashing out via PayPal finished");
                            CashAmount balance = cashOutResponseOptional.get().getBalance();
                            LocalCashAmount userBalance = new LocalCashAmount();
                            // The stored balance is replaced only when the response carries one.
                            // It is cleared first and then saved, so the amount and currency
                            // always come from the same response.
                            if (balance != null) {
                                userBalance.setAmount(balance.getAmount());
                                userBalance.setCurrency(balance.getCurrency());
                                prefsManager.clearUserBalance();
                                prefsManager.saveUserBalance(userBalance);
                            }
                            return Observable.just(ModelParser.parseCashAmountResponse(cashOutResponseOptional.get().getWithdrawnAmount()));
                        } catch (Exception e) {
                            Timber.e(e);
                            return Observable.error(e);
                        }
                    });
        });
    }

    /**
     * Registers the token under the device's Android id with the fixed type "GOOGLE". The success
     * flag is wrapped with fromNullable, so a null flag is emitted as an absent Optional instead
     * of a null item. An absent response ends the stream with AuthException(NULL_RESPONSE).
     */
    public Observable<Optional<Boolean>> updatePushToken(Context context, String newToken) {
        return authenticator.asyncInitCredentialsProvider("Update push token").flatMap(aVoid -> {
            final UpdateMobilePushTokenRequest request = new UpdateMobilePushTokenRequest();
            request.setDeviceId(Utils.getAndroidId(context));
            request.setToken(newToken);
            request.setType("GOOGLE");

            Timber.d("Update push token started");

            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdMobilePushTokenPut(prefsManager.getUserUuid(), request))
                    .flatMap(updateMobilePushTokenResponseOptional -> {
                        if (updateMobilePushTokenResponseOptional.isPresent()) {
                            Timber.d("Update push token finished with %s", updateMobilePushTokenResponseOptional.get().getSuccess());
                            return Observable.just(Optional.fromNullable(updateMobilePushTokenResponseOptional.get().getSuccess()));
                        } else {
                            Timber.d("Update push token finished with NULL response");
                            return Observable.error(new AuthException(AuthErrorType.NULL_RESPONSE));
                        }
                    });
        });
    }

    /**
     * Co-brand withdrawal with the same response handling as the other cash-outs, but with no
     * destination uuid, email, gift card or mailing address in the request.
     */
    public Observable<Pair<Double, String>> cashOutCoBrandSchnucks(final BigDecimal amount) {
        return authenticator.asyncInitCredentialsProvider("Cashing out to Schnucks").flatMap(aVoid -> {
            Timber.d("Cashing out to Schnucks started");
            final String userUuid = prefsManager.getUserUuid();
            final CashOutRequest request = new CashOutRequest();

            request.setType(CashOutDestinationOldStyleType.SCHNUCKS_REWARDS.name());
            request.setRecipient("ME");
            request.setAmountToWithdraw(CashOutUtilsKt.usdCashAmountFrom(amount));
            // A zero fee is still sent explicitly as a USD amount rather than being left unset.
            request.setFee(CashOutUtilsKt.usdCashAmountFrom(BigDecimal.ZERO));

            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdWithdrawPost(userUuid, request))
                    .flatMap(cashOutResponseOptional -> {
                        try {
                            if (!cashOutResponseOptional.isPresent()) {
                                throw new EmptyApiResponseException(CashOutResponse.class);
                            }
                            Timber.d("Cashing out to Schnucks finished");
                            CashAmount balance = cashOutResponseOptional.get().getBalance();
                            LocalCashAmount userBalance = new LocalCashAmount();
                            if (balance != null) {
                                userBalance.setAmount(balance.getAmount());
                                userBalance.setCurrency(balance.getCurrency());
                                prefsManager.clearUserBalance();
                                prefsManager.saveUserBalance(userBalance);
                            }
                            return Observable.just(ModelParser.parseCashAmountResponse(cashOutResponseOptional.get().getWithdrawnAmount()));
                        } catch (Exception e) {
                            Timber.e(e);
                            return Observable.error(e);
                        }
                    });
        });
    }

    /**
     * The gift card details travel in a nested CashOutRequestGiftCard. No fee is set, unlike the
     * account, co-brand and check withdrawals.
     */
    public Observable<Pair<Double, String>> cashOutGiftCard(final String email,
                                                    final String giftCardId,
                                                    final String programId,
                                                    final BigDecimal amount) {
        return authenticator.asyncInitCredentialsProvider("Cashing out via gift card").flatMap(aVoid -> {
            Timber.d("Cashing out via gift card started");
            final String userUuid = prefsManager.getUserUuid();
            final CashOutRequest request = new CashOutRequest();

            request.setType(CashOutDestinationOldStyleType.GIFT_CARD.name());
            request.setRecipient("ME");
            request.setAmountToWithdraw(CashOutUtilsKt.usdCashAmountFrom(amount));

            final CashOutRequestGiftCard giftCard = new CashOutRequestGiftCard();
            giftCard.setEmail(email);
            giftCard.setGiftCardId(giftCardId);
            giftCard.setProgramId(programId);
            request.setGiftCard(giftCard);

            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdWithdrawPost(userUuid, request))
                    .flatMap(cashOutResponseOptional -> {
                        try {
                            if (!cashOutResponseOptional.isPresent()) {
                                throw new EmptyApiResponseException(CashOutResponse.class);
                            }
                            Timber.d("Cashing out via gift card finished");
                            CashAmount balance = cashOutResponseOptional.get().getBalance();
                            LocalCashAmount userBalance = new LocalCashAmount();
                            if (balance != null) {
                                userBalance.setAmount(balance.getAmount());
                                userBalance.setCurrency(balance.getCurrency());
                                prefsManager.clearUserBalance();
                                prefsManager.saveUserBalance(userBalance);
                            }
                            return Observable.just(ModelParser.parseCashAmountResponse(cashOutResponseOptional.get().getWithdrawnAmount()));
                        } catch (Exception e) {
                            Timber.e(e);
                            return Observable.error(e);
                        }
                    });
        });
    }

    /**
     * Donation request: the recipient is the charity uuid instead of "ME", and no fee is set. The
     * balance update and the result parsing match the other withdrawals.
     */
    public Observable<Pair<Double, String>> donateAmount(final double amount, final String charityUuid) {
        return authenticator.asyncInitCredentialsProvider("Donating").flatMap(aVoid -> {
            Timber.d("Donating started");
            final String userUuid = prefsManager.getUserUuid();
            final CashOutRequest request = new CashOutRequest();

            request.setType(CashOutDestinationOldStyleType.DONATION.name());
            request.setRecipient(charityUuid);

            final CashAmount cashAmount = new CashAmount();
            cashAmount.setCurrency("USD");
            // BigDecimal.valueOf(double) uses the double's shortest decimal string, so 5.1 becomes
            // 5.1 rather than its binary expansion. The amount is built by hand here instead of
            // through CashOutUtilsKt.
            cashAmount.setAmount(BigDecimal.valueOf(amount));
            request.setAmountToWithdraw(cashAmount);

            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdWithdrawPost(userUuid, request))
                    .flatMap(cashOutResponseOptional -> {
                        try {
                            if (!cashOutResponseOptional.isPresent()) {
                                throw new EmptyApiResponseException(CashOutResponse.class);
                            }
                            Timber.d("Donating finished");
                            CashAmount balance = cashOutResponseOptional.get().getBalance();
                            LocalCashAmount userBalance = new LocalCashAmount();
                            if (balance != null) {
                                userBalance.setAmount(balance.getAmount());
                                userBalance.setCurrency(balance.getCurrency());
                                prefsManager.clearUserBalance();
                                prefsManager.saveUserBalance(userBalance);
                            }
                            return Observable.just(ModelParser.parseCashAmountResponse(cashOutResponseOptional.get().getWithdrawnAmount()));
                        } catch (Exception e) {
                            Timber.e(e);
                            return Observable.error(e);
                        }
                    });
        });
    }

    /**
     * Check withdrawal: the caller's mailing address is attached as given, and amount and fee are
     * converted to USD. Response handling is the same as for the other withdrawals.
     */
    public Observable<Pair<Double, String>> cashOutCheck(final CashOutRequestMailingAddress mailingAddress,
                                                 final BigDecimal amount,
                                                 final BigDecimal fee) {
        return authenticator.asyncInitCredentialsProvider("Cashing out via Check").flatMap(aVoid -> {
            Timber.d("Cashing out via Check started");
            final String userUuid = prefsManager.getUserUuid();
            final CashOutRequest request = new CashOutRequest();

            request.setType(CashOutDestinationOldStyleType.CHECK.name());
            request.setRecipient("ME");
            request.setAmountToWithdraw(CashOutUtilsKt.usdCashAmountFrom(amount));
            request.setFee(CashOutUtilsKt.usdCashAmountFrom(fee));

            request.setMailingAddress(mailingAddress);
            return RxUtils.asyncCall(() -> App.getAppDependencyProvider().getMobileUIClientSupplier().get().userUserIdWithdrawPost(userUuid, request))
                    .flatMap(cashOutResponseOptional -> {
                        try {
                            if (!cashOutResponseOptional.isPresent()) {
                                throw new EmptyApiResponseException(CashOutResponse.class);
                            }
                            Timber.d("Cashing out via Check finished");
                            CashAmount balance = cashOutResponseOptional.get().getBalance();
                            LocalCashAmount userBalance = new LocalCashAmount();
                            if (balance != null) {
                                userBalance.setAmount(balance.getAmount());
                                userBalance.setCurrency(balance.getCurrency());
                                prefsManager.clearUserBalance();
                                prefsManager.saveUserBalance(userBalance);
                            }
                            return Observable.just(ModelParser.parseCashAmountResponse(cashOutResponseOptional.get().getWithdrawnAmount()));
                        } catch (Exception e) {
                            Timber.e(e);
                            return Observable.error(e);
                        }
                    });
        });
    }

    /**
     * Unlike the other calls, the service method is invoked directly inside flatMap rather than
     * through RxUtils.asyncCall. It therefore runs on whatever thread delivers the credentials
     * signal, and its result is emitted as-is with no parsing or storage.
     */
    public Observable<PaymentTransactionResponse> giftCardTransaction(String giftCardTransactionId) {
        return authenticator.asyncInitCredentialsProvider("Getting Gift Card Transaction").flatMap(aVoid -> {
            Timber.d("Getting Gift Card Transaction started");
            return Observable.just(App.getAppDependencyProvider().getMobileUIClientSupplier().get().giftcardTransactionIdGet(giftCardTransactionId));
        });
    }

    /**
     * Sends the throwable both to the Timber error log and to the crash reporter; getAppVersion
     * uses it for version strings that do not match the pattern.
     */
    private void logError(Throwable e) {
        Timber.e(e);
        CrashlyticsHelper.logException(e);
    }

    /**
     * Fetches offers inside a map bounding box for a tab, from either the hub-view endpoint or the
     * regular refresh endpoint. It clears earlier offers before the request and converts the
     * response through processOffersRefresh. The semaphore serialises whole refreshes on this
     * instance.
     */
    public Observable<OffersResponseLocal> refreshOffers(final double northEastLat,
                                                  final double northEastLon,
                                                  final double southWestLat,
                                                  final double southWestLon,
                                                  final String tabName,
                                                  final UserLocation userLocation,
                                                  final boolean isHubviewOffersRefresh) {
        Observable credentialsObservable = authenticator.asyncInitCredentialsProvider("Refreshing offers");

        // One refresh at a time: the permit is taken once credentials arrive and released when the stream ends
        final AtomicBoolean permitHeld = new AtomicBoolean(false);
        // acquire blocks the thread that delivers the credentials signal until the previous
        // refresh releases the permit. If acquire throws InterruptedException, doOnNext turns it
        // into a stream error before permitHeld is set, so the finally step then releases nothing.
        Observable<Optional<OffersResponse>> offersObservable = credentialsObservable.doOnNext(aVoid -> {
                    offersRefreshSemaphore.acquire();
                    permitHeld.set(true);
                })
                .flatMap(aVoid -> {
                    Timber.d("Refreshing offers started");
                    // Clearing happens while the permit is held, so one refresh never clears
                    // offers that another refresh is still storing.
                    clearOffers();
                    final GetOffersRequest request = new GetOffersRequest();
                    request.setUserUuid(prefsManager.getUserUuid());
                    request.setUserLocation(UserLocation.getMobileClientSdkUserLocation(userLocation));
                    request.setGroups(null);
                    request.setReceiptlessFeatureFlag(true);

                    // Each corner is converted with BigDecimal.valueOf, so a latitude of 40.75
                    // goes out as 40.75 and not as a long binary fraction.
                    MapViewLocationBoundingBox boundingBox = new MapViewLocationBoundingBox();
                    boundingBox.setNorthEastLat(BigDecimal.valueOf(northEastLat));
                    boundingBox.setNorthEastLon(BigDecimal.valueOf(northEastLon));
                    boundingBox.setSouthWestLat(BigDecimal.valueOf(southWestLat));
                    boundingBox.setSouthWestLon(BigDecimal.valueOf(southWestLon));

                    MapViewLocation mapViewLocation = new MapViewLocation();
                    mapViewLocation.setBoundingBox(boundingBox);
                    request.setLocation(mapViewLocation);

                    Timber.d("Refreshing offers: neLat = %s neLng = %s swLat = %s swLng = %s", northEastLat, northEastLon, southWestLat, southWestLon);

                    // The personalized offer config is set only when one is available; otherwise
                    // that request field is left as the new request had it.
                    final String apptimizePersonalizedOfferConfig = Utils.getApptimizePersonalizedOfferConfig();
                    if (apptimizePersonalizedOfferConfig != null) {
                        request.setPersonalizedOfferConfig(apptimizePersonalizedOfferConfig);
                    }
                    // Starts the network part of the offer timing; processOffersRefresh stops it
                    // first thing.
                    App.getAppDependencyProvider().getInitialPageLoadTracker().startOfferRefresh();
                    return RxUtils.asyncCall(() -> {
                        // The flag picks the endpoint only; both calls take the same request and
                        // tab name.
                        if (isHubviewOffersRefresh) {
                            return App.getAppDependencyProvider().getMobileUIClientSupplier().get().hubviewOffersRefreshPost(request, tabName);
                        } else {
                            return App.getAppDependencyProvider().getMobileUIClientSupplier().get().offersRefreshPost(request, tabName);
                        }
                    });
                });
        // The permit taken when credentials arrive is released in a finally step, so it is
        // returned on success, on error and on disposal alike. If it were released only on
        // success, one failed refresh would leave the single permit held and every later refresh
        // would block on acquire for good. It is released only if it was actually taken.
        Observable<Optional<OffersResponse>> releasingObservable = offersObservable.doFinally(() -> {
            if (permitHeld.getAndSet(false)) {
                offersRefreshSemaphore.release();
            }
        });
        // The map sits after doFinally, yet the permit is still held while processOffersRefresh
        // runs. The response item passes downstream before the completion signal that triggers the
        // release.
        return releasingObservable.map(MobileUIApiClient::processOffersRefresh);
    }

    /**
     * Public and static, so a response obtained elsewhere can be processed the same way. An absent
     * response still produces a result: the margin state and both territories are null, the pair
     * list is empty, and the configs are passed as null. For each stored offer, the uuid goes to
     * OfferHandler and an (offer uuid, location uuid) pair goes into the result.
     */
    public static OffersResponseLocal processOffersRefresh(Optional<OffersResponse> offersResponseOptional) {
        InitialPageLoadTracker initialPageLoadTracker = App.getAppDependencyProvider().getInitialPageLoadTracker();
        // Closes the network timer opened in refreshOffers and opens the processing timer, which
        // is stopped just before the result is returned.
        initialPageLoadTracker.stopOfferRefresh();
        initialPageLoadTracker.startProcessOffersRefresh();
        // Each field is read only when the Optional is present, so an absent response gives nulls
        // here instead of throwing.
        String gasOfferMarginState = offersResponseOptional.isPresent() ? offersResponseOptional.get().getGasOfferMarginState() : null;
        String locationTerritory = offersResponseOptional.isPresent() ? offersResponseOptional.get().getLocationTerritory() : null;
        String secondLocationTerritory = offersResponseOptional.isPresent() ? offersResponseOptional.get().getUserLocationTerritory() : null;
        List<OfferUuidLocationUuidPair> offerLocationPairs = new ArrayList<>();
        try (Realm realm = App.getInstance().getRealmHelper().getDefaultInstance()) {
            // ModelUpdater stores the offers and returns them. A null list is logged, and an
            // EmptyApiResponseException is logged and reported; neither stops the result from
            // being built.
            List<Offer> offers = ModelUpdater.parseAndStoreRefreshedOffersResponse(realm, offersResponseOptional.orNull());
            if (offers != null) {
                ArrayList<String> offerUuids = new ArrayList<>();
                for (Offer offer : offers) {
                    offerUuids.add(offer.getUuid());
                    offerLocationPairs.add(new OfferUuidLocationUuidPair(offer.getUuid(), offer.getLocationUuid()));
                }
                // setRefreshedOfferUuids is not called when the list is null or parsing threw, so
                // after clearOffers no refreshed uuids are set for that refresh.
                OfferHandler.setRefreshedOfferUuids(offerUuids);
                Timber.d("Refreshing offers finished");
            } else {
                Timber.e("Refreshed offers are NULL");
            }
        } catch (EmptyApiResponseException e) {
            Timber.d(e, "Failed to refresh offers");
            CrashlyticsHelper.logException(e);
        }
        AppBaseDependencyProvider appDependencyProvider = App.getAppDependencyProvider();
        // Built outside the Realm block, so the position configuration exists even when parsing
        // failed. The lite map and map banner configs are added on every call, and the billboard
        // and category list configs only come from a present response.
        OffersPositionConfiguration configuration = new OffersPositionConfiguration(appDependencyProvider.getUserUuidSupplier())
                .addBillboardConfig(offersResponseOptional.isPresent() ? offersResponseOptional.get().getBillboardConfig() : null)
                .addOfferCategoryListConfig(offersResponseOptional.isPresent() ? offersResponseOptional.get().getOfferCategoryListConfig() : null)
                .addLiteMapConfig().addMapBannerConfig();
        initialPageLoadTracker.stopProcessOffersRefresh();
        // The pair combines the offer and location pairs with the margin state. The two
        // territories follow: the response's location territory first, then its user location
        // territory.
        return new OffersResponseLocal(new Pair<>(offerLocationPairs, gasOfferMarginState), locationTerritory, secondLocationTerritory, configuration);
    }

    /**
     * Removes created offers through a new OfferHandler instance and refreshed offers through the
     * static method. refreshOffers calls this at the start of each refresh, while holding the
     * permit.
     */
    public static void clearOffers() {
        new OfferHandler().removeCreatedOffers();
        OfferHandler.removeRefreshedOffers();
    }

}
