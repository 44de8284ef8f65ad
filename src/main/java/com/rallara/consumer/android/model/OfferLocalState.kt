package com.rallara.consumer.android.model

/**
 * Local status of a claimed offer. The names equal the status strings that the backend sends and
 * that Realm stores in `state.status`, so a stored status maps back with [from] and queries match
 * on [name].
 */
enum class OfferLocalState {
    CREATED,
    ACCEPTED,
    IN_PROCESSING,
    RECONCILED,
    ABANDONED,
    CANCELED,
    COMPLETED;

    companion object {
        /** The state whose name is [status], or null for a null or unknown status. */
        @JvmStatic
        fun from(status: String?): OfferLocalState? = entries.firstOrNull { it.name == status }
    }
}
