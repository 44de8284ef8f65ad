/*
 * Lists five generation states; their declaration order sets each entry's ordinal.
 */
package com.rallara.consumer.android.discover.domain.model

enum class GenerationStatus {
    RUNNING,
    COMPLETED,
    TRIGGERED,
    THROTTLED,
    UNKNOWN
}
