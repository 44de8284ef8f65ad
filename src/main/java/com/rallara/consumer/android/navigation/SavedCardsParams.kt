package com.rallara.consumer.android.navigation

/**
 * What the saved cards screen is opened for: the offer being claimed, where its details were
 * opened from, and the flow (1: check-in).
 */
data class SavedCardsParams(val offerUuid: String?, val offerDetailsSourceCameFrom: String?, val flow: Int) {
    class Builder {
        private var offerUuid: String? = null
        private var offerDetailsSourceCameFrom: String? = null
        private var flow = 0

        fun setOfferUuid(offerUuid: String?) = apply { this.offerUuid = offerUuid }
        fun setOfferDetailsSourceCameFrom(source: String?) = apply { offerDetailsSourceCameFrom = source }
        fun setFlow(flow: Int) = apply { this.flow = flow }
        fun build() = SavedCardsParams(offerUuid, offerDetailsSourceCameFrom, flow)
    }
}
