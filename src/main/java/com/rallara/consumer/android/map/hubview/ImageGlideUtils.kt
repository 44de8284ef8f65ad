/*
 * Loads an image into a Bitmap synchronously through Glide and falls back to a placeholder
 * drawable if the URL load throws. The calling thread blocks until a bitmap arrives.
 */
package com.rallara.consumer.android.map.hubview

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.FutureTarget

class ImageGlideUtils {

    fun getBitmap(context: Context, imageUrl: String?, @DrawableRes placeHolder: Int): Bitmap? =
        with(context) {
            getBitmapFromGlideRequestBuilder(
                getGlideBitmapRequestBuilder()
                    .load(imageUrl),
                placeHolder
            )
        }

    private fun Context.getGlideBitmapRequestBuilder(): RequestBuilder<Bitmap> =
        Glide.with(this)
            .asBitmap()

    /**
     * Each result is copied into an immutable bitmap before the finally block clears the Glide
     * request, so the returned bitmap stays usable after Glide releases its own. If the
     * placeholder load also throws, the exception propagates after the request is cleared.
     */
    private fun Context.getBitmapFromGlideRequestBuilder(
        requestBuilder: RequestBuilder<Bitmap>,
        @DrawableRes placeHolder: Int
    ): Bitmap? {
        var glideRequest: FutureTarget<Bitmap> = requestBuilder.submit()

        // Falls back to the placeholder drawable when the image request fails
        val originalBitmap = try {
            glideRequest.get().let { it.copy(it.config, false) }
        } catch (throwable: Throwable) {
            Glide.with(this).clear(glideRequest)
            glideRequest = this.getGlideBitmapRequestBuilder().load(placeHolder).submit()
            glideRequest.get().let { it.copy(it.config, false) }
        } finally {
            Glide.with(this).clear(glideRequest)
        }

        return originalBitmap
    }
}
