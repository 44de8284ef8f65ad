package com.rallara.consumer.android.analytic;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MixpanelAnalyticTracker implements InnerAnalyticTracker {
    private final MixpanelAPI mMixpanelApi;
    private final ConfigProvider mConfigProvider;

    public MixpanelAnalyticTracker(Context context, ConfigProvider configProvider) {
        // The token given here decides which project all events from this tracker go to.
        mMixpanelApi = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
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
        String advertisingId = idOptional.orNull();
        if (!TextUtils.isEmpty(advertisingId) && props != null && mMixpanelApi != null) {
            props.set("android_ifa", advertisingId);
            mMixpanelApi.flush();
        }
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void addUserData(Map<String, String> map) {
        MixpanelAPI.People props = mMixpanelApi.getPeople();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            props.set(key, value);
        }
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void alias(String distinctId) {
        mMixpanelApi.alias(distinctId, null);
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void flush() {
        mMixpanelApi.flush();
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void identify(String distinctId) {
        // Identity is stored for events and for people updates; people updates are sent only while
        // the API is not opted out.
        mMixpanelApi.identify(distinctId);
        MixpanelAPI.People props = mMixpanelApi.getPeople();
        props.identify(distinctId);
        HashMap<String, Object> hashMap = new HashMap<>(mMixpanelApi.getDeviceInfo());
        // An empty string is sent when no default locale is available.
        props.set("userLocaleIdentifier", Locale.getDefault() != null ? Locale.getDefault().toString() : "");
        props.set("checkEnabled", mConfigProvider.isShowCheckOptionOnCashoutScreen());
        props.setMap(hashMap);

        // The advertising id is fetched asynchronously. The flush below runs before it arrives, so
        // onAdvertisingIdReceived flushes again itself.
        Observable<Optional<String>> advertisingIdSingle = Utils.getAdvertisingId(App.getContext()).subscribeOn(Schedulers.io());
        advertisingIdSingle.subscribe(
                idOptional -> onAdvertisingIdReceived(props, idOptional),
                MixpanelAnalyticTracker::onAdvertisingIdError);
        mMixpanelApi.flush();
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void reset() {
        // Clears the stored identity, people data and updates; a new distinct id replaces the old
        // one.
        mMixpanelApi.reset();
        mMixpanelApi.flush();
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void timeEvent(String eventName) {
        // The start time is also persisted by the API, so a timed event keeps its start time after
        // the process restarts.
        mMixpanelApi.timeEvent(eventName);
    }

    @Override // com.rallara.consumer.android.analytic.InnerAnalyticTracker
    public void track(String eventName, Map<String, Object> properties) {
        mMixpanelApi.trackMap(eventName, properties);
        // This read runs even when the API is opted out. Properties must be non-null here, or this
        // throws.
        Object userUuid = properties.get("userUuid");
        if ((userUuid instanceof String) && !TextUtils.isEmpty((String) userUuid)) {
            // A non-empty userUuid triggers an empty people update.
            this.mMixpanelApi.getPeople().set(new JSONObject());
        }
    }
}
