/*
 * Each requested CCPA action carries its display label.
 */
package com.rallara.consumer.android.ccpa.support.data

enum class CcpaAction(val text: String) {
    RETRIEVAL(CCPA_ACTION_RETRIEVAL),
    DELETION(CCPA_ACTION_DELETION),
    BOTH(CCPA_ACTION_BOTH),
    /**
     * Used when neither action is chosen.
     */
    NONE("")
}
