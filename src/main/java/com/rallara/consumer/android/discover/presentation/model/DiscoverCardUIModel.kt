/*
 * Sealed: implementations must share its module and package; offerUuid is nullable.
 */
package com.rallara.consumer.android.discover.presentation.model

sealed interface DiscoverCardUIModel {
    val offerUuid: String?
}
