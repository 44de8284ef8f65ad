/*
 * A Realm-persisted record holding the details of one cash-out destination, keyed by uuid. Every
 * property has a default, so the class can be built with no arguments.
 * CashOutDestinationConfigurationLocalMapper copies it to and from the domain configuration.
 */
package com.rallara.consumer.android.data.source.cash.out.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class CashOutDestinationConfigurationLocal(
        @PrimaryKey @Required
        var uuid: String = "",
        var email: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var lastFour: String? = null,
        var institutionName: String? = null,
        var plaidLinkPublicToken: String? = null,
        var plaidLinkAccountId: String? = null,
        var dwollaFundingSource: String? = null,
        var dwollaCustomer: String? = null,
        var address1: String? = null,
        var address2: String? = null,
        var locality: String? = null,
        var region: String? = null,
        var postCode: String? = null,
        var countryCode: String? = null
) : RealmObject() {

    companion object {
        /**
         * This is the field name used in Realm queries on the primary key, and it must stay equal
         * to the uuid property's name.
         */
        const val UUID: String = "uuid"
    }

}
