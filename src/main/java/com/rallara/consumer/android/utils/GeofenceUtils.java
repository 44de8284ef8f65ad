/*
 * Registers device geofences around stored site monitor locations near a given position.
 * initGeofence loads the points from Realm, keeping those whose site category the user supports,
 * and asks a quadtree for at most 99 of them inside a box that shrinks from 10 km. It then removes
 * earlier geofences, and only in that removal's success callback adds the site geofences plus one
 * watcher region sized to the chosen radius. Request ids that register successfully are saved in
 * PrefsManager, so a later run can remove just those. The same loading and quadtree query also
 * tell whether the user is within 0.15 km of a given site.
 */
package com.rallara.consumer.android.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.rallara.consumer.android.AppConfigProvider;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.geofence.GeofenceTransitionsBroadcastReceiver;
import com.rallara.consumer.android.model.MonitorLocationPoint;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.MonitorLocation;
import com.rallara.consumer.android.model.realm.Site;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.utils.quadtree.QTBoundingBox;
import com.rallara.consumer.android.utils.quadtree.QTPoint;
import com.rallara.consumer.android.utils.quadtree.QuadTree;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class GeofenceUtils {

    /**
     * Saved in PrefsManager next to the site ids once the watcher registers, so removing by saved
     * ids also removes the watcher.
     */
    private static final String GEOFENCE_WATCHER_REGION_ID = "GEOFENCE_WATCHER_REGION_ID";

    public static void initGeofence(Context context, double lat, double lon, boolean hasGeofencesKey) {
        Timber.e("Geofences init started reinit=%s", String.valueOf(hasGeofencesKey));

        // The reset flag is cleared before any asynchronous work starts, so it stays cleared even
        // if the later removal or addition fails.
        App.getPrefsManager().saveGeofenceNeedToBeReset(context, false);
        Pair<List<MonitorLocationPoint>, Double> geofencesResults = getNearbyMonitorLocationsAndRadiusKm(getMonitorLocationPoints(), lat, lon);
        // Read before any removal callback clears the saved ids, so the analytics calls report
        // whether ids existed when this run began.
        boolean containsGeofencesKey = App.getPrefsManager().containsMonitorLocationIdsExist();

        final AppDependencyProvider provider = App.getDependencyProvider(context);
        final GlobalAnalyticTracker analyticTracker = provider.getGlobalAnalyticTracker();
        // With no nearby points, nothing is removed or added: geofences already registered stay in
        // place, and only analytics is sent, with count 0 and radius 0.0.
        if(geofencesResults.first.size() > 0) {
            final List<Geofence> geofences = convertMonitorLocationPointsToGeofences(provider.getAppConfigProvider(), geofencesResults.first);

            // True removes only the ids saved in PrefsManager; false removes every geofence
            // registered through the receiver's PendingIntent. In both branches the new geofences
            // are added only if the removal succeeds. If the saved id list is empty,
            // removeGeofences makes no call and never runs the runnable.
            if(hasGeofencesKey) {
                // Remove only the geofences saved by us before adding the nearby ones
                removeGeofences(new ArrayList<>(App.getPrefsManager().getMonitorLocationIds()), () -> {
                    analyticTracker.trackGeoMonitoringSetup(true, containsGeofencesKey, geofencesResults.first.size(), geofencesResults.second);
                    addGeofencesAndWatcherRegion(geofences, lat, lon, geofencesResults.second);
                });
            } else {
                removeAllGeofences(() -> {
                    analyticTracker.trackGeoMonitoringSetup(true, containsGeofencesKey, geofencesResults.first.size(), geofencesResults.second);
                    addGeofencesAndWatcherRegion(geofences, lat, lon, geofencesResults.second);
                });
            }
        } else {
            analyticTracker.trackGeoMonitoringSetup(false, containsGeofencesKey, 0, 0.0);
        }
    }

    /**
     * The site geofences and the watcher go out as two separate requests, so one can succeed while
     * the other fails.
     */
    private static void addGeofencesAndWatcherRegion(List<Geofence> geofences, double lat, double lon, double radiusKm) {
        addGeofences(geofences);
        addWatcherRegionGeofence(lat, lon, radiusKm);
    }

    /**
     * The method adds geofenced locations to GeofencingClient.
     *
     * setInitialTrigger - to trigger ENTER and DWELL notifications when a user is already in the area.
     *
     */
    private static void addGeofences(List<Geofence> geofences) {
        // An empty list sends no request and saves no ids.
        if (geofences.size() > 0) {
            Timber.e("Geofences prepare to add %d monitor locations", geofences.size());
            // The initial triggers ENTER and DWELL make the service report a user who is already
            // inside one of these geofences when it is added.
            GeofencingRequest geofenceRequest = new GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_DWELL)
                    .addGeofences(geofences)
                    .build();

            // The intent and PendingIntent are built the same way here, for the watcher, and in
            // removeAllGeofences: same receiver, request code 0, FLAG_UPDATE_CURRENT. That lets
            // removeAllGeofences remove by PendingIntent everything added here.
            Context context = App.getContext();
            Intent intent = new Intent(context, GeofenceTransitionsBroadcastReceiver.class);

            // Without all location permissions the request is skipped with no log, and no ids are
            // saved.
            if(PermissionUtils.isAllLocationPermissionsGranted(context)) {
                LocationServices.getGeofencingClient(context)
                        .addGeofences(geofenceRequest, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                        .addOnSuccessListener(result -> {
                            Timber.e("Geofences added successfully");
                            // Ids are taken from the geofences actually sent and are saved only
                            // after the service reports success.
                            Set<String> addedGeofencesIds = new HashSet<>();
                            for (Geofence geofence : geofences) {
                                addedGeofencesIds.add(geofence.getRequestId());
                            }
                            App.getPrefsManager().addToSavedMonitorLocationIds(addedGeofencesIds);
                        }).addOnFailureListener(e -> Timber.e(e,"Geofences not added. Status: %s", e.getLocalizedMessage()));
            }
        }
    }

    /**
     * The method adds watcher region geofence to GeofencingClient.
     *
     * setInitialTrigger - to trigger an EXIT notification when a user is already outside the area.
     *
     */
    private static void addWatcherRegionGeofence(double lat, double lon, double radiusKm) {
        Timber.e("Geofence prepare to add watcher region: lat=%f lon=%f radKm=%.1f", lat, lon, radiusKm);

        // The watcher gets its own request because it uses the initial trigger EXIT instead of
        // ENTER and DWELL.
        List<Geofence> geofenceWatcher = new ArrayList<>();
        geofenceWatcher.add(getWatcherRegionGeofence(lat, lon, radiusKm));

        GeofencingRequest geofenceRequest = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
                .addGeofences(geofenceWatcher)
                .build();

        Context context = App.getContext();
        Intent intent = new Intent(context, GeofenceTransitionsBroadcastReceiver.class);

        if(PermissionUtils.isAllLocationPermissionsGranted(context)) {
            LocationServices.getGeofencingClient(context)
                    .addGeofences(geofenceRequest, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .addOnSuccessListener(result -> {
                        Timber.e("Geofence watcher region added successfully");
                        Set<String> addedGeofencesIds = new HashSet<>();
                        addedGeofencesIds.add(GEOFENCE_WATCHER_REGION_ID);
                        App.getPrefsManager().addToSavedMonitorLocationIds(addedGeofencesIds);
                    })
                    .addOnFailureListener(e -> Timber.e(e,"Geofence watcher region not added. Status: %s", e.getLocalizedMessage()));
        }
    }

    /**
     * Remove list of geofenced locations by ids from GeofencingClient and after successfully removing
     * apply runnable action if not empty.
     *
     * @param listGeofenceIdsToRemove - list of geofence id before update
     * @param runnableIfSuccess - action after successful update
     */
    private static void removeGeofences(final List<String> listGeofenceIdsToRemove, Runnable runnableIfSuccess)
    {
        // An empty list returns at once without calling the client or the runnable.
        if (listGeofenceIdsToRemove.size() > 0) {
            Timber.e("Geofences prepare to remove " + listGeofenceIdsToRemove.size() + " points");

            LocationServices.getGeofencingClient(App.getContext())
                    .removeGeofences(listGeofenceIdsToRemove)
                    .addOnSuccessListener(result -> {
                        Timber.e("Geofences removed successfully");
                        // Only the ids that were removed are cleared from PrefsManager; any other
                        // saved ids stay.
                        Set<String> removedGeofenceIds = new HashSet<>();
                        removedGeofenceIds.addAll(listGeofenceIdsToRemove);
                        App.getPrefsManager().clearMonitorLocationIds(removedGeofenceIds);
                        if (runnableIfSuccess != null) {
                            runnableIfSuccess.run();
                        }
                    })
                    .addOnFailureListener(e -> Timber.e(e,"Geofences removed unsuccessfully. Status: %s", e.getLocalizedMessage()));
        }
    }

    /**
     * Removes by PendingIntent rather than by id, so it also removes geofences whose ids were
     * never saved in PrefsManager.
     */
    public static void removeAllGeofences(Runnable runnableIfSuccess) {
        Timber.e("Geofences prepare to remove all");
        Context context = App.getContext();
        Intent intent = new Intent(context, GeofenceTransitionsBroadcastReceiver.class);

        LocationServices.getGeofencingClient(context)
                .removeGeofences(PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .addOnSuccessListener(result -> {
                    Timber.e("Geofences all removed successfully");
                    App.getPrefsManager().clearMonitorLocationIdsAll();
                    if(runnableIfSuccess != null) {
                        runnableIfSuccess.run();
                    }
                })
                .addOnFailureListener(e -> {
                    // The saved ids are cleared even when the removal fails, but the runnable runs
                    // only on success, so nothing new is added after a failure.
                    App.getPrefsManager().clearMonitorLocationIdsAll();
                    Timber.e(e,"Geofences all removed unsuccessfully. Status: %s", e.getLocalizedMessage());
                });
    }

    //region - QuadTree processing
    /**
     * Take site monitor locations and fill list for new store in quadTree
     * */
    public static List<MonitorLocationPoint> getMonitorLocationPoints() {
        Timber.e("Monitor locations start getting from persistence");

        List<MonitorLocationPoint> monitorLocationPoints = new ArrayList<>();

        // The Realm instance is synced before the query and closed in the finally block, even if
        // the query or the filtering throws.
        Realm realm = App.getInstance().getRealmHelper().getDefaultInstance();
        App.getInstance().getRealmHelper().syncRealm(realm);

        try {
            // Only monitor locations whose monitorType is SITE are kept.
            List<MonitorLocation> monitorLocations = realm.where(MonitorLocation.class)
                    .equalTo("monitorType", "SITE").findAll();
            Timber.e("Monitor locations got from persistence: %d", monitorLocations.size());


            // Filter monitor locations by current user categories for retrieving offers from Site
            List<Site> sites = App.getInstance().getSiteHelper().getSitesAll();
            // Maps each site uuid to its offer category string. A monitor location whose linked
            // uuid has no matching Site looks up null, and OfferCategory.from decides what that
            // becomes.
            Map<String, String> siteUuidsCategories = new HashMap<>();
            for(Site site : sites) {
                siteUuidsCategories.put(site.getUuid(), site.getOfferCategory());
            }

            // The supported categories go into a HashSet so each monitor location's category check
            // is a set lookup.
            Set<OfferCategory> supportedOfferCategories = new HashSet<>(App.getAppDependencyProvider().getUserUtils().getUserSupportedOfferCategories());
            for(MonitorLocation monitorLocation : monitorLocations) {
                // Null entries are skipped; a location is kept only if its site category is among
                // the user's supported categories.
                if(monitorLocation != null) {
                    String siteOfferCategoryStr = siteUuidsCategories.get(monitorLocation.getLinkedUuid());
                    OfferCategory siteOfferCategory = OfferCategory.from(siteOfferCategoryStr);
                    if(supportedOfferCategories.contains(siteOfferCategory)) {
                        monitorLocationPoints.add(new MonitorLocationPoint(monitorLocation.getLinkedUuid(), monitorLocation.getLatitude(), monitorLocation.getLongitude(),
                                monitorLocation.getRadiusInMeters(), monitorLocation.getTriggerTimeDelay()));
                    }
                }
            }
        } finally {
            realm.close();
        }

        return monitorLocationPoints;
    }

    /**
     * Build a quadTree and shrink the search radius until fewer than 100 nearby monitor locations remain
     * */
    public static Pair<List<MonitorLocationPoint>, Double> getNearbyMonitorLocationsAndRadiusKm(List<MonitorLocationPoint> monitorPoints, double lat, double lon) {
        Timber.e("QuadTree start building");
        QuadTree<MonitorLocationPoint> quadTree = new QuadTree<>(lat, lon, 50.0);

        // Every loaded point is inserted before querying, and each call builds a new tree.
        for(MonitorLocationPoint monitorPoint : monitorPoints) {
            quadTree.insert(monitorPoint);
        }

        Timber.e(quadTree.toString());
        Timber.e("QuadTree built");

        // The search starts at 10 km and may only shrink from there.
        double radKm = 10.0;
        QTBoundingBox boundingBox = new QTBoundingBox(new QTPoint(lat, lon), radKm);
        Timber.e("Nearby monitor locations start getting for bb: %s", boundingBox.toString());

        List<MonitorLocationPoint> nearbyPoints = new ArrayList<>(quadTree.queryRange(boundingBox));
        Timber.e("Nearby monitor locations got -- %d", nearbyPoints.size());

        // Shrinks the box 1 km at a time from 10 km, down to no less than 2 km. At 2 km the loop
        // stops even if 100 or more points remain, so the list is then cut to its first 99.
        while (nearbyPoints.size() > 99 && radKm > 2) {
            // Example: 150 points at 10 km, 120 at 9 km and 80 at 8 km end the loop with 80 points
            // and radKm 8.0, which becomes the watcher radius.
            radKm -= 1;
            boundingBox = new QTBoundingBox(new QTPoint(lat, lon), radKm);
            Timber.e("Nearby monitor locations continue getting for bb: %s", boundingBox.toString());
            nearbyPoints = new ArrayList<>(quadTree.queryRange(boundingBox));
            Timber.e("Nearby monitor locations continue got -- %d", nearbyPoints.size());
        }

        if (nearbyPoints.size() > 99) {
            nearbyPoints = new ArrayList<>(nearbyPoints.subList(0, 99));
        }

        // The radius returned is the last box size queried, and initGeofence uses it as the
        // watcher region radius in km.
        return new Pair<>(nearbyPoints, radKm);
    }

    /**
     * Search nearby points in radius from current location
     * */
    public static List<MonitorLocationPoint> getNearbyMonitorLocationsForRadiusKm(List<MonitorLocationPoint> monitorPoints, double lat, double lon, double radKm) {
        Timber.e("QuadTree start building");
        // Unlike getNearbyMonitorLocationsAndRadiusKm, this query uses the radius as given, with
        // no shrinking and no cap on the number of points returned.
        QuadTree<MonitorLocationPoint> quadTree = new QuadTree<>(lat, lon, 50.0);

        for(MonitorLocationPoint monitorPoint : monitorPoints) {
            quadTree.insert(monitorPoint);
        }

        Timber.e(quadTree.toString());
        Timber.e("QuadTree built");

        QTBoundingBox boundingBox = new QTBoundingBox(new QTPoint(lat, lon), radKm);
        Timber.e("Nearby monitor locations start getting for bb: %s", boundingBox.toString());

        List<MonitorLocationPoint> nearbyPoints = new ArrayList<>(quadTree.queryRange(boundingBox));
        Timber.e("Nearby monitor locations got -- %d", nearbyPoints.size());

        return nearbyPoints;
    }

    /**
     * The method creates a watcher geofence for re initializing geofences when near site
     * TRIGGER_EXIT event will be triggered when user exit this geofence
     *
     * Set notificationResponsiveness in milliseconds.
     * Create circular region with defining duration, radius and location coordinates.
     *
     */
    public static Geofence getWatcherRegionGeofence(double lat, double lon, double maxGeofenceRadKm) {
        // The radius is converted from km to meters, so 8.0 km becomes 8000 m. Because the request
        // id is fixed, at most one watcher is registered under this id.
        return new Geofence.Builder()
                .setRequestId(GEOFENCE_WATCHER_REGION_ID)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .setCircularRegion(lat, lon, (float)(maxGeofenceRadKm * 1000))
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setNotificationResponsiveness(60000)
                .build();
    }

    /**
     * The method Create Geofenced location objects for quick processing with data of requestId, lat, lon, radius, loiteringDelay
     * requestId - id of site
     * */
    private static List<Geofence> convertMonitorLocationPointsToGeofences(AppConfigProvider appConfigProvider, List<MonitorLocationPoint> monitorLocationPoints) {
        List<Geofence> geofences = new ArrayList<>();

        for(MonitorLocationPoint monitorLocationPoint : monitorLocationPoints) {
            // The stored radius of each point is passed through AppConfigProvider, and that
            // returned value, not the stored one, is used as the geofence radius.
            float radMeters = (float)appConfigProvider.getRegionRadiusMeters(monitorLocationPoint.getRadiusInMeters());
            Timber.e("Converting monitor point location to geofence: id=%s, lat=%f lon=%f rad=%f", monitorLocationPoint.getLinkedUuid(),
                    monitorLocationPoint.getLat(), monitorLocationPoint.getLon(), radMeters);
            geofences.add(new Geofence.Builder()
                    .setRequestId(monitorLocationPoint.getLinkedUuid())
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_DWELL | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setCircularRegion(monitorLocationPoint.getLat(), monitorLocationPoint.getLon(), radMeters)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setNotificationResponsiveness(60000)
                    .setLoiteringDelay((int)appConfigProvider.atSiteTime(monitorLocationPoint.getTriggerTimeDelay()))
                    .build());
        }

        return geofences;
    }

    public static boolean isAtMonitorLocation(String uuidSite) {
        // A null or empty uuid returns false without loading any points.
        if(!TextUtils.isEmpty(uuidSite)) {
            // Each call reloads the points from Realm and builds a new quadtree.
            List<String> siteUuids = findNearbyMonitorLocationLinkedUuids();
            for (int i = 0; i < siteUuids.size(); i++) {
                if (uuidSite.equals(siteUuids.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List<String> findNearbyMonitorLocationLinkedUuids() {
        List<String> siteUuids = new ArrayList<>();
        UserLocation userLocation = App.getInstance().getLocationServiceUtils().getUserLocation();
        // 0.15 km is a 150 m radius around the user's current location, with no cap on the number
        // of points.
        List<MonitorLocationPoint> points = GeofenceUtils.getNearbyMonitorLocationsForRadiusKm(GeofenceUtils.getMonitorLocationPoints(),
                userLocation.getLatitude().doubleValue(), userLocation.getLongitude().doubleValue(), 0.15);
        for(MonitorLocationPoint point : points) {
            siteUuids.add(point.getLinkedUuid());
        }

        return siteUuids;
    }
    //endregion
}
