/*
 * Converts cash-out destinations both ways between the domain model and the generated API client
 * model, handing the configuration map to CashOutDestinationConfigurationRemoteMapper. Enums
 * travel as text and dates as whole Unix seconds, so toRemote and fromRemote must agree on both
 * encodings for a round trip to hold.
 */
package com.rallara.consumer.android.data.source.cash.out.remote

import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor

import java.util.Date
import java.util.LinkedHashSet

internal class CashOutDestinationRemoteMapper(
    private val configurationMapper: CashOutDestinationConfigurationRemoteMapper
) {
    /**
     * Enums are written with toString() and read back in fromRemote with valueOf, so an enum whose
     * toString() differed from its constant name would not survive the trip.
     */
    fun toRemote(domain: CashOutDestination): com.rallara.mobile_ui_client.model.CashOutDestination {
        return com.rallara.mobile_ui_client.model.CashOutDestination().apply {
            uuid = domain.uuid
            userUuid = domain.userUuid
            status = domain.status.toString()
            category = domain.category.toString()
            vendor = domain.vendor.toString()
            configuration = configurationMapper.toRemote(domain.configuration)
            // Milliseconds become whole seconds and the remainder is dropped. For example,
            // 1_700_000_123_456 ms is sent as 1_700_000_123 and reads back as 1_700_000_123_000
            // ms.
            createdAt = (domain.createdAt.time / 1000).toInt()
            verificationSentAt = domain.verificationSentAt?.run { (time / 1000).toInt() }
            verifiedAt = domain.verifiedAt?.run { (time / 1000).toInt() }
        }
    }

    fun fromRemotes(cashOutDestinations: List<com.rallara.mobile_ui_client.model.CashOutDestination>?): LinkedHashSet<CashOutDestination> {
        val destinations = LinkedHashSet<CashOutDestination>()
        // A null list yields an empty set. Server order is kept, and entries equal under
        // CashOutDestination's equals are stored once.
        cashOutDestinations?.forEach { destination ->
            destinations.add(fromRemote(destination))
        }
        return destinations
    }

    fun fromRemote(remote: com.rallara.mobile_ui_client.model.CashOutDestination): CashOutDestination {
        return CashOutDestination(
            uuid = remote.uuid,
            userUuid = remote.userUuid,
            status = CashOutDestinationStatus.valueOf(remote.status),
            category = CashOutDestinationCategory.valueOf(remote.category),
            vendor = CashOutDestinationVendor.valueOf(remote.vendor),
            configuration = configurationMapper.fromRemote(remote.configuration),
            createdAt = remote.createdAt?.toLong()
                ?.let { timeStamp -> Date(1000 * timeStamp) } ?: Date(),
            verificationSentAt = remote.verificationSentAt?.toLong()
                ?.let { timeStamp -> Date(1000 * timeStamp) },
            verifiedAt = remote.verifiedAt?.toLong()?.let { timeStamp -> Date(1000 * timeStamp) }
        )
    }

}
