/*
 * Name of the configuration primary key field; it has the same value as configurationUuid.
 */
@file:JvmName("RealmMigrationFromVersion39To40Kt")

package com.rallara.consumer.android.utils.realm.migrations

internal const val destinationConfigurationUuid = "uuid"
