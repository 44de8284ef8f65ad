/*
 * Restricts annotated Int values to the two response-type constants; lint checks this in source
 * only.
 */
package com.rallara.consumer.android.ccpa.confirmation

import androidx.annotation.IntDef

@Retention(
    AnnotationRetention.SOURCE,
)
@IntDef(
    value = [
        RESPONSE_TYPE_ZENDESK_SDK,
        RESPONSE_TYPE_MUIS_API,
    ],
)
annotation class CcpaResponseType
