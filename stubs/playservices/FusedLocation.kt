// Stand-in for Play services' fused location provider (the device's location service, absent here):
// the service that play-services-location's clients bind to, handed over by Play services' broker
// with the features that it has. It answers the device's last and current location with the fix that a
// run sets (system property playservices.location, "latitude,longitude"), and with no fix when none is
// set. Its interfaces are play-services-location 21.2.0's and play-services-basement 18.5.0's
// (obfuscated names: an upgrade may rename them).
package playservices

import android.location.Location
import android.os.Binder
import android.os.SystemClock
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.IGmsCallbacks
import com.google.android.gms.common.internal.IGmsServiceBroker
import com.google.android.gms.common.internal.zzk
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.internal.location.zzz

object FusedLocation {
    /** The setting that gives the device its location: "latitude,longitude". */
    const val PROPERTY = "playservices.location"
    const val ACTION = "com.google.android.location.internal.GoogleLocationManagerService.START"

    /** The version of Play services that the location clients ask for at least. */
    const val VERSION = 11717000

    /** The device's fix, where the run set one. */
    fun fix(): Location? = System.getProperty(PROPERTY)?.split(",")?.let { (latitude, longitude) ->
        Location("fused").apply {
            this.latitude = latitude.trim().toDouble()
            this.longitude = longitude.trim().toDouble()
            accuracy = 10f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
    }

    private val service = Binder().apply {
        attachInterface(MapsModule.stub(zzv::class.java) { method, args ->
            when (method.name) {
                "asBinder" -> this
                // The last location, and the current one, told to the request's callback.
                "zzs" -> fix()
                "zzu" -> { (args!![1] as zzz).zzb(Status.RESULT_SUCCESS, fix()); null }
                else -> null
            }
        }, "com.google.android.gms.location.internal.IGoogleLocationManagerService")
    }

    /** What a client's binding to the service gets: Play services' broker, which hands it the service and its features (the current location among them). */
    val broker: Binder = object : Binder(), IGmsServiceBroker {
        init { attachInterface(this, "com.google.android.gms.common.internal.IGmsServiceBroker") }

        override fun asBinder() = this

        override fun getService(callbacks: IGmsCallbacks, request: GetServiceRequest?) {
            val info = zzk().also { zzk::class.java.getDeclaredField("zzb").apply { isAccessible = true }.set(it, arrayOf(Feature("get_current_location", 2))) }
            callbacks.zzc(0, service, info)
        }
    }
}
