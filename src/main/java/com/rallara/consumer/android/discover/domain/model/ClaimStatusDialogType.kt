/*
 * Kinds of claim-status dialog, written into Parcels by constant name.
 */
package com.rallara.consumer.android.discover.domain.model

enum class ClaimStatusDialogType {
    BUSINESS_CLOSED,
    CLAIMED_RECENTLY
}
