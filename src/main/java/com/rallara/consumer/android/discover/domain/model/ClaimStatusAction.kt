/*
 * Claim status actions: show a warning dialog, or UNKNOWN.
 */
package com.rallara.consumer.android.discover.domain.model

enum class ClaimStatusAction {
    WARN_DIALOG,
    UNKNOWN
}
