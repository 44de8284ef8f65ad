/*
 * Turns a component image description into a bitmap plus placement data for display.
 * createComponentBitmapImage picks a source by image type: a URL or a drawable resource loaded
 * through Glide, or a text template inflated into a TextView and drawn. Glide loads go through one
 * helper that waits on the request future on the IO dispatcher, can retry with a fallback
 * drawable, copies the result and clears the request. The bitmap is then wrapped with z-index,
 * position, scale flag and margins; a missing bitmap yields no model.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.discover.domain.model.ComponentImageModel
import com.rallara.consumer.android.discover.domain.model.ComponentImageType
import com.rallara.consumer.android.discover.domain.model.ComponentTextTemplateModel
import com.rallara.consumer.android.discover.presentation.model.BitmapImageUIModel
import com.rallara.consumer.android.discover.presentation.model.ImageMarginUIModel
import com.rallara.consumer.android.discover.presentation.model.ImagePositionUIModel
import com.rallara.consumer.android.discover.presentation.view.applyTextTemplateUIModel
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.ext.padStartAndEnd
import com.rallara.consumer.android.utils.getBitmapFromView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DiscoverImageProvider(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Returns null if the load fails and no fallback was given, because the exception is caught.
     * If the fallback load also fails, that exception leaves the method, and the finally block
     * still runs.
     */
    private suspend fun getBitmapFromGlideRequestBuilder(
        context: Context,
        requestBuilder: RequestBuilder<Bitmap>,
        @DrawableRes fallbackRes: Int? = null
    ): Bitmap? {
        var bitmap: Bitmap? = null
        var bitmapFuture = requestBuilder.submit()
        try {
            bitmap = withContext(ioDispatcher) { bitmapFuture.get() }
        } catch (e: Throwable) {
            // on failure, retry with the fallback resource if one was given
            if (fallbackRes != null) {
                // Clears the failed request before bitmapFuture is reassigned, because the finally
                // block clears only the last future.
                Glide.with(context).clear(bitmapFuture)
                bitmapFuture =
                    getGlideBitmapRequestBuilder(context).load(fallbackRes).submit()
                bitmap = withContext(ioDispatcher) { bitmapFuture.get() }
            }
        } finally {
            // Makes an immutable copy while the request still holds the bitmap, so the result does
            // not depend on the bitmap Glide releases when the request is cleared.
            bitmap = bitmap?.copy(bitmap?.config, false)
            Glide.with(context).clear(bitmapFuture)
        }
        // Returns an immutable copy, taken before the request was cleared.
        return bitmap
    }

    /**
     * Uses the application context from App, and the !! throws if it is null. Only DOWNLOAD images
     * use the fallback resource.
     */
    private suspend fun getComponentImageBitmap(
        image: ComponentImageModel,
        @DrawableRes fallbackRes: Int?,
    ) = App.getContext().let { context ->
        when (image.type) {

            ComponentImageType.DOWNLOAD -> getComponentImageTypeDownloadBitmap(
                context!!,
                image.url,
                fallbackRes
            )

            // Loads with no fallback, so a failed static load yields null.
            ComponentImageType.STATIC -> getComponentImageTypeStaticBitmap(
                context!!,
                image.resourceId
            )

            ComponentImageType.DYNAMIC -> getComponentImageTypeDynamicBitmap(
                context!!,
                image.text
            )
        }
    }

    private suspend fun getComponentImageTypeDownloadBitmap(
        context: Context,
        imageUrl: String?,
        @DrawableRes fallbackRes: Int?
    ): Bitmap? {
        val glideBitmapRequestBuilder = getGlideBitmapRequestBuilder(context).load(imageUrl)
        return getBitmapFromGlideRequestBuilder(context, glideBitmapRequestBuilder, fallbackRes)
    }

    /**
     * Runs on the caller's thread, with no dispatcher switch. A null template gives null. A null
     * body stays null and is not padded.
     */
    private fun getComponentImageTypeDynamicBitmap(
        context: Context,
        textTemplate: ComponentTextTemplateModel?
    ): Bitmap? {
        return textTemplate
            ?.let { model ->
                val textView = View.inflate(context, R.layout.view_component_map_banner_text, null)
                val textTemplateUIModel = model.toTextTemplateUIModel()
                (textView as TextView).applyTextTemplateUIModel(
                    textTemplateUIModel.copy(
                        body = textTemplateUIModel.body?.padStartAndEnd(6)
                    )
                )
                textView
            }?.getBitmapFromView()
    }

    private suspend fun getComponentImageTypeStaticBitmap(
        context: Context,
        @DrawableRes resId: Int?
    ): Bitmap? {
        val glideBitmapRequestBuilder = getGlideBitmapRequestBuilder(context).load(resId)
        return getBitmapFromGlideRequestBuilder(context, glideBitmapRequestBuilder)
    }

    private fun getGlideBitmapRequestBuilder(context: Context): RequestBuilder<Bitmap> {
        return Glide.with(context).asBitmap()
    }

    /**
     * Null when no bitmap was produced. The position maps by enum constant name, so valueOf throws
     * if ImagePositionUIModel lacks a name that the domain position has.
     */
    suspend fun createComponentBitmapImage(
        componentImageModel: ComponentImageModel,
        @DrawableRes fallbackRes: Int? = null
    ): BitmapImageUIModel? {
        return getComponentImageBitmap(
            componentImageModel, fallbackRes
        )?.let {
            BitmapImageUIModel(
                it, componentImageModel.zIndex,
                ImagePositionUIModel.valueOf(componentImageModel.position.name),
                componentImageModel.scalable,
                ImageMarginUIModel(
                    componentImageModel.margin.left,
                    componentImageModel.margin.top,
                    componentImageModel.margin.right,
                    componentImageModel.margin.bottom,
                )
            )
        }
    }
}
