package com.rallara.consumer.android.base.data

/**
 * Provides access to build configuration values.
 */
interface BuildConfiguration {
    /**
     * These are read-only values, and each implementation decides where they come from.
     */
    val deviceType: String
    val majorVersion: Int
    val minorVersion: Int
    val versionNumber: Int
}
