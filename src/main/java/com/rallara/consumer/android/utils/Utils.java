package com.rallara.consumer.android.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.google.common.base.Optional;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.databinding.ViewReferralStatusInfoBinding;
import com.rallara.consumer.android.databinding.ViewPromptDialogBinding;
import com.rallara.consumer.android.adapters.holders.ReferralStatusInfoViewHolder;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.adapters.holders.ItemOfferCardViewHolder;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.analytic.LoggedOutReasonParams;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings;
import com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal;
import com.rallara.consumer.android.ext.DiscountExtKtKt;
import com.rallara.consumer.android.fragments.base.BaseFragment;
import com.rallara.consumer.android.fragments.OfferDetailsFragment;
import com.rallara.consumer.android.data.source.offer.bonus.BonusType;
import com.rallara.consumer.android.data.source.offer.bonus.FlatBonusUtilsKt;
import com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverSiteInfoMapper;
import com.rallara.consumer.android.model.MomentsViewModel;
import android.view.ViewGroup;
import com.rallara.consumer.android.map.adapter.OfferListType;
import com.rallara.consumer.android.model.realm.Hours;
import com.rallara.consumer.android.model.realm.MonitorLocation;
import com.rallara.consumer.android.model.realm.SiteInfo;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.ui.viewholder.IItemOfferCardViewHolder;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.mobile_ui_client.model.AuthenticateUserResponse;
import com.rallara.mobile_ui_client.model.ResetPasswordResponse;
import java.util.Collections;
import java.util.HashMap;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rallara.consumer.android.ext.DoubleExtKtKt;
import com.rallara.consumer.android.model.LocalCashAmount;
import com.rallara.consumer.android.model.realm.Offer;
import com.google.android.gms.maps.model.LatLng;
import com.rallara.consumer.android.data.source.offer.OfferTypes;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.model.DetailStatusCodeLocal;
import com.rallara.consumer.android.model.realm.BonusEarning;
import com.rallara.consumer.android.model.realm.CashOutForm;
import com.rallara.consumer.android.model.realm.DetailStatusCode;
import com.rallara.consumer.android.model.realm.Discount;
import com.rallara.consumer.android.model.realm.Earning;
import com.rallara.consumer.android.model.realm.Invitation;
import com.rallara.consumer.android.model.realm.OfferState;
import com.rallara.consumer.android.model.realm.ReferralNetworkReferree;
import com.rallara.consumer.android.workers.CashBackScheduledNotificationsWorker;
import com.rallara.consumer.android.model.realm.SVItemInfo;
import com.rallara.consumer.android.model.realm.SVRedemption;
import com.rallara.consumer.android.model.realm.SVTemplate;
import com.rallara.consumer.android.model.realm.Site;
import com.samskivert.mustache.Mustache;

import java.io.IOException;
import java.text.SimpleDateFormat;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Shared helpers of the legacy screens: formatting of amounts and dates, distances, text spans,
 * keyboard, toasts and dialogs.
 */
public final class Utils {

    private static final double METERS_IN_MILE = 1609.344d;
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long SIX_HOURS_MILLIS = TimeUnit.HOURS.toMillis(6);
    private static final long WAIT_OPERATION_POLL_MILLIS = 50L;
    private static final AtomicInteger NOTIFICATION_ID = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    private Utils() {
    }

    // region amounts

    public static String formatBalance(double amount) {
        return DoubleExtKtKt.formatBalance(amount, false);
    }

    public static String formatBalance(LocalCashAmount balance) {
        return formatBalance(balance.getAmount().doubleValue());
    }

    public static String formatAmountDouble(double amount) {
        return DoubleExtKtKt.formatAmountDouble(amount, false);
    }

    public static String formatUsdAmountInteger(double amount) {
        return DoubleExtKtKt.formatUsdAmountInteger(amount);
    }

    /**
     * The symbol of an ISO 4217 currency code, e.g. "USD" gives "$"; an unknown code is returned as
     * it is.
     */
    public static String getCurrencySign(String currency) {
        if (currency == null) return "";
        try {
            return Currency.getInstance(currency).getSymbol(Locale.US);
        } catch (IllegalArgumentException e) {
            return currency;
        }
    }

    // endregion

    // region advertising

    /**
     * Emits the device's advertising id once, absent when the user limits ad tracking; the lookup
     * blocks, so subscribe on a background scheduler.
     */
    public static io.reactivex.Observable<com.google.common.base.Optional<String>> getAdvertisingId(Context context) {
        return io.reactivex.Observable.fromCallable(() -> {
            com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info =
                    com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info.isLimitAdTrackingEnabled()
                    ? com.google.common.base.Optional.<String>absent()
                    : com.google.common.base.Optional.fromNullable(info.getId());
        });
    }

    // endregion

    // region ocr

    /**
     * Turns the on-device text blocks into the API's OCR items: each block's text and its bounding
     * box as left, top, right, bottom.
     */
    public static List<com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem> convertGVTextBlocks(
            List<com.google.android.gms.vision.text.TextBlock> textBlocks) {
        List<com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem> items = new java.util.ArrayList<>();
        for (com.google.android.gms.vision.text.TextBlock block : textBlocks) {
            com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem item =
                    new com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem();
            item.setText(block.getValue());
            android.graphics.Rect box = block.getBoundingBox();
            if (box != null) {
                item.setBoundingBox(java.util.Arrays.asList(box.left, box.top, box.right, box.bottom));
            }
            items.add(item);
        }
        return items;
    }

    // endregion

    // region distances

    public static double calcDistance(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    public static double convertMetersToMiles(double meters) {
        return meters / METERS_IN_MILE;
    }

    /**
     * Street View's field of view for a zoom level: 180 degrees at zoom 0, halved per level.
     */
    public static int convertStreetViewZoomToFov(float zoom) {
        return (int) (180d / Math.pow(2d, zoom));
    }

    // endregion

    // region dates and times

    /**
     * A date from seconds since the epoch, whose time value holds the seconds, as the offer state's
     * readers take it (history, claimed offers, receipt upload); null stays null.
     */
    public static Date getDateFromInteger(Integer seconds) {
        if (seconds == null) return null;
        return new Date(seconds);
    }

    /**
     * When the offer was claimed: its gift card transaction time, else its accepted or created
     * date. Without any of them, a fixed date in February 2000 whose time value is divided by 1000.
     */
    public static Date getOfferAcceptedAtDateForSureInSeconds(Offer offer) {
        if (offer.getState() != null && offer.getPwgcTransaction() != null) {
            return offer.getPwgcTransaction().getTimestamp();
        }
        if (offer.getState() != null && offer.getState().getAcceptedAt() != null) {
            return offer.getState().getAcceptedAt();
        }
        if (offer.getState() != null && offer.getState().getCreatedAt() != null) {
            return offer.getState().getCreatedAt();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, 2000);
        Date date = calendar.getTime();
        date.setTime(date.getTime() / 1000);
        return date;
    }

    public static boolean moreThanADayAgo(long timeMillis) {
        return System.currentTimeMillis() - timeMillis > ONE_DAY_MILLIS;
    }

    public static long sixHoursAgoMillis() {
        return System.currentTimeMillis() - SIX_HOURS_MILLIS;
    }

    public static boolean moreThanSixHoursAgo(long timeMillis) {
        return timeMillis < sixHoursAgoMillis();
    }

    /**
     * Day of the week counted from Monday = 0 to Sunday = 6, the order of a site's hours.
     */
    public static int getCurrentDayOfWeek() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /**
     * Name of a day counted from Monday = 0, e.g. 4 gives "Friday".
     */
    public static String getDayOfWeekStr(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.add(Calendar.DAY_OF_MONTH, ((day % 7) + 7) % 7);
        return new SimpleDateFormat("EEEE", Locale.US).format(calendar.getTime());
    }

    public static String formatHistoryDate(long timeSeconds) {
        return new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(new Date(timeSeconds * 1000L));
    }

    public static String formatNewHistoryDate(long timeSeconds) {
        return new SimpleDateFormat("MMM d, yyyy 'at' h:mm a", Locale.US).format(new Date(timeSeconds * 1000L));
    }

    public static String formatHistoryItemDate(long timeSeconds) {
        return new SimpleDateFormat("MMM d", Locale.US).format(new Date(timeSeconds * 1000L));
    }

    /**
     * Delay before retry number {@code attempt}: staticMultiplier * exponentialBase ^ attempt seconds,
     * in milliseconds.
     */
    public static double getExponentialValueForBackoffRetryMillis(double staticMultiplier, double exponentialBase, int attempt) {
        return staticMultiplier * Math.pow(exponentialBase, attempt) * 1000d;
    }

    /**
     * Blocks the calling (background) thread until another thread sets the flag.
     */
    public static void waitOperationToFinish(AtomicBoolean isFinished) {
        while (!isFinished.get()) {
            try {
                Thread.sleep(WAIT_OPERATION_POLL_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    // endregion

    // region text

    public static boolean isEmailValid(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String formatMustacheTemplate(String template, Map<String, String> params) {
        return Mustache.compiler().compile(template).execute(params);
    }

    public static void tintTextColorFirst(TextView textView, String part, int color) {
        tintTextColorFirst(textView, part, color, false);
    }

    /**
     * Colours (and optionally bolds) the first occurrence of {@code part} in the view's text.
     */
    public static void tintTextColorFirst(TextView textView, String part, int color, boolean bold) {
        SpannableString spannable = new SpannableString(textView.getText());
        int start = spannable.toString().indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
    }

    public static void tintTextColorStartEnd(TextView textView, int start, int end, int color) {
        SpannableString spannable = new SpannableString(textView.getText());
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    public static void tintTextColorAll(TextView textView, String part, int color) {
        applyToAll(textView, part, () -> new ForegroundColorSpan(color));
    }

    public static void tintTextSizeAll(TextView textView, String part, int sizeSp) {
        applyToAll(textView, part, () -> new AbsoluteSizeSpan(sizeSp, true));
    }

    public static void tintTextStyleAll(TextView textView, String part, Typeface typeface) {
        applyToAll(textView, part, () -> new CustomTypefaceSpan("", typeface));
    }

    /**
     * Binds a card of the legacy sliding offer list: the offer's text, its site's address and
     * distance from the user, and the claim button, shown only while the offer is unclaimed.
     */
    public static void bindItemOfferCard(BaseFragment baseFragment, OfferHandler offerHandler, ItemOfferCardViewHolder holder,
                                         Offer offer, UserLocation userLocation, Realm realm, View.OnClickListener onClaimClick) {
        holder.tvTitle.setText(offer.getText());
        com.rallara.consumer.android.model.realm.Location location = getOfferLocation(offer);
        holder.tvAddress.setText(location != null ? location.getAddress1() : "");
        boolean isDistanceKnown = location != null && userLocation != null
                && userLocation.getLatitude() != null && userLocation.getLongitude() != null;
        holder.tvDistance.setVisibility(isDistanceKnown ? View.VISIBLE : View.GONE);
        if (isDistanceKnown) {
            double meters = calcDistance(userLocation.getLatitude().doubleValue(), userLocation.getLongitude().doubleValue(),
                    location.getLatitude(), location.getLongitude());
            holder.tvDistance.setText(DoubleExtKtKt.formatDistanceOutput(DoubleExtKtKt.convertMetersToMiles(meters)));
        }
        boolean isUnclaimed = offer.getState() != null && OfferLocalState.CREATED.name().equals(offer.getState().getStatus());
        holder.bClaim.setVisibility(isUnclaimed ? View.VISIBLE : View.GONE);
        holder.bClaim.setOnClickListener(onClaimClick);
    }

    /** The text with the typeface on every occurrence of part. */
    public static Spannable tintTextStyleAll(SpannableString text, String part, Typeface typeface) {
        setOnAll(text, part, () -> new CustomTypefaceSpan("", typeface));
        return text;
    }

    /**
     * Shows the referral status appeal: its heading, the icon when isShowIcon, the text, and the
     * action button; closing hides it unless onCloseClick is given.
     */
    public static void initAndShowReferralNetworkStatusAppeal(MainActivity mainActivity, ViewReferralStatusInfoBinding binding,
                                                              Spannable title, boolean isShowIcon, String subtitle,
                                                              Spannable actionText, View.OnClickListener onActionClick,
                                                              View.OnClickListener onCloseClick) {
        ReferralStatusInfoViewHolder appeal = new ReferralStatusInfoViewHolder(binding);
        appeal.tvTitle.setText(title);
        appeal.ivIcon.setVisibility(isShowIcon ? View.VISIBLE : View.GONE);
        appeal.tvSubtitle.setText(subtitle);
        appeal.bAction.setText(actionText);
        appeal.bAction.setOnClickListener(onActionClick);
        appeal.tvClose.setOnClickListener(onCloseClick != null ? onCloseClick : v -> appeal.rootView.setVisibility(View.GONE));
        appeal.rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the prompt dialog inside container: its picture, title, description and button text,
     * the button's icon when one is given, and the skip link when isShowSkip.
     */
    public static void setPromptDialogContent(FrameLayout container, int imageResId, int titleResId, int descriptionResId,
                                              int buttonTextResId, Integer buttonIconResId, boolean isShowSkip) {
        ViewPromptDialogBinding prompt = ViewPromptDialogBinding.bind(container.findViewById(R.id.view_prompt_dialog_container_ll));
        ((ImageView) container.findViewById(R.id.view_prompt_dialog_image_iv)).setImageResource(imageResId);
        prompt.viewPromptDialogTitleTv.setText(titleResId);
        prompt.viewPromptDialogDescriptionTv.setText(descriptionResId);
        prompt.viewPromptDialogButtonTextTv.setText(buttonTextResId);
        prompt.viewPromptDialogButtonIconIv.setVisibility(buttonIconResId != null ? View.VISIBLE : View.GONE);
        if (buttonIconResId != null) {
            prompt.viewPromptDialogButtonIconIv.setImageResource(buttonIconResId);
        }
        prompt.viewPromptDialogButtonSkipTv.setVisibility(isShowSkip ? View.VISIBLE : View.GONE);
    }

    /**
     * The text with a copy of {@code span} on every occurrence of each part.
     */
    public static Spannable tintTextStyleAll(CharSequence text, List<String> parts, CharacterStyle span) {
        SpannableString spannable = new SpannableString(text);
        for (String part : parts) {
            setOnAll(spannable, part, () -> CharacterStyle.wrap(span));
        }
        return spannable;
    }

    public static Spannable tintTextStyleAllWithBold(Context context, CharSequence text, List<String> parts) {
        SpannableString spannable = new SpannableString(text);
        for (String part : parts) {
            setOnAll(spannable, part, () -> new StyleSpan(Typeface.BOLD));
        }
        return spannable;
    }

    private interface SpanFactory {
        Object create();
    }

    private static void applyToAll(TextView textView, String part, SpanFactory factory) {
        SpannableString spannable = new SpannableString(textView.getText());
        setOnAll(spannable, part, factory);
        textView.setText(spannable);
    }

    private static void setOnAll(SpannableString spannable, String part, SpanFactory factory) {
        if (part == null || part.isEmpty()) return;
        String text = spannable.toString();
        int start = text.indexOf(part);
        while (start >= 0) {
            spannable.setSpan(factory.create(), start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(part, start + part.length());
        }
    }

    // endregion

    // region collections

    /**
     * One key made of two parts, e.g. a user and an offer uuid: "first_second".
     */
    public static String generateCompositeKey(String first, String second) {
        return first + "_" + second;
    }

    /**
     * One key made of three parts: "first_second_third".
     */
    public static String generateCompositeKey(String first, String second, String third) {
        return generateCompositeKey(generateCompositeKey(first, second), third);
    }

    /**
     * A new unmanaged RealmList holding the list's items; null gives an empty list.
     */
    public static <E> RealmList<E> copyListToRealmList(List<E> list) {
        RealmList<E> realmList = new RealmList<>();
        if (list != null) realmList.addAll(list);
        return realmList;
    }

    // endregion

    // region device and UI

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getNextNotificationId() {
        return NOTIFICATION_ID.incrementAndGet();
    }

    public static void showCustomToast(Context context, String text, int duration) {
        if (context == null) return;
        Toast.makeText(context, text, duration).show();
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void requestFocusAndKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showAlertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * A cash-out message with an OK button that calls onOk (may be null); cancelable says whether
     * back or a tap outside dismisses it.
     */
    public static void showCashoutMessageDialog(Context context, String title, String message,
                                                android.content.DialogInterface.OnClickListener onOk, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * A request-restaurant message: Close calls onClose (may be null); Try again, when shown, calls
     * onTryAgain.
     */
    public static void showRequestRestaurantMessageDialog(Context context, String title, String message,
                                                          boolean isTryAgainShown, boolean cancelable,
                                                          android.content.DialogInterface.OnClickListener onTryAgain,
                                                          android.content.DialogInterface.OnClickListener onClose) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.close, onClose)
                .setCancelable(cancelable);
        if (isTryAgainShown) builder.setPositiveButton(R.string.try_again, onTryAgain);
        builder.show();
    }

    public static boolean isUserActive() {
        return App.getAppDependencyProvider().getAppConfigProvider().isUserActive();
    }

    public static void showErrorDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Puts {@code child} into the parent's container; optionally on the back stack, optionally with
     * state loss allowed.
     */
    public static void replaceChildFragment(Fragment parent, int containerId, Fragment child, boolean addToBackStack, boolean allowStateLoss) {
        FragmentTransaction transaction = parent.getChildFragmentManager().beginTransaction().replace(containerId, child, child.getClass().getName());
        if (addToBackStack) transaction.addToBackStack(child.getClass().getName());
        if (allowStateLoss) transaction.commitAllowingStateLoss();
        else transaction.commit();
    }

    /**
     * Logs a broken invariant; the caller goes on with its fallback.
     */
    public static void assertCondition(boolean condition, String message) {
        if (!condition) Timber.e(new IllegalStateException(message));
    }

    /**
     * The message the service sent with a failed call: the "message" field of a JSON error body,
     * or the body itself.
     */
    public static String errorMessageFrom(com.amazonaws.mobileconnectors.apigateway.ApiClientException exception) {
        String body = exception.getErrorMessage();
        try {
            com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
            if (json.has("message") && !json.get("message").isJsonNull()) return json.get("message").getAsString();
        } catch (RuntimeException ignored) {
            // not a JSON object: the body is the message
        }
        return body;
    }

    /**
     * The MD5 digest of the text (UTF-8), as 32 lowercase hex digits.
     */
    public static String getMD5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion

    // region offers, earnings and issues

    /**
     * The location stored for the offer's site, detached from Realm; null without a site or a
     * stored location.
     */
    public static com.rallara.consumer.android.model.realm.Location getOfferLocation(Offer offer) {
        if (offer == null || offer.getSiteUuid() == null) {
            return null;
        }
        return getSiteLocation(offer.getSiteUuid());
    }

    /**
     * The stored location of a site, detached from Realm; null when none is stored.
     */
    public static com.rallara.consumer.android.model.realm.Location getSiteLocation(String siteUuid) {
        if (siteUuid == null) {
            return null;
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            com.rallara.consumer.android.model.realm.Location location = realm
                    .where(com.rallara.consumer.android.model.realm.Location.class)
                    .equalTo(com.rallara.consumer.android.model.realm.Location.KEY_SITE_UUID, siteUuid)
                    .findFirst();
            if (location == null) {
                Site site = realm.where(Site.class).equalTo("uuid", siteUuid).findFirst();
                location = site != null ? site.getLocation() : null;
            }
            return location == null ? null : realm.copyFromRealm(location);
        }
    }

    public static LatLng convertLocationToLatLng(com.rallara.consumer.android.model.realm.Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * The offer's discount for the gas type; an empty one (no gas type, nothing off per gallon)
     * when the offer has none for it.
     */
    public static Discount findDiscountForGasType(Offer offer, String gasType) {
        if (offer != null && offer.getDiscounts() != null) {
            for (Discount discount : offer.getDiscounts()) {
                if (gasType != null && gasType.equals(discount.getGasType())) {
                    return discount;
                }
            }
        }
        return new Discount();
    }

    /**
     * The discount for the gas type, else the offer's first discount (empty when it has none).
     */
    public static Discount findFirstDiscountForGasTypeOrFirstAvailable(Offer offer, String gasType) {
        Discount discount = findDiscountForGasType(offer, gasType);
        if (discount.getGasType() == null && offer != null && offer.getDiscounts() != null && !offer.getDiscounts().isEmpty()) {
            discount = offer.getDiscounts().get(0);
        }
        return discount;
    }

    public static boolean isGasOffer(Offer offer) {
        return OfferCategory.from(offer.getType()) == OfferCategory.GAS;
    }

    /**
     * Cash earned on the offer: the earnings' amounts plus the cash bonuses (flat, and per gallon
     * times the gallons bought) and a gift card payment's cash back.
     */
    public static double calcCashBackEarnings(Offer offer) {
        double total = 0.0;
        OfferState state = offer != null ? offer.getState() : null;
        if (state == null) {
            return total;
        }
        if (state.getEarnings() != null) {
            for (Earning earning : state.getEarnings()) {
                total += earning.getAmountEarned();
            }
        }
        if (state.getBonusEarnings() != null) {
            for (BonusEarning bonus : state.getBonusEarnings()) {
                total += bonus.getFlatCashBonus() + bonus.getCashBonusPerGallon() * bonus.getGallonsBought();
            }
        }
        if (offer.getPwgcTransaction() != null) {
            total += offer.getPwgcTransaction().getCashbackAmount();
        }
        return total;
    }

    /**
     * The issue codes of all the offer's earnings, bonus earnings and redemptions.
     */
    private static List<DetailStatusCodeLocal> getOfferDetailStatusCodeLocals(Offer offer) {
        List<DetailStatusCodeLocal> codes = new ArrayList<>();
        OfferState state = offer != null ? offer.getState() : null;
        if (state == null) {
            return codes;
        }
        if (state.getEarnings() != null) {
            for (Earning earning : state.getEarnings()) {
                codes.addAll(getDetailStatusCodeLocals(earning.getComponentState_detailStatusCodes()));
            }
        }
        if (state.getBonusEarnings() != null) {
            for (BonusEarning bonus : state.getBonusEarnings()) {
                codes.addAll(getDetailStatusCodeLocals(bonus.getComponentState_detailStatusCodes()));
            }
        }
        if (state.getSvRedemptions() != null) {
            for (SVRedemption redemption : state.getSvRedemptions()) {
                codes.addAll(getDetailStatusCodeLocals(redemption.getComponentState_detailStatusCodes()));
            }
        }
        return codes;
    }

    /**
     * True when any earning, bonus earning or redemption of the offer carries an issue code.
     */
    public static boolean isOfferHavingIssues(Offer offer) {
        return !getOfferDetailStatusCodeLocals(offer).isEmpty();
    }

    /**
     * True when the offer has issues and every one of them is "no matching transactions".
     */
    public static boolean isOfferHavingIssueNoMatchingTransactionsOnly(Offer offer) {
        List<DetailStatusCodeLocal> codes = getOfferDetailStatusCodeLocals(offer);
        for (DetailStatusCodeLocal code : codes) {
            if (code != DetailStatusCodeLocal.NO_MATCHING_TRANSACTIONS) {
                return false;
            }
        }
        return !codes.isEmpty();
    }

    /**
     * True when the offer stored in the realm (else the one given) has an issue blocked on match.
     */
    public static boolean isOfferHavingIssueBlockedOnMatch(Realm realm, Offer offer) {
        Offer stored = realm != null && offer != null && offer.getUuid() != null
                ? realm.where(Offer.class).equalTo("uuid", offer.getUuid()).findFirst() : null;
        return getOfferDetailStatusCodeLocals(stored != null ? stored : offer).contains(DetailStatusCodeLocal.BLOCKED_ON_MATCH);
    }

    /**
     * The known issue codes of a component, in order; codes this app does not know are skipped.
     * The list returned may be changed by the caller.
     */
    public static List<DetailStatusCodeLocal> getDetailStatusCodeLocals(List<DetailStatusCode> detailStatusCodes) {
        List<DetailStatusCodeLocal> locals = new ArrayList<>();
        if (detailStatusCodes == null) {
            return locals;
        }
        for (DetailStatusCode code : detailStatusCodes) {
            if (code == null || code.getValue() == null) {
                continue;
            }
            try {
                locals.add(DetailStatusCodeLocal.valueOf(code.getValue()));
            } catch (IllegalArgumentException unknown) {
                Timber.w("Unknown detail status code %s", code.getValue());
            }
        }
        return locals;
    }

    /**
     * "No matching transactions" is dropped when the list names other issues too, so that the more
     * specific issues are shown.
     */
    public static void removeNoMatchingTransactionsDetailStatusCodeIfConditionMet(List<DetailStatusCodeLocal> detailStatusCodeLocals) {
        if (detailStatusCodeLocals == null || !detailStatusCodeLocals.contains(DetailStatusCodeLocal.NO_MATCHING_TRANSACTIONS)) {
            return;
        }
        for (DetailStatusCodeLocal code : detailStatusCodeLocals) {
            if (code != DetailStatusCodeLocal.NO_MATCHING_TRANSACTIONS) {
                detailStatusCodeLocals.remove(DetailStatusCodeLocal.NO_MATCHING_TRANSACTIONS);
                return;
            }
        }
    }

    private static RealmList<DetailStatusCode> copyDetailStatusCodes(List<DetailStatusCode> codes) {
        RealmList<DetailStatusCode> copy = new RealmList<>();
        if (codes != null) {
            for (DetailStatusCode code : codes) {
                DetailStatusCode codeCopy = new DetailStatusCode();
                codeCopy.setValue(code.getValue());
                copy.add(codeCopy);
            }
        }
        return copy;
    }

    /**
     * A copy of the earning that lives outside Realm, so it can be changed without a transaction.
     */
    public static Earning createNotManagedEarningCopy(Earning earning) {
        Earning copy = new Earning();
        copy.setAmountEarned(earning.getAmountEarned());
        copy.setAmountSpent(earning.getAmountSpent());
        copy.setComponentState_detailStatusCodes(copyDetailStatusCodes(earning.getComponentState_detailStatusCodes()));
        copy.setComponentState_state(earning.getComponentState_state());
        copy.setDiscountId(earning.getDiscountId());
        copy.setGallonsBought(earning.getGallonsBought());
        copy.setOfferUuid(earning.getOfferUuid());
        copy.setTransactionUuid(earning.getTransactionUuid());
        copy.setUpsideCreditEarned(earning.getUpsideCreditEarned());
        copy.setUuid(earning.getUuid());
        return copy;
    }

    /**
     * A copy of the bonus earning that lives outside Realm.
     */
    public static BonusEarning createNotManagedBonusEarningCopy(BonusEarning bonusEarning) {
        BonusEarning copy = new BonusEarning();
        copy.setUuid(bonusEarning.getUuid());
        copy.setCashBonusPerGallon(bonusEarning.getCashBonusPerGallon());
        copy.setFlatCashBonus(bonusEarning.getFlatCashBonus());
        copy.setFlatUpsideCreditBonus(bonusEarning.getFlatUpsideCreditBonus());
        copy.setGallonsBought(bonusEarning.getGallonsBought());
        copy.setOfferUuid(bonusEarning.getOfferUuid());
        copy.setComponentState_state(bonusEarning.getComponentState_state());
        copy.setComponentState_detailStatusCodes(copyDetailStatusCodes(bonusEarning.getComponentState_detailStatusCodes()));
        copy.setUpsideCreditBonusPerGallon(bonusEarning.getUpsideCreditBonusPerGallon());
        return copy;
    }

    /**
     * An earning outside Realm for an offer still in processing: nothing earned yet, no issues.
     */
    public static Earning createEmptyNotManagedEarningInProcessing(String offerUuid, long discountId) {
        Earning earning = new Earning();
        earning.setOfferUuid(offerUuid);
        earning.setDiscountId(discountId);
        earning.setComponentState_state("IN_FLIGHT");
        earning.setComponentState_detailStatusCodes(new RealmList<>());
        return earning;
    }

    /**
     * Time since the offer was accepted, in milliseconds (the accepted date is held in seconds).
     */
    public static long calcTimePastAfterAcceptedInMillis(Offer offer) {
        return System.currentTimeMillis() - getOfferAcceptedAtDateForSureInSeconds(offer).getTime() * 1000L;
    }

    /**
     * Seconds left of the given duration (in seconds) since the offer was accepted; never negative.
     */
    public static long calcTimeToValidateInSeconds(Offer offer, long durationToCompletePurchaseSeconds) {
        long left = durationToCompletePurchaseSeconds - calcTimePastAfterAcceptedInMillis(offer) / 1000L;
        return Math.max(left, 0L);
    }

    /**
     * Seconds left as two-digit hours and minutes, e.g. 3725 gives ("01", "02").
     */
    public static androidx.core.util.Pair<String, String> parseAcceptedDurationToCompletePurchase(long secondsLeft) {
        long hours = TimeUnit.SECONDS.toHours(secondsLeft);
        long minutes = TimeUnit.SECONDS.toMinutes(secondsLeft) % 60;
        return new androidx.core.util.Pair<>(String.format(Locale.US, "%02d", hours), String.format(Locale.US, "%02d", minutes));
    }

    /**
     * Seconds as a short text, e.g. 3725 gives "1h 2m" and 120 gives "2m".
     */
    public static String parseTravelTime(long seconds) {
        long hours = TimeUnit.SECONDS.toHours(seconds);
        long minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60;
        return hours > 0 ? String.format(Locale.US, "%dh %dm", hours, minutes) : String.format(Locale.US, "%dm", minutes);
    }

    public static String formatDateISO8601(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        return format.format(date);
    }

    /**
     * Fills the redemption template's value placeholder ({{value}}) with the given text.
     */
    public static String formatMustacheTemplateSVRedemption(String template, String value) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("value", value);
        return formatMustacheTemplate(template, params);
    }

    /**
     * Per-category counts of the offers; receiptless counts the offers with a receiptless flow.
     */
    public static OfferTypes getOfferTypesIncluded(List<Offer> offers) {
        int receiptless = 0, gas = 0, restaurant = 0, grocery = 0, retail = 0, service = 0;
        for (Offer offer : offers) {
            if (isReceiptlessAvailableForOffer(offer)) {
                receiptless++;
            }
            OfferCategory category = OfferCategory.from(offer.getType());
            if (category == null) {
                continue;
            }
            switch (category) {
                case GAS: gas++; break;
                case RESTAURANT: restaurant++; break;
                case GROCERY: grocery++; break;
                case RETAIL: retail++; break;
                case SERVICE: service++; break;
                default: break;
            }
        }
        return new OfferTypes(receiptless, gas, restaurant, grocery, retail, service);
    }

    /**
     * How many of the offers have the given type (an OfferCategory name).
     */
    public static int calcOffersCount(List<Offer> offers, String type) {
        int count = 0;
        for (Offer offer : offers) {
            if (type.equals(offer.getType())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Offer counts by distance to the user, all zero.
     */
    public static Map<String, Object> getEmptyNumOffersMap() {
        Map<String, Object> map = new java.util.HashMap<>();
        map.put("numOffers0_1mi", 0);
        map.put("numOffers1_2mi", 0);
        map.put("numOffers2_5mi", 0);
        map.put("numOffers5_10mi", 0);
        map.put("numOffers10+mi", 0);
        return map;
    }

    /**
     * The key of [getEmptyNumOffersMap] for a distance in meters.
     */
    public static String getNumOffersAttrByDistance(double distanceMeters) {
        double miles = convertMetersToMiles(distanceMeters);
        if (miles < 1) return "numOffers0_1mi";
        if (miles < 2) return "numOffers1_2mi";
        if (miles < 5) return "numOffers2_5mi";
        if (miles < 10) return "numOffers5_10mi";
        return "numOffers10+mi";
    }

    /**
     * Gas offer counts by credit per gallon, all zero.
     */
    public static Map<String, Object> getEmptyNumCreditOffersMap() {
        Map<String, Object> map = new java.util.HashMap<>();
        map.put("numCreditOffers0", 0);
        map.put("numCreditOffers1_5", 0);
        map.put("numCreditOffers6_10", 0);
        map.put("numCreditOffers11_20", 0);
        map.put("numCreditOffers20+", 0);
        return map;
    }

    /**
     * The key of [getEmptyNumCreditOffersMap] for a credit per gallon in dollars (cents rounded).
     */
    public static String getNumCreditOffersAttrByCredit(double creditPerGallon) {
        long cents = Math.round(creditPerGallon * 100);
        if (cents <= 0) return "numCreditOffers0";
        if (cents <= 5) return "numCreditOffers1_5";
        if (cents <= 10) return "numCreditOffers6_10";
        if (cents <= 20) return "numCreditOffers11_20";
        return "numCreditOffers20+";
    }

    // endregion

    // region invitations

    /**
     * The current user's pending invitations that are stored (not in memory only).
     */
    public static List<Invitation> getPendingInvitations(Realm realm) {
        return realm.where(Invitation.class)
                .equalTo("userUuid", App.getPrefsManager().getUserUuid())
                .equalTo("isInMemory", false)
                .equalTo("acceptStatus", "PENDING")
                .findAll();
    }

    /**
     * Pending invitations, the least prompted first.
     */
    public static List<Invitation> getPendingInvitationsSortedByPromptCount(Realm realm) {
        List<Invitation> invitations = new ArrayList<>(getPendingInvitations(realm));
        java.util.Collections.sort(invitations, (a, b) -> Integer.compare(promptCountOf(a), promptCountOf(b)));
        return invitations;
    }

    public static void incrementInvitationPromptShownCount(Realm realm, Invitation invitation) {
        realm.executeTransaction(r -> invitation.setPromptCount(promptCountOf(invitation) + 1));
    }

    private static int promptCountOf(Invitation invitation) {
        Integer count = invitation.getPromptCount();
        return count != null ? count : 0;
    }

    /**
     * The name to address the invitee by: the first name, else the contact (phone or email).
     */
    public static String getInvitationAppealName(Invitation invitation) {
        String firstName = invitation.getInvitedFirstName();
        return firstName != null && !firstName.trim().isEmpty() ? firstName.trim() : invitation.getInvitedContactInfo();
    }

    /**
     * A referee of the user's network for a pending invitation: its name and contact, no referrals;
     * lastUsed holds the invitation's id, by which the achievements' reminder finds it.
     */
    public static ReferralNetworkReferree getReferalNetworkReferreeFromInvitation(Invitation invitation) {
        ReferralNetworkReferree referree = new ReferralNetworkReferree();
        String lastName = invitation.getInvitedLastName();
        String appealName = getInvitationAppealName(invitation);
        referree.setDisplayName(lastName != null && !lastName.isEmpty() && invitation.getInvitedFirstName() != null
                ? appealName + " " + lastName : appealName);
        referree.setEmail(invitation.getInvitedContactInfo());
        referree.setLastUsed(invitation.getId());
        referree.setNumReferrees(0);
        return referree;
    }

    // endregion

    /**
     * A new redemption item (not yet stored) with the template's values.
     */
    public static SVItemInfo copySVItemInfoFromSVTemlate(SVTemplate svTemplate) {
        SVItemInfo item = new SVItemInfo();
        item.setId(svTemplate.getId());
        item.setMaxSpendAmount(svTemplate.getMaxSpendAmount());
        item.setOfferUuid(svTemplate.getOfferUuid());
        item.setRedemptionType(svTemplate.getType());
        item.setSiteUuid(svTemplate.getSiteUuid());
        item.setSortOrder(svTemplate.getSortOrder());
        item.setTerms(svTemplate.getTerms());
        item.setText(svTemplate.getText());
        item.setUuid(svTemplate.getUuid());
        item.setUserUuid(svTemplate.getUserUuid());
        return item;
    }

    /**
     * The user's saved cash-out form of the type (a CashOutDestinationOldStyleType name), if any.
     */
    public static CashOutForm getCashOutFormByType(Realm realm, String type) {
        return realm.where(CashOutForm.class).equalTo("type", type).findFirst();
    }

    /**
     * True when the two points are within the radius (meters) of each other.
     */
    public static boolean withinSelectedLocation(double lat1, double lng1, double lat2, double lng2, double radiusMeters) {
        return calcDistance(lat1, lng1, lat2, lng2) <= radiusMeters;
    }

    /**
     * The offer's site address: the street lines, then as asked the locality, the region and the
     * post code, joined by ", "; null when the site has no stored location.
     */
    public static String buildOfferLocationAddress(Offer offer, boolean showAddress, boolean showLocality,
                                                   boolean showRegion, boolean showPostCode) {
        com.rallara.consumer.android.model.realm.Location location = getOfferLocation(offer);
        if (location == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        if (showAddress) {
            addIfNotBlank(parts, location.getAddress1());
            addIfNotBlank(parts, location.getAddress2());
        }
        if (showLocality) {
            addIfNotBlank(parts, location.getLocality());
        }
        if (showRegion) {
            addIfNotBlank(parts, location.getRegion());
        }
        if (showPostCode) {
            addIfNotBlank(parts, location.getPostCode());
        }
        return android.text.TextUtils.join(", ", parts);
    }

    private static void addIfNotBlank(List<String> parts, String part) {
        if (part != null && !part.trim().isEmpty()) {
            parts.add(part.trim());
        }
    }

    /**
     * The text with the drawable drawn in place of the character at the index (callers pad the
     * text with spaces for it), sized to the text's line height.
     */
    public static CharSequence setImageTextToTextViewAt(Context context, int drawableRes, int index, String text) {
        SpannableString spannable = new SpannableString(text);
        android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null && index >= 0 && index < text.length()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannable.setSpan(new android.text.style.ImageSpan(drawable, android.text.style.ImageSpan.ALIGN_BASELINE),
                    index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Opens the SMS app with the invitation link, addressed to the invitee's phone number.
     */
    public static void sendReferralInviteSms(android.app.Activity activity, String invitationLink, String invitationHash,
                                             String firstName, String lastName, String phoneNumber) {
        Timber.d("Referral invite SMS to %s %s (%s)", firstName, lastName, invitationHash);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO,
                android.net.Uri.parse("smsto:" + (phoneNumber != null ? phoneNumber : "")));
        intent.putExtra("sms_body", invitationLink);
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Timber.w(e, "No SMS app");
        }
    }

    /**
     * True when the offer is redeemed by checking in with a card (its transact flow is
     * RECEIPTLESS) rather than by uploading a receipt.
     */
    public static boolean isReceiptlessAvailableForOffer(Offer offer) {
        OfferState state = offer != null ? offer.getState() : null;
        return state != null && "RECEIPTLESS".equals(state.getTransactFlowType());
    }

    /**
     * True when a stored offer at the site is receiptless.
     */
    public static boolean showReceiptlessIconForSite(String siteUuid) {
        if (siteUuid == null) {
            return false;
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(Offer.class)
                    .equalTo("siteUuid", siteUuid)
                    .equalTo("state.transactFlowType", "RECEIPTLESS")
                    .findFirst() != null;
        }
    }

    /**
     * Analytics properties of a stored offer: its uuid, type and cash back (plus gas type and net
     * price for gas); as asked, its distance and rank, its site and location, its state. Empty
     * when the offer is not stored.
     */
    public static Map<String, Object> getTrackingParamsFromOffer(Realm realm, String offerUuid, boolean addDistanceAndRank,
                                                                 boolean addSite, boolean addState) {
        Map<String, Object> params = new java.util.HashMap<>();
        Offer offer = offerUuid == null ? null : realm.where(Offer.class).equalTo("uuid", offerUuid).findFirst();
        if (offer == null) {
            return params;
        }
        params.put("offerUuid", offer.getUuid());
        params.put("offerType", offer.getType());
        Discount discount = findFirstDiscountForGasTypeOrFirstAvailable(offer, offer.getGasType());
        if (discount != null) {
            params.put("cashbackOfferAmount", discount.getDiscountPerGallon());
            if (OfferCategory.from(offer.getType()) == OfferCategory.GAS) {
                params.put("gasType", offer.getGasType());
                params.put("netPrice", offer.getGasPrice() - discount.getDiscountPerGallon());
            }
        }
        if (addDistanceAndRank) {
            params.put("distanceToUser", offer.getDistanceToUser());
            params.put("rankInList", offer.getRank());
        }
        if (addSite) {
            params.put("siteUuid", offer.getSiteUuid());
            params.put("locationUuid", offer.getLocationUuid());
        }
        if (addState && offer.getState() != null) {
            params.put("offerState", offer.getState().getStatus());
        }
        return params;
    }

    /**
     * The offer's analytics properties for a check-in: those of [getTrackingParamsFromOffer] and
     * whether the offer is receiptless.
     */
    public static Map<String, Object> getTrackingParamsFromOfferForCheckIn(Realm realm, String offerUuid, boolean addDistanceAndRank,
                                                                           boolean addSite, boolean addState) {
        Map<String, Object> params = getTrackingParamsFromOffer(realm, offerUuid, addDistanceAndRank, addSite, addState);
        Offer offer = offerUuid == null ? null : realm.where(Offer.class).equalTo("uuid", offerUuid).findFirst();
        if (offer != null) {
            params.put("isReceiptless", isReceiptlessAvailableForOffer(offer));
        }
        return params;
    }

    private static final String GOOGLE_MAPS_URL_SIGNING_SECRET = "YOUR_GOOGLE_MAPS_URL_SIGNING_SECRET";

    /**
     * The Maps Static/Street View URL with its signature appended; the URL as given when it cannot
     * be signed (a malformed URL or signing secret).
     */
    public static String signGoogleMapsUrl(String url) {
        try {
            java.net.URL parsed = new java.net.URL(url);
            GoogleMapsUrlSigner signer = new GoogleMapsUrlSigner(GOOGLE_MAPS_URL_SIGNING_SECRET);
            return parsed.getProtocol() + "://" + parsed.getHost() + signer.signRequest(parsed.getPath(), parsed.getQuery());
        } catch (Exception e) {
            Timber.e(e, "Cannot sign the maps url");
            return url;
        }
    }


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
     * Whether the location lies within radiusMeters of the site; false when either is unknown.
     */
    public static boolean isWithinRadiusAtSite(double radiusMeters, Location location, String siteUuid) {
        com.rallara.consumer.android.model.realm.Location siteLocation = getSiteLocation(siteUuid);
        if (location == null || siteLocation == null) {
            return false;
        }
        return withinSelectedLocation(location.getLatitude(), location.getLongitude(),
                siteLocation.getLatitude(), siteLocation.getLongitude(), radiusMeters);
    }

    /**
     * Whether another inactive-user enter notification may be shown today: none shown yet, or the
     * last one more than a day ago (the day's count starts again then).
     */
    public static boolean checkNumOfEnterNotificationsShownForDayMet() {
        PrefsManager prefs = App.getPrefsManager();
        if (prefs.getNumEnterNotificationsShownForDay() > 0 && moreThanADayAgo(prefs.getInactiveUserEnterNotificationShownAt())) {
            prefs.clearNumEnterNotificationsShownForDay();
        }
        return prefs.getNumEnterNotificationsShownForDay() == 0;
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
        FirebaseMessaging messaging;
        try {
            messaging = FirebaseMessaging.getInstance();
        } catch (IllegalStateException e) {
            Timber.w(e, "Firebase is not initialized, push token not registered");
            return;
        }
        messaging.getToken()
                .addOnSuccessListener(token -> handleFirebaseInstanceIdTokenUpdateOrRetrieval(context, token))
                .addOnFailureListener(e -> Timber.w(e, "No push token"));
    }

    /** Registers a new or fetched Firebase messaging token for the signed-in user. */
    public static void handleFirebaseInstanceIdTokenUpdateOrRetrieval(Context context, String token) {
        App.getInstance().getMobileUIApiClient()
                .updatePushToken(context.getApplicationContext(), token)
                .subscribe(success -> Timber.d("Push token registered: %s", success),
                        e -> Timber.w(e, "Push token not registered"));
    }

    /**
     * Cash back notifications wait out the night: from 21:00 to 9:00 the delay in milliseconds
     * until 9:00, otherwise 0.
     */
    public static long getDelayForShowingCashBackPushNotification() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        if (hour >= 9 && hour < 21) {
            return 0;
        }
        Calendar morning = (Calendar) now.clone();
        if (hour >= 21) {
            morning.add(Calendar.DAY_OF_YEAR, 1);
        }
        morning.set(Calendar.HOUR_OF_DAY, 9);
        morning.set(Calendar.MINUTE, 0);
        morning.set(Calendar.SECOND, 0);
        morning.set(Calendar.MILLISECOND, 0);
        return morning.getTimeInMillis() - now.getTimeInMillis();
    }

    /**
     * Has CashBackScheduledNotificationsWorker show (intent type 1) or clear (2) the notification
     * after delayMillis.
     */
    public static void scheduleCashBackNotificationWork(Context context, int notificationId, int notificationIntentType,
                                                        String notificationType, String contentTitle, String contentText,
                                                        long delayMillis, boolean appWasInForeground) {
        Data data = new Data.Builder()
                .putInt("notificationId", notificationId)
                .putInt("notificationIntentType", notificationIntentType)
                .putString("notificationType", notificationType)
                .putString("contentTitle", contentTitle)
                .putString("contentText", contentText)
                .putBoolean("appWasInForeground", appWasInForeground)
                .build();
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(CashBackScheduledNotificationsWorker.class)
                .setInputData(data)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build());
    }

    /** Whether the check-in tutorial offers to opt out and upload receipts instead. */
    public static boolean isShowReceiptlessTutorialOptOutOption() {
        return App.getConfigProvider(App.getContext()).getShowReceiptlessTutorialOptOutOptionABTestValue();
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
     * Whether the site is closed now (false when its hours for today are unknown or it is open all
     * day) and today's hours that are open now or open next. The hours do not depend on the
     * category.
     */
    public static androidx.core.util.Pair<Boolean, Optional<Hours>> getPairIsClosedNowClosingOpeningOpt(
            SiteInfo siteInfo, String offerCategory) {
        List<Hours> todayHours = SiteHoursUtilsKt.getSiteOpeningClosingHoursForDayOfWeek(siteInfo, getCurrentDayOfWeek());
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        Hours nextOpening = null;
        for (Hours hours : todayHours) {
            int start = hours.getStartHour() * 60 + hours.getStartMin();
            int end = hours.getEndHour() * 60 + hours.getEndMin();
            if (end <= start) {
                end += 24 * 60; // closes after midnight
            }
            if (SiteHoursUtilsKt.isAllDayOpenedHours(hours) || (nowMinutes >= start && nowMinutes < end)) {
                return new androidx.core.util.Pair<>(false, Optional.of(hours));
            }
            if (start > nowMinutes && (nextOpening == null || start < nextOpening.getStartHour() * 60 + nextOpening.getStartMin())) {
                nextOpening = hours;
            }
        }
        return new androidx.core.util.Pair<>(!todayHours.isEmpty(), Optional.fromNullable(nextOpening));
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
     * What a cash-out pays: the balance, less the fee when the balance is below the method's
     * threshold (where the fee is charged); 0 when the fee takes it all.
     */
    public static double getTotalCashoutAmount(double feeAmount, double minAmountThreshold) {
        LocalCashAmount balance = App.getPrefsManager().getUserBalance();
        double amount = balance == null || balance.getAmount() == null ? 0.0 : balance.getAmount().doubleValue();
        if (amount < minAmountThreshold) {
            return Math.max(0.0, amount - feeAmount);
        }
        return amount;
    }

    /**
     * Sets Roboto Regular (the platform's sans-serif) on each text view.
     */
    public static void setTypefaceRobotoRegular(Context context, TextView... textViews) {
        Typeface typeface = Typeface.create("sans-serif", Typeface.NORMAL);
        for (TextView textView : textViews) {
            textView.setTypeface(typeface);
        }
    }

    /**
     * Whether a receiptless offer also offers uploading a receipt instead (remote config).
     */
    public static boolean isShowReceiptlessReceiptUploadOptionEnabled() {
        return App.getAppDependencyProvider().getConfigProvider().getShowReceiptlessReceiptUploadOptionABTestValue();
    }

    /**
     * Whether a cash-out of the user's balance pays the method's fee: the fee is charged below
     * the method's threshold.
     */
    public static boolean isCashoutFeeApplied(double minAmountThreshold) {
        LocalCashAmount balance = App.getPrefsManager().getUserBalance();
        double amount = balance == null || balance.getAmount() == null ? 0.0 : balance.getAmount().doubleValue();
        return amount < minAmountThreshold;
    }

    /**
     * Fills the container with the cash-out summary rows: the user's balance, which is what
     * the cash-out pays.
     */
    public static void initShowCashOutSummary(Fragment fragment, android.widget.LinearLayout container) {
        com.rallara.consumer.android.databinding.ViewCashOutSummaryBinding summary =
                com.rallara.consumer.android.databinding.ViewCashOutSummaryBinding.inflate(fragment.getLayoutInflater(), container, true);
        LocalCashAmount balance = App.getPrefsManager().getUserBalance();
        String text = formatBalance(balance == null || balance.getAmount() == null ? 0.0 : balance.getAmount().doubleValue());
        summary.viewCashOutSummaryEarningsBalanceValueTv.setText(text);
        summary.viewCashOutSummaryTotalValueTv.setText(text);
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
     * Keeps the id token, refresh token, identity id and user uuid of a successful email sign-in
     * or sign-up (as JsonMapper does; a success missing one of them, or a failure, clears them all)
     * and gives the answer's status code.
     */
    public static String parseAndSaveEmailAuthResponse(AuthenticateUserResponse response) throws IOException {
        if ("SUCCESS".equals(response.getStatusCode())
                && !android.text.TextUtils.isEmpty(response.getOpenIdToken())
                && !android.text.TextUtils.isEmpty(response.getRefreshToken())
                && !android.text.TextUtils.isEmpty(response.getCognitoIdentity())
                && !android.text.TextUtils.isEmpty(response.getUserUuid())) {
            App.getPrefsManager().saveEmailAuthIdToken(response.getOpenIdToken());
            App.getPrefsManager().saveEmailAuthRefreshToken(response.getRefreshToken());
            App.getPrefsManager().saveEmailAuthIdentityId(response.getCognitoIdentity());
            App.getPrefsManager().saveUserUuid(response.getUserUuid());
        } else {
            App.getPrefsManager().clearEmailAuthIdToken();
            App.getPrefsManager().clearEmailAuthRefreshToken();
            App.getPrefsManager().clearEmailAuthIdentityId();
            App.getPrefsManager().clearUserUuid();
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

    /** What a screen does with the result code of a claimed referral code (2000: applied); true when it showed it itself. */
    public interface ReferralCodeCallback {
        boolean onReferralCodeClaimed(int resultCode);
    }

    /** Shows the message about a sent referral code: that it applied, or that it did not. */
    public interface SendReferralCodeCallback {
        void onReferralCodeMessage(String message);
    }

    /**
     * Claims the referral (promo) code that the start link carried, once: the code is dropped from
     * the start intent first. The result code goes to callback; when it does not show it, the message
     * goes to messageCallback, or to a toast without one.
     */
    public static void sendReferralCode(com.rallara.consumer.android.activities.MainActivity activity, String referralCode,
                                        ReferralCodeCallback callback, SendReferralCodeCallback messageCallback) {
        activity.clearReferralCode();
        App.getAnalyticTracker(activity).trackReferralCodeSent(referralCode, "deeplink");
        activity.unsubscribeOnDestroy(App.getInstance().getMobileUIApiClient().promoCodeClaimPost(referralCode)
                .subscribe(resultCode -> {
                    if (callback != null && callback.onReferralCodeClaimed(resultCode)) {
                        return;
                    }
                    showReferralCodeMessage(activity, messageCallback, resultCode == 2000
                            ? activity.getString(R.string.promo_code_applied)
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

    // region offer details

    /**
     * The offer's flat bonuses with the fire badge: the per gallon ones (in cents per gallon) when
     * perUnit, the one-off ones (in dollars) when isStatic; empty without such a bonus.
     */
    public static CharSequence getDecoratedFlatBonus(Context context, List<BonusDetailLocal> bonuses, boolean perUnit, boolean isStatic) {
        CharSequence text = "";
        for (BonusDetailLocal bonus : bonuses != null ? bonuses : Collections.<BonusDetailLocal>emptyList()) {
            Double amount = bonus.getValue() != null && bonus.getValue().getAmount() != null ? bonus.getValue().getAmount().getAmount() : null;
            if (amount == null || amount <= 0) {
                continue;
            }
            if (perUnit && BonusType.CentsPerGallonBonus.INSTANCE.getName().equals(bonus.getType())) {
                text = FlatBonusUtilsKt.decorateWithFlatBonus(text, context, Math.round(amount * 100) + "¢" + context.getString(R.string.slash_gal));
            } else if (isStatic && BonusType.StaticBonus.INSTANCE.getName().equals(bonus.getType())) {
                text = FlatBonusUtilsKt.decorateWithFlatBonus(text, context, formatBalance(amount));
            }
        }
        return text;
    }

    /**
     * Shows the first count of the site's Yelp photos in the thumbnails that container holds
     * (hiding the rest); a tapped thumbnail shows its photo full size.
     */
    public static void populateYelpPhotos(OfferDetailsFragment fragment, View container, SiteInfo siteInfo, int count) {
        ViewGroup thumbnails = (ViewGroup) container;
        List<String> photos = siteInfo.getPhotos() != null ? siteInfo.getPhotos() : Collections.<String>emptyList();
        for (int i = 0; i < thumbnails.getChildCount(); i++) {
            View thumbnail = thumbnails.getChildAt(i);
            boolean isShown = i < count && i < photos.size();
            thumbnail.setVisibility(isShown ? View.VISIBLE : View.GONE);
            if (isShown) {
                String url = photos.get(i);
                com.bumptech.glide.Glide.with(fragment).load(url).into((ImageView) thumbnail.findViewById(R.id.view_yelp_photo_preview_thumbnail_iv));
                thumbnail.setOnClickListener(v -> fragment.onPhotoThumbnailClicked(true, url));
            }
        }
    }

    /**
     * Binds the claim button of an unclaimed offer: while its site is closed it is greyed out,
     * disabled and says so; otherwise it shows claimText.
     */
    public static void updateCreatedOfferDetailsClaimButtonView(MainActivity activity, android.widget.Button button, OfferHandler offerHandler,
                                                                Offer offer, String claimText) {
        Boolean isClosed = getPairIsClosedNowClosingOpeningTextOpt(activity, offer, Optional.absent(),
                R.string.reopens_on_time, R.string.closing_at_time).first;
        boolean isOpen = isClosed == null || !isClosed;
        button.setEnabled(isOpen);
        button.setClickable(isOpen);
        button.setText(isOpen ? claimText : activity.getString(R.string.closed_now_upper));
    }

    /**
     * The site's title, with the receiptless badge after it when the site has a receiptless offer.
     */
    public static CharSequence getVisibleReceiptlessSiteTitleText(Context context, String siteUuid, String title, int badgeResId) {
        return showReceiptlessIconForSite(siteUuid) ? setImageTextToTextViewAt(context, badgeResId, title.length() + 1, title + "  ") : title;
    }

    /** When the offer's site closes (open now) or reopens (closed now); null when not known. */
    public static String getOfferDetailsTitleOpeningClosingReopeningHoursStr(Context context, Offer offer) {
        return getPairIsClosedNowClosingOpeningTextOpt(context, offer, Optional.absent(),
                R.string.reopens_on_time, R.string.closing_at_time).second.orNull();
    }

    /** The site's Yelp review count (when isRatingEnabled) and cuisines, as the offer cards show them. */
    public static void setRatingAndCuisines(TextView textView, SiteInfo siteInfo, boolean isRatingEnabled) {
        textView.setText(new DiscoverSiteInfoMapper(textView.getContext()).createSiteAdditionalInfo(
                siteInfo.getReviewCount() > 0 ? siteInfo.getReviewCount() : null, siteInfo.getCategories(), isRatingEnabled));
    }

    /**
     * Once the offer is no longer claimed (isClaimed false, e.g. paid), its claimed offer reminder
     * is cleared and forgotten, so the reminder scheduled for it is not shown.
     */
    public static void updateClaimedOffersScheduledNotification(Context context, String offerUuid, boolean isClaimed) {
        if (!isClaimed) {
            App.getPrefsManager().clearClaimedOffersNotificationId(context);
        }
    }

    /** The moment shown after paying for the stored offer by check-in; null when it is not stored. */
    public static MomentsViewModel getMomentsViewModel(Context context, Realm realm, OfferHandler offerHandler, String offerUuid) {
        Offer offer = offerHandler.getOffer(realm, offerUuid);
        return offer == null ? null : new MomentsViewModel(context.getString(R.string.you_paid_at_time, offer.getText()),
                context.getString(R.string.well_verify_your_transaction_in_2_4_days), context.getString(R.string.cash_back));
    }

    // endregion
}
