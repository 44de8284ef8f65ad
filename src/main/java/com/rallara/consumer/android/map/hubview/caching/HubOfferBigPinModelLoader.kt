/*
 * Registers big-pin models with Glide: the Factory builds this loader, which pairs each model with
 * a rendering fetcher.
 */
package com.rallara.consumer.android.map.hubview.caching

import android.graphics.Bitmap

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

class HubOfferBigPinModelLoader : ModelLoader<HubOfferBigPinModel, Bitmap> {

    /**
     * ObjectKey uses the data class equality, so models with identical URL, placeholder, price and
     * discount share one cached bitmap; width and height are ignored.
     */
    override fun buildLoadData(model: HubOfferBigPinModel, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ObjectKey(model), HubOfferBigPinDataFetcher(model))

    override fun handles(model: HubOfferBigPinModel) = true

    class Factory : ModelLoaderFactory<HubOfferBigPinModel, Bitmap> {

        override fun build(multiFactory: MultiModelLoaderFactory) = HubOfferBigPinModelLoader()

        override fun teardown() {
            // Do nothing
        }
    }
}
