/*
 * Converts cash-out destinations between Realm records and domain objects, one at a time or as
 * lists. The nested configuration is handled by CashOutDestinationConfigurationLocalMapper. Enums
 * are written with toString and read back with valueOf, so the stored strings must round-trip
 * exactly.
 */
package com.rallara.consumer.android.data.source.cash.out.local

import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor

class CashOutDestinationLocalMapper(private val configurationMapper: CashOutDestinationConfigurationLocalMapper) {

    fun fromLocal(local: CashOutDestinationLocal?): CashOutDestination? {
        return if (local == null) {
            null
        } else {
            // valueOf throws IllegalArgumentException when a stored string is not an exact
            // constant name, so one bad status, category or vendor value makes the whole
            // conversion fail.
            CashOutDestination(local.uuid,
                    local.userUuid,
                    CashOutDestinationStatus.valueOf(local.status),
                    CashOutDestinationCategory.valueOf(local.category),
                    CashOutDestinationVendor.valueOf(local.vendor),
                    configurationMapper.fromLocal(local.configuration),
                    local.createdAt,
                    local.verificationSentAt,
                    local.verifiedAt)
        }
    }

    fun fromLocals(locals: List<CashOutDestinationLocal>): List<CashOutDestination> {
        val list = mutableListOf<CashOutDestination>()
        locals.forEach {
            // Null results are dropped, but fromLocal returns null only for a null element, which
            // the list's non-null element type excludes.
            fromLocal(it)?.let { list.add(it) }
        }
        return list
    }

    /**
     * The configuration record is keyed by the destination's uuid, so each destination maps to
     * exactly one configuration record.
     */
    fun toLocal(domain: CashOutDestination): CashOutDestinationLocal {
        return CashOutDestinationLocal(domain.uuid,
                domain.userUuid,
                domain.status.toString(),
                domain.category.toString(),
                domain.vendor.toString(),
                configurationMapper.toLocal(domain.uuid, domain.configuration),
                domain.createdAt,
                domain.verificationSentAt,
                domain.verifiedAt)
    }

    /**
     * Each element is mapped in order, so the output list has the same size and order as the
     * input.
     */
    fun toLocals(locals: List<CashOutDestination>): List<CashOutDestinationLocal> {
        val list = mutableListOf<CashOutDestinationLocal>()
        locals.forEach {
            toLocal(it).let { list.add(it) }
        }
        return list
    }

}
