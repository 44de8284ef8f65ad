/*
 * Checks the location permission helpers on a Robolectric application that starts with no
 * permissions granted. Coarse location alone satisfies isLocationPermissionGranted, while
 * isAllLocationPermissionsGranted also needs background location.
 */
package com.rallara.consumer.android.utils

import android.Manifest
import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionUtilsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun coarseLocationIsEnoughButBackgroundNeedsItsOwnGrant() {
        assertFalse(PermissionUtils.isLocationPermissionGranted(app))
        // The shadow application grants permissions directly, with no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(PermissionUtils.isLocationPermissionGranted(app))
        assertFalse(PermissionUtils.isAllLocationPermissionsGranted(app))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertTrue(PermissionUtils.isAllLocationPermissionsGranted(app))
    }
}
