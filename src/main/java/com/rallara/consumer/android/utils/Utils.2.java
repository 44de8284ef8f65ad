// The rest of class Utils (utils/Utils.java): the members that read classes of the legacy start
// cycle (App, PrefsManager, MainActivity, the offer card holders), which are still on pending.txt.
// Utils.java is compiled already and must stay so; these members move into it (imports included)
// in the same commit that takes the cycle off pending.txt, and this file is deleted then.
package com.rallara.consumer.android.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.common.base.Optional;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.analytic.LoggedOutReasonParams;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings;
import com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal;
import com.rallara.consumer.android.ext.DiscountExtKtKt;
import com.rallara.consumer.android.fragments.base.BaseFragment;
import com.rallara.consumer.android.map.adapter.OfferListType;
import com.rallara.consumer.android.model.LocalCashAmount;
import com.rallara.consumer.android.model.realm.BonusEarning;
import com.rallara.consumer.android.model.realm.Discount;
import com.rallara.consumer.android.model.realm.Earning;
import com.rallara.consumer.android.model.realm.Hours;
import com.rallara.consumer.android.model.realm.MonitorLocation;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.model.realm.SVTemplate;
import com.rallara.consumer.android.model.realm.Site;
import com.rallara.consumer.android.model.realm.SiteInfo;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.ui.viewholder.IItemOfferCardViewHolder;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.mobile_ui_client.model.AuthenticateUserResponse;
import com.rallara.mobile_ui_client.model.ResetPasswordResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.realm.Realm;
import timber.log.Timber;

public final class Utils {

    // region start cycle

    /**
     * The stored referral bonus of the signed-in user (detached from Realm); null when none is
     * stored.
     */
    public static BonusLocal getBonus() {
        String userUuid = App.getPrefsManager().getUserUuid();
        if (userUuid == null) {
            return null;
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            BonusLocal bonus = realm.where(BonusLocal.class)
                    .equalTo(BonusLocal.KEY_USER_UUID, userUuid)
                    .findFirst();
            return bonus == null ? null : realm.copyFromRealm(bonus);
        }
    }

    /**
     * The referral bonus per gallon that is added to every gas offer, in dollars; 0 without one.
     */
    public static double getTotalReferralBonusAmount() {
        BonusLocal bonus = getBonus();
        if (bonus == null || bonus.getTotalReferralBonus() == null || bonus.getTotalReferralBonus().getAmount() == null) {
            return 0.0;
        }
        return bonus.getTotalReferralBonus().getAmount();
    }

    /**
     * The static (one-off) part of the referral bonus, in dollars; 0 without one.
     */
    public static double getTotalStaticReferralBonusAmount() {
        BonusLocal bonus = getBonus();
        if (bonus == null || bonus.getTotalStaticReferralBonus() == null || bonus.getTotalStaticReferralBonus().getAmount() == null) {
            return 0.0;
        }
        return bonus.getTotalStaticReferralBonus().getAmount();
    }

    /**
     * Whether the user's last known location lies within radiusMeters of the point; false when no
     * location is known.
     */
    public static boolean checkUserAtLocation(double latitude, double longitude, double radiusMeters) {
        Location userLocation = App.getInstance().getLocationServiceUtils().getLastLocation();
        if (userLocation == null) {
            return false;
        }
        return withinSelectedLocation(userLocation.getLatitude(), userLocation.getLongitude(), latitude, longitude, radiusMeters);
    }

    /**
     * Whether the user is within radiusMeters of the site; false when the site has no stored
     * location.
     */
    public static boolean checkUserLocationAtSite(String siteUuid, double radiusMeters) {
        com.rallara.consumer.android.model.realm.Location siteLocation = getSiteLocation(siteUuid);
        if (siteLocation == null) {
            return false;
        }
        return checkUserAtLocation(siteLocation.getLatitude(), siteLocation.getLongitude(), radiusMeters);
    }

    /**
     * The uuid of the site whose SITE monitor location (its geofence) holds the user's last known
     * location, the nearest one when several do; null when the user is at none.
     */
    public static String getSiteUserLocatedAt(Realm realm) {
        return getLinkedUuidOfMonitorLocationUserIsIn(realm, "SITE");
    }

    /**
     * The uuid of the place that a WRONG_SITE monitor location (a geofence around a place where
     * the offers do not apply) links to, when it holds the user's last known location (the
     * nearest one when several do); null when the user is at none.
     */
    public static String getWrongSiteUserLocatedAt(Realm realm) {
        return getLinkedUuidOfMonitorLocationUserIsIn(realm, "WRONG_SITE");
    }

    private static String getLinkedUuidOfMonitorLocationUserIsIn(Realm realm, String monitorType) {
        Location userLocation = App.getInstance().getLocationServiceUtils().getLastLocation();
        if (userLocation == null) {
            return null;
        }
        String siteUuid = null;
        double nearest = Double.MAX_VALUE;
        for (MonitorLocation monitorLocation : realm.where(MonitorLocation.class)
                .equalTo(MonitorLocation.KEY_MONITOR_TYPE, monitorType).findAll()) {
            double distance = calcDistance(userLocation.getLatitude(), userLocation.getLongitude(),
                    monitorLocation.getLatitude(), monitorLocation.getLongitude());
            if (distance <= monitorLocation.getRadiusInMeters() && distance < nearest) {
                nearest = distance;
                siteUuid = monitorLocation.getLinkedUuid();
            }
        }
        return siteUuid;
    }

    /**
     * Signs the user out (the current auth provider, or only its local data when none is signed
     * in) and shows the login screen.
     */
    public static void signOutAndShowLoginScreen(Context context) {
        App.getInstance().getAuthProviderManager().getAuthProvider()
                .signOutOrJustClearAuthData(context, true, LoggedOutReasonParams.FORCED);
    }

    /**
     * Fetches this device's Firebase messaging token and registers it for the signed-in user, so
     * push notifications reach it. Failures are only logged: the next start tries again.
     */
    public static void registerFirebaseInstanceIdToken(Context context) {
        Context appContext = context.getApplicationContext();
        FirebaseMessaging messaging;
        try {
            messaging = FirebaseMessaging.getInstance();
        } catch (IllegalStateException e) {
            Timber.w(e, "Firebase is not initialized, push token not registered");
            return;
        }
        messaging.getToken()
                .addOnSuccessListener(token -> App.getInstance().getMobileUIApiClient()
                        .updatePushToken(appContext, token)
                        .subscribe(success -> Timber.d("Push token registered: %s", success),
                                e -> Timber.w(e, "Push token not registered")))
                .addOnFailureListener(e -> Timber.w(e, "No push token"));
    }

    /**
     * The properties of the offers that the map view showed last (saved by the map view), added to
     * check-in, claim, detail, pin and receipt events.
     */
    public static Map<String, Object> getMapViewOffersPropertiesMap() {
        PrefsManager prefsManager = App.getPrefsManager();
        Map<String, Object> map = new HashMap<>();
        map.put("mapViewAverageCashbackOffer", prefsManager.getMapViewAverageCashbackOffer());
        map.put("mapViewAverageCreditOffer", prefsManager.getMapViewAverageCreditOffer());
        map.put("mapViewAverageStationDistance", prefsManager.getMapViewAverageStationDistance());
        map.put("mapViewMinStationDistance", prefsManager.getMapViewMinStationDistance());
        map.put("mapViewNumOffers", prefsManager.getMapViewNumOffers());
        map.put("mapViewStationsPerSquareMile", prefsManager.getMapViewStationsPerSquareMile());
        return map;
    }

    /**
     * Whether the site of the offer is closed now (first; null when its hours are unknown) and the
     * text that says when it closes (closingTextResId) or reopens (reopensTextResId), absent when
     * it is open all day or its hours are unknown. siteInfoOpt gives the site's info; absent reads
     * it from the offer's site.
     */
    public static androidx.core.util.Pair<Boolean, Optional<String>> getPairIsClosedNowClosingOpeningTextOpt(
            Context context, Offer offer, Optional<SiteInfo> siteInfoOpt, int reopensTextResId, int closingTextResId) {
        SiteInfo siteInfo = siteInfoOpt.orNull();
        if (siteInfo == null && offer != null && offer.getSiteUuid() != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                Site site = realm.where(Site.class).equalTo("uuid", offer.getSiteUuid()).findFirst();
                siteInfo = site != null && site.getInfo() != null ? realm.copyFromRealm(site.getInfo()) : null;
            }
        }
        int today = getCurrentDayOfWeek();
        List<Hours> todayHours = SiteHoursUtilsKt.getSiteOpeningClosingHoursForDayOfWeek(siteInfo, today);
        if (todayHours.isEmpty()) {
            return new androidx.core.util.Pair<>(null, Optional.absent());
        }
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        Hours nextOpening = null;
        for (Hours hours : todayHours) {
            if (SiteHoursUtilsKt.isAllDayOpenedHours(hours)) {
                return new androidx.core.util.Pair<>(false, Optional.absent());
            }
            int start = hours.getStartHour() * 60 + hours.getStartMin();
            int end = hours.getEndHour() * 60 + hours.getEndMin();
            if (end <= start) {
                end += 24 * 60; // closes after midnight
            }
            if (nowMinutes >= start && nowMinutes < end) {
                return new androidx.core.util.Pair<>(false, Optional.of(context.getString(closingTextResId,
                        SiteHoursUtilsKt.getEndTimeString(hours, false, true))));
            }
            if (start > nowMinutes && (nextOpening == null || start < nextOpening.getStartHour() * 60 + nextOpening.getStartMin())) {
                nextOpening = hours;
            }
        }
        if (nextOpening != null) {
            return new androidx.core.util.Pair<>(true, Optional.of(context.getString(reopensTextResId,
                    SiteHoursUtilsKt.getStartTimeString(nextOpening, false, true))));
        }
        for (int i = 1; i <= 7; i++) {
            int day = (today + i) % 7;
            List<Hours> dayHours = SiteHoursUtilsKt.getSiteOpeningClosingHoursForDayOfWeek(siteInfo, day);
            if (!dayHours.isEmpty()) {
                Hours first = Collections.min(dayHours, (a, b) -> Integer.compare(
                        a.getStartHour() * 60 + a.getStartMin(), b.getStartHour() * 60 + b.getStartMin()));
                String when = getDayOfWeekStr(day).substring(0, 3) + " " + SiteHoursUtilsKt.getStartTimeString(first, false, true);
                return new androidx.core.util.Pair<>(true, Optional.of(context.getString(reopensTextResId, when)));
            }
        }
        return new androidx.core.util.Pair<>(true, Optional.absent());
    }

    /**
     * Whether to ask for the background location permission again: after the third transaction
     * since it was last asked (the count starts at -3), while it is not granted.
     */
    public static boolean shouldShowNewBackgroundLocationPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        boolean granted = ContextCompat.checkSelfPermission(App.getContext(),
                Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return !granted && App.getPrefsManager().getTransactionsPassedToShowBgPermission() >= 0;
    }

    /**
     * What a cash-out pays: the balance less the fee, or 0 when the balance is below the minimum
     * for the method.
     */
    public static double getTotalCashoutAmount(double feeAmount, double minAmountThreshold) {
        LocalCashAmount balance = App.getPrefsManager().getUserBalance();
        double amount = balance == null || balance.getAmount() == null ? 0.0 : balance.getAmount().doubleValue();
        if (amount < minAmountThreshold) {
            return 0.0;
        }
        return Math.max(0.0, amount - feeAmount);
    }

    /**
     * Whether the card is shown in the hub view list.
     */
    public static boolean isHubView(IItemOfferCardViewHolder holder) {
        return holder != null && holder.offerListType() == OfferListType.HUB_VIEW;
    }

    /**
     * The colour of a card's earning lines: blue in the hub view, green in the other lists.
     */
    public static int retrieveDiscountColor(IItemOfferCardViewHolder holder) {
        return ContextCompat.getColor(App.getContext(), isHubView(holder) ? R.color.blue : R.color.deep_green);
    }

    /**
     * Writes one earning line of an offer card: cents per gallon for a gas offer (the user's gas
     * type, plus the referral bonus unless the flat promo code experience shows it apart), the
     * percent (or the discount's own text) for the others. The primary offer's line is bold.
     */
    public static void bindItemOfferCardEarning(BaseFragment baseFragment, IItemOfferCardViewHolder holder, Offer offer,
                                                TextView earningView, boolean isPrimaryOffer, SiteInfo siteInfo,
                                                boolean isStatusCreated, SiteOfferLimitSettings siteOfferLimitSettings,
                                                double totalReferralBonusAmount, boolean isFlatPromoCodeUserExperienceEnabled) {
        String text = null;
        if (OfferCategory.from(offer.getType()) == OfferCategory.GAS) {
            User user = App.getInstance().getUser(baseFragment.getMainActivity().getRealm());
            Discount discount = findFirstDiscountForGasTypeOrFirstAvailable(offer, user != null ? user.getGasType() : null);
            if (discount != null) {
                double perGallon = discount.getDiscountPerGallon()
                        + (isFlatPromoCodeUserExperienceEnabled ? 0.0 : totalReferralBonusAmount);
                text = baseFragment.getString(R.string.num_gal_cash_back, Math.round(perGallon * 100) + "¢");
            }
        } else if (offer.getDiscounts() != null && !offer.getDiscounts().isEmpty()) {
            Discount discount = offer.getDiscounts().first();
            String percent = DiscountExtKtKt.getPercentDiscountString(discount);
            text = percent != null ? baseFragment.getString(R.string.percent_cash_back, percent.substring(1) + "%") : discount.getText();
        }
        if (text == null || text.isEmpty()) {
            earningView.setVisibility(View.GONE);
            return;
        }
        earningView.setText(text);
        earningView.setTypeface(null, isPrimaryOffer ? Typeface.BOLD : Typeface.NORMAL);
        if (holder != null) {
            earningView.setTextColor(retrieveDiscountColor(holder));
        }
        earningView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the spare second and third lines of a single gas offer's card with its stored value
     * templates (in their sort order), in the discount colour; a line without a template stays
     * gone. The hub view's compact card shows one template only.
     */
    public static void populateItemOfferCardSVTemplates(Realm realm, Context context, Offer offer,
                                                        TextView secondView, TextView thirdView,
                                                        int discountColor, boolean isHubView) {
        List<SVTemplate> templates = new ArrayList<>();
        if (offer.getSvTemplates() != null) {
            templates.addAll(offer.getSvTemplates());
        }
        Collections.sort(templates, (a, b) -> Long.compare(a.getSortOrder(), b.getSortOrder()));
        TextView[] views = isHubView ? new TextView[]{secondView} : new TextView[]{secondView, thirdView};
        for (int i = 0; i < views.length && i < templates.size(); i++) {
            views[i].setText(templates.get(i).getText());
            views[i].setTextColor(discountColor);
            views[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the user uuid of an email sign-in or sign-up (when the answer carries one) and gives
     * the answer's status code.
     */
    public static String parseAndSaveEmailAuthResponse(AuthenticateUserResponse response) {
        if (response.getUserUuid() != null && !response.getUserUuid().isEmpty()) {
            App.getPrefsManager().saveUserUuid(response.getUserUuid());
        }
        return response.getStatusCode();
    }

    /**
     * The status code of a password reset answer.
     */
    public static String parseEmailResetPasswordResponse(ResetPasswordResponse response) {
        return response.getStatusCode();
    }

    /**
     * The personalized offer configuration that offer refreshes send; null when none is set.
     */
    public static String getApptimizePersonalizedOfferConfig() {
        return App.getAppDependencyProvider().getConfigProvider().getPersonalizedOfferConfigValue();
    }

    /**
     * Sets up what notifications need before any is posted: the general channel.
     */
    public static void initNotificationSettings(Context context) {
        NotificationUtil.createNotificationChannel(context);
    }

    /**
     * Support requests go out as this user (name and email; no Zendesk token).
     */
    public static void setZendeskIdentity(String email, String firstName, String lastName) {
        String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        zendesk.core.Zendesk.INSTANCE.setIdentity(new zendesk.core.AnonymousIdentity.Builder()
                .withNameIdentifier(name)
                .withEmailIdentifier(email)
                .build());
    }

    /**
     * Whether the dealometer banner was last shown (animated) more than a week ago, or never.
     */
    public static boolean isDealometerSlidingBannerLastTimeWasShownMoreThanWeekAgo() {
        return System.currentTimeMillis() - App.getPrefsManager().getDealometerAnimationLastShownAt()
                > java.util.concurrent.TimeUnit.DAYS.toMillis(7);
    }

    /**
     * The referral experience configuration that sign-ups send; null when none is set.
     */
    public static String getApptimizeReferralExperienceConfig() {
        return App.getAppDependencyProvider().getConfigProvider().getReferralExperienceConfigValue();
    }

    /**
     * The title of a receipt of the redemption type: the gas or the convenience store receipt, or
     * the combined gas and convenience store receipt when combined; any other type is a plain
     * receipt.
     */
    public static String getRedeemTypeReceiptVisibleText(Context context, String redemptionType, boolean combined) {
        if ("GAS".equals(redemptionType) || "CONVENIENCE_STORE".equals(redemptionType)) {
            if (combined) {
                return context.getString(R.string.gas_and_convenience_store_receipt_upper);
            }
            return context.getString("GAS".equals(redemptionType) ? R.string.gas_receipt_upper : R.string.convenience_store_receipt_upper);
        }
        return context.getString(R.string.receipt);
    }

    /**
     * The rows (label, value) under a gas or other earning in the history details: the gallons
     * (when any), the amount spent, the credit value (when asked for and earned) and, last, the
     * cash back earned. In the issue state the cash back is not known yet ("N/A").
     */
    public static List<androidx.core.util.Pair<String, String>> generateEarningBreakdowns(
            Context context, Earning earning, Discount discount, boolean includeCreditValue, boolean isIssueState) {
        List<androidx.core.util.Pair<String, String>> rows = new ArrayList<>();
        if (earning.getGallonsBought() > 0) {
            rows.add(new androidx.core.util.Pair<>(context.getString(R.string.gallons_purchased_upper),
                    String.format(Locale.US, "%.3f", earning.getGallonsBought())));
        }
        rows.add(new androidx.core.util.Pair<>(context.getString(R.string.amount_spent_upper),
                formatBalance(earning.getAmountSpent())));
        if (includeCreditValue && earning.getUpsideCreditEarned() > 0) {
            rows.add(new androidx.core.util.Pair<>(context.getString(R.string.credit_value_upper),
                    formatBalance(earning.getUpsideCreditEarned())));
        }
        rows.add(new androidx.core.util.Pair<>(context.getString(R.string.cash_back_earned_upper),
                isIssueState ? context.getString(R.string.na) : formatBalance(earning.getAmountEarned())));
        return rows;
    }

    /**
     * The rows (label, value) under a convenience store earning: the amount spent and the cash
     * back earned ("N/A" in the issue state).
     */
    public static List<androidx.core.util.Pair<String, String>> generateCStoreEarningBreakdowns(
            Context context, Earning earning, Discount discount, boolean isIssueState) {
        List<androidx.core.util.Pair<String, String>> rows = new ArrayList<>();
        rows.add(new androidx.core.util.Pair<>(context.getString(R.string.amount_spent_upper),
                formatBalance(earning.getAmountSpent())));
        rows.add(new androidx.core.util.Pair<>(context.getString(R.string.cash_back_earned_upper),
                isIssueState ? context.getString(R.string.na) : formatBalance(earning.getAmountEarned())));
        return rows;
    }

    /**
     * The rows ((label, value), colour) under a bonus earning: the per-gallon bonus over the
     * gallons bought and the flat bonus (each when there is one, grey), then the total (green).
     */
    public static List<androidx.core.util.Pair<androidx.core.util.Pair<String, String>, Integer>> generateBonusEarningBreakdowns(
            Context context, BonusEarning bonusEarning) {
        List<androidx.core.util.Pair<androidx.core.util.Pair<String, String>, Integer>> rows = new ArrayList<>();
        double perGallon = bonusEarning.getCashBonusPerGallon() + bonusEarning.getUpsideCreditBonusPerGallon();
        double perGallonTotal = bonusEarning.getGallonsBought() * perGallon;
        double flat = bonusEarning.getFlatCashBonus() + bonusEarning.getFlatUpsideCreditBonus();
        if (perGallonTotal > 0) {
            rows.add(new androidx.core.util.Pair<>(new androidx.core.util.Pair<>(
                    context.getString(R.string.bonus, Math.round(perGallon * 100) + "¢/gal"),
                    formatBalance(perGallonTotal)), R.color.offer_card_grey_pale));
        }
        if (flat > 0) {
            rows.add(new androidx.core.util.Pair<>(new androidx.core.util.Pair<>(
                    context.getString(R.string.bonus, formatBalance(flat)), formatBalance(flat)), R.color.offer_card_grey_pale));
        }
        rows.add(new androidx.core.util.Pair<>(new androidx.core.util.Pair<>(
                context.getString(R.string.cash_back_earned_upper), formatBalance(perGallonTotal + flat)), R.color.offer_card_green));
        return rows;
    }

    /**
     * The icon of a stored value redemption type: the app ships one redemption icon, for every
     * type.
     */
    public static int getRedeemIconResourceId(String redemptionType, boolean selected) {
        return R.drawable.redeem_icon_gift;
    }

    /**
     * Whether a receipt can be sent again for an offer that did not succeed: the site is still
     * known and at least one issue is one that a new receipt photo fixes.
     */
    public static boolean isCanResubmitPossible(Realm realm, String siteUuid, String statusLocal,
                                                List<com.rallara.consumer.android.model.DetailStatusCodeLocal> detailStatusCodes) {
        if ("SUCCESS".equals(statusLocal) || detailStatusCodes == null || siteUuid == null
                || realm.where(Site.class).equalTo("uuid", siteUuid).findFirst() == null) {
            return false;
        }
        for (com.rallara.consumer.android.model.DetailStatusCodeLocal code : detailStatusCodes) {
            switch (code) {
                case UNREADABLE:
                case NOT_RECEIPT:
                case MISSING_INFO:
                case MISSING_DATETIME:
                case MISSING_SITE:
                case MISSING_CARD_LAST_FOUR:
                case MISSING_LINE_ITEMS:
                case MULTIPLE_RECEIPTS:
                case WRONG_REDEEM_RECEIPT:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /** What a screen does with the reward of a claimed referral code; true when it showed it itself. */
    public interface ReferralCodeCallback {
        boolean onReferralCodeClaimed(int reward);
    }

    /** Shows the message about a sent referral code: its reward, or that it did not apply. */
    public interface SendReferralCodeCallback {
        void onReferralCodeMessage(String message);
    }

    /**
     * Claims the referral (promo) code that the start link carried, once: the code is dropped from
     * the start intent first. The reward goes to callback; when it does not show it, the message
     * goes to messageCallback, or to a toast without one.
     */
    public static void sendReferralCode(com.rallara.consumer.android.activities.MainActivity activity, String referralCode,
                                        ReferralCodeCallback callback, SendReferralCodeCallback messageCallback) {
        activity.clearReferralCode();
        App.getAnalyticTracker(activity).trackReferralCodeSent(referralCode, "deeplink");
        activity.unsubscribeOnDestroy(App.getInstance().getMobileUIApiClient().promoCodeClaimPost(referralCode)
                .subscribe(reward -> {
                    if (callback != null && callback.onReferralCodeClaimed(reward)) {
                        return;
                    }
                    showReferralCodeMessage(activity, messageCallback, reward > 0
                            ? activity.getString(R.string.promo_code_claimed_reward, formatUsdAmountInteger(reward))
                            : activity.getString(R.string.promo_code_claim_error_cannot_be_applied));
                }, e -> {
                    Timber.w(e, "Referral code not claimed");
                    showReferralCodeMessage(activity, messageCallback, activity.getString(R.string.promo_code_error));
                }));
    }

    private static void showReferralCodeMessage(Context context, SendReferralCodeCallback messageCallback, String message) {
        if (messageCallback != null) {
            messageCallback.onReferralCodeMessage(message);
        } else {
            showCustomToast(context, message, android.widget.Toast.LENGTH_LONG);
        }
    }

    /**
     * How many food filters the user has chosen: each price level, each cuisine, and a minimum
     * rating counts once.
     */
    public static int getNumberOfSelectedFilters() {
        App app = App.getInstance();
        return app.getFoodFilterPrices().size() + app.getFoodFilterCuisines().size()
                + (app.getFoodFilterMinRating() > 0 ? 1 : 0);
    }

    // endregion
}
