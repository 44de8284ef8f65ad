/*
 * Map pin marking the user's current location, drawn from a single drawable. prepareBitmaps
 * renders the drawable into a bitmap at its intrinsic size right away, before the returned Single
 * is subscribed. Until then both bounds methods return shared empty placeholders. After that they
 * center the bitmap on the screen point that the map projection gives for the location.
 */
package com.rallara.consumer.android.map.hubview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.RectF
import com.google.android.gms.maps.model.LatLng
import com.google.common.base.Optional
import com.rallara.consumer.android.R
import androidx.core.content.ContextCompat
import io.reactivex.Single
import com.google.android.gms.maps.Projection

class UserLocationHubViewPin(
    override val anchor: Anchor,
    override var zIndex: Float,
    override var pinType: PinType = PinType.SMALL,
    userLocation: LatLng,
) : Pin {

    override val tag: Any? = null
    override val position: LatLng = userLocation

    private var bitmap: Bitmap? = null

    /**
     * Created lazily once, so every call made while the bitmap is still missing gets this same
     * instance.
     */
    private val emptyPointPair: Pair<Point, Point> by lazy { Point() to Point() }

    private val emptyRectF: RectF by lazy { RectF() }

    override fun getPinBitmap(): Bitmap? = bitmap

    override fun getPinRectF(mapProjection: Projection): RectF {
        val positionPoint = mapProjection.toScreenLocation(position)

        // For a 40x40 bitmap at screen point (100, 200) this gives (80, 180, 120, 220). With an
        // odd width, integer halving drops one pixel, so a width of 41 yields a 40-pixel
        // rectangle.
        return bitmap?.run {
            RectF(
                (positionPoint.x - width / 2).toFloat(),
                (positionPoint.y - height / 2).toFloat(),
                (positionPoint.x + width / 2).toFloat(),
                (positionPoint.y + height / 2).toFloat(),
            )
        } ?: emptyRectF
    }

    override fun getPinRectanglePinPair(mapProjection: Projection): Pair<Point, Point> {
        val positionPoint = mapProjection.toScreenLocation(position)

        return bitmap?.run {
            Point(positionPoint.x - width / 2, positionPoint.y - height / 2) to
                    Point(positionPoint.x + width / 2, positionPoint.y + height / 2)
        } ?: emptyPointPair
    }

    override fun prepareBitmaps(context: Context): Single<Optional<Pin>> {
        bitmap = createBitmap(context)
        return Single.just(Optional.of<Pin>(this))
    }

    private fun createBitmap(context: Context): Bitmap {
        // The non-null assertion throws if the drawable cannot be loaded. The bounds are set so
        // that draw fills the whole bitmap.
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.ic_user_current_location)!!.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }

        return Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888)
            .also { Canvas(it).run { drawable.draw(this) } }
    }
}
