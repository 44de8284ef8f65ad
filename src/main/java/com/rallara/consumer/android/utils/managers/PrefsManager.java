/*
 * Keeps the app's small persistent settings, flags, counters, timestamps and login tokens in three
 * SharedPreferences files, all opened once in the constructor. clearPrefs wipes the general file
 * and the encrypted file but leaves the third file alone, so anything written there survives it.
 * Sensitive strings go through encryptAndSignedInUserPut and decryptAndSignedInUserGet. These use
 * the KeyStoreCryptor while a persisted flag says key generation works, and fall back to the
 * general file once it does not. Many keys are made per user by appending the uuid from
 * getUserUuid, so that uuid should be saved before such keys are written or read.
 */
package com.rallara.consumer.android.utils.managers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.KeyStoreCryptor;
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.auth.auth0.Auth0Storage;
import com.rallara.consumer.android.auth.base.BaseAuthProvider;
import com.rallara.consumer.android.model.LocalCashAmount;
import com.rallara.consumer.android.onboarding.Trigger;
import com.rallara.consumer.android.onboarding.model.Screen;
import com.rallara.consumer.android.utils.CrashlyticsHelper;
import com.rallara.consumer.android.utils.NotificationUtil;
import com.rallara.consumer.android.utils.WebLoginConst;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Every write here uses apply(), which updates the in-memory map at once and writes to disk in the
 * background. A read that follows a write therefore already sees the new value, and the recursive
 * retries in the crypto helpers depend on that.
 */
public class PrefsManager {
    /**
     * User-scoped through getUserScopedKey and stored in prefsSignedOut, so the counter outlives
     * clearPrefs and is kept separately for each user uuid.
     */
    private static final String KEY_SIGNED_USER_APP_LAUNCH_COUNTER = "KEY_SIGNED_USER_APP_LAUNCH_COUNTER";

    private static final String KEY_APP_LAUNCH_COUNT_TIMES = "KEY_APP_LAUNCH_COUNT_TIMES";

    /**
     * General store for most flags and values; clearPrefs empties it completely, and it also
     * receives token values whenever key generation has been marked as not working.
     */
    private final SharedPreferences prefs;
    /**
     * Store that clearPrefs never touches. It holds device-level state such as the crypto flags,
     * the session uuid, notification settings, onboarding progress and geofence ids, which must
     * survive a sign-out wipe.
     */
    private final SharedPreferences prefsSignedOut;
    /**
     * Holds the output of keyStoreCryptor for tokens, plus the user uuid, which is written here as
     * given without passing through the cryptor.
     */
    private final SharedPreferences prefsEncrypted;

    /**
     * Built once in the constructor from the same Context and handed out unchanged by
     * getAuth0Storage.
     */
    private final Auth0Storage auth0Storage;

    private static final String KEY_NEW_MENU_POPUP = "KEY_NEW_MENU_POPUP";
    private static final String KEY_IS_FRESH_APP_INSTALL = "KEY_IS_FRESH_APP_INSTALL";
    private static final String KEY_EMULATE_EMAIL_VERIFICATION_FLOW = "KEY_EMULATE_EMAIL_VERIFICATION_FLOW";
    private static final String KEY_EMULATED_EMAIL_VERIFICATION_STATE = "KEY_EMULATED_EMAIL_VERIFICATION_STATE";
    private static final String KEY_EMULATED_EMAIL_VERIFICATION_TREATMENT =
            "KEY_EMULATED_EMAIL_VERIFICATION_TREATMENT";
    private static final String KEY_DEFAULT_GAS_TYPE_BANNER_DISMISSED = "KEY_DEFAULT_GAS_TYPE_BANNER_DISMISSED";
    private static final String KEY_PROMO_CODE_BANNER_DISMISSED = "KEY_PROMO_CODE_BANNER_DISMISSED";
    private static final String KEY_ONBOARDING_TRIGGER_FLOW_STATE = "KEY_ONBOARDING_TRIGGER_FLOW_STATE";
    private static final String KEY_SHOWN_ONBOARDING_SCREENS = "KEY_SHOWN_ONBOARDING_SCREENS";
    private static final String KEY_ONBOARDING_PROMO_SCREEN_SHOWN = "KEY_ONBOARDING_PROMO_SCREEN_SHOWN";
    private static final String KEY_SESSION_UUID = "KEY_SESSION_UUID";
    private static final String KEY_SESSION_UUID_TIMESTAMP = "KEY_SESSION_UUID_TIMESTAMP";
    private static final String KEY_GO_TO_SAVED_LOGIN_METHOD = "KEY_GO_TO_SAVED_LOGIN_METHOD";

    /**
     * Used only while the "isKeyGenerationWorking" flag in prefsSignedOut is true; after that flag
     * turns false, token values skip it entirely.
     */
    private final KeyStoreCryptor keyStoreCryptor;

    /**
     * The three files are opened with MODE_PRIVATE. Opening a file by the same name elsewhere, as
     * clearClaimedOffersNotificationId does, reaches the same underlying data as the matching
     * field.
     */
    public PrefsManager(Context context, KeyStoreCryptor keyStoreCryptor) {
        prefs = context.getSharedPreferences("upsidePrefs", Context.MODE_PRIVATE);
        prefsSignedOut = context.getSharedPreferences("upsidePrefsSignedOut", Context.MODE_PRIVATE);
        prefsEncrypted = context.getSharedPreferences("upsidePrefsEncrypted", Context.MODE_PRIVATE);
        this.auth0Storage = new Auth0Storage(context);
        this.keyStoreCryptor = keyStoreCryptor;
    }

    /**
     * Removes every entry in the encrypted file, including the user uuid, so getUserUuid returns
     * null afterwards and per-user keys built from it change.
     */
    private void clearEncryptedPrefs() {
        prefsEncrypted.edit().clear().apply();
    }

    /**
     * Returns the plain value for key. While the flag is unset or true, it decrypts the string
     * held in prefsEncrypted. Once the flag is false, it returns the raw string from prefs
     * instead. Returns null if decryption fails for any reason other than key generation.
     */
    @Nullable
    private String decryptAndSignedInUserGet(String key) {
        // The default of true means a fresh install tries encryption first; the flag only ever
        // moves to false inside this class.
        if (prefsSignedOut.getBoolean("isKeyGenerationWorking", true)) {
            try {
                // A missing entry gives null here, and what decrypt does with null is up to
                // KeyStoreCryptor.
                return keyStoreCryptor.decrypt(signedInUserGetEncrypted(key));
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchPaddingException | CertificateException | UnrecoverableEntryException e) {
                Timber.e(e, "Error generating key during decrypting");
                CrashlyticsHelper.logException(e);
                // Because apply() updates memory at once, the recursive call below sees false and
                // takes the else branch, so the recursion goes only one level deep. Example:
                // decrypting "googleIdToken" hits a KeyStoreException, the flag is set false, and
                // the second call returns prefs.getString("googleIdToken", null).
                prefsSignedOut.edit().putBoolean("isKeyGenerationWorking", false).apply();
                return decryptAndSignedInUserGet(key);
            } catch (Exception e) {
                Timber.e(e, "Failed to decrypt");
                CrashlyticsHelper.logException(e);
                // Any other failure drops the stored value for this key and signs the user out;
                // execution then falls through to return null.
                signedInUserPutEncrypted(key, null);
                App.getAppDependencyProvider().forceSignOut();
            }
        } else {
            return signedInUserGet(key);
        }

        return null;
    }

    /**
     * Mirror of decryptAndSignedInUserGet. While key generation works, the encrypted form goes to
     * prefsEncrypted. After a key-generation failure, the flag is cleared and the call repeats,
     * writing the plain value to prefs. A null value is passed to encrypt as is.
     */
    private void encryptAndSignedInUserPut(String key, @Nullable String value) {
        if (prefsSignedOut.getBoolean("isKeyGenerationWorking", true)) {
            try {
                signedInUserPutEncrypted(key, keyStoreCryptor.encrypt(value));
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchPaddingException | CertificateException | UnrecoverableEntryException e) {
                Timber.e(e, "Error generating key during encrypting");
                // Same one-level recursion as the read side. From now on, every put and get for
                // every key uses the plain store.
                prefsSignedOut.edit().putBoolean("isKeyGenerationWorking", false).apply();
                encryptAndSignedInUserPut(key, value);
            } catch (Exception e) {
                Timber.e(e, "Failed to encrypt");
                CrashlyticsHelper.logException(e);
                // On a non-key failure nothing is written for this key, and the user is signed
                // out.
                App.getAppDependencyProvider().forceSignOut();
            }
        } else {
            // Without a working key the value is kept in the plain prefs, where signedInUserGet reads it
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * Copies the value of key from prefs into prefsEncrypted unchanged, without encrypting it. A
     * key missing from prefs is copied as the empty string, not as null.
     */
    public void migrate(String key) {
        SharedPreferences sharedPreferences = prefs;
        signedInUserPutEncrypted(key, sharedPreferences.getString(key, ""));
    }

    /**
     * Reads the value of key from prefs, with "" if it is missing, and stores it through
     * encryptAndSignedInUserPut. If key generation is already marked broken, this writes the value
     * back into prefs under the same key.
     */
    public void migrateEncrypted(String key) {
        SharedPreferences sharedPreferences = prefs;
        encryptAndSignedInUserPut(key, sharedPreferences.getString(key, ""));
    }

    /**
     * Runs the provider's migration at most once per install, since the guard flag lives in
     * prefsSignedOut and clearPrefs never resets it. Any exception disables encryption for all
     * later token reads and writes.
     */
    public void migrateToEncrypted(BaseAuthProvider provider) {
        if (!prefsSignedOut.getBoolean("hasKeyMigrationBeenDone", false)) {
            try {
                provider.migrateToEncrypted();
            } catch (Exception e) {
                Timber.e(e, "Error generating key during encrypting");
                prefsSignedOut.edit().putBoolean("isKeyGenerationWorking", false).apply();
            }
            // Set after the try, whether or not migration succeeded, so a failed migration is
            // never retried.
            prefsSignedOut.edit().putBoolean("hasKeyMigrationBeenDone", true).apply();
        }
    }

    private boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    private String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    /**
     * Builds key + "—" + uuid. Example: with uuid "abc", KEY_PROMO_CODE_BANNER_DISMISSED becomes
     * "KEY_PROMO_CODE_BANNER_DISMISSED—abc". When no uuid is stored, Java appends the text "null",
     * so all signed-out reads and writes share the "—null" key.
     */
    private String getUserScopedKey(String key) {
        StringBuilder builder = new StringBuilder();
        builder.append(key).append("—").append(getUserUuid());
        return builder.toString();
    }

    /**
     * Removes all the given keys in one editor; called with no keys, it applies an empty edit.
     */
    private void removePreference(String... key) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String k : key) {
            editor.remove(k);
        }
        editor.apply();
    }

    private void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private void saveString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Plain-store read used as the fallback when encryption is disabled; it reads prefs, not
     * prefsEncrypted.
     */
    private String signedInUserGet(String key) {
        return prefs.getString(key, null);
    }

    private String signedInUserGetEncrypted(String key) {
        return signedInUserGetEncrypted(key, null);
    }

    /**
     * Returns the stored string exactly as written, whether it is cryptor output, an unencrypted
     * uuid, or a value copied by migrate.
     */
    private String signedInUserGetEncrypted(String key, String def) {
        return prefsEncrypted.getString(key, def);
    }

    /**
     * Writing null here removes the key, because SharedPreferences treats putString(key, null) as
     * a removal; the clear* token methods rely on that.
     */
    private void signedInUserPutEncrypted(String key, @Nullable String value) {
        prefsEncrypted.edit().putString(key, value).apply();
    }

    /**
     * @see #isContactsPermissionRequested()
     */
    public void saveIsContactsPermissionRequested() {
        SharedPreferences sharedPreferences = prefs;
        sharedPreferences.edit().putBoolean("hasRequestedContactsPermission", true).apply();
    }

    /**
     * @see #saveIsContactsPermissionRequested()
     */
    public boolean isContactsPermissionRequested() {
        return getBoolean("hasRequestedContactsPermission", false);
    }

    /**
     * @see #saveNotificationPermissionRequested()
     */
    public boolean isNotificationPermissionRequested() {
        // Per user by plain concatenation without a separator. With uuid "abc" the key is
        // "isNotificationPermissionRequestedabc"; with no uuid it ends in "null".
        return getBoolean("isNotificationPermissionRequested" + getUserUuid(), false);
    }

    /**
     * @see #isNotificationPermissionRequested()
     */
    public void saveNotificationPermissionRequested() {
        saveBoolean("isNotificationPermissionRequested" + getUserUuid(), true);
    }

    /**
     * @see #getSendSmsInvitationsIsInProcess()
     */
    public void saveSendSmsInvitationsIsInProcess(boolean value) {
        SharedPreferences sharedPreferences = prefs;
        sharedPreferences.edit().putBoolean("sendSmsInvitationsIsInProcess", value).apply();
    }

    /**
     * @see #saveSendSmsInvitationsIsInProcess(boolean)
     */
    public boolean getSendSmsInvitationsIsInProcess() {
        return prefs.getBoolean("sendSmsInvitationsIsInProcess", false);
    }

    /**
     * @see #isOnboardingDefaultGasTypeBannerDismissed()
     */
    public void dismissOnboardingDefaultGasTypeBanner() {
        // Stored in prefsSignedOut under a per-user key, so the dismissal survives clearPrefs and
        // only applies to the user whose uuid was current at that time.
        String bannerClosingKey = getUserScopedKey(KEY_DEFAULT_GAS_TYPE_BANNER_DISMISSED);
        prefsSignedOut.edit().putBoolean(bannerClosingKey, true).apply();
    }

    /**
     * @see #dismissOnboardingDefaultGasTypeBanner()
     */
    public boolean isOnboardingDefaultGasTypeBannerDismissed() {
        String bannerClosingKey = getUserScopedKey(KEY_DEFAULT_GAS_TYPE_BANNER_DISMISSED);
        return prefsSignedOut.getBoolean(bannerClosingKey, false);
    }

    /**
     * @see #isOnboardingPromoCodeBannerDismissed()
     */
    public void dismissOnboardingPromoCodeBanner() {
        String bannerClosingKey = getUserScopedKey(KEY_PROMO_CODE_BANNER_DISMISSED);
        prefsSignedOut.edit().putBoolean(bannerClosingKey, true).apply();
    }

    /**
     * @see #dismissOnboardingPromoCodeBanner()
     */
    public boolean isOnboardingPromoCodeBannerDismissed() {
        String bannerClosingKey = getUserScopedKey(KEY_PROMO_CODE_BANNER_DISMISSED);
        return prefsSignedOut.getBoolean(bannerClosingKey, false);
    }

    /**
     * Kept in prefsSignedOut together with its timestamp, so a session uuid outlives clearPrefs;
     * getSessionUuid returns null until the first save.
     */
    public void saveSessionUuid(String value) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putString(KEY_SESSION_UUID, value).apply();
    }

    public String getSessionUuid() {
        return prefsSignedOut.getString(KEY_SESSION_UUID, null);
    }

    /**
     * Stores wall-clock milliseconds; the getter returns 0 when nothing was saved, which any
     * elapsed-time check would see as very old.
     */
    public void saveTimestampForEventWithSessionUuId() {
        prefsSignedOut.edit().putLong(KEY_SESSION_UUID_TIMESTAMP, System.currentTimeMillis()).apply();
    }

    public long getTimestampForLastEventWithSessionUuId() {
        return prefsSignedOut.getLong(KEY_SESSION_UUID_TIMESTAMP, 0);
    }

    /**
     * Checks if a promo code was applied.
     *
     * @return <code>true</code>, if a promo code was applied or nothing was saved yet.
     * @see #savePromoCodeApplied(boolean)
     */
    public boolean wasPromoCodeApplied() {
        return getBoolean("promoCodeApplied", true);
    }

    /**
     * Clear num pins clicked.
     *
     * @see #incNumPinsClicked()
     * @see #getNumPinsClicked()
     */
    public void clearNumPinsClicked() {
        prefs.edit().putInt("numPinsClicked", 0).apply();
    }

    /**
     * Save num Pins, which we were clicked.
     *
     * @see #getNumPinsClicked()
     * @see #clearNumPinsClicked()
     */
    public void incNumPinsClicked() {
        // Read-then-write: the current count, or 0 when absent, plus one. Example: from 2, this
        // stores 3.
        prefs.edit().putInt("numPinsClicked", getNumPinsClicked() + 1).apply();
    }

    /**
     * Gets num pins, which we were clicked.
     *
     * @return the num pins clicked.
     * @see #incNumPinsClicked()
     * @see #clearNumPinsClicked()
     */
    public int getNumPinsClicked() {
        return prefs.getInt("numPinsClicked", 0);
    }

    /**
     * Save whether a promo code was applied.
     *
     * @see #wasPromoCodeApplied()
     */
    public void savePromoCodeApplied(boolean value) {
        prefs.edit().putBoolean("promoCodeApplied", value).apply();
    }

    /**
     * Save time of last call {@link #saveSitesAndMonitorLocationsLastLoadedAtNow()}.
     *
     * @see #getSitesAndMonitorLocationsLastLoadedAt()
     */
    public void saveSitesAndMonitorLocationsLastLoadedAtNow() {
        // Uses System.currentTimeMillis(); the getter's default of 0 marks that nothing has been
        // loaded yet.
        saveSitesAndMonitorLocationsLastLoadedAt(System.currentTimeMillis());
    }

    /**
     * Save time of last call {@link #saveSitesAndMonitorLocationsLastLoadedAt(long)}.
     *
     * @see #getSitesAndMonitorLocationsLastLoadedAt()
     */
    public void saveSitesAndMonitorLocationsLastLoadedAt(long miliSec) {
        prefs.edit().putLong("sitesAndMonitorLocationsLastLoadedAt", miliSec).apply();
    }

    /**
     * Get time saved by {@link #saveSitesAndMonitorLocationsLastLoadedAt(long)}.
     *
     * @see #saveSitesAndMonitorLocationsLastLoadedAt(long)
     */
    public long getSitesAndMonitorLocationsLastLoadedAt() {
        return prefs.getLong("sitesAndMonitorLocationsLastLoadedAt", 0);
    }

    /**
     * Save time of last call {@link #saveAppealLastShownAt()}.
     *
     * @see #getAppealLastShownAt()
     */
    public void saveAppealLastShownAt() {
        prefs.edit().putLong("appealLastShownAt", System.currentTimeMillis()).apply();
    }

    /**
     * Get time of last call {@link #saveAppealLastShownAt()}.
     *
     * @see #saveAppealLastShownAt()
     */
    public long getAppealLastShownAt() {
        return prefs.getLong("appealLastShownAt", 0);
    }

    /**
     * Check if we have already shown the appeal to the current user.
     *
     * @return if we have already shown the appeal.
     * @see #saveAppealShown(boolean)
     */
    public boolean isAppealShown() {
        // Same no-separator, per-user key scheme as the notification permission flag, kept in
        // prefs, so clearPrefs resets it for every user.
        return prefs.getBoolean("isAppealShown" + getUserUuid(), false);
    }

    /**
     * Save if we have already shown the appeal to the current user.
     *
     * @param value <code>true</code>, if we have already shown the appeal.
     * @see #isAppealShown()
     */
    public void saveAppealShown(boolean value) {
        prefs.edit().putBoolean("isAppealShown" + getUserUuid(), value).apply();
    }

    /**
     * Save user uuid.
     *
     * @param value the value of user uuid.
     * @see #getUserUuid()
     */
    public void saveUserUuid(String value) {
        // Goes into prefsEncrypted without the cryptor, so getUserUuid can read it directly.
        // Because clearPrefs clears that file, every per-user key changes after a wipe.
        signedInUserPutEncrypted("userUuid", value);
    }

    /**
     * Get user uuid.
     *
     * @return the user uuid.
     * @see #saveUserUuid(String)
     */
    public String getUserUuid() {
        // Returns null after clearUserUuid or clearPrefs; the per-user key builders then append
        // the text "null".
        return signedInUserGetEncrypted("userUuid");
    }

    /**
     * Get user accessCode.
     *
     * @return the user accessCode.
     */
    public String getUserAccessCode() {
        // Reads prefs directly under "accessCode". Nothing shown here writes that key, so the
        // value comes from elsewhere or stays null.
        return prefs.getString("accessCode", null);
    }

    /**
     * Save notificationLastId.
     *
     * @param notificationId the notificationLastId
     * @see #getLastNotificationId()
     */
    public void saveLastNotificationId(int notificationId) {
        prefs.edit().putInt("notificationLastId", notificationId).apply();
    }

    /**
     * Get notificationLastId.
     *
     * @return notificationLastId.
     * @see #saveLastNotificationId(int)
     */
    public int getLastNotificationId() {
        return prefs.getInt("notificationLastId", 0);
    }

    /**
     * Check if geofence need to be reset
     *
     * @return <code>true</code> geofence will be reset.
     */
    public boolean getGeofenceNeedToBeReset() {
        return prefs.getBoolean("geofenceNeedToBeReset", false);
    }

    /**
     * Restored User Balance
     *
     * @return the user balance, empty if nothing could be restored.
     */
    public LocalCashAmount getUserBalance() {
        // Balance is stored as a JSON string with "amountValue" and "currency". A missing entry
        // gives an empty LocalCashAmount without any parsing.
        String jsonStr = prefs.getString("userBalance", null);
        Timber.d("restored %s", jsonStr);
        try {
            // Built before parsing, so a half-filled object is thrown away if a later field fails;
            // the catch path returns a new empty instance.
            LocalCashAmount result = new LocalCashAmount();
            if (jsonStr != null) {
                JSONObject jsonData = new JSONObject(jsonStr);
                result.setAmountValue(jsonData.getString("amountValue"));
                result.setCurrency(jsonData.getString("currency"));
                Timber.d("restored amount = %s", result.getAmountValue());
            }
            return result;
        } catch (JSONException e) {
            Timber.e("getUserBalance %s", e.getMessage());
        }
        // Reached after any JSONException. Example: saveUserBalance(null) stores "{}", and here
        // getString("amountValue") throws, so an empty amount comes back.
        return new LocalCashAmount();
    }

    /**
     * Save user Balance.
     *
     * @see #getUserBalance();
     */
    public void saveUserBalance(LocalCashAmount amount) {
        // A null amount leaves the object empty, and "{}" is stored rather than removing the key.
        JSONObject jsonPrefsUserBalance = new JSONObject();
        try {
            if (amount != null) {
                jsonPrefsUserBalance.put("amountValue", amount.getAmountValue());
                jsonPrefsUserBalance.put("currency", amount.getCurrency());
            }
        } catch (JSONException e) {
            Timber.e("saveUserBalance %s", e.getMessage());
        }
        // String.valueOf calls JSONObject.toString(), producing the compact JSON that
        // getUserBalance parses back.
        prefs
                .edit()
                .putString("userBalance", String.valueOf(jsonPrefsUserBalance))
                .apply();
        Timber.e("saved balance %s", jsonPrefsUserBalance);
    }

    /**
     * Clear user balance.
     *
     * @see #saveUserBalance(LocalCashAmount);
     */
    public void clearUserBalance() {
        SharedPreferences sharedPreferences = prefs;
        // putString with null removes "userBalance", so the next getUserBalance returns an empty
        // amount without parsing anything.
        sharedPreferences.edit().putString("userBalance", null).apply();
    }

    /**
     * Save auth provider id.
     *
     * @param authProviderConst the authProvider const
     * @see #getAuthProviderId()
     */
    public void saveAuthProviderId(int authProviderConst) {
        prefs.edit().putInt("authProviderId", authProviderConst).apply();
    }

    /**
     * Get auth provider id.
     *
     * @return authProvider const
     * @see #saveAuthProviderId(int)
     */
    public int getAuthProviderId() {
        // The default of 4 covers a key that was never written.
        int authProviderConst = prefs.getInt("authProviderId", 4);

        // A stored 0 falls back to the default provider 4
        return authProviderConst != 0 ? authProviderConst : 4;
    }

    /**
     * Save ClaimedOffersNotificationId.
     *
     * @param id the notificationId
     * @see #getClaimedOffersNotificationId()
     * @see #clearClaimedOffersNotificationId(Context)
     */
    public void saveClaimedOffersNotificationId(int id) {
        Timber.d("Claimed offer notification Id=%d saved", id);
        // The key ends in a period, and every read, write and removal of it must use exactly the
        // same spelling, period included.
        prefs.edit().putInt("claimedOffersNotificationId.", id).apply();
    }

    /**
     * Get ClaimedOffersNotificationId.
     *
     * @return claimedOffersNotificationId.
     * @see #saveClaimedOffersNotificationId(int)
     */
    public int getClaimedOffersNotificationId() {
        return prefs.getInt("claimedOffersNotificationId.", 0);
    }

    /**
     * Clear ClaimedOffersNotificationId.
     *
     * @see #getClaimedOffersNotificationId()
     * @see #saveClaimedOffersNotificationId(int)
     */
    public void clearClaimedOffersNotificationId(Context context) {
        // Opens the same private file as prefs by name, so removing the key here also affects what
        // prefs returns.
        SharedPreferences.Editor editor = context.getSharedPreferences("upsidePrefs", Context.MODE_PRIVATE).edit();
        // Read before removal so the matching notification can be cancelled. When nothing was
        // saved, id 0 is passed to NotificationUtil.clear.
        int id = getClaimedOffersNotificationId();
        Timber.d("Claimed offer notification Id=%d cleared", id);
        NotificationUtil.clear(context, id);
        editor.remove("claimedOffersNotificationId.");
        editor.apply();
    }

    /**
     * Save lastClaimedOfferUuid.
     *
     * @see #getLastClaimedOfferUuid()
     * @see #incNumPinsClicked()
     * @see #saveClaimedOffersNotificationId(int)
     */
    public void saveLastClaimedOfferUuid(String uuid) {
        Timber.d("Last claimed offerUuid=%s saved", uuid);
        SharedPreferences sharedPreferences = prefs;
        sharedPreferences.edit().putString("lastClaimedOfferUuid.", uuid).apply();
    }

    /**
     * Get lastClaimedOfferUuid.
     *
     * @return last claimedId.
     * @see #saveLastClaimedOfferUuid(String)
     */
    public String getLastClaimedOfferUuid() {
        return prefs.getString("lastClaimedOfferUuid.", null);
    }

    /**
     * Clear lastClaimedOfferUuid.
     *
     * @see #incNumPinsClicked()
     * @see #saveClaimedOffersNotificationId(int)
     */
    public void clearLastClaimedOfferUuid() {
        // Like the notification id, this key carries a trailing period that must match in save and
        // get.
        prefs.edit().remove("lastClaimedOfferUuid.").apply();
    }

    /**
     * Save that the navigation bar guide was viewed
     */
    public void saveNavigationBarGuideViewed() {
        prefsSignedOut.edit().putBoolean(KEY_NEW_MENU_POPUP, true).apply();
    }

    /**
     * Save isFreshAppInstall
     */
    public void setIsFreshAppInstall(boolean isFreshAppInstall) {
        // Held in prefsSignedOut, so a sign-out wipe does not reset it; the getter returns false
        // until something sets it.
        prefsSignedOut.edit().putBoolean(KEY_IS_FRESH_APP_INSTALL, isFreshAppInstall).apply();
    }

    public boolean getIsFreshAppInstall() {
        return prefsSignedOut.getBoolean(KEY_IS_FRESH_APP_INSTALL, false);
    }

    /**
     * Leaves prefsSignedOut as is, so crypto flags, session data, notification settings,
     * onboarding progress and geofence ids all survive. Because the uuid is gone, per-user keys
     * resolve to their "null" form afterwards.
     */
    public void clearPrefs() {
        prefs.edit().clear().apply();
        clearEncryptedPrefs();
    }

    public void setMapViewAverageCreditOffer(double value) {
        // Narrows the double to float for storage, so precision is lost. For example, 0.1 reads
        // back as 0.10000000149011612. The getter's key string has to match this one exactly.
        prefs.edit().putFloat("mapViewAverageCrediOffer", (float) value).apply();
    }

    public double getMapViewAverageCreditOffer() {
        return prefs.getFloat("mapViewAverageCrediOffer", 0.0f);
    }

    public void setMapViewAverageCashbackOffer(double value) {
        prefs.edit().putFloat("mapViewAverageCashbackOffer", (float) value).apply();
    }

    public double getMapViewAverageCashbackOffer() {
        return prefs.getFloat("mapViewAverageCashbackOffer", 0.0f);
    }

    public void setMapViewAverageStationDistance(double value) {
        prefs.edit().putFloat("mapViewAverageStationDistance", (float) value).apply();
    }

    public double getMapViewAverageStationDistance() {
        return prefs.getFloat("mapViewAverageStationDistance", 0.0f);
    }

    public void setMapViewMinStationDistance(double value) {
        prefs.edit().putFloat("mapViewMinStationDistance", (float) value).apply();
    }

    public double getMapViewMinStationDistance() {
        return prefs.getFloat("mapViewMinStationDistance", 0.0f);
    }

    public void setMapViewStationsPerSquareMile(double value) {
        prefs.edit().putFloat("mapViewStationsPerSquareMile", (float) value).apply();
    }

    public double getMapViewStationsPerSquareMile() {
        return prefs.getFloat("mapViewStationsPerSquareMile", 0.0f);
    }

    public void setMapViewNumOffers(int value) {
        prefs.edit().putInt("mapViewNumOffers", value).apply();
    }

    public int getMapViewNumOffers() {
        return prefs.getInt("mapViewNumOffers", 0);
    }

    public void setNewUserOnboarding(boolean onboarding) {
        // Per user, with the "—" separator, in prefs, so the flag is lost on clearPrefs and reads
        // false for any other uuid.
        String key = getUserScopedKey("newUserOnboarding");
        saveBoolean(key, onboarding);
    }

    public boolean isNewUserOnboarding() {
        String key = getUserScopedKey("newUserOnboarding");
        return getBoolean(key, false);
    }

/**
 * Save if we need to refresh offers
 */
    public void saveNeedRefreshOffers(boolean need) {
        saveBoolean("needRefreshOffers", need);
}

/**
 * Check if we need to refresh offers
 */
    public boolean isNeedRefreshOffers() {
        // Defaults to true, so offers are treated as needing a refresh until
        // saveNeedRefreshOffers(false) is called.
        return getBoolean("needRefreshOffers", true);
    }

    /**
     * Resets to 0 in prefsSignedOut; incNumEnterNotificationsShownForDay adds to the same key.
     */
    public void clearNumEnterNotificationsShownForDay(){
        prefsSignedOut.edit().putInt("numEnterNotificationsShownForDay", 0).apply();
    }

    public int getNumEnterNotificationsShownForDay() {
        return prefsSignedOut.getInt("numEnterNotificationsShownForDay", 0);
    }

    public int getTransactionsPassedToShowBgPermission() {
        // Default -3 when unset. Example: the first incrementTransactionsLeftToShowBgPermission
        // stores -2, the next stores -1.
        return prefs.getInt("transactionsLeftToShowBgPermission", -3);
    }

    public void incrementTransactionsLeftToShowBgPermission() {
        // Read-then-write through the public getter and setter, so it starts from the -3 default
        // when nothing is stored.
        updateTransactionsPassedToShowBgPermission(getTransactionsPassedToShowBgPermission() + 1);
    }

    public void updateTransactionsPassedToShowBgPermission(int transactionsLeftToShowBgPermission) {
        prefs.edit().putInt("transactionsLeftToShowBgPermission", transactionsLeftToShowBgPermission).apply();
    }


    public long getInactiveUserEnterNotificationShownAt() {
        return prefsSignedOut.getLong("inactiveUserEnterNotificationShownAt", 0);
    }

    /**
     * Wall-clock milliseconds in prefsSignedOut; getDealometerAnimationLastShownAt returns 0 until
     * this runs.
     */
    public void saveDealometerAnimationLastShownAt() {
        long currMillis = System.currentTimeMillis();
        prefsSignedOut.edit().putLong("dealometerAnimationLastShownAt", currMillis).apply();
    }

    public long getDealometerAnimationLastShownAt() {
        return prefsSignedOut.getLong("dealometerAnimationLastShownAt", 0);
    }

    public boolean areDealometerGasOfferMarginsWereLowLastOffersRefresh() {
        return prefs.getBoolean("dealometerGasOfferMarginsWereLowLastOffersRefresh", false);
    }

    public void saveDealometerGasOfferMarginsWereLowLastOffersRefresh(boolean gasOfferMarginsWereLow) {
        SharedPreferences sharedPreferences = prefs;
        sharedPreferences.edit().putBoolean("dealometerGasOfferMarginsWereLowLastOffersRefresh", gasOfferMarginsWereLow).apply();
    }

    /**
     * Stored as a free-form string; null means no state has been saved since the last clearPrefs.
     */
    public String getGasOfferMarginState() {
        return prefs.getString("gasOfferMarginState", null);
    }

    public void saveGasOfferMarginState(String gasOfferMarginState) {
        SharedPreferences sharedPreferences = prefs;
        sharedPreferences.edit().putString("gasOfferMarginState", gasOfferMarginState).apply();
    }

    /**
     * Token getters and setters below all route through the crypto helpers, so after a
     * key-generation failure they transparently read and write the plain store.
     */
    public String getGoogleIdToken() {
        return decryptAndSignedInUserGet("googleIdToken");
    }

    /**
     * Declared to throw IOException, but the helper catches its own exceptions, so failures show
     * up as a forced sign-out rather than as a thrown exception.
     */
    public void saveGoogleIdToken(String googleIdToken) throws IOException {
        encryptAndSignedInUserPut("googleIdToken", googleIdToken);
    }

    public void saveAppleEmail(String appleEmail) throws IOException {
        encryptAndSignedInUserPut("appleEmail", appleEmail);
    }

    public String getAppleEmail() {
        return decryptAndSignedInUserGet("appleEmail");
    }

    public void saveUniqueAppleUuid(String uniqueAppleUuid) throws IOException {
        encryptAndSignedInUserPut("appleUniqueUuid", uniqueAppleUuid);
    }

    public String getUniqueAppleUuid() {
        return decryptAndSignedInUserGet("appleUniqueUuid");
    }

    public void saveEmailAuthIdentityId(String emailAuthIdentityId) throws IOException {
        encryptAndSignedInUserPut("emailAuthIdentityId", emailAuthIdentityId);
    }

    public String getEmailAuthIdentityId() {
        return decryptAndSignedInUserGet("emailAuthIdentityId");
    }

    public void saveEmailAuthIdToken(String emailAuthIdToken) throws IOException {
        encryptAndSignedInUserPut("emailAuthIdToken", emailAuthIdToken);
    }

    public String getEmailAuthIdToken() {
        return decryptAndSignedInUserGet("emailAuthIdToken");
    }

    public void saveEmailAuthRefreshToken(String emailAuthRefreshToken) throws IOException {
        encryptAndSignedInUserPut("emailAuthRefreshToken", emailAuthRefreshToken);
    }

    public String getEmailAuthRefreshToken() {
        return decryptAndSignedInUserGet("emailAuthRefreshToken");
    }

    /**
     * Writes null straight to prefsEncrypted, which removes the key. A copy written to prefs by
     * the fallback path is not removed by this call.
     */
    public void clearGoogleIdToken() {
        signedInUserPutEncrypted("googleIdToken", null);
    }

    public void clearEmailAuthIdentityId() {
        signedInUserPutEncrypted("emailAuthIdentityId", null);
    }

    public void clearEmailAuthIdToken() {
        signedInUserPutEncrypted("emailAuthIdToken", null);
    }

    public void clearEmailAuthRefreshToken() {
        signedInUserPutEncrypted("emailAuthRefreshToken", null);
    }

    /**
     * Removing the uuid changes every per-user key built afterwards, until saveUserUuid is called
     * again.
     */
    public void clearUserUuid() {
        signedInUserPutEncrypted("userUuid", null);
    }

    /**
     * Removing the key makes the getter return its default of 0 again.
     */
    public void clearReceiptReviewFlowReconfirmDialogStatus() {
        prefs.edit().remove("receiptReviewFlowReconfirmDialogStatus").apply();
    }

    public void saveReceiptReviewFlowReconfirmDialogStatus(int status) {
        prefs.edit().putInt("receiptReviewFlowReconfirmDialogStatus", status).apply();
    }

    public int getReceiptReviewFlowReconfirmDialogStatus() {
        return prefs.getInt("receiptReviewFlowReconfirmDialogStatus", 0);
    }

    /**
     * Null means no override is set; saveEnvironmentOverrideUrl removes the key for blank input.
     */
    public String getEnvironmentOverrideUrl() {
        return getString("overrideServerUrl", null);
    }

    public void saveEnvironmentOverrideUrl(String value) {
        // Whitespace counts as empty. For example, "  " removes the override instead of storing
        // spaces.
        if (value.trim().isEmpty()) {
            removePreference("overrideServerUrl");
        } else {
            saveString("overrideServerUrl", value);
        }
    }

    /**
     * Stored through the same encrypt-or-fallback path as the other tokens, under its own keys.
     */
    public String getAuth0MigrationAccessToken() {
        return decryptAndSignedInUserGet("auth0AccessToken");
    }

    public void saveAuth0MigrationAccessToken(String token) {
        encryptAndSignedInUserPut("auth0AccessToken", token);
    }

    public String getAuth0MigrationRefreshToken() {
        return decryptAndSignedInUserGet("auth0RefreshToken");
    }

    public void saveAuth0MigrationRefreshToken(String refreshToken) {
        encryptAndSignedInUserPut("auth0RefreshToken", refreshToken);
    }

    /**
     * Per-user count in prefsSignedOut, keyed by concatenating the uuid with no separator.
     */
    public void clearReviewViewShownLastCountTimes() {
        prefsSignedOut.edit().putInt("reviewViewShownCountTimes" + getUserUuid(), 0).apply();
    }

    public int getReviewViewShownLastCountTimes() {
        return prefsSignedOut.getInt("reviewViewShownCountTimes" + getUserUuid(), 0);
    }

    public void incReviewViewShownLastCountTimes() {
        // Read-then-write of the same per-user key: the current value, or 0 when absent, plus one.
        prefsSignedOut.edit().putInt("reviewViewShownCountTimes" + getUserUuid(), getReviewViewShownLastCountTimes() + 1).apply();
    }

    public int getReviewViewShownLastAppVersionCode() {
        return prefsSignedOut.getInt("reviewViewShownLastAppVersionCode" + getUserUuid(), 0);
    }

    public void setReviewViewShownLastAppVersionCode() {
        // Always writes the same fixed constant rather than a version passed in by the caller.
        prefsSignedOut.edit().putInt("reviewViewShownLastAppVersionCode" + getUserUuid(), 85400).apply();
    }

    /**
     * Per-user, in prefsSignedOut, and only ever set to true by saveUserOptedFromCheckin.
     */
    public boolean isUserOptedFromCheckin() {
        return prefsSignedOut.getBoolean("userOptedFromCheckin" + getUserUuid(), false);
    }

    public boolean isWebLoginInProgress() {
        return prefs.getBoolean("web_login_in_progress", false);
    }

    /**
     * Everything goes into one editor and is applied together. The in-progress flag and login
     * method are always written, but each JSON field only if present.
     */
    public void saveWebLoginData(String loginMethod, JSONObject fields) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("login_method", loginMethod);
        editor.putBoolean("web_login_in_progress", true);
        // Each parameter name from WebLoginConst is stored under the "web_login_" prefix, which
        // getWebLoginUTMParams and resetWebLoginData rebuild the same way.
        for (String key : WebLoginConst.WEB_LOGIN_UTM_PARAMS) {
            putValueFromJSONIfExists(editor, "web_login_" + key, fields, key);
        }
        // "Platform" is stored under the bare JSON name, while "user_uuid" is renamed to
        // "web_login_user_uuid".
        putValueFromJSONIfExists(editor, "Platform", fields, "Platform");
        putValueFromJSONIfExists(editor, "web_login_user_uuid", fields, "user_uuid");
        editor.apply();
    }

    /**
     * Removes the entries saveWebLoginData wrote, including "web_login_user_uuid" and
     * "web_login_" + name.
     */
    public void resetWebLoginData() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("login_method");
        editor.remove("web_login_in_progress");
        editor.remove("Platform");
        editor.remove("web_login_user_uuid");
        for (String key : WebLoginConst.WEB_LOGIN_UTM_PARAMS) {
            editor.remove("web_login_" + key);
        }
        editor.apply();
    }

    public String getWebLoginMethod() {
        return prefs.getString("login_method", null);
    }

    public void resetWebLoginMethod() {
        prefs.edit().remove("login_method").apply();
    }

    public String getWebLoginPlatform() {
        return prefs.getString("Platform", null);
    }

    @NonNull
    public Map<String, String> getWebLoginUTMParams() {
        Map<String, String> utmParams = new HashMap<>();
        for (String key : WebLoginConst.WEB_LOGIN_UTM_PARAMS) {
            // contains() keeps parameters that were absent from the saved JSON out of the map. If
            // none were saved, the result is an empty map, never null.
            if (prefs.contains("web_login_" + key)) {
                utmParams.put(key, prefs.getString("web_login_" + key, null));
            }
        }
        return utmParams;
    }

    public String getWebUserUUID() {
        return prefs.getString("web_login_user_uuid", null);
    }

    /**
     * Kept in prefsSignedOut so the method outlives clearPrefs; passing null removes the key.
     */
    public void setAuth0LoginMethodForProgressMigration(@Nullable String loginMethod) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putString("auth0_login_method", loginMethod).apply();
    }

    public String getAuth0LoginMethodForProgressMigration() {
        return prefsSignedOut.getString("auth0_login_method", null);
    }

    /**
     * Removes only the login method; the go-to-saved-login flag and any token entries stay as they
     * are.
     */
    public void clearAuth0MigrationData() {
        prefsSignedOut
            .edit()
            .remove("auth0_login_method")
            .apply();
    }

    /**
     * Copies one JSON field into the editor only when the object has that key.
     * JSONObject.getString converts non-string values to text, and a JSONException is logged and
     * that field skipped.
     */
    private void putValueFromJSONIfExists(SharedPreferences.Editor editor, String prefKey, JSONObject json, String jsonKey) {
        try {
            if (json.has(jsonKey)) {
                editor.putString(prefKey, json.getString(jsonKey));
            }
        } catch (JSONException e) {
            Timber.e(e, "Failed to get key from json %1$s", prefKey);
        }
    }

    public void saveGroceryFeatureWasShownOnce(boolean shownOnce) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean("groceryFeatureWasShownOnce", shownOnce).apply();
    }

    public boolean getGroceryFeatureWasShownOnce() {
        return prefsSignedOut.getBoolean("groceryFeatureWasShownOnce", false);
    }

    /**
     * Milliseconds of the last saveAppLastOpenedAt, in prefsSignedOut; 0 when never saved.
     */
    public long getAppLastOpenedAt() {
        return prefsSignedOut.getLong("appLastOpenedAt", 0);
    }

    public void saveAppLastOpenedAt() {
        prefsSignedOut.edit().putLong("appLastOpenedAt", System.currentTimeMillis()).apply();
    }

    /**
     * Per-user keys in prefs, without a separator, so clearPrefs resets both rationale flags.
     */
    public boolean hasSeenNotificationPermissionRationale() {
        return prefs.getBoolean("hasSeenNotificationPermissionRationale" + getUserUuid(), false);
    }

    public void saveHasSeenNotificationPermissionRationale() {
        prefs.edit().putBoolean("hasSeenNotificationPermissionRationale" + getUserUuid(), true).apply();
    }

    public boolean shouldNotShowNotificationPermissionRationale() {
        return prefs.getBoolean("shouldNotShowNotificationPermissionRationale" + getUserUuid(), false);
    }

    public void saveShouldNotShowNotificationPermissionRationale() {
        prefs.edit().putBoolean("shouldNotShowNotificationPermissionRationale" + getUserUuid(), true).apply();
    }

    /**
     * Flags for emulating the email verification flow live in prefsSignedOut and survive
     * clearPrefs.
     */
    public boolean isEmulateEmailVerificationFlow() {
        return prefsSignedOut.getBoolean(KEY_EMULATE_EMAIL_VERIFICATION_FLOW, false);
    }

    public void emulateEmailVerificationFlow(boolean isEmulate) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean(KEY_EMULATE_EMAIL_VERIFICATION_FLOW, isEmulate).apply();
    }

    public boolean getEmulatedEmailVerificationState() {
        return prefsSignedOut.getBoolean(KEY_EMULATED_EMAIL_VERIFICATION_STATE, false);
    }

    public void setEmulatedEmailVerificationState(boolean isVerified) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean(KEY_EMULATED_EMAIL_VERIFICATION_STATE, isVerified).apply();
    }

    public EmailVerificationTreatment getEmulatedEmailVerificationTreatment() {
        String value = prefsSignedOut.getString(KEY_EMULATED_EMAIL_VERIFICATION_TREATMENT, null);
        // The stored value is the treatment's getValue() string; null is passed to fromValue when
        // nothing is stored.
        return EmailVerificationTreatment.Companion.fromValue(value);
    }

    public void setEmulatedEmailVerificationTreatment(EmailVerificationTreatment treatment) {
        // A null treatment stores null, which removes the key.
        String value = treatment != null ? treatment.getValue() : null;
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putString(KEY_EMULATED_EMAIL_VERIFICATION_TREATMENT, value).apply();
    }

    public void saveNotificationSettingsEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean("notificationSettingsEnabled", enabled).apply();
    }
    public boolean getNotificationSettingsEnabled() {
        // All notification settings default to true, so a category stays enabled until it is
        // explicitly saved as false.
        return prefsSignedOut.getBoolean("notificationSettingsEnabled", true);
    }

    public void saveNotificationSettingClaimedOffers(boolean enabled) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean("notificationSettingClaimedOffers", enabled).apply();
    }
    public boolean getNotificationSettingClaimedOffers() {
        return prefsSignedOut.getBoolean("notificationSettingClaimedOffers", true);
    }

    public void saveNotificationSettingEarningsCashBackFromOffers(boolean enabled) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean("notificationSettingEarningsCashbackFromOffers", enabled).apply();
    }
    public boolean getNotificationSettingEarningsCashBackFromOffers() {
        return prefsSignedOut.getBoolean("notificationSettingEarningsCashbackFromOffers", true);
    }

    public void saveNotificationSettingEarningsCashBackFromReferrals(boolean enabled) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean("notificationSettingEarningsCashbackFromReferrals", enabled).apply();
    }
    public boolean getNotificationSettingEarningsCashBackFromReferrals() {
        return prefsSignedOut.getBoolean("notificationSettingEarningsCashbackFromReferrals", true);
    }

    public void saveNotificationSettingEarningsCashBackFromReferrer(boolean enabled) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean("notificationSettingEarningsCashbackFromReferrer", enabled).apply();
    }
    public boolean getNotificationSettingEarningsCashBackFromReferrer() {
        return prefsSignedOut.getBoolean("notificationSettingEarningsCashbackFromReferrer", true);
    }

    public void saveNotificationSettingMixpanel(boolean enabled) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean("notificationSettingMixpanel", enabled).apply();
    }
    public boolean getNotificationSettingMixpanel() {
        return prefsSignedOut.getBoolean("notificationSettingMixpanel", true);
    }

    public void saveNotificationSettingGeo(boolean enabled) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean("notificationSettingGeo", enabled).apply();
    }
    public boolean getNotificationSettingGeo() {
        return prefsSignedOut.getBoolean("notificationSettingGeo", true);
    }

    /**
     * The stored flag is whatever the isAuth0Logout argument was; it defaults to false and lives
     * in prefsSignedOut.
     */
    public void setGoToSavedLoginMethod(boolean isAuth0Logout) {
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean(KEY_GO_TO_SAVED_LOGIN_METHOD, isAuth0Logout).apply();
    }

    public boolean getGoToSavedLoginMethod() {
        return prefsSignedOut.getBoolean(KEY_GO_TO_SAVED_LOGIN_METHOD, false);
    }

    /**
     * Starts the per-user counter at 1. Until this runs, incSignedUserAppLaunchCounter does
     * nothing, because its contains() check fails.
     */
    public void initSignedUserAppLaunchCounter() {
        String key = getUserScopedKey(KEY_SIGNED_USER_APP_LAUNCH_COUNTER);
        prefsSignedOut.edit().putInt(key, 1).apply();
    }

    public void incSignedUserAppLaunchCounter() {
        String key = getUserScopedKey(KEY_SIGNED_USER_APP_LAUNCH_COUNTER);
        // The contains() guard keeps the MAX_VALUE default from being incremented, which would
        // overflow to Integer.MIN_VALUE.
        if (prefsSignedOut.contains(key)) {
            prefsSignedOut.edit().putInt(key, getSignedUserAppLaunchCounter() + 1).apply();
        }
    }

    public int getSignedUserAppLaunchCounter() {
        String key = getUserScopedKey(KEY_SIGNED_USER_APP_LAUNCH_COUNTER);
        // Returns Integer.MAX_VALUE for a user whose counter was never initialised, so any "count
        // below N" test fails for them.
        return prefsSignedOut.getInt(key, Integer.MAX_VALUE);
    }

    /**
     * Same init-then-increment rule as the signed-user counter, but the getter defaults to 0
     * instead.
     */
    public void initNewUserAppLaunchCounter() {
        String key = getUserScopedKey(KEY_APP_LAUNCH_COUNT_TIMES);
        prefsSignedOut.edit().putInt(key, 1).apply();
    }

    public void incAppLaunchCount() {
        String key = getUserScopedKey(KEY_APP_LAUNCH_COUNT_TIMES);
        // Increments only after initNewUserAppLaunchCounter. Example: init stores 1, and two calls
        // here give 3.
        if (prefsSignedOut.contains(key)) {
            prefsSignedOut.edit().putInt(key, getAppLaunchCount() + 1).apply();
        }
    }

    public int getAppLaunchCount() {
        String key = getUserScopedKey(KEY_APP_LAUNCH_COUNT_TIMES);
        return prefsSignedOut.getInt(key, 0);
    }

    /**
     * Builds key + "—" + uuid + "—" + id. Example: trigger "t1" with uuid "abc" gives
     * "KEY_ONBOARDING_TRIGGER_FLOW_STATE—abc—t1".
     */
    @NonNull
    private String getUserScopedKey(String key, String bannerId) {
        StringBuilder builder = new StringBuilder();
        builder
            .append(key)
            .append("—")
            .append(getUserUuid())
            .append("—")
            .append(bannerId);
        return builder.toString();
    }

    public void saveTriggerFlowState(String triggerKey, Trigger.State triggerKeyState) {
        String key = getUserScopedKey(KEY_ONBOARDING_TRIGGER_FLOW_STATE, triggerKey);
        // Stores the enum constant's name, so renaming a constant makes the old stored value
        // unreadable.
        prefsSignedOut.edit().putString(key, triggerKeyState.name()).apply();
    }

    public Trigger.State getTriggerFlowState(String triggerKey) {
        String key = getUserScopedKey(KEY_ONBOARDING_TRIGGER_FLOW_STATE, triggerKey);
        // A missing value and a name no longer in Trigger.State both end up returning NOT_STARTED;
        // the second case is also logged.
        String value = prefsSignedOut.getString(key, null);
        if (value != null) {
            try {
                return Trigger.State.valueOf(value);
            } catch (IllegalArgumentException e) {
                CrashlyticsHelper.logException(e);
            }
        }
        return Trigger.State.NOT_STARTED;
    }

    public void saveShownOnboardingScreen(String triggerKey, Screen screenKey) {
        String key = getUserScopedKey(KEY_SHOWN_ONBOARDING_SCREENS, triggerKey);
        // Copied into a new HashSet because the set getStringSet returns must not be modified.
        // Adding a screen that is already there leaves the set unchanged.
        Set<String> ts = new HashSet<>(prefsSignedOut.getStringSet(key, Collections.emptySet()));
        ts.add(screenKey.name());
        prefsSignedOut.edit().putStringSet(key, ts).apply();
    }

    public Set<Screen> getShownOnboardingScreens(String triggerKey) {
        String key = getUserScopedKey(KEY_SHOWN_ONBOARDING_SCREENS, triggerKey);
        // Per trigger and user. Names that no longer match a Screen constant are logged and left
        // out, so the result may hold fewer entries than were stored.
        Set<String> screens = prefsSignedOut.getStringSet(key, Collections.emptySet());
        Set<Screen> screenSet = new HashSet<>();
        for (String screen: screens) {
            try {
                screenSet.add(Screen.valueOf(screen));
            } catch (IllegalArgumentException e) {
                CrashlyticsHelper.logException(e);
            }
        }
        return screenSet;
    }

    public boolean getOnboardingPromoScreenShown() {
        String key = getUserScopedKey(KEY_ONBOARDING_PROMO_SCREEN_SHOWN);
        // Defaults to true, so the promo screen counts as shown for any user that never had this
        // key set to false.
        return prefsSignedOut.getBoolean(key, true);
    }

    public void setOnboardingPromoScreenShown(boolean isShown) {
        String key = getUserScopedKey(KEY_ONBOARDING_PROMO_SCREEN_SHOWN);
        SharedPreferences sharedPreferences = prefsSignedOut;
        sharedPreferences.edit().putBoolean(key, isShown).apply();
    }

    /**
     * Returns the single instance created in the constructor, not a new one on each call.
     */
    @NonNull
    public Auth0Storage getAuth0Storage() {
        return auth0Storage;
    }

    // region geofencing and check-in

    private static final String KEY_MONITOR_LOCATION_IDS = "monitorLocationIds";

    /**
     * Only the boolean is stored, in prefs; the context argument is not used.
     */
    public void saveGeofenceNeedToBeReset(Context context, boolean needToBeReset) {
        prefs.edit().putBoolean("geofenceNeedToBeReset", needToBeReset).apply();
    }

    /**
     * True once geofence ids were ever saved (even if all were removed since).
     */
    public boolean containsMonitorLocationIdsExist() {
        return prefsSignedOut.contains(KEY_MONITOR_LOCATION_IDS);
    }

    /**
     * The ids of the geofences this app registered.
     */
    public Set<String> getMonitorLocationIds() {
        // Returns a fresh mutable copy, so callers and the add and clear methods below can change
        // it without touching the set SharedPreferences holds.
        return new HashSet<>(prefsSignedOut.getStringSet(KEY_MONITOR_LOCATION_IDS, Collections.emptySet()));
    }

    public void addToSavedMonitorLocationIds(Set<String> monitorLocationIds) {
        Set<String> ids = getMonitorLocationIds();
        // Union with what is already saved, so adding ids that are already present changes
        // nothing.
        ids.addAll(monitorLocationIds);
        prefsSignedOut.edit().putStringSet(KEY_MONITOR_LOCATION_IDS, ids).apply();
    }

    public void clearMonitorLocationIds(Set<String> monitorLocationIds) {
        Set<String> ids = getMonitorLocationIds();
        // Removes only the given ids. The key stays even if the set becomes empty, so
        // containsMonitorLocationIdsExist keeps returning true.
        ids.removeAll(monitorLocationIds);
        prefsSignedOut.edit().putStringSet(KEY_MONITOR_LOCATION_IDS, ids).apply();
    }

    /**
     * Forgets every saved geofence id, the key included.
     */
    public void clearMonitorLocationIdsAll() {
        prefsSignedOut.edit().remove(KEY_MONITOR_LOCATION_IDS).apply();
    }

    /**
     * When the last geofence notification was shown, in milliseconds; 0 when never.
     */
    public long getGeofencingNotificationLastShownAt() {
        return prefsSignedOut.getLong("geofencingNotificationLastShownAt", 0L);
    }

    public void saveGeofencingNotificationLastShownAt() {
        prefsSignedOut.edit().putLong("geofencingNotificationLastShownAt", System.currentTimeMillis()).apply();
    }

    public void incNumEnterNotificationsShownForDay() {
        // Read-then-write on the same prefsSignedOut key that
        // clearNumEnterNotificationsShownForDay resets to 0.
        prefsSignedOut.edit().putInt("numEnterNotificationsShownForDay", getNumEnterNotificationsShownForDay() + 1).apply();
    }

    public void saveInactiveUserEnterNotificationShownAt() {
        prefsSignedOut.edit().putLong("inactiveUserEnterNotificationShownAt", System.currentTimeMillis()).apply();
    }

    public void saveCheckinTutorialShown() {
        prefs.edit().putBoolean("checkinTutorialShown", true).apply();
    }

    /**
     * Per-user key without a separator, in prefsSignedOut, so the opt-out survives clearPrefs for
     * that uuid.
     */
    public void saveUserOptedFromCheckin() {
        prefsSignedOut.edit().putBoolean("userOptedFromCheckin" + getUserUuid(), true).apply();
    }

    // endregion
}
