package com.rallara.consumer.android.app

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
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
        val lifecycle = SupportMapFragment::class.java.getDeclaredField("zza").apply { isAccessible = true }.get(fragment)
        @Suppress("UNCHECKED_CAST")
        val waiting = lifecycle.javaClass.getDeclaredField("zzd").apply { isAccessible = true }.get(lifecycle) as MutableList<OnMapReadyCallback>
        idleUntil(step = 10) { waiting.isNotEmpty() }
        waiting.forEach { it.onMapReady(map) }
        waiting.clear()
    }
}
