/*
 * Declares the cash-out destination operations a data source must provide. These are lookups by
 * uuid or by email and vendor, a listing filtered by category and vendor, adding and removing a
 * destination, and a per-user post call that returns Empty.
 */
package com.rallara.consumer.android.data.source.cash.out

import com.rallara.mobile_ui_client.model.Empty
import java.util.LinkedHashSet

interface CashOutDataSource {
    fun getCashOutDestinationBy(uuid: String): CashOutDestination?
    fun getCashOutDestinationBy(
        email: String, vendor: CashOutDestinationVendor
    ): CashOutDestination?

    fun getCashOutDestinations(
        category: CashOutDestinationCategory, vendor: CashOutDestinationVendor
    ): LinkedHashSet<CashOutDestination>

    fun addCashOutDestination(
        cashOutDestination: CashOutDestination
    ): CashOutDestination

    fun userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(
        userId: String, cashOutDestinationUuid: String
    ): Empty

    fun removeCashOutDestination(cashOutDestinationUuid: String): Boolean
}
