/*
 * Turns a ComponentImage into a Bitmap according to its type. Download and static images go
 * through one blocking Glide bitmap request helper, which waits for the load to finish. If that
 * load fails, the helper loads the bundled fire icon instead. It then hands back a copy of the
 * bitmap and clears the Glide target. Dynamic images are drawn instead: a text view is inflated,
 * styled from the image's TextTemplate, and rendered to a bitmap.
 */
package com.rallara.consumer.android.component.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.component.ComponentImage
import com.rallara.consumer.android.data.source.component.ComponentImageType
import com.rallara.consumer.android.data.source.template.text.TextTemplate
import com.rallara.consumer.android.template.text.applyTextTemplate
import com.rallara.consumer.android.utils.getBitmapFromView

class ComponentImageUtils {
    /**
     * App.context is asserted non-null with !!, so every type throws if it is null. Only the
     * dynamic branch can return null, and only when the image has no text template.
     */
    fun getComponentImageBitmap(image: ComponentImage): Bitmap? {
        val context = App.context
        return when (image.type) {
            ComponentImageType.DOWNLOAD -> getComponentImageTypeDownloadBitmap(context!!, image.url)
            ComponentImageType.STATIC -> getComponentImageTypeStaticBitmap(context!!, image.resourceId)
            ComponentImageType.DYNAMIC -> getComponentImageTypeDynamicBitmap(context!!, image.text)
        }
    }

    private fun getComponentImageTypeDownloadBitmap(context: Context, imageUrl: String?): Bitmap {
        val requestBuilder = getGlideBitmapRequestBuilder(context).load(imageUrl)
        return getBitmapFromGlideRequestBuilder(context, requestBuilder)
    }

    private fun getComponentImageTypeStaticBitmap(context: Context, resId: Int?): Bitmap {
        val requestBuilder = getGlideBitmapRequestBuilder(context).load(resId)
        return getBitmapFromGlideRequestBuilder(context, requestBuilder)
    }

    private fun getBitmapFromGlideRequestBuilder(context: Context, requestBuilder: RequestBuilder<Bitmap>): Bitmap {
        // get() on the submitted target blocks the calling thread until Glide delivers the bitmap
        // or fails.
        var futureTarget = requestBuilder.submit()
        val bitmap = try {
            // Any Throwable from the first load, including a failed or interrupted wait, switches
            // to the fallback. The first target is cleared before the variable is reused for the
            // fallback request.
            futureTarget.get()
        } catch (sdkException: Throwable) {
            // Fall back to the bundled fire icon when the requested image cannot be loaded
            try {
                Glide.with(context).clear(futureTarget)
                futureTarget = getGlideBitmapRequestBuilder(context)
                    .load(R.drawable.fire_icon)
                    .submit()
                futureTarget.get()
            } catch (fallbackException: Throwable) {
                // If the fallback also fails, its target is cleared and the fallback's exception
                // is rethrown. The first load's exception is discarded.
                Glide.with(context).clear(futureTarget)
                throw fallbackException
            }
        }

        // The target is cleared once the bitmap has been copied, so Glide may recycle the loaded
        // bitmap. The copy is taken first so that the caller keeps a bitmap of its own.
        // Return an immutable copy of the loaded bitmap
        val bitmapCopy = bitmap.copy(bitmap.config, false)
        Glide.with(context).clear(futureTarget)
        return bitmapCopy
    }

    /**
     * Each call starts a fresh Glide request bound to the given context and set to decode into a
     * Bitmap, so the download, static and fallback loads all share the same setup.
     */
    private fun getGlideBitmapRequestBuilder(context: Context): RequestBuilder<Bitmap> =
        Glide.with(context).asBitmap()

    /**
     * For a non-null template it inflates the banner layout with no parent, applies the template's
     * text styling, and renders the view through getBitmapFromView.
     */
    private fun getComponentImageTypeDynamicBitmap(context: Context, textTemplate: TextTemplate?): Bitmap? {
        if (textTemplate == null) {
            return null
        }
        // The cast requires the layout's root view to be a TextView; any other root throws
        // ClassCastException.
        val textView = View.inflate(context, R.layout.view_component_map_banner_text, null) as TextView
        textView.applyTextTemplate(textTemplate)
        return textView.getBitmapFromView()
    }
}
