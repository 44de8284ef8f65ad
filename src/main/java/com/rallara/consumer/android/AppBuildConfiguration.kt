/*
 * Supplies fixed version numbers and the device type for builds.
 */
package com.rallara.consumer.android

import com.rallara.consumer.android.base.data.BuildConfiguration

class AppBuildConfiguration : BuildConfiguration {

    override val majorVersion = 8

    override val minorVersion = 54

    /**
     * Equals 8 * 10000 + 54 * 100.
     */
    override val versionNumber = 85400

    override val deviceType = "android"
}
