/*
 * Registers small-pin models with Glide: the Factory builds this loader, which pairs each model
 * with a rendering fetcher.
 */
package com.rallara.consumer.android.map.hubview.caching

import android.graphics.Bitmap

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

class HubOfferSmallPinModelLoader : ModelLoader<HubOfferSmallPinModel, Bitmap> {

    /**
     * ObjectKey uses the data class equality, so pins with the same brand URL and placeholder
     * share one cached bitmap whatever their requested width and height.
     */
    override fun buildLoadData(model: HubOfferSmallPinModel, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ObjectKey(model), HubOfferSmallPinDataFetcher(model))

    override fun handles(model: HubOfferSmallPinModel) = true

    class Factory : ModelLoaderFactory<HubOfferSmallPinModel, Bitmap> {

        override fun build(multiFactory: MultiModelLoaderFactory) = HubOfferSmallPinModelLoader()

        override fun teardown() {
            // Do nothing
        }
    }
}
