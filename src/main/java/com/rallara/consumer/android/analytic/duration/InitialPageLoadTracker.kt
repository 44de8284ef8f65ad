/*
 * Measures how long the app's first page takes to load, as timed properties of one duration event,
 * and then sends that event. The app and activity lifecycle callbacks decide the start type.
 * onAppCreate marks a cold start and onActivityCreate keeps it only within 3000 ms of
 * onAppCreated, otherwise it switches to warm. onActivityStart reports hot only while the type is
 * still unknown. Paired start and stop calls time each loading stage, and
 * collectAndSendTrackingDurationData closes the rendering and overall timers and sends the event.
 * appStartType and appOnCreatedTime carry state between these calls, so resetAppStartType is
 * needed before the next start can be classified.
 */
package com.rallara.consumer.android.analytic.duration

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import java.util.Locale

class InitialPageLoadTracker(
    private val durationAnalyticTracker: DefaultDurationAnalyticTracker,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val configProvider: ConfigProvider
) {

    companion object {

        const val ATTR_INITIAL_PAGE = "initialPage"

        const val ATTR_ERROR_DETAIL = "errorDetail"

        const val ATTR_START_TYPE = "startType"

        const val ATTR_OVERALL_LOAD_TIME_MILLIS = "overallLoadTimeMillis"
        const val ATTR_MAPS_INIT_LOAD_TIME_MILLIS = "mapsInitLoadTimeMillis"
        const val ATTR_APP_START_LOAD_TIME_MILLIS = "appStartLoadTimeMillis"
        const val ATTR_OFFERS_REFRESH_LOAD_TIME_MILLIS = "offersRefreshLoadTimeMillis"
        const val ATTR_HANDLING_RESPONSE_OFFERS_REFRESH_LOAD_TIME_MILLIS =
            "handlingResponseOffersRefreshLoadTimeMillis"
        const val ATTR_AUTH_LOAD_TIME_MILLIS = "authLoadTimeMillis"
        const val ATTR_GET_USER_LOAD_TIME_MILLIS = "getUserLoadTimeMillis"
        const val ATTR_HANDLING_RESPONSE_GET_USER_LOAD_TIME_MILLIS =
            "handlingResponseGetUserLoadTimeMillis"

        const val ATTR_USER_LOCATION_LOAD_TIME_MILLIS = "userLocationLoadTimeMillis"
        const val ATTR_PAGE_RENDERING_LOAD_TIME_MILLIS = "pageRenderingLoadTimeMillis"

        const val EV_INITIAL_PAGE_LOAD_TIME = "InitialPageLoadTime"
    }

    enum class AppStartType {
        COLD,
        HOT,
        WARM,
        UNKNOWN
    }

    /**
     * Wall-clock time set at the end of onAppCreated. While it is still 0, the elapsed time in
     * onActivityCreate is far above 3000 ms, so the cold window cannot match.
     */
    private var appOnCreatedTime: Long = 0L
    /**
     * Stays UNKNOWN until onAppCreate sets COLD or trackStartType sets WARM or HOT.
     * resetAppStartType returns it to UNKNOWN.
     */
    private var appStartType = AppStartType.UNKNOWN

    /**
     * Stores the start type in lowercase, so COLD becomes "cold". It then restarts the app-start
     * and overall timers, so the overall time counts from this point.
     */
    private fun trackFirstEvents() {
        durationAnalyticTracker.addSingleProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_START_TYPE to appStartType.name.lowercase(Locale.getDefault())
        )
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_APP_START_LOAD_TIME_MILLIS
        )
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_OVERALL_LOAD_TIME_MILLIS
        )
    }

    /**
     * Clears the event first so values from an earlier load don't mix into the new one. The type
     * is set before trackFirstEvents reads it.
     */
    private fun trackStartType(appStartType: AppStartType) {
        durationAnalyticTracker.clearEvent(EV_INITIAL_PAGE_LOAD_TIME)
        this.appStartType = appStartType
        trackFirstEvents()
    }

    fun clearAll() = durationAnalyticTracker.clearAll()

    /**
     * An error detail takes priority over isHubView: errorDetail "timeout" with isHubView true
     * gives "errorview". The rendering and overall timers are stopped before sending so that their
     * durations are part of the sent event.
     */
    fun collectAndSendTrackingDurationData(errorDetail: String? = null, isHubView: Boolean) {
        val initialPage =
            if (errorDetail != null) {
                durationAnalyticTracker.addSingleProperty(
                    EV_INITIAL_PAGE_LOAD_TIME,
                    ATTR_ERROR_DETAIL to errorDetail
                )
                "errorview"
            } else if (isHubView) {
                "hubview"
            } else {
                "mapview"
            }
        durationAnalyticTracker.addSingleProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_INITIAL_PAGE to initialPage
        )
        durationAnalyticTracker.addSingleProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            "discovery2Version" to configProvider.isMapV2UserExperienceEnabled
        )
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_PAGE_RENDERING_LOAD_TIME_MILLIS
        )
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_OVERALL_LOAD_TIME_MILLIS
        )

        durationAnalyticTracker.collectAndSendTrackingData(EV_INITIAL_PAGE_LOAD_TIME)
    }

    /**
     * Ends the app-start timing and begins the map initialization timing, which onMapReady closes.
     */
    fun initMap() {
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_APP_START_LOAD_TIME_MILLIS
        )

        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_MAPS_INIT_LOAD_TIME_MILLIS
        )
    }

    fun onActivityCreate() {
        // An activity created within 3 seconds of a cold app start still counts as that cold start
        if (appStartType == AppStartType.COLD) {
            // If onAppCreated ran at t and the activity is created at t+2500, then 2500 ≤ 3000
            // keeps COLD and the timers restart without clearing the event. At t+3500 the type
            // becomes WARM and the event is cleared.
            if ((System.currentTimeMillis() - appOnCreatedTime) <= 3000) {
                trackFirstEvents()
                return
            }
        }

        trackStartType(AppStartType.WARM)
    }

    fun onActivityPostCreate() {
        // Closes the app-start timer that onActivityCreate restarted through trackFirstEvents.
        durationAnalyticTracker.stopTrackProperty(EV_INITIAL_PAGE_LOAD_TIME, ATTR_APP_START_LOAD_TIME_MILLIS)
    }

    fun onActivityStart() {
        // Only upgrades from UNKNOWN, so a COLD or WARM type set earlier is kept.
        if (appStartType == AppStartType.UNKNOWN) {
            trackStartType(AppStartType.HOT)
        }
    }

    /**
     * Starts both timers without clearing the event. onAppCreated stops them.
     */
    fun onAppCreate() {
        appStartType = AppStartType.COLD
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_APP_START_LOAD_TIME_MILLIS
        )
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_OVERALL_LOAD_TIME_MILLIS
        )
    }

    fun onAppCreated() {
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_APP_START_LOAD_TIME_MILLIS
        )
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_OVERALL_LOAD_TIME_MILLIS
        )
        // Taken after the timers stop. It is the reference point for the 3000 ms cold-start window
        // in onActivityCreate.
        appOnCreatedTime = System.currentTimeMillis()
    }

    fun onMapReady() {
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_MAPS_INIT_LOAD_TIME_MILLIS
        )
    }

    /**
     * Reports through the global tracker, not the duration event. The flag is cleared before
     * tracking, so later calls do nothing until App.trackAppLoadTime is true again.
     */
    fun onOffersRefreshed(isSuccess: Boolean) {
        if (App.trackAppLoadTime) {
            App.trackAppLoadTime = false
            analyticsTracker.trackAppLoadTime(
                App.isColdStarted,
                isSuccess
            )
        }
    }

    /**
     * After this, onActivityCreate classifies the next start as WARM, and onActivityStart can
     * classify it as HOT only if onActivityCreate doesn't run first.
     */
    fun resetAppStartType() {
        appStartType = AppStartType.UNKNOWN
    }

    /**
     * Each start method from here on opens one timed property, and the stop method with the same
     * property name closes it.
     */
    fun startAuthLoad() {
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_AUTH_LOAD_TIME_MILLIS
        )
    }

    fun startOfferRefresh() {
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_OFFERS_REFRESH_LOAD_TIME_MILLIS
        )
    }

    fun startProcessOffersRefresh() {
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_HANDLING_RESPONSE_OFFERS_REFRESH_LOAD_TIME_MILLIS
        )
    }

    fun startRendering() {
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_PAGE_RENDERING_LOAD_TIME_MILLIS
        )
    }

    fun startUserHandling() {
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_HANDLING_RESPONSE_GET_USER_LOAD_TIME_MILLIS
        )
    }

    fun startUserLoad() {
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_GET_USER_LOAD_TIME_MILLIS
        )
    }

    fun startUserLocation() {
        durationAnalyticTracker.startTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_USER_LOCATION_LOAD_TIME_MILLIS
        )
    }

    /**
     * Stop methods only close their own property. The event is sent only by
     * collectAndSendTrackingDurationData.
     */
    fun stopAuthLoad() {
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_AUTH_LOAD_TIME_MILLIS
        )
    }

    fun stopOfferRefresh() {
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_OFFERS_REFRESH_LOAD_TIME_MILLIS
        )
    }

    fun stopProcessOffersRefresh() {
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_HANDLING_RESPONSE_OFFERS_REFRESH_LOAD_TIME_MILLIS
        )
    }

    fun stopUserHandling() {
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_HANDLING_RESPONSE_GET_USER_LOAD_TIME_MILLIS
        )
    }

    fun stopUserLoad() {
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_GET_USER_LOAD_TIME_MILLIS
        )
    }

    fun stopUserLocation() {
        durationAnalyticTracker.stopTrackProperty(
            EV_INITIAL_PAGE_LOAD_TIME,
            ATTR_USER_LOCATION_LOAD_TIME_MILLIS
        )
    }
}
