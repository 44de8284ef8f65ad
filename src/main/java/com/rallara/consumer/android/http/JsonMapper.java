/*
 * Converts between JSON strings and the email auth flow. One method builds the refresh-token
 * request body; the other parses an auth reply and mirrors its outcome into the stored preferences
 * through App.getPrefsManager.
 */
package com.rallara.consumer.android.http;

import android.text.TextUtils;

import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.utils.CrashlyticsHelper;

import androidx.core.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JsonMapper {
    public static String getBodyForRefreshTokenRequest(String userUuid,
                                                       String cognitoIdentity,
                                                       String refreshToken) {
        JSONObject object = new JSONObject();
        // A null argument leaves its key out of the body, since org.json's put removes the mapping
        // for a null value.
        try {
            object.put("userUuid", userUuid);
            object.put("cognitoIdentity", cognitoIdentity);
            object.put("refreshToken", refreshToken);
        } catch (JSONException e) {
            return null;
        }
        return object.toString();
    }

    /**
     * Returns (statusCode, message): (SUCCESS, null) after saving tokens, (status, server message)
     * after clearing them, or (null, null) when the body cannot be parsed or a required key is
     * missing.
     */
    public static Pair<String, String> parseAndSaveEmailAuthResponse(String responseBody, boolean isRefreshTokenResponse) {
        try {
            JSONObject object = new JSONObject(responseBody);
            String statusCode = object.getString("statusCode");

            Timber.d("Parse email auth response statusCode: %s", statusCode);
            if ("SUCCESS".equals(statusCode)) {
                String openIdToken = object.getString("openIdToken");
                String refreshToken = object.getString("refreshToken");
                // For a refresh reply, userUuid may be absent (optString gives an empty string),
                // and the stored UUID is left unchanged. Example: a SUCCESS reply with
                // openIdToken, refreshToken and cognitoIdentity but no userUuid saves all three
                // when isRefreshTokenResponse is true. When it is false, getString throws instead,
                // giving (null, null) with nothing saved.
                String userId = isRefreshTokenResponse ? object.optString("userUuid") : object.getString("userUuid");
                String identityId = object.getString("cognitoIdentity");
                if (!TextUtils.isEmpty(openIdToken)
                        && !TextUtils.isEmpty(refreshToken)
                        && !TextUtils.isEmpty(identityId)
                        && (isRefreshTokenResponse || !TextUtils.isEmpty(userId))) {
                    App.getPrefsManager().saveEmailAuthIdToken(openIdToken);
                    App.getPrefsManager().saveEmailAuthRefreshToken(refreshToken);
                    App.getPrefsManager().saveEmailAuthIdentityId(identityId);
                    if (!isRefreshTokenResponse) App.getPrefsManager().saveUserUuid(userId);
                    return new Pair<>(statusCode, null);
                } else {
                    // Clearing happens before message is read, so the stored credentials are gone,
                    // including the UUID even on refresh, even if a missing message then makes the
                    // result (null, null).
                    App.getPrefsManager().clearEmailAuthIdToken();
                    App.getPrefsManager().clearEmailAuthRefreshToken();
                    App.getPrefsManager().clearEmailAuthIdentityId();
                    App.getPrefsManager().clearUserUuid();
                    String message = object.getString("message");
                    return new Pair<>(statusCode, message);
                }
            } else {
                App.getPrefsManager().clearEmailAuthIdToken();
                App.getPrefsManager().clearEmailAuthRefreshToken();
                App.getPrefsManager().clearEmailAuthIdentityId();
                App.getPrefsManager().clearUserUuid();
                String message = object.getString("message");
                return new Pair<>(statusCode, message);
            }
        } catch (Exception e) {
            // A missing statusCode lands here too, before anything is saved or cleared.
            CrashlyticsHelper.logException(e);
            return new Pair<>(null, null);
        }
    }
}
