/*
 * A Realm record for one cash-out destination belonging to a user. Status, category and vendor are
 * stored as enum strings, and CashOutDestinationLocalMapper parses them back. The destination's
 * details sit in a linked CashOutDestinationConfigurationLocal record. Without arguments, a record
 * defaults to PENDING, TRANSFER and PAYPAL, has an empty configuration, and has a createdAt time
 * equal to its construction time.
 */
package com.rallara.consumer.android.data.source.cash.out.local

import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.util.Date

open class CashOutDestinationLocal(
        @PrimaryKey @Required
        var uuid: String = "",
        @Required
        var userUuid: String = "",
        @Required
        var status: String = CashOutDestinationStatus.PENDING.toString(),
        @Required
        var category: String = CashOutDestinationCategory.TRANSFER.toString(),
        @Required
        var vendor: String = CashOutDestinationVendor.PAYPAL.toString(),
        var configuration: CashOutDestinationConfigurationLocal? = CashOutDestinationConfigurationLocal(),
        @Required
        var createdAt: Date = Date(),
        var verificationSentAt: Date? = null,
        var verifiedAt: Date? = null
) : RealmObject() {

    companion object {
        const val UUID: String = "uuid"
        /**
         * These query field names must stay equal to the matching property names.
         */
        const val KEY_USER_UUID: String = "userUuid"
        const val KEY_CATEGORY: String = "category"
        const val KEY_VENDOR: String = "vendor"
        /**
         * This is a dotted path through the linked configuration record, so a query can filter
         * destinations by their configuration's email.
         */
        const val KEY_CONFIGURATION_EMAIL: String = "configuration.email"
    }

}
