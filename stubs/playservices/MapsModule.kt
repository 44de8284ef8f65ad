// Stand-in for Play services' maps module (the device's part of Google Maps, absent here): the
// creator that play-services-maps loads from Play services (CreatorImpl on a device) with its camera
// updates, pin images and the delegates of map fragments, map views and street view fragments, each
// showing a map (MapStandIn) that it hands, once loaded, to the callbacks waiting for it. Its interfaces are
// play-services-maps 19.2.0's (obfuscated names: an upgrade may rename them).
package playservices

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapFragmentDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzbt
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy

object MapsModule {
    /**
     * A module interface answering through [answer], else with nothing drawn: the wrapped first argument
     * where a wrapper is due (a camera update or pin image carries what it was made from), a further stand-in
     * for an interface, a primitive's default.
     */
    fun <T> stub(type: Class<T>, answer: (Method, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val returned = method.returnType
            answer(method, args) ?: when {
                method.name == "asBinder" -> null
                returned == IObjectWrapper::class.java -> ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit)
                returned.isPrimitive && returned != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returned, 1), 0)
                returned.isInterface -> stub(returned)
                else -> null
            }
        })

    /** The maps shown so far, latest last. */
    private val shown = mutableListOf<MapStandIn>()

    /** The module's entry point: camera updates and pin images (carrying what they were made from), and a new map or street view for each fragment or view. */
    val creator: zzf = stub(zzf::class.java) { method, args ->
        when (method.name) {
            "zzf" -> stub(IMapFragmentDelegate::class.java, delegate(args!![0]))
            "zzg" -> stub(IMapViewDelegate::class.java, delegate(args!![0]))
            "zzh" -> stub(IStreetViewPanoramaFragmentDelegate::class.java) { m, a ->
                when (m.name) {
                    "onCreateView" -> ObjectWrapper.wrap(View(ObjectWrapper.unwrap<Context>(args!![0] as IObjectWrapper)))
                    "getStreetViewPanoramaAsync" -> later { (a!![0] as zzbt).zzb(stub(IStreetViewPanoramaDelegate::class.java)) }
                    else -> null
                }
            }
            else -> null
        }
    }

    /** How long a map takes to load before it is handed over, by the main thread's clock. */
    private const val LOADING_MILLIS = 500L

    /**
     * A map fragment's or map view's delegate (made for the wrapped [context]): its view shows a map, handed to
     * each callback that asks for it once the map has loaded. Like the module, it makes no map for an app whose
     * manifest names no Maps key.
     */
    private fun delegate(context: Any?): (Method, Array<Any?>?) -> Any? {
        var map: MapStandIn? = null
        fun map() = map ?: MapStandIn(ObjectWrapper.unwrap<Context>(context as IObjectWrapper).also { apiKey(it) }).also { map = it; shown += it }
        val main = Handler(Looper.getMainLooper())
        val waiting = mutableListOf<Runnable>()
        var loaded: Long? = null
        return { method, args ->
            when (method.name) {
                // A fragment's new view takes the map over from its old one.
                "onCreateView", "getView" -> ObjectWrapper.wrap(map().view.also { (it.parent as? ViewGroup)?.removeView(it) })
                // The first ask starts loading the map; a map loaded already is handed over at once.
                "getMapAsync" -> map().let { shownMap ->
                    val at = loaded ?: (SystemClock.uptimeMillis() + LOADING_MILLIS).also { loaded = it }
                    waiting += Runnable { (args!![0] as zzat).zzb(shownMap.delegate) }.also { main.postAtTime(it, at) }
                }
                "getMap" -> map().delegate
                "isReady" -> map != null
                // The view's map gone, the callbacks still waiting for it are not called.
                "onDestroyView", "onDestroy" -> waiting.forEach { main.removeCallbacks(it) }
                else -> null
            }
        }
    }

    private fun apiKey(context: Context) = check(!context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.getString("com.google.android.geo.API_KEY").isNullOrEmpty()) { "API key not found" }

    /** [call], once the main thread runs on. */
    private fun later(call: () -> Unit) = Handler(Looper.getMainLooper()).post(call)

    /** The map shown in [view] (a map fragment's view or a map view), once the app asked for it. */
    fun mapIn(view: View): MapStandIn? = shown.lastOrNull { map -> generateSequence(map.view) { it.parent as? View }.any { it === view } }

    /** Forgets the maps shown, as a new process would. */
    fun unloaded() = shown.clear()
}

/**
 * A Google map as the module shows it: its camera goes where it is moved (an animation reports its end once the
 * main thread runs on), shows the area around its target, draws the markers added to it, passes a tap on one to the
 * marker click listener set on the map, reports a drag to the move-started listener set on the map, and settles
 * through the idle listener set on the map.
 */
class MapStandIn(context: Context) {
    val view: View = FrameLayout(context)
    val delegate: IGoogleMapDelegate = MapsModule.stub(IGoogleMapDelegate::class.java, ::map)
    private var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
    private var idle: zzp? = null
    private var moveStarted: zzv? = null
    private var markerClick: zzav? = null
    private val markers = mutableListOf<Pair<MarkerOptions, zzaj>>()

    /** The camera stops moving, as the map reports to its idle listener (once one is set: whether it is). */
    fun settle(): Boolean = idle?.let { it.zzb(); true } ?: false

    /** The user drags the map to [to]: the map reports a gesture's move to its move-started listener, then settles. */
    fun drag(to: LatLng): Boolean {
        camera = CameraPosition(to, camera.zoom, 0f, 0f)
        moveStarted?.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        return settle()
    }

    /** The z-index that the marker drawn at [at] was last given (the higher, the more on top it is drawn). */
    fun zIndexAt(at: LatLng): Float = markers.last { it.first.position == at }.second.zzf()

    /** The user taps the marker drawn at [at], as the map reports to its marker click listener (once both are there: whether they are). */
    fun tapMarkerAt(at: LatLng): Boolean {
        val marker = markers.lastOrNull { it.first.position == at }?.second ?: return false
        return markerClick?.let { it.zzb(marker); true } ?: false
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
            when (m.name) { "getVisibleRegion" -> visible(); "toScreenLocation" -> ObjectWrapper.wrap(onScreen(a!![0] as LatLng))
                "fromScreenLocation" -> at(ObjectWrapper.unwrap(a!![0] as IObjectWrapper)); else -> null }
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

    /** Where [at] shows on a screen-sized map of the visible region (and back). */
    private fun onScreen(at: LatLng): Point = visible().latLngBounds.let { box -> Resources.getSystem().displayMetrics.let { screen ->
        Point(((at.longitude - box.southwest.longitude) / (box.northeast.longitude - box.southwest.longitude) * screen.widthPixels).toInt(),
            ((box.northeast.latitude - at.latitude) / (box.northeast.latitude - box.southwest.latitude) * screen.heightPixels).toInt())
    } }

    private fun at(point: Point): LatLng = visible().latLngBounds.let { box -> Resources.getSystem().displayMetrics.let { screen ->
        LatLng(box.northeast.latitude - point.y.toDouble() / screen.heightPixels * (box.northeast.latitude - box.southwest.latitude),
            box.southwest.longitude + point.x.toDouble() / screen.widthPixels * (box.northeast.longitude - box.southwest.longitude))
    } }

    private fun visible(): VisibleRegion {
        val at = camera.target
        val area = LatLngBounds(LatLng(at.latitude - 0.1, at.longitude - 0.1), LatLng(at.latitude + 0.1, at.longitude + 0.1))
        return VisibleRegion(area.southwest, LatLng(area.southwest.latitude, area.northeast.longitude),
            LatLng(area.northeast.latitude, area.southwest.longitude), area.northeast, area)
    }
}
