package com.rallara.consumer.android.common

/**
 * Checks the device can reach the network, has location turned on, and holds given permissions, so
 * callers can depend on the interface rather than platform services.
 */
interface AppMonitorInterface {

    /**
     * Checks if the network is available
     *
     * @return true if the network is available
     */
    fun isNetworkAvailable() : Boolean

    /**
     * Checks if location services are enabled
     *
     * @return true if location services are enabled
     */
    fun areLocationServicesEnabled() : Boolean

    /**
     * Query app permissions
     *
     * @return true if all passed permissions are granted.
     */
    fun hasPermissions(vararg permissions: String): Boolean

}
