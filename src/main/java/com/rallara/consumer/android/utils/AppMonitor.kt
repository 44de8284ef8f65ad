/*
 * Answers three environment questions through AppMonitorInterface: whether a usable internet
 * connection exists, whether location services are on, and whether given permissions are granted.
 * Each call queries the system afresh, except that ConnectivityManager is fetched once at
 * construction and reused. Network checks are stricter in production builds, which also require
 * the connection to be validated.
 */
package com.rallara.consumer.android.utils

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.rallara.consumer.android.BuildConfig
import com.rallara.consumer.android.common.AppMonitorInterface
import com.rallara.consumer.android.ext.requireSystemServiceCompat
import androidx.core.content.ContextCompat

class AppMonitor(private val context: Context) : AppMonitorInterface {

    private val connectivityManager =
        context.requireSystemServiceCompat(ConnectivityManager::class.java)

    override fun isNetworkAvailable(): Boolean {
        return run {
            // No active network, or no capabilities for it, returns false from the run block, so
            // the method answers false instead of failing.
            val network = connectivityManager.activeNetwork ?: return@run false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return@run false
            val isInternetAvailable = activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // Outside production builds any network with the internet capability counts. In
            // production it must also be validated, so a captive-portal Wi-Fi that has INTERNET
            // but lacks VALIDATED gives false.
            val isInternetTrusted = !BuildConfig.IS_PRODUCTION_BUILD || activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            isInternetAvailable && isInternetTrusted
        }
    }

    override fun areLocationServicesEnabled(): Boolean {
        // A null location service is treated as location being off.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return false

        // LocationManager.isLocationEnabled exists from API 28; older versions count location as
        // on when either the GPS or the network provider is enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    override fun hasPermissions(vararg permissions: String): Boolean {
        // all() on an empty array would return true, so an empty request is answered false
        // explicitly.
        if (permissions.isEmpty()) {
            return false
        }

        // Every permission must be granted; for example, CAMERA granted but RECORD_AUDIO denied
        // gives false.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
