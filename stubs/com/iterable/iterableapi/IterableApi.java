// Stand-in for the Iterable SDK (com.iterable:iterableapi, not served): the user identity, the
// user's data fields and push state are kept here; no Iterable server is reached, so the inbox
// (getInAppManager()) only holds messages added on this device.
package com.iterable.iterableapi;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class IterableApi {
    public static volatile IterableApi sharedInstance = new IterableApi();

    private Context applicationContext;
    private String apiKey;
    private String email;
    private String userId;
    private boolean pushEnabled;
    private final JSONObject dataFields = new JSONObject();
    private final IterableInAppManager inAppManager = new IterableInAppManager();

    IterableApi() {
    }

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(Context context, String apiKey) {
        sharedInstance.applicationContext = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
    }

    public boolean isInitialized() {
        return apiKey != null;
    }

    public Context getMainActivityContext() {
        return applicationContext;
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public void setEmail(String email) {
        setEmail(email, null, null);
    }

    /** Identifies the user by email (null logs out); the handlers hear the outcome. */
    public void setEmail(String email, IterableHelper.SuccessHandler successHandler,
                         IterableHelper.FailureHandler failureHandler) {
        synchronized (this) {
            this.email = email;
            this.userId = null;
            if (email == null) {
                clearUserData();
            }
        }
        // Only the success handler runs, at once and with an empty object, and the failure handler
        // is ignored; the Iterable SDK calls them after its server replies.
        if (successHandler != null) {
            successHandler.onSuccess(new JSONObject());
        }
    }

    public void setUserId(String userId) {
        synchronized (this) {
            this.userId = userId;
            this.email = null;
            if (userId == null) {
                clearUserData();
            }
        }
    }

    private void clearUserData() {
        pushEnabled = false;
        Iterator<String> keys = dataFields.keys();
        while (keys.hasNext()) {
            keys.next();
            keys.remove();
        }
    }

    public void updateUser(JSONObject fields) {
        updateUser(fields, false);
    }

    /** Sets the user's data fields (nested objects merged into existing ones when asked to). */
    public synchronized void updateUser(JSONObject fields, Boolean mergeNestedObjects) {
        // Fields stay on this device and are dropped when no user is set, while the Iterable SDK
        // sends them to its server.
        if (email == null && userId == null) {
            return;
        }
        Iterator<String> keys = fields.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = fields.get(key);
                Object existing = dataFields.opt(key);
                if (Boolean.TRUE.equals(mergeNestedObjects) && value instanceof JSONObject && existing instanceof JSONObject) {
                    Iterator<String> inner = ((JSONObject) value).keys();
                    while (inner.hasNext()) {
                        String innerKey = inner.next();
                        ((JSONObject) existing).put(innerKey, ((JSONObject) value).get(innerKey));
                    }
                } else {
                    dataFields.put(key, value);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized JSONObject getDataFields() {
        try {
            return new JSONObject(dataFields.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only sets a local flag, while the Iterable SDK registers the device's push token with
     * Iterable.
     */
    public synchronized void registerForPush() {
        if (email != null || userId != null) {
            pushEnabled = true;
        }
    }

    public synchronized void disablePush() {
        pushEnabled = false;
    }

    public synchronized boolean isPushEnabled() {
        return pushEnabled;
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }
}
