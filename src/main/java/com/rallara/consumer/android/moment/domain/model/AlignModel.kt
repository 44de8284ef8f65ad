/*
 * Alignment choices for call-to-action card text, plus an UNKNOWN entry.
 */
package com.rallara.consumer.android.moment.domain.model

enum class AlignModel {
    LEFT,
    RIGHT,
    CENTER,
    UNKNOWN,
}
