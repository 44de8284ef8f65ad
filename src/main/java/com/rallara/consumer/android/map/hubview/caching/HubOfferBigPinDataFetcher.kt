/*
 * Draws a large offer pin into a Bitmap for Glide: loadData inflates the big-pin layout, puts a
 * brand bitmap in its icon and the model's price and discount in its title and subtitle, then
 * passes the view's rendered bitmap to Glide's callback.
 */
package com.rallara.consumer.android.map.hubview.caching

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.map.hubview.ImageGlideUtils
import com.rallara.consumer.android.utils.getBitmapFromView

class HubOfferBigPinDataFetcher(private val model: HubOfferBigPinModel) : DataFetcher<Bitmap> {

    override fun getDataClass() = Bitmap::class.java

    override fun getDataSource() = DataSource.LOCAL

    /**
     * The callback is invoked before this method returns and the priority argument is unused, so
     * there is no pending work for cancel or cleanup to stop.
     */
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        val context = App.getContext()
        val view = View.inflate(context, R.layout.view_hub_view_offer_map_big_pin, null)
        val bitmap = ImageGlideUtils().getBitmap(context, model.brandImageUrl, model.brandImagePlaceholderResourceId)

        view.findViewById<ImageView>(R.id.icon_offer_map_pin_iv).setImageBitmap(bitmap)
        view.findViewById<TextView>(R.id.map_pin_title_tv).text = model.gasNetPrice
        view.findViewById<TextView>(R.id.map_pin_subtitle_tv).text = model.discount

        callback.onDataReady(view.getBitmapFromView())
    }

    override fun cleanup() {
        // Do nothing
    }

    override fun cancel() {
        // Do nothing
    }
}
