/*
 * Field names for the version 39 migration, visible across the module. Both uuid constants hold
 * the same name, which is allowed because each belongs to a different class; the version 40
 * migration's destinationConfigurationUuid has this value too. Changing a value changes the field
 * the migration creates.
 */
@file:JvmName("RealmMigrationFromVersion38To39Kt")

package com.rallara.consumer.android.utils.realm.migrations

internal const val destinationUuid = "uuid"
internal const val destinationUserUuid = "userUuid"
internal const val destinationStatus = "status"
internal const val destinationCategory = "category"
internal const val destinationVendor = "vendor"
internal const val destinationConfiguration = "configuration"
internal const val destinationCreatedAt = "createdAt"
internal const val destinationVerificationSentAt = "verificationSentAt"
internal const val destinationVerifiedAt = "verifiedAt"

internal const val configurationUuid = "uuid"
internal const val configurationEmail = "email"
internal const val configurationLastFour = "lastFour"
internal const val configurationAddress1 = "address1"
internal const val configurationAddress2 = "address2"
internal const val configurationLocality = "locality"
internal const val configurationRegion = "region"
internal const val configurationPostCode = "postCode"
internal const val configurationCountryCode = "countryCode"
