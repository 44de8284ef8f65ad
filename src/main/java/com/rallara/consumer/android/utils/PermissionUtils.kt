package com.rallara.consumer.android.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks and requests of the location and contacts permissions; results come back to the
 * activity's onRequestPermissionsResult under the request codes below.
 */
object PermissionUtils {

    const val LOCATION_PERMISSIONS_REQUEST_CODE = 18
    const val BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE = 23
    const val READ_CONTACTS_PERMISSION_REQUEST_CODE = 22

    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Fine or coarse location is enough. */
    @JvmStatic
    fun isLocationPermissionGranted(context: Context): Boolean =
        LOCATION_PERMISSIONS.any { isGranted(context, it) }

    /** Before Android 10 the location permission covers the background too. */
    @JvmStatic
    fun isBackgroundLocationPermissionGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    @JvmStatic
    fun isAllLocationPermissionsGranted(context: Context): Boolean =
        isLocationPermissionGranted(context) && isBackgroundLocationPermissionGranted(context)

    @JvmStatic
    fun isReadContactsPermissionGranted(context: Context): Boolean =
        isGranted(context, Manifest.permission.READ_CONTACTS)

    @JvmStatic
    fun requestLocationPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, LOCATION_PERMISSIONS_REQUEST_CODE)
    }

    @JvmStatic
    fun requestBackgroundLocationPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE,
            )
        }
    }

    @JvmStatic
    fun requestReadContactsPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_CONTACTS),
            READ_CONTACTS_PERMISSION_REQUEST_CODE,
        )
    }

    /**
     * True while the system would still show the rationale, i.e. after a plain denial; false after
     * "don't ask again".
     */
    @JvmStatic
    fun showLocationPermissionExplanation(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
}
