/*
 * Builds the repository through LocationDataModule's own provider functions over fake devices,
 * then calls currentUserLocation repeatedly while changing what the device returns. The three
 * tests cover reuse of a recent fix, a null result that is not kept, and a failing request while
 * an older last-known fix exists.
 */
package com.rallara.consumer.android.location

import android.app.Application
import android.location.Location
import com.google.android.gms.tasks.CancellationTokenSource
import com.rallara.consumer.android.location.data.di.LocationDataModule
import com.rallara.consumer.android.location.data.provider.UserLocationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The user's current location as the app's DI module wires it: provider -> data source ->
 * repository. The device's location service is a fake that counts its requests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserLocationRepositoryTest {

    /**
     * next is what both calls return. requests counts only getCurrentLocation calls, so it shows
     * how often the repository actually asked the device.
     */
    private class FakeDevice(var next: Location?) : UserLocationProvider {
        var requests = 0
        override suspend fun getCurrentLocation(cancellationTokenSource: CancellationTokenSource): Location? {
            requests++
            return next
        }
        override suspend fun getLastLocation(): Location? = next
    }

    /**
     * Each fix is stamped with the current time, which makes it recent. The third test moves one
     * back by a minute.
     */
    private fun fix(lat: Double, lng: Double) = Location("gps").apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    }

    /**
     * Goes through the module's functions rather than constructors, so the wiring is covered too.
     */
    private fun repositoryOn(device: UserLocationProvider) =
        LocationDataModule.providesPayAtThePumpRepository(LocationDataModule.providesUserLocationDataSource(device))

    @Test
    fun currentLocationComesFromTheDeviceAndARecentFixIsReused() = runBlocking {
        val device = FakeDevice(fix(33.75, -84.39))
        val repository = repositoryOn(device)

        // The double bang fails the test if no location comes back.
        val first = repository.currentUserLocation()!!
        assertEquals(33.75, first.latitude, 0.0)
        assertEquals(-84.39, first.longitude, 0.0)

        // The device now holds a different fix, yet the second call returns the first one after a
        // single request, so the recent fix was reused.
        device.next = fix(40.0, -70.0)
        val second = repository.currentUserLocation()!!
        assertEquals(33.75, second.latitude, 0.0)
        assertEquals(1, device.requests)
    }

    @Test
    fun noFixGivesNoLocationAndTheNextCallAsksAgain() = runBlocking {
        val device = FakeDevice(null)
        val repository = repositoryOn(device)

        // A null fix gives null. Since the count later reaches 2, it was not kept, and the next
        // call asks the device again.
        assertNull(repository.currentUserLocation())
        device.next = fix(1.0, 2.0)
        assertEquals(1.0, repository.currentUserLocation()!!.latitude, 0.0)
        assertEquals(2, device.requests)
    }

    @Test
    fun aFailedRequestDoesNotGiveAnOldFixAsTheCurrentLocation() = runBlocking {
        // This fix is a minute old and is also what getLastLocation returns.
        var next: Location? = fix(33.75, -84.39).apply { time -= 60_000 }
        // Location switched off: the device's request fails.
        val device = object : UserLocationProvider {
            override suspend fun getCurrentLocation(cancellationTokenSource: CancellationTokenSource): Location? =
                next ?: throw IllegalStateException("location is off")
            override suspend fun getLastLocation(): Location? = next
        }
        val repository = repositoryOn(device)

        // While the request succeeds, its minute-old fix is returned.
        assertEquals(33.75, repository.currentUserLocation()!!.latitude, 0.0)
        next = null
        // Once getCurrentLocation throws, the result is null rather than the old last location,
        // and the exception does not reach the caller.
        assertNull(repository.currentUserLocation())
    }
}
