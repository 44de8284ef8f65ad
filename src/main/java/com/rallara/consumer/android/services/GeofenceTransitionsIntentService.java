/*
 * Receives geofence transition intents and checks the GeofencingEvent; a null event, an error code
 * or an unsupported transition is reported to analytics as a failed event and stops handling. It
 * processes each triggering geofence in turn. The id "GEOFENCE_WATCHER_REGION_ID" marks a watcher
 * region: exiting it re-registers geofences around the point where the exit happened. Any other id
 * is looked up as a site MonitorLocation in Realm. For a site, the service measures the distance,
 * reports it to analytics and may post a notification. PrefsManager keeps the last-shown time and
 * a daily enter count, which carry the throttling from one intent to the next.
 */
package com.rallara.consumer.android.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.model.realm.MonitorLocation;
import com.rallara.consumer.android.model.realm.Site;
import com.rallara.consumer.android.utils.GeofenceUtils;
import com.rallara.consumer.android.utils.NotificationUtil;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.utils.realm.RealmHelper;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class GeofenceTransitionsIntentService extends IntentService {

    /**
     * Name passed to IntentService for its worker thread.
     */
    protected static final String NAME = "UPGeofenceTransitionsIS";

    public GeofenceTransitionsIntentService() {
        super(NAME);
    }


    /**
     * Adds nothing to the superclass setup.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time. Each early return reports
     * failure with a null type, a null id and a distance of 0.0.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null) {
            String error = "Geofencing event is NULL";
            App.getAnalyticTracker(this).trackGeoMonitorEvent(false, null, null, 0.0, error);
            Timber.e(error);
            return;
        }

        if (geofencingEvent.hasError()) {
            // For GEOFENCE_NOT_AVAILABLE, getErrorString also clears every stored monitor location
            // id, so this call has a side effect beyond building the message.
            String errorMessage = getErrorString(geofencingEvent.getErrorCode());
            App.getAnalyticTracker(this).trackGeoMonitorEvent(false, null, null, 0.0, errorMessage);
            Timber.e(errorMessage);
            return;
        }

        int geofenceTransition = geofencingEvent.getGeofenceTransition();
        // Only enter, exit and dwell go on to processing; any other value is reported as an
        // unknown transition.
        if (geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER &&
                geofenceTransition != Geofence.GEOFENCE_TRANSITION_EXIT &&
                geofenceTransition != Geofence.GEOFENCE_TRANSITION_DWELL) {
            String error = "Unknown transition type";
            App.getAnalyticTracker(this).trackGeoMonitorEvent(false, null, null, 0.0, error);
            Timber.e("Geofence transition error: invalid transition type = %d", geofenceTransition);
            return;
        } else {
            // The triggering location may be null; each handler below checks it before use. Every
            // geofence in the list is processed with the same location and transition.
            Location triggeredLocation = geofencingEvent.getTriggeringLocation();
            List<Geofence> triggeredGeofences = geofencingEvent.getTriggeringGeofences();
            for (Geofence geofence : triggeredGeofences) {
                Timber.d("GEO start processing event: id=%s type=%s", geofence.getRequestId(),
                        getTransitionTypeString(geofenceTransition));
                processGeofence(geofence, triggeredLocation, geofenceTransition);
            }
        }
    }

    /**
     * Routes each geofence by its request id: the fixed watcher id rebuilds the monitored regions,
     * and any other id is treated as the linkedUuid of a site.
     */
    private void processGeofence(Geofence geofence, Location triggeredLocation, int transition) {
        String geofenceId = geofence.getRequestId();
        if ("GEOFENCE_WATCHER_REGION_ID".equals(geofenceId)) {
            // Only an exit with a known location re-registers geofences, centred on the exit
            // point. An enter only logs, and a dwell on the watcher region reaches only the final
            // log line.
            if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                if (triggeredLocation != null) {
                    Timber.d("GEO event start handling watcher region event at: %s", triggeredLocation);
                    GeofenceUtils.initGeofence(this, triggeredLocation.getLatitude(), triggeredLocation.getLongitude(), true);
                    Timber.d("GEO event watcher region handled");
                } else {
                    Timber.d("GEO event watcher region changing triggered location is null");
                }
            } else if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                Timber.d("GEO triggered ENTER event for watcher region at: %s", triggeredLocation);
            }
        } else {
            Timber.d("GEO event start handling monitor location event");
            handleMonitorLocationEvent(geofenceId, transition, triggeredLocation);
            Timber.d("GEO monitor location event handled");
        }
        Timber.d("GEO event processed: id=%s type=%s", geofenceId, getTransitionTypeString(transition));
    }

    /**
     * Looks up the site for the geofence, measures and reports the distance, and then decides on
     * the enter and dwell notifications.
     */
    private void handleMonitorLocationEvent(String geofenceId, int transition, Location triggeredLocation) {
        RealmHelper realmHelper = App.getInstance().getRealmHelper();
        Realm realm = realmHelper.getDefaultInstance();
        realmHelper.syncRealm(realm);
        try {
            // The query already requires monitorType "SITE", so every "SITE".equals(locationType)
            // check below is true for any location it finds.
            MonitorLocation location = realm.where(MonitorLocation.class)
                    .equalTo("linkedUuid", geofenceId).equalTo("monitorType", "SITE")
                    .findFirst();
            if (location != null) {
                // The needed fields are copied into locals before realm.close() below, because a
                // Realm object cannot be read once its Realm instance is closed.
                String locationName = location.getName();
                double locLatitude = location.getLatitude();
                double locLongitude = location.getLongitude();
                String locationType = location.getMonitorType();
                String locationNotificationText = location.getNotificationText();

                boolean isGasStation = false;
                // A site counts as a gas station only when its linked Site record exists and its
                // offer category is "GAS".
                Site site = realm.where(Site.class).equalTo("uuid", location.getLinkedUuid()).findFirst();
                if (site != null && "GAS".equals(site.getOfferCategory())) {
                    isGasStation = true;
                }
                realm.close();

                // Stays NaN when there is no triggering location, so the miles value that is
                // reported and formatted is NaN too.
                double distance = Double.NaN;

                if (triggeredLocation != null) {
                    Timber.d("GEO event triggered location: %s", triggeredLocation);
                    Timber.d("GEO event triggered location time: %s", new SimpleDateFormat("EEE dd MMM, HH:mm:ss").format(new Date(triggeredLocation.getTime())));
                    Timber.d("GEO event triggered time: %s", new SimpleDateFormat("EEE dd MMM, HH:mm:ss").format(System.currentTimeMillis()));

                    // Copies the triggering fix and replaces its coordinates with the site's, so
                    // distanceTo returns the metres from the trigger point to the site.
                    Location locFromLatLon = new Location(triggeredLocation);
                    locFromLatLon.setLatitude(locLatitude);
                    locFromLatLon.setLongitude(locLongitude);
                    distance = triggeredLocation.distanceTo(locFromLatLon);
                    Timber.d("GEO event triggered distance: %.1fm", distance);
                }

                // meters to miles
                double distanceInMiles = distance / 1609.344;

                // Reports a successful event with the transition label. For example, 3218.688 m /
                // 1609.344 gives 2.0 miles.
                App.getAnalyticTracker(this).trackGeoMonitorEvent(true, getTransitionTypeString(transition), geofenceId, distanceInMiles, null);

                getTransitionTypeString(transition);

                // checking last shown notification time and whether the user is at the site
                long lastShownNotificationTime = App.getPrefsManager().getGeofencingNotificationLastShownAt();
                Timber.d("GEO event last notification shown at: %s", new SimpleDateFormat("EEE dd MMM, HH:mm:ss").format(lastShownNotificationTime));
                // The radius 8046.72 is exactly five times the 1609.344 factor used above.
                boolean userIsAtSite = Utils.checkUserLocationAtSite(geofenceId, 8046.72);

                //Inactive user push
                if (App.getPrefsManager().getNotificationSettingGeo() && transition == Geofence.GEOFENCE_TRANSITION_ENTER
                        && "SITE".equals(locationType) && !Utils.isUserActive() && userIsAtSite) {
                    // An enter notification needs all of these: the geo setting on, an enter
                    // transition, an inactive user at the site, a gas-station site, and the daily
                    // check passing.
                    if (isGasStation && Utils.checkNumOfEnterNotificationsShownForDayMet()) {
                        Timber.d("GEO event start building notification for: %s, title: %s", geofenceId, locationName);
                        // Fills the config's mustache template: distance 2.0 becomes "2.00",
                        // formatted in the default locale, and a NaN distance becomes "NaN".
                        Map<String, String> params = new HashMap<>(2);
                        params.put("distance",
                                String.format(Locale.getDefault(), "%.2f", distanceInMiles));
                        params.put("gas_station_name", locationName);
                        sendNotification(locationName, Utils.formatMustacheTemplate(App.getConfigProvider(this).getInactiveUserPushNotificationTextMessageValue(), params), locationType, geofenceId);
                        App.getAnalyticTracker(this).trackGeoNotificationSent(geofenceId, distanceInMiles);
                        // The count is raised and the timestamp saved only when the count is 0, so
                        // this code moves the count from 0 to 1 at most.
                        if(App.getPrefsManager().getNumEnterNotificationsShownForDay() == 0) {
                            App.getPrefsManager().incNumEnterNotificationsShownForDay();
                            App.getPrefsManager().saveInactiveUserEnterNotificationShownAt();
                        }
                        Timber.d("GEO event monitor location notification built and sent");
                    }
                } else if(App.getPrefsManager().getNotificationSettingGeo() && transition == Geofence.GEOFENCE_TRANSITION_ENTER
                        && "SITE".equals(locationType)) {
                    // Reached on an enter at a site when the first branch's condition fails. An
                    // active user has the daily enter count cleared.
                    if(Utils.isUserActive()){
                        App.getPrefsManager().clearNumEnterNotificationsShownForDay();
                    }
                }

                // this is for handling staying at location push
                // (user is at site, last shown notification time is
                // more than a day ago and notification setting is ON)
                if (App.getPrefsManager().getNotificationSettingGeo() && transition == Geofence.GEOFENCE_TRANSITION_DWELL
                        && "SITE".equals(locationType)) {
                    // A dwell notification needs the last dwell notification to be more than a day
                    // old and the user to be at the site. It uses the location's own notification
                    // text instead of the template.
                    if (Utils.moreThanADayAgo(lastShownNotificationTime) && userIsAtSite) {
                        Timber.d("GEO event start building notification for: %s, title: %s", geofenceId, locationName);
                        sendNotification(locationName, locationNotificationText, locationType, geofenceId);
                        App.getAnalyticTracker(this).trackGeoNotificationSent(geofenceId, distanceInMiles);
                        // Saving the time starts a new one-day window for the next dwell
                        // notification. The enter path stores its own timestamp separately.
                        if (transition == Geofence.GEOFENCE_TRANSITION_DWELL) {
                            if (Utils.moreThanADayAgo(lastShownNotificationTime)) {
                                App.getPrefsManager().saveGeofencingNotificationLastShownAt();
                            }
                        }
                        Timber.d("GEO event monitor location notification built and sent");
                    }
                }
            } else {
                // An unknown site id is only logged; no analytics event is sent.
                Timber.d("GEO event triggered for missing monitor location: %s", geofenceId);
            }
        } finally {
            // Closes the Realm on every path, including when an exception is thrown.
            realm.close();
        }
    }

    /**
     * Posts a notification whose tap target is MainActivity's monitoring-event intent, built from
     * the location type and geofence id.
     */
    private void sendNotification(String title, String message, String locationType, String geofenceId) {
        NotificationUtil.send(this, MainActivity.getMonitoringEventIntent(this, locationType, geofenceId, false), title, message);
    }

    /**
     * Turns a geofence status code into a message for logging and analytics. Only
     * GEOFENCE_NOT_AVAILABLE has a side effect, which is clearing all stored monitor location ids.
     */
    private String getErrorString(int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE: {
                App.getPrefsManager().clearMonitorLocationIdsAll();
                return "Geofence service is not available now";
            }
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Your app has registered too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "You have provided too many PendingIntents to the addGeofences() call";
            default:
                return "Unknown error: the Geofence service is not available now";
        }
    }

    /**
     * Gives the labels used in logs and analytics; a dwell is reported as "AtStation".
     */
    private String getTransitionTypeString(int geofenceTransition) {
        switch (geofenceTransition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return "Enter";
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return "Exit";
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                return "AtStation";
            default:
                return "UNKNOWN";
        }
    }

}
