/*
 * Loads an offer banner's icon into an ImageView with Glide, choosing the source by the icon's
 * type: a remote URL for DOWNLOAD or a drawable resource id for STATIC. Both paths build a Glide
 * request from the application context. They then pass it through one shared step that sets
 * fire_icon as the error image and starts the load into the view.
 */
package com.rallara.consumer.android.offer.banner.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerIcon
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerIconType

class OfferBannerIconUtils {

    private fun setOfferBannerIconFromGlideRequestBuilder(
        imageView: ImageView,
        requestBuilder: RequestBuilder<Drawable>
    ) {
        // Both icon sources go through this step, so a failed load shows the same drawable either
        // way.
        requestBuilder
            .error(R.drawable.fire_icon)
            .into(imageView)
    }

    private fun setOfferBannerIconTypeDownload(
        imageView: ImageView,
        context: Context,
        imageUrl: String?
    ) {
        val requestBuilder = Glide.with(context)
            .load(imageUrl)
        setOfferBannerIconFromGlideRequestBuilder(imageView, requestBuilder)
    }

    private fun setOfferBannerIconTypeStatic(
        imageView: ImageView,
        context: Context,
        resId: Int?
    ) {
        val requestBuilder: RequestBuilder<Drawable> =
            Glide.with(context)
                .load(resId)
        setOfferBannerIconFromGlideRequestBuilder(imageView, requestBuilder)
    }

    fun setOfferBannerIcon(imageView: ImageView, icon: OfferBannerIcon) {
        // Uses the application context rather than the view's. The !! below throws
        // NullPointerException if App.getContext() returns null.
        val context = App.getContext()

        when (icon.type) {
            OfferBannerIconType.DOWNLOAD -> {
                setOfferBannerIconTypeDownload(imageView, context!!, icon.url)
            }
            OfferBannerIconType.STATIC -> {
                setOfferBannerIconTypeStatic(imageView, context!!, icon.resourceId)
            }
        }
    }
}
