/*
 * Routes location-permission outcomes between LocationServiceUtils, the analytics tracker and the
 * dialogs shown over MainActivity. Results come in from activity callbacks: a success reconnects
 * to location services and dismisses the prompt, and a failure shows a rationale or "does not work
 * without location" dialog. Both of those dialogs are added under one shared tag. Hiding by that
 * tag therefore removes whichever is showing, and the rationale dialog is only added when nothing
 * holds the tag. The fragment on top of MainActivity is notified after the dialog state has been
 * updated.
 */
package com.rallara.consumer.android

import android.app.Activity
import androidx.fragment.app.DialogFragment
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.ext.showWithStateLoss
import com.rallara.consumer.android.fragments.MapFragment
import com.rallara.consumer.android.location.LocationPermissionsRebrandedRationaleDialog
import com.rallara.consumer.android.main.permissions.NotWorkWithoutLocationDialog
import com.rallara.consumer.android.utils.LocationServiceUtils
import com.rallara.consumer.android.utils.PermissionUtils
import timber.log.Timber

/**
 * Holds no dialog state itself; the fragment manager tags stand in for "is a dialog showing".
 */
class LocationPermissionHelper(private val analyticsTracker: GlobalAnalyticTracker) {

    /**
     * Taken from the App singleton once, when the helper is constructed.
     */
    private var locationServiceUtils: LocationServiceUtils = App.getInstance().locationServiceUtils

    /**
     * Only Activity.RESULT_OK retries the permission check and connection. Any other code shows
     * the "not now" variant of the don't-ask-again dialog, which is skipped while MapFragment is
     * on top.
     */
    fun checkPermissionAndConnectToLocationServices(mainActivity: MainActivity, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            locationServiceUtils.checkPermissionAndConnectToLocationServices()
        } else {
            showLocationsPermissionsDontAskAgainDialog(mainActivity, true)
        }
    }

    /**
     * Dismisses the background-permission dialog if one is attached under its tag and is a
     * DialogFragment, whatever the grant results hold.
     */
    fun handleBackgroundLocationPermissionRequestResult(grantResults: IntArray, activity: MainActivity) {
        activity.supportFragmentManager
                .findFragmentByTag(LOCATION_BACKGROUND_PERMISSION_DIALOG_TAG)?.let {
                    if (it is DialogFragment) it.dismiss()
                }
    }

    fun handleLocationPermissionRequestResult(grantResults: IntArray, activity: MainActivity) {
        locationServiceUtils.handleLocationPermissionRequestResult(grantResults, activity)
    }

    /**
     * Records the grant and starts timing the follow-up event. It then closes the prompt before
     * telling the top fragment, so that fragment reacts with no dialog covering it.
     */
    fun onLocationAccessAvailable(mainActivity: MainActivity) {
        Timber.d("Location access available")
        analyticsTracker.trackLocationPermissionGranted(true, true)
        analyticsTracker.timeEvent("LocationPermissionGranted_Yes")

        hideLocationPermissionDialog(mainActivity)

        Timber.d("Call onLocationAccessAvailable for ${mainActivity.currentTopFragment}")
        mainActivity.currentTopFragment?.onLocationAccessAvailable()
    }

    /**
     * Shows the rationale dialog before notifying the top fragment, which may be null, in which
     * case only the dialog appears.
     */
    fun onLocationAccessUnavailable(mainActivity: MainActivity) {
        Timber.d("Location access unavailable")

        analyticsTracker.trackLocationPermissionGranted(false, true)
        showPermissionsDialog(mainActivity)

        mainActivity.currentTopFragment?.onLocationAccessUnavailable()
    }

    /**
     * Returns true when a prompt was shown because permission is missing. Returns false when
     * permission is already granted, in which case any prompt is closed and the service connection
     * is started.
     */
    fun showLocationPermissionPromptDialog(mainActivity: MainActivity): Boolean {
        var result = false
        if (!PermissionUtils.isLocationPermissionGranted(mainActivity)) {
            showPermissionsDialog(mainActivity)
            result = true
        } else {
            hideLocationPermissionDialog(mainActivity)
            locationServiceUtils.checkPermissionAndConnectToLocationServices()
        }

        return result
    }

    /**
     * notNow picks the request code stored on the dialog: 18 when true, 19 when false. Unlike the
     * rationale dialog, this one is shown without first checking whether the tag is already taken.
     */
    fun showLocationsPermissionsDontAskAgainDialog(mainActivity: MainActivity, notNow: Boolean) {
        if (notNow && mainActivity.currentTopFragment is MapFragment) {
            return
        }

        NotWorkWithoutLocationDialog.newInstance().apply {
            setTargetFragment(null, if (notNow) LOCATION_PERMISSIONS_REQUEST_CODE else LOCATION_PERMISSIONS_DONT_ASK_AGAIN_REQUEST_CODE)
            showWithStateLoss(mainActivity.supportFragmentManager, LOCATION_PERMISSION_DIALOG_TAG)
        }
    }

    /**
     * The tag check keeps repeated "unavailable" callbacks from stacking several rationale
     * dialogs.
     */
    private fun showPermissionsDialog(activity: MainActivity) {
        val fragmentManager = activity.supportFragmentManager

        with(fragmentManager) {
            if (findFragmentByTag(LOCATION_PERMISSION_DIALOG_TAG) == null) {
                LocationPermissionsRebrandedRationaleDialog().apply {
                    setTargetFragment(null, LOCATION_PERMISSIONS_REQUEST_CODE)
                    showInOrder(fragmentManager, LOCATION_PERMISSION_DIALOG_TAG)
                }
            }
        }
    }

    private fun showLocationsPermissionsDontAskAgainDialogOld(activity: MainActivity) {
        with(activity.supportFragmentManager) {
            if (findFragmentByTag(LOCATION_PERMISSION_DIALOG_TAG) == null) {
                BottomActionDialogFragment.newInstance(
                        R.string.unable_to_get_your_location,
                        R.string.to_find_best_offers_give_access_location_permission,
                        R.string.open_permissions
                ).apply {
                    setTargetFragment(null, LOCATION_PERMISSIONS_DONT_ASK_AGAIN_REQUEST_CODE)
                    show(this@with, LOCATION_PERMISSION_DIALOG_TAG)
                }
            }
        }
    }

    /**
     * Dismisses whichever dialog holds the shared tag, rationale or don't-ask-again alike.
     */
    private fun hideLocationPermissionDialog(activity: MainActivity) {
        activity.supportFragmentManager.findFragmentByTag(LOCATION_PERMISSION_DIALOG_TAG)
                ?.let { if (it is DialogFragment) it.dismiss() }
    }

    companion object {
        const val LOCATION_BACKGROUND_PERMISSION_DIALOG_TAG = "LOCATION_BACKGROUND_PERMISSION_DIALOG"
        const val LOCATION_PERMISSION_DIALOG_TAG = "LOCATION_PERMISSION_DIALOG"
        const val LOCATION_PERMISSIONS_REQUEST_CODE = 18
        const val LOCATION_PERMISSIONS_DONT_ASK_AGAIN_REQUEST_CODE = 19
    }
}
