package com.rallara.consumer.android.discover.presentation.model

/**
 * Cards are matched to offers by this uuid.
 */
interface DiscoverCardUIModel {
    val offerUuid: String?
}
