package com.rallara.consumer.android.analytic;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.Utils;

import identity.IdentityStore;

import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import logging.SdkLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class MixpanelAnalyticTracker implements InnerAnalyticTracker {
    private final MixpanelAPI mMixpanelApi;
    private final ConfigProvider mConfigProvider;

    public MixpanelAnalyticTracker(Context context, ConfigProvider configProvider) {
        // The token given here decides which project all events from this tracker go to.
        mMixpanelApi = MixpanelAPI.h(context, "YOUR_MIXPANEL_TOKEN");
        mConfigProvider = configProvider;
    }

    private static void onAdvertisingIdError(Throwable throwable) throws Exception {
        timber.log.Timber.d(throwable, "Error while trying to get Advertising ID");
    }

    /**
     * The id is sent only when it is non-empty and both the people handle and the API exist. A
     * flush follows so the property is not left queued.
     */
    private void onAdvertisingIdReceived(MixpanelAPI.People props, Optional<String> idOptional) throws Exception {
        String advertisingId = idOptional.h();
        if (!TextUtils.isEmpty(advertisingId) && props != null && mMixpanelApi != null) {
            ((MixpanelAPI.PeopleImpl) props).e(advertisingId, "android_ifa");
            mMixpanelApi.e();
        }
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void addUserData(Map<String, String> map) {
        MixpanelAPI.PeopleImpl props = mMixpanelApi.e;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // The value is passed first and the key second, matching the order used by the other
            // property calls in this class.
            props.e(value, key);
        }
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void alias(String distinctId) {
        mMixpanelApi.b(distinctId, null);
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void flush() {
        mMixpanelApi.e();
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void identify(String distinctId) {
        // Identity is stored in the identity store and the people distinct id is queued through
        // the message handler only while the API is not opted out and the id is non-null. A null
        // id is logged and skipped.
        mMixpanelApi.k(distinctId, true);
        MixpanelAPI.PeopleImpl props = mMixpanelApi.e;
        if (!mMixpanelApi.j()) {
            if (distinctId == null) {
                SdkLog.error("MixpanelAPI.API", "Can't identify with null distinct_id.");
            } else {
                synchronized (mMixpanelApi.g) {
                    mMixpanelApi.g.setPeopleDistinctId(distinctId);
                    mMixpanelApi.j.c(distinctId);
                }
                com.mixpanel.android.mpmetrics.a_2.g_2 description = new com.mixpanel.android.mpmetrics.a_2.g_2(distinctId, mMixpanelApi.d);
                com.mixpanel.android.mpmetrics.a_2 messages = mMixpanelApi.b;
                Message message = Message.obtain();
                // Message code 4 carries the people-identify request to the message handler.
                message.what = 4;
                message.obj = description;
                messages.a.b(message);
            }
        }
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : mMixpanelApi.k.entrySet()) {
            hashMap.put((String) entry.getKey(), entry.getValue());
        }
        // An empty string is sent when no default locale is available.
        props.e(Locale.getDefault() != null ? Locale.getDefault().toString() : "", "userLocaleIdentifier");
        props.e(mConfigProvider.isShowCheckOptionOnCashoutScreen(), "checkEnabled");
        if (!mMixpanelApi.j()) {
            try {
                // JSONObject throws NullPointerException on a null key, so one bad entry drops the
                // whole map, and it is only logged.
                props.f(new JSONObject(hashMap));
            } catch (NullPointerException e) {
                SdkLog.warning("MixpanelAPI.API", "Can't have null keys in the properties of setMap!");
            }
        }

        // The advertising id is fetched asynchronously. The flush below runs before it arrives, so
        // onAdvertisingIdReceived flushes again itself.
        Observable<Optional<String>> advertisingIdSingle = Utils.getAdvertisingId(App.getContext()).q(wo0.a_2.a());
        advertisingIdSingle.d(new LambdaObserver<Optional<String>>(
                idOptional -> onAdvertisingIdReceived(props, idOptional),
                MixpanelAnalyticTracker::onAdvertisingIdError));
        mMixpanelApi.e();
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void reset() {
        MixpanelAPI mixpanelApi = this.mMixpanelApi;
        IdentityStore identityStore = mixpanelApi.g;
        identityStore.clearPreferences();
        com.mixpanel.android.mpmetrics.a_2 messages = mixpanelApi.f();
        com.mixpanel.android.mpmetrics.a_2.d_2 description = new com.mixpanel.android.mpmetrics.a_2.d_2(mixpanelApi.d);
        Message message = Message.obtain();
        // Message code 7 asks the handler to clear the stored people data.
        message.what = 7;
        message.obj = description;
        messages.a.b(message);
        // Identity is re-read after the preferences are cleared, so the new id replaces the old
        // one.
        mixpanelApi.k(identityStore.getDistinctId(), false);
        com.mixpanel.android.mpmetrics.b_2 integrationState = mixpanelApi.i;
        integrationState.c = null;
        integrationState.d = 0;
        // An empty update array is stored and applied, so no earlier updates stay active after
        // reset.
        mixpanelApi.f.storeUpdates(new JSONArray());
        mixpanelApi.f.applyUpdates();
        mixpanelApi.e();
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void timeEvent(String eventName) {
        MixpanelAPI mixpanelApi = this.mMixpanelApi;
        if (!mixpanelApi.j()) {
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (mixpanelApi.l) {
                mixpanelApi.l.put(eventName, Long.valueOf(currentTimeMillis));
                IdentityStore identityStore = mixpanelApi.g;
                try {
                    // The start time is also persisted, so a timed event still has its start time
                    // after the process restarts. Interrupted or failed reads only print a stack
                    // trace.
                    SharedPreferences.Editor mEditor = identityStore.preferencesFuture.get().edit();
                    mEditor.putLong(eventName, currentTimeMillis);
                    mEditor.apply();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void track(String eventName, Map<String, Object> properties) {
        MixpanelAPI mixpanelApi = this.mMixpanelApi;
        if (!mixpanelApi.j()) {
            if (properties == null) {
                mixpanelApi.m(eventName, null);
            } else {
                try {
                    mixpanelApi.m(eventName, new JSONObject(properties));
                } catch (NullPointerException e) {
                    SdkLog.warning("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                }
            }
        }
        // This read runs even when the API is opted out. Properties must be non-null here, or this
        // throws even though the branch above accepted null.
        Object obj = properties.get("userUuid");
        if ((obj instanceof String) && !TextUtils.isEmpty((String) obj)) {
            // A non-empty userUuid triggers an empty people update.
            this.mMixpanelApi.e.f(new JSONObject());
        }
    }
}
