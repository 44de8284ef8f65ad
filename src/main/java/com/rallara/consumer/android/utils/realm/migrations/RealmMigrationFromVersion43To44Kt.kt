/*
 * Top-level constants naming the CashOutDestinationConfigurationLocal columns that the version 43
 * to 44 migration adds, exposed to Java under the JvmName class.
 */
@file:JvmName("RealmMigrationFromVersion43To44Kt")

package com.rallara.consumer.android.utils.realm.migrations

const val configurationFirstName = "firstName"
const val configurationLastName = "lastName"
const val configurationInstitutionName = "institutionName"
const val configurationPlaidLinkPublicToken = "plaidLinkPublicToken"
const val configurationPlaidLinkAccountId = "plaidLinkAccountId"
const val configurationDwollaFundingSource = "dwollaFundingSource"
const val configurationDwollaCustomer = "dwollaCustomer"
