/*
 * Turns geofence transition broadcasts into analytics events, into re-registration of geofences,
 * and into notifications for monitored sites. onReceive keeps the broadcast alive through goAsync
 * and pushes the context and intent into a PublishSubject, and concatMap then handles one
 * broadcast at a time for each receiver instance on the io scheduler. Each run checks the
 * GeofencingEvent and separates the watcher region from monitored ids. It then loads the matching
 * MonitorLocation and Site records from Realm and calls process for each id. Every item the
 * pipeline emits, and any error, calls disposeAsync, which finishes the PendingResult once no
 * broadcast is still being handled.
 */
package com.rallara.consumer.android.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.rallara.consumer.android.AppConfigProvider
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.model.realm.MonitorLocation
import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.utils.NotificationUtil
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.utils.toObservable

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Realm

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import timber.log.Timber

class GeofenceTransitionsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Used only to format times in log lines, with the device's default locale.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("EEE dd MMM, HH:mm:ss", Locale.getDefault())
    /**
     * onReceive feeds this subject, and concatMap below drains it in order, so two broadcasts
     * delivered to the same instance never run in parallel.
     */
    private val monitorLocationGeofenceHandlerSubject: PublishSubject<Data> = PublishSubject.create()
    /**
     * Holds the subscription created in init for the whole life of the instance.
     */
    private val disposable: Disposable
    /**
     * Counts broadcasts received but not yet handled. subscribeAsync raises it and disposeAsync
     * lowers it.
     */
    private val counter: AtomicInteger = AtomicInteger(0)
    /**
     * Moves from Init to Processing on the first broadcast and to Finished when the count drops to
     * zero. It never returns to Init, so goAsync runs at most once per instance.
     */
    private var state: ReceiverProcessingState = ReceiverProcessingState.Init
    /**
     * Set only in subscribeAsync while state is Init. disposeAsync reads it only in Processing, so
     * it is never read before it is set.
     */
    private lateinit var pendingResult: PendingResult

    init {
        // The subscription is made at construction time. A PublishSubject drops items that have no
        // subscriber, so the first onNext from onReceive must find it already in place.
        disposable = monitorLocationGeofenceHandlerSubject
                .concatMap { data ->
                    val (context, intent) = data
                    Runnable {
                        Timber.d("GEO Geofence background processing started %s", this)
                        // A null intent yields a null event and takes the first branch below.
                        val event = intent?.let { GeofencingEvent.fromIntent(it) }
                        when {
                            // A missing event is reported to analytics as a failure and logged.
                            // Nothing else happens.
                            event == null -> {
                                val errorMessage = "Geofencing event is NULL"
                                trackError(context, errorMessage)
                                Timber.e(errorMessage)
                            }
                            // The error code is mapped by getErrorString. For
                            // GEOFENCE_NOT_AVAILABLE, that call also clears the stored monitor
                            // location ids.
                            event.hasError() -> {
                                val errorMessage = getErrorString(event.errorCode)
                                trackError(context, errorMessage)
                                Timber.e(errorMessage)
                            }
                            else -> {
                                val transition = event.geofenceTransition
                                // Only ENTER, EXIT and DWELL reach the handler. Any other value is
                                // tracked as an error.
                                if (transition == Geofence.GEOFENCE_TRANSITION_ENTER || transition == Geofence.GEOFENCE_TRANSITION_EXIT ||
                                        transition == Geofence.GEOFENCE_TRANSITION_DWELL) {
                                    handleMonitorGeofence(context, event)
                                } else {
                                    val errorMessage = "Unknown transition type"
                                    trackError(context, errorMessage)
                                    Timber.e("Geofence transition error: invalid transition type = %d", transition)
                                }
                            }
                        }
                        Timber.d("GEO Geofence background processing finished %s", this)
                    }.toObservable(data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .doOnDispose({ Timber.d("GEO Geofence doOnDispose %s", this) })
                .doOnComplete({ Timber.d("GEO Geofence doOnComplete %s", this) })
                .doOnError { e -> Timber.e(e, "GEO Geofence doOnError %s", this) }
                .subscribe({ disposeAsync() }, { disposeAsync() })
    }

    /**
     * subscribeAsync runs before onNext. This way goAsync is called during onReceive, and the
     * count includes this broadcast before its processing can lower it.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        Timber.d("GEO Geofence onReceive")
        subscribeAsync()
        monitorLocationGeofenceHandlerSubject.onNext(Data(context, intent))
    }

    /**
     * For example, the first broadcast moves the count from 0 to 1, calls goAsync and sets
     * Processing. A second broadcast that arrives before the first finishes only raises the count
     * to 2.
     */
    private fun subscribeAsync() {
        counter.incrementAndGet()
        Timber.d("GEO Geofence async entry %s subscribe, state %s, %s", counter, state, this)
        if (state == ReceiverProcessingState.Init) {
            pendingResult = goAsync()
            state = ReceiverProcessingState.Processing
            Timber.d("GEO Geofence async entry %s subscribe, init state %s, %s", counter, state, this)
        }
    }

    /**
     * Continuing that example, the first completion lowers the count from 2 to 1 and does nothing
     * more. The second lowers it to 0, which finishes the PendingResult and sets Finished. Once
     * the state leaves Processing, the && short-circuit skips the decrement.
     */
    private fun disposeAsync() {
        Timber.d("GEO Geofence async entry %s dispose %s", counter, this)
        if (state == ReceiverProcessingState.Processing && counter.decrementAndGet() <= 0) {
            pendingResult.finish()
            state = ReceiverProcessingState.Finished
        }
    }

    /**
     * Records a failed monitor event with no transition type, no geofence id and a distance of
     * 0.0.
     */
    internal fun trackError(context: Context, errorMessage: String) {
        App.getAnalyticTracker(context)
                .trackGeoMonitorEvent(false, null, null, 0.0, errorMessage)
    }

    /**
     * The watcher region id is handled on its own. Every other id goes into a set, which removes
     * duplicates, and the set is then handled as a single batch.
     */
    internal fun handleMonitorGeofence(context: Context, geofencingEvent: GeofencingEvent) {
        val monitorLocationIdsSet = mutableSetOf<String>()
        geofencingEvent.triggeringGeofences?.forEach {
            Timber.d("GEO start processing event: id=%s type=%s", it.requestId, getTransitionTypeString(geofencingEvent.geofenceTransition))
            if ("GEOFENCE_WATCHER_REGION_ID" == it.requestId) {
                handleWatcherRegionEvent(context, geofencingEvent.triggeringLocation, geofencingEvent.geofenceTransition)
            } else {
                monitorLocationIdsSet.add(it.requestId)
            }
            Timber.d("GEO event processed: id=%s type=%s", it.requestId, getTransitionTypeString(geofencingEvent.geofenceTransition))
        }
        // The batch runs only if at least one triggering geofence was not the watcher region.
        if (monitorLocationIdsSet.isNotEmpty()) {
            handleMonitorLocationEvent(context, monitorLocationIdsSet.toTypedArray(), geofencingEvent.geofenceTransition,
                    geofencingEvent.triggeringLocation)
        }
    }

    /**
     * ENTER only logs. EXIT schedules a re-initialization of geofences around the new location,
     * but only if the event carries one. DWELL and other types are ignored.
     */
    private fun handleWatcherRegionEvent(context: Context, location: Location?, transitionType: Int) {
        when (transitionType) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> Timber.d("GEO triggered ENTER event for watcher region at: %s", location)
            Geofence.GEOFENCE_TRANSITION_EXIT -> if (null != location) {
                InitGeofenceWorker.scheduleReInit(context, location)
            } else {
                Timber.d("GEO event watcher region changing triggered location is null")
            }
        }
    }

    /**
     * When location is null, the distance is NaN in the monitor event; an ENTER notification then
     * measures the distance from the last known location instead.
     */
    private fun process(context: Context, geofenceId: String, monitorLocation: MonitorLocation, isGasSite: Boolean, transitionType: Int, location: Location?) {

        val logAndAnalyticsDistance: Double = if (null != location) {
            Timber.d("GEO event triggered location: %s", location)
            Timber.d("GEO event triggered location time: %s", dateFormat.format(Date(location.time)))
            Timber.d("GEO event triggered time: %s", dateFormat.format(System.currentTimeMillis()))
            // A copy of the triggering fix, with only its latitude and longitude changed, so the
            // original location is left untouched.
            val monitoredGasStationCoordinates = Location(location).apply {
                latitude = monitorLocation.latitude
                longitude = monitorLocation.longitude
            }
            val distance = location.distanceTo(monitoredGasStationCoordinates).toDouble()
            Timber.d("GEO event triggered distance: %.1fm", distance)
            distance
        } else {
            Double.NaN
        }

        // Every monitored event is tracked, whether or not a notification follows. For example,
        // 3218.688 m divided by 1609.344 gives 2.0 miles, and NaN stays NaN.
        val tracker = App.getAnalyticTracker(context)

        // meters per mile
        val distanceInMiles = logAndAnalyticsDistance / 1609.344

        tracker.trackGeoMonitorEvent(true, getTransitionTypeString(transitionType), geofenceId,
                distanceInMiles, null)

        // This timestamp gates DWELL notifications to one per day. The gate covers all sites
        // together, not each site separately.
        val geofencingNotificationLastShownAt = App.getPrefsManager().getGeofencingNotificationLastShownAt()
        // The radius is the configured value, with 8046.72 m as the floor. A configured 1000 m
        // becomes 8046.72, while 10000 m stays 10000.
        val appConfigProvider: AppConfigProvider = App.getDependencyProvider(context).appConfigProvider

        // at least 5 miles, in meters
        val maxRegionRadius = maxOf(appConfigProvider.getRegionRadiusMeters(monitorLocation.radiusInMeters),
                8046.72)

        val client = LocationServices.getFusedLocationProviderClient(context)
        // Blocks for up to 240 seconds waiting for the last known location. This is possible
        // because the code runs on an io thread and not the main thread.
        val current = Tasks.await(client.lastLocation, 240L, TimeUnit.SECONDS)
        // The radius check uses the current fix from the fused provider, not the location that
        // triggered the geofence.
        val isWithinRadiusAtSite = Utils.isWithinRadiusAtSite(maxRegionRadius, current, geofenceId)


        Timber.d("GEO event last notification shown at: %s, geof type: %s, " +
                "notification set geo: %s, is monitor type: %s, is gas site: %s, is user activ: %s, " +
                "num of enter notif: %s, more than one day ago: %s, withing 5 miles: %s",
                dateFormat.format(geofencingNotificationLastShownAt), transitionType,
                App.getPrefsManager().getNotificationSettingGeo(), "SITE" == monitorLocation.monitorType,
                isGasSite, appConfigProvider.isUserActive(), Utils.checkNumOfEnterNotificationsShownForDayMet(),
                Utils.moreThanADayAgo(geofencingNotificationLastShownAt), isWithinRadiusAtSite)

        if (App.getPrefsManager().getNotificationSettingGeo() && "SITE" == monitorLocation.monitorType) {
            when (transitionType) {
                // ENTER notifies an inactive user who is within the radius of a gas site, provided
                // the daily enter check passes. For an active user it resets the daily enter
                // count. An inactive user outside the radius gets nothing.
                Geofence.GEOFENCE_TRANSITION_ENTER -> {
                    if (!appConfigProvider.isUserActive()
                            && isWithinRadiusAtSite) {
                        if (isGasSite && Utils.checkNumOfEnterNotificationsShownForDayMet()) {
                            Timber.d("GEO event start building notification for: %s, title: %s", geofenceId, monitorLocation.name)
                            // Inside the radius, current is not null.
                            val notifiedDistanceInMiles = if (null != location) distanceInMiles else
                                current.distanceTo(Location(current).apply {
                                    latitude = monitorLocation.latitude
                                    longitude = monitorLocation.longitude
                                }) / 1609.344
                            // Fills the mustache template's keys. The distance is given to two
                            // decimals, so 1.5 becomes "1.50".
                            val values = HashMap<String, String>().apply {
                                put("distance", String.format(Locale.getDefault(), "%.2f", notifiedDistanceInMiles))
                                put("gas_station_name", monitorLocation.name)
                            }
                            val notificationMessage = Utils.formatMustacheTemplate(
                                    App.getConfigProvider(context).inactiveUserPushNotificationTextMessageValue, values)

                            sendNotification(context, monitorLocation.name, notificationMessage, monitorLocation.monitorType, geofenceId)
                            App.getAnalyticTracker(context).trackGeoNotificationSent(geofenceId, notifiedDistanceInMiles)

                            // The count is raised only from 0, so this path moves it to 1 at most.
                            // The time of the notification is saved at the same moment.
                            if (App.getPrefsManager().getNumEnterNotificationsShownForDay() == 0) {
                                App.getPrefsManager().incNumEnterNotificationsShownForDay()
                                App.getPrefsManager().saveInactiveUserEnterNotificationShownAt()
                            }
                            Timber.d("GEO event monitor location notification built and sent")
                        }
                    } else if (appConfigProvider.isUserActive()) {
                        App.getPrefsManager().clearNumEnterNotificationsShownForDay()
                    }
                }
                // DWELL sends the site's own notificationText. It reports the distance from the
                // triggering location, which is NaN when that location was missing.
                Geofence.GEOFENCE_TRANSITION_DWELL -> {
                    if (Utils.moreThanADayAgo(geofencingNotificationLastShownAt) && isWithinRadiusAtSite) {
                        Timber.d("GEO event start building notification for: %s, title: %s", geofenceId, monitorLocation.name)
                        sendNotification(context, monitorLocation.name, monitorLocation.notificationText, monitorLocation.monitorType,
                                geofenceId)
                        App.getAnalyticTracker(context).trackGeoNotificationSent(geofenceId, distanceInMiles)
                        if (Utils.moreThanADayAgo(geofencingNotificationLastShownAt)) {
                            App.getPrefsManager().saveGeofencingNotificationLastShownAt()
                        }
                        Timber.d("GEO event monitor location notification built and sent")
                    }
                }
            }
        }
    }

    /**
     * Opens a single Realm, which use closes on return. copyFromRealm returns unmanaged copies, so
     * the records stay readable after the Realm closes.
     */
    private fun handleMonitorLocationEvent(context: Context, triggeringGeofenceIds: Array<String>, transitionType: Int, location: Location?) {
        Timber.d("GEO event start handling monitor location event")
        val configs = App.getDependencyProvider(context).realmHelper.configs
        Realm.getInstance(configs).use {
            val monitorLocations = it.copyFromRealm(
                    it.where(MonitorLocation::class.java)
                            .equalTo("monitorType", "SITE")
                            .`in`("linkedUuid", triggeringGeofenceIds)
                            .findAll())

            val sites = it.copyFromRealm(it.where(Site::class.java)
                    .`in`("uuid", triggeringGeofenceIds)
                    .findAll())

            // Both maps are keyed by the geofence id. If two records share an id, the later one
            // wins.
            val monitorLocationMap: MutableMap<String, MonitorLocation> = monitorLocations.fold(mutableMapOf()) { map, ml -> map.apply { put(ml.linkedUuid, ml) } }
            val siteMap: MutableMap<String, Site> = sites.fold(mutableMapOf()) { map, s -> map.apply { put(s.uuid, s) } }

            // An id without a SITE monitor location is logged and skipped. A site counts as a gas
            // site only when a Site record exists and its offerCategory is "GAS".
            triggeringGeofenceIds.forEach { triggeredGeofenceId ->
                val monitorLocation: MonitorLocation? = monitorLocationMap[triggeredGeofenceId]
                if (monitorLocation != null) {
                    val site = siteMap[triggeredGeofenceId]
                    val isGasSite = null != site && "GAS" == site.offerCategory
                    process(context, triggeredGeofenceId, monitorLocation, isGasSite, transitionType, location)
                } else {
                    Timber.d("GEO event triggered for missing monitor location: %s", triggeredGeofenceId)
                }
            }
        }
        Timber.d("GEO monitor location event handled")
    }

    /**
     * Tapping the notification opens MainActivity with the monitor type and the location uuid.
     */
    private fun sendNotification(context: Context, contentTitle: String, contentText: String, monitorType: String, locationUuid: String) {
        val intent = MainActivity.getMonitoringEventIntent(context, monitorType, locationUuid, false)
        NotificationUtil.send(context, intent, contentTitle, contentText)
    }

    /**
     * Maps a geofencing status code to the message sent to analytics. Besides returning the text,
     * GEOFENCE_NOT_AVAILABLE clears every stored monitor location id.
     */
    internal fun getErrorString(errorCode: Int): String = when (errorCode) {
        GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> {
            App.getPrefsManager().clearMonitorLocationIdsAll()
            "Geofence service is not available now"
        }
        GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "Your app has registered too many geofences"
        GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "You have provided too many PendingIntents to the addGeofences() call"
        else -> "Unknown error: the Geofence service is not available now"
    }

    /**
     * These labels appear in analytics and logs. DWELL is reported as "AtStation".
     */
    private fun getTransitionTypeString(transitionType: Int): String {
        val transitionString = when (transitionType) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> "Enter"
            Geofence.GEOFENCE_TRANSITION_EXIT -> "Exit"
            Geofence.GEOFENCE_TRANSITION_DWELL -> "AtStation"
            else -> "UNKNOWN"
        }
        return transitionString
    }

    /**
     * Carries the context and intent of one broadcast through the subject into the pipeline.
     */
    internal data class Data(val context: Context, val intent: Intent?)
}
