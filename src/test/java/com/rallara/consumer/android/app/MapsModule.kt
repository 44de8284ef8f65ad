package com.rallara.consumer.android.app

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.rallara.mobile.common.idleUntil
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Play services' maps module (absent here) as a device loads it with a shown map. Its delegates are
 * interfaces of play-services-maps 19.2.0 (obfuscated names: an upgrade may rename them).
 */
object MapsModule {
    /**
     * A module interface answering through [answer], else with nothing drawn: the wrapped first argument
     * where a wrapper is due (a camera update or pin image carries what it was made from), a further stand-in
     * for an interface, a primitive's default.
     */
    fun <T> stub(type: Class<T>, answer: (Method, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val returned = method.returnType
            if (method.name == "asBinder") null
            else answer(method, args) ?: when {
                returned == IObjectWrapper::class.java -> ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit)
                returned.isPrimitive && returned != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returned, 1), 0)
                returned.isInterface -> stub(returned)
                else -> null
            }
        })

    /** What MapsInitializer takes from the module as a map fragment attaches: its camera updates and bitmap descriptors. */
    fun initialized() {
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(stub(zzk::class.java))
    }

    /** Forgets them, as a new process would (Robolectric keeps static state between tests). */
    fun unloaded() {
        for (factory in listOf(CameraUpdateFactory::class.java, BitmapDescriptorFactory::class.java)) factory.getDeclaredField("zza").apply { isAccessible = true }.set(null, null)
    }

    /** The module hands [map] to the callbacks that the map fragment queued (once it has queued one), as the map loads. */
    fun handOver(fragment: SupportMapFragment, map: GoogleMap = GoogleMap(stub(com.google.android.gms.maps.internal.IGoogleMapDelegate::class.java))) {
        // The module makes no map for an app whose manifest names no Maps key ("API key not found").
        fragment.requireContext().let { check(!it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA).metaData?.getString("com.google.android.geo.API_KEY").isNullOrEmpty()) { "API key not found" } }
        val lifecycle = SupportMapFragment::class.java.getDeclaredField("zza").apply { isAccessible = true }.get(fragment)
        @Suppress("UNCHECKED_CAST")
        val waiting = lifecycle.javaClass.getDeclaredField("zzd").apply { isAccessible = true }.get(lifecycle) as MutableList<OnMapReadyCallback>
        idleUntil(step = 10) { waiting.isNotEmpty() }
        waiting.forEach { it.onMapReady(map) }
        waiting.clear()
    }
}

/**
 * Play services' maps module as on a device (absent here): it hands the map fragment's waiting callbacks a
 * Google map whose camera goes where it is moved (an animation reports its end once the main thread runs on),
 * shows the area around its target, draws the markers added to it, passes a tap on one to the marker click
 * listener set on the map, reports a drag to the move-started listener set on the map, and settles through the idle listener set on the map.
 */
class MapStandIn {
    private var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
    private var idle: zzp? = null
    private var moveStarted: zzv? = null
    private var markerClick: zzav? = null
    private val markers = mutableListOf<Pair<MarkerOptions, zzaj>>()

    init {
        MapsModule.initialized()
    }

    fun handedTo(fragment: SupportMapFragment) = MapsModule.handOver(fragment, GoogleMap(MapsModule.stub(IGoogleMapDelegate::class.java, ::map)))

    /** The camera stops moving, as the map reports to its idle listener. */
    fun settle() {
        idleUntil(step = 10) { idle != null }
        idle!!.zzb()
    }

    /** The user drags the map to [to]: the map reports a gesture's move to its move-started listener, then settles. */
    fun drag(to: LatLng) {
        camera = CameraPosition(to, camera.zoom, 0f, 0f)
        moveStarted?.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        settle()
    }

    /** The z-index that the marker drawn at [at] was last given (the higher, the more on top it is drawn). */
    fun zIndexAt(at: LatLng): Float = markers.last { it.first.position == at }.second.zzf()

    /** The user taps the marker drawn at [at], as the map reports to its marker click listener. */
    fun tapMarkerAt(at: LatLng) {
        idleUntil(step = 10) { markerClick != null && markers.any { it.first.position == at } }
        markerClick!!.zzb(markers.last { it.first.position == at }.second)
    }

    private fun map(method: Method, args: Array<Any?>?): Any? = when (method.name) {
        "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
            camera = when (val to = ObjectWrapper.unwrap<Any>(args!![0] as IObjectWrapper)) {
                is CameraPosition -> to
                is LatLng -> CameraPosition(to, camera.zoom, 0f, 0f)
                is LatLngBounds -> CameraPosition(to.center, camera.zoom, 0f, 0f)
                else -> camera
            }
            (args.last() as? zzd)?.let { finished -> Handler(Looper.getMainLooper()).post { finished.zzc() } }
            null
        }
        "getCameraPosition" -> camera
        "getProjection" -> MapsModule.stub(IProjectionDelegate::class.java) { m, a ->
            when (m.name) { "getVisibleRegion" -> visible(); "toScreenLocation" -> ObjectWrapper.wrap(onScreen(a!![0] as LatLng)); else -> null }
        }
        "setOnCameraIdleListener" -> { idle = args!![0] as zzp?; null }
        "setOnCameraMoveStartedListener" -> { moveStarted = args!![0] as zzv?; null }
        "setOnMarkerClickListener" -> { markerClick = args!![0] as zzav?; null }
        "addMarker" -> marker(args!![0] as MarkerOptions)
        "clear" -> { markers.clear(); null }
        else -> null
    }

    /** A marker drawn from [options]: it stays where it was put, keeps the tag and z-index set on it and is equal to itself only. */
    private fun marker(options: MarkerOptions): zzaj {
        lateinit var marker: zzaj
        var tag: Any? = null
        var zIndex = options.zIndex
        marker = MapsModule.stub(zzaj::class.java) { m, a ->
            when (m.name) { "zzj" -> options.position; "zzE" -> a!![0] === marker; "zzg" -> System.identityHashCode(marker)
                "zzz" -> { tag = ObjectWrapper.unwrap<Any>(a!![0] as IObjectWrapper); Unit }; "zzi" -> tag?.let { ObjectWrapper.wrap(it) }
                "zzC" -> { zIndex = a!![0] as Float; Unit }; "zzf" -> zIndex; else -> null }
        }
        markers += options to marker
        return marker
    }

    /** Where [at] shows on a screen-sized map of the visible region. */
    private fun onScreen(at: LatLng): Point = visible().latLngBounds.let { box -> Resources.getSystem().displayMetrics.let { screen ->
        Point(((at.longitude - box.southwest.longitude) / (box.northeast.longitude - box.southwest.longitude) * screen.widthPixels).toInt(),
            ((box.northeast.latitude - at.latitude) / (box.northeast.latitude - box.southwest.latitude) * screen.heightPixels).toInt())
    } }

    private fun visible(): VisibleRegion {
        val at = camera.target
        val area = LatLngBounds(LatLng(at.latitude - 0.1, at.longitude - 0.1), LatLng(at.latitude + 0.1, at.longitude + 0.1))
        return VisibleRegion(area.southwest, LatLng(area.southwest.latitude, area.northeast.longitude),
            LatLng(area.northeast.latitude, area.southwest.longitude), area.northeast, area)
    }
}
