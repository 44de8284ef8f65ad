package com.rallara.consumer.android.map.hubview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.RectF
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.common.base.Optional
import io.reactivex.Single

/**
 * A marker drawn on the hub view lite map: its place, anchor, stacking order, size variant and
 * the bitmaps it shows.
 */
interface Pin {
    val anchor: Anchor
    var zIndex: Float
    var pinType: PinType
    val tag: Any?
    val position: LatLng

    fun getPinBitmap(): Bitmap?

    fun getPinRectF(mapProjection: Projection): RectF

    fun getPinRectanglePinPair(mapProjection: Projection): Pair<Point, Point>

    fun prepareBitmaps(context: Context): Single<Optional<Pin>>
}
