/*
 * Site field names for the version 41 migration; siteLastTimeUpdated is read as a long to fill
 * siteLocallyStoredAt.
 */
@file:JvmName("RealmMigrationFromVersion40To41Kt")

package com.rallara.consumer.android.utils.realm.migrations

internal const val siteLocallyStoredAt = "locallyStoredAt"
internal const val siteLastTimeUpdated = "lastTimeUpdated"
internal const val siteIsNewAndOfferCategoryTabNotClickedYet = "isNewAndOfferCategoryTabNotClickedYet"
