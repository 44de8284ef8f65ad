/*
 * Top-level destinations carried by the legacy loading dialog and loaded events.
 */
package com.rallara.consumer.android.root

enum class TopLevelNavigation {
    DRAWER,
    DISCOVERY,
    HISTORY,
    REFERRAL,
    CASH_OUT
}
