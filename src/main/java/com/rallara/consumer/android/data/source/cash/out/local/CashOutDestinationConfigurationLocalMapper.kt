/*
 * Converts a cash-out destination configuration between its Realm record and its domain object by
 * copying fifteen detail fields one to one. The arguments are positional, so their order must
 * follow each constructor's parameter order. The uuid exists only on the Realm side: toLocal takes
 * it from the caller, and fromLocal does not pass it to the domain constructor.
 */
package com.rallara.consumer.android.data.source.cash.out.local

import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationConfiguration

class CashOutDestinationConfigurationLocalMapper {

    fun fromLocal(local: CashOutDestinationConfigurationLocal?): CashOutDestinationConfiguration {
        // A null record yields a domain object built from its default arguments instead of null,
        // so fromLocal never returns null.
        return if (local == null) {
            CashOutDestinationConfiguration()
        } else {
            CashOutDestinationConfiguration(local.email,
                    local.firstName,
                    local.lastName,
                    local.lastFour,
                    local.institutionName,
                    local.plaidLinkPublicToken,
                    local.plaidLinkAccountId,
                    local.dwollaFundingSource,
                    local.dwollaCustomer,
                    local.address1,
                    local.address2,
                    local.locality,
                    local.region,
                    local.postCode,
                    local.countryCode)
        }
    }

    /**
     * CashOutDestinationLocalMapper passes the owning destination's uuid here, so a destination
     * and its configuration record share the same key.
     */
    fun toLocal(uuid: String, domain: CashOutDestinationConfiguration): CashOutDestinationConfigurationLocal {
        return CashOutDestinationConfigurationLocal(uuid,
                domain.email,
                domain.firstName,
                domain.lastName,
                domain.lastFour,
                domain.institutionName,
                domain.plaidLinkPublicToken,
                domain.plaidLinkAccountId,
                domain.dwollaFundingSource,
                domain.dwollaCustomer,
                domain.address1,
                domain.address2,
                domain.locality,
                domain.region,
                domain.postCode,
                domain.countryCode)
    }

}
