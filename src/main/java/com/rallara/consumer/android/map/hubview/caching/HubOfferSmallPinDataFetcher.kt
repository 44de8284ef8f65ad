/*
 * Draws a small offer pin into a Bitmap for Glide: loadData inflates the small-pin layout, sets
 * only its icon to a brand bitmap, and passes the view's rendered bitmap to Glide's callback.
 */
package com.rallara.consumer.android.map.hubview.caching

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.map.hubview.ImageGlideUtils
import com.rallara.consumer.android.utils.getBitmapFromView

class HubOfferSmallPinDataFetcher(private val model: HubOfferSmallPinModel) : DataFetcher<Bitmap> {

    override fun getDataClass() = Bitmap::class.java

    override fun getDataSource() = DataSource.LOCAL

    /**
     * Unlike the big pin there is no text to fill; the result is delivered before returning, so
     * cancel and cleanup have nothing to stop.
     */
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        val context = App.getContext()
        val view = View.inflate(context, R.layout.view_hub_view_offer_map_small_pin, null)
        val bitmap = ImageGlideUtils().getBitmap(context, model.brandImageUrl, model.brandImagePlaceholderResourceId)

        view.findViewById<ImageView>(R.id.icon_offer_map_pin_iv).setImageBitmap(bitmap)
        callback.onDataReady(view.getBitmapFromView())
    }

    override fun cleanup() {
        // Do nothing
    }

    override fun cancel() {
        // Do nothing
    }
}
