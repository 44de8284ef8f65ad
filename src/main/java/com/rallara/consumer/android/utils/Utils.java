package com.rallara.consumer.android.utils;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rallara.consumer.android.ext.DoubleExtKtKt;
import com.rallara.consumer.android.model.LocalCashAmount;
import com.rallara.consumer.android.model.realm.Offer;
import com.samskivert.mustache.Mustache;

import java.text.SimpleDateFormat;
import io.realm.RealmList;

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
    public static float convertStreetViewZoomToFov(float zoom) {
        return (float) (180d / Math.pow(2d, zoom));
    }

    // endregion

    // region dates and times

    /**
     * A date from seconds since the epoch; null stays null.
     */
    public static Date getDateFromInteger(Integer seconds) {
        if (seconds == null) return null;
        return new Date(seconds * 1000L);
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

    public static String formatHistoryDate(long timeMillis) {
        return new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(new Date(timeMillis));
    }

    public static String formatNewHistoryDate(long timeMillis) {
        return new SimpleDateFormat("MMM d, yyyy 'at' h:mm a", Locale.US).format(new Date(timeMillis));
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
        FragmentTransaction transaction = parent.getChildFragmentManager().beginTransaction().replace(containerId, child);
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
}
