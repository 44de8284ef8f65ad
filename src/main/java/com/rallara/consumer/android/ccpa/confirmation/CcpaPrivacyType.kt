/*
 * Lists the kinds of CCPA request, each paired with its Int code.
 */
package com.rallara.consumer.android.ccpa.confirmation

enum class CcpaPrivacyType(val value: Int) {
    UNKNOWN(UNKNOWN_VAL),
    DATA_REQUEST(DATA_REQUEST_VAL),
    DATA_DELETION(DATA_DELETION_VAL),
    DATA_AND_DELETION(DATA_AND_DELETION_VAL)
}
