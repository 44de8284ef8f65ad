/*
 * Chooses how many coordinate points one request center expands into, and how large an area, in
 * kilometres, is recorded for it. Each subclass converts the configured newSitesBoundingBoxRadius
 * from miles into kilometres and multiplies it by one, two or three to give radiusKm. getParams
 * returns the center alone, or the center plus corners of boxes built with the unmultiplied
 * radius. The companion maps a numeric menu selection to one subclass.
 */
package com.rallara.consumer.android.locations.get_call.strategy

import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.utils.quadtree.QTBoundingBox
import com.rallara.consumer.android.utils.quadtree.QTPoint

sealed class LocationsGetCallStrategy(val configProvider: ConfigProvider) {
    /**
     * Factor one: 5 configured miles gives radiusKm 8.04672, and getParams returns just the given
     * point.
     */
    class SingleRegionStrategy(configProvider: ConfigProvider): LocationsGetCallStrategy(configProvider) {
        // bounding box radius is in miles
        override val radiusKm: Double
            get() = configProvider.newSitesBoundingBoxRadius * 1609.344 / 1000.0

        override fun getParams(latitude: Double, longitude: Double): List<LocationsGetCallStrategyParams> {
            val params = mutableListOf<LocationsGetCallStrategyParams>()
            params.add(LocationsGetCallStrategyParams(latitude, longitude))
            return params
        }
    }

    /**
     * With 5 miles, radiusKm is 16.09344, while the box in getParams uses 8.04672.
     */
    class FiveRegionsStrategy(configProvider: ConfigProvider): LocationsGetCallStrategy(configProvider) {
        override val radiusKm: Double
            get() = 2 * configProvider.newSitesBoundingBoxRadius * 1609.344 / 1000.0

        /**
         * Returns five points in this order: the center, then the corners (minLat, minLon),
         * (maxLat, minLon), (minLat, maxLon), (maxLat, maxLon) of one box around it.
         */
        override fun getParams(latitude: Double, longitude: Double): List<LocationsGetCallStrategyParams> {
            val params = mutableListOf<LocationsGetCallStrategyParams>()
            // The configured value is in miles; QTBoundingBox takes kilometres.
            val boxRadius = configProvider.newSitesBoundingBoxRadius * 1609.344 / 1000.0
            params.add(LocationsGetCallStrategyParams(latitude, longitude))
            val box = QTBoundingBox(QTPoint(latitude, longitude), boxRadius)
            params.add(LocationsGetCallStrategyParams(box.minLat, box.minLon))
            params.add(LocationsGetCallStrategyParams(box.maxLat, box.minLon))
            params.add(LocationsGetCallStrategyParams(box.minLat, box.maxLon))
            params.add(LocationsGetCallStrategyParams(box.maxLat, box.maxLon))
            return params
        }
    }

    class NineRegionsStrategy(configProvider: ConfigProvider): LocationsGetCallStrategy(configProvider) {
        override val radiusKm: Double
            get() = 3 * configProvider.newSitesBoundingBoxRadius * 1609.344 / 1000.0

        /**
         * Returns nine points: the center, then two corners from each of four boxes centred on the
         * corners of bigBox; if every box spans the same offsets on either side of its center,
         * these form a three-by-three grid whose spacing is twice that offset.
         */
        override fun getParams(latitude: Double, longitude: Double): List<LocationsGetCallStrategyParams> {
            val params = mutableListOf<LocationsGetCallStrategyParams>()
            val boxRadius = configProvider.newSitesBoundingBoxRadius * 1609.344 / 1000.0
            params.add(LocationsGetCallStrategyParams(latitude, longitude))
            val bigBox = QTBoundingBox(QTPoint(latitude, longitude), boxRadius)
            val box1 = QTBoundingBox(QTPoint(bigBox.minLat, bigBox.minLon), boxRadius)
            params.add(LocationsGetCallStrategyParams(box1.minLat, box1.minLon))
            params.add(LocationsGetCallStrategyParams(box1.maxLat, box1.minLon))
            val box2 = QTBoundingBox(QTPoint(bigBox.maxLat, bigBox.minLon), boxRadius)
            params.add(LocationsGetCallStrategyParams(box2.maxLat, box2.minLon))
            params.add(LocationsGetCallStrategyParams(box2.maxLat, box2.maxLon))
            val box3 = QTBoundingBox(QTPoint(bigBox.minLat, bigBox.maxLon), boxRadius)
            params.add(LocationsGetCallStrategyParams(box3.minLat, box3.minLon))
            params.add(LocationsGetCallStrategyParams(box3.minLat, box3.maxLon))
            val box4 = QTBoundingBox(QTPoint(bigBox.maxLat, bigBox.maxLon), boxRadius)
            params.add(LocationsGetCallStrategyParams(box4.minLat, box4.maxLon))
            params.add(LocationsGetCallStrategyParams(box4.maxLat, box4.maxLon))
            return params
        }
    }

    /**
     * Read by LocationsGetCallDataProviderImpl.setCurrentBoundaries as the stored current radius.
     */
    abstract val radiusKm: Double
    abstract fun getParams(latitude: Double, longitude: Double): List<LocationsGetCallStrategyParams>

    companion object {
        // Null and any value other than 0, 1 or 2 fall back to SingleRegionStrategy.
        fun getStrategyByDeveloperMenuSelection(configProvider: ConfigProvider, selection: Int?): LocationsGetCallStrategy =
            when (selection) {
                0 -> SingleRegionStrategy(configProvider)
                1 -> FiveRegionsStrategy(configProvider)
                2 -> NineRegionsStrategy(configProvider)
                else -> SingleRegionStrategy(configProvider)
            }
    }
}
