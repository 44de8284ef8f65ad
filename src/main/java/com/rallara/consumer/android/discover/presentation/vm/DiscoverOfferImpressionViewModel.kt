/*
 * Forwards offer impression tracking requests from the UI to three use cases, each run in its own
 * coroutine on viewModelScope, so unfinished work is cancelled when the view model is cleared. The
 * only state kept is the offer uuid of the last map pin tracked. Selecting a pin stops tracking
 * for that stored uuid before starting tracking for the new pin. Stopping hands the stop use case
 * a single string key built from the offer uuid and impression type, not the params object that
 * starting builds.
 */
package com.rallara.consumer.android.discover.presentation.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.discover.domain.model.ImpressionType
import com.rallara.consumer.android.discover.domain.usecase.ScheduleImpressionAnalyticUseCase
import com.rallara.consumer.android.discover.domain.usecase.StartTrackOfferImpressionUseCase
import com.rallara.consumer.android.discover.domain.usecase.StopTrackOfferImpressionUseCase
import com.rallara.consumer.android.discover.presentation.model.DiscoverMapPinMarkerUIModel
import kotlinx.coroutines.launch

class DiscoverOfferImpressionViewModel(
    private val startTrackOfferImpressionUseCase: StartTrackOfferImpressionUseCase,
    private val stopTrackOfferImpressionUseCase: StopTrackOfferImpressionUseCase,
    private val scheduleImpressionAnalyticUseCase: ScheduleImpressionAnalyticUseCase
) : ViewModel() {
    /**
     * Set only by startMapPinLingerTracking, and only when the tag is a pin marker; a tag that is
     * not a pin marker does not clear it.
     */
    private var lastSelectedPinKey: String? = null

    fun scheduleImpressionAnalyticTrack() {
        viewModelScope.launch {
            scheduleImpressionAnalyticUseCase()
        }
    }

    fun startLingerTracking(offerUuid: String, impressionType: ImpressionType) {
        viewModelScope.launch {
            val params = StartTrackOfferImpressionUseCase.Params(
                offerUuid = offerUuid,
                impressionType = impressionType
            )
            startTrackOfferImpressionUseCase(params)
        }
    }

    fun startMapPinLingerTracking(markerTag: Any?) {
        // The as? cast gives null for null or any other tag type, and then the call only stops
        // tracking for the previous pin. Reselecting the same pin stops and then restarts its
        // uuid.
        val pinMarker = markerTag as? DiscoverMapPinMarkerUIModel
        // If there was a last selected pin, cancel the tracking for it first
        lastSelectedPinKey?.let { lastKey ->
            stopLingerTracking(
                offerUuid = lastKey,
                impressionType = ImpressionType.MAP
            )
        }
        if (pinMarker != null) {
            // Start the tracking again, or for the first time
            startLingerTracking(
                offerUuid = pinMarker.offerUuid,
                impressionType = ImpressionType.MAP
            )
            // Record the latest selected pin
            lastSelectedPinKey = pinMarker.offerUuid
        }
    }

    /**
     * Stop Linger Tracking.
     */
    fun stopLingerTracking(offerUuid: String, impressionType: ImpressionType) {
        // For offer uuid "abc" and ImpressionType.MAP the key is "abc:MAP".
        val key = "$offerUuid:${impressionType.name}"
        viewModelScope.launch {
            stopTrackOfferImpressionUseCase(key)
        }
    }
}
