/*
 * Maps an optional remaining-offer count to a freemium UI state with an optional text label.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import com.rallara.consumer.android.discover.presentation.model.FreemiumUIModel
import com.rallara.consumer.android.discover.presentation.model.FreemiumUIState

class DiscoverFreemiumMapper {

    /**
     * Null gives None with default fields. For 3, the state is OffersRemaining with label "3". For
     * 0, the state is NoOffersRemaining with no label. A negative count gives None but still keeps
     * the count.
     */
    fun createFreemiumUIModel(offersRemaining: Int?): FreemiumUIModel {
        return if (offersRemaining != null) {
            FreemiumUIModel(
                state = when {
                    offersRemaining > 0 -> FreemiumUIState.OffersRemaining
                    offersRemaining == 0 -> FreemiumUIState.NoOffersRemaining
                    else -> FreemiumUIState.None
                },
                offersRemainingTextLabel = if (offersRemaining > 0) offersRemaining.toString() else null,
                offersRemainingCount = offersRemaining
            )
        } else {
            FreemiumUIModel(state = FreemiumUIState.None)
        }
    }
}
