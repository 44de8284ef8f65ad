/*
 * Defines the Int codes behind CcpaPrivacyType and the response types, and maps codes back to
 * privacy types.
 */
@file:JvmName("CcpaPrivacyTypeKt")

package com.rallara.consumer.android.ccpa.confirmation

internal const val UNKNOWN_VAL = -1

internal const val DATA_REQUEST_VAL = 1

internal const val DATA_DELETION_VAL = 2

internal const val DATA_AND_DELETION_VAL = 3

internal const val RESPONSE_TYPE_ZENDESK_SDK = 1

internal const val RESPONSE_TYPE_MUIS_API = 2

/**
 * Null, -1 and any unmatched code give UNKNOWN; for example, 2 gives DATA_DELETION.
 */
fun Int?.toCcpaPrivacyType() = when (this) {
    DATA_REQUEST_VAL -> CcpaPrivacyType.DATA_REQUEST
    DATA_DELETION_VAL -> CcpaPrivacyType.DATA_DELETION
    DATA_AND_DELETION_VAL -> CcpaPrivacyType.DATA_AND_DELETION
    else -> CcpaPrivacyType.UNKNOWN
}
