/*
 * Builds a list of PositionConfig entries that say where the list places the lite map, map banner,
 * billboard and category filter cards, and whether to show each one. Each add method appends one
 * entry stamped with the current user UUID and returns this, so calls can be chained. Readers look
 * up an entry by view type or take a copy of all entries.
 */
package com.rallara.consumer.android.map.offers

import com.rallara.consumer.android.utils.ValueSupplier

import com.rallara.mobile_ui_client.model.OfferCategoryListConfig
import com.rallara.mobile_ui_client.model.OffersResponseBillboardConfig

import kotlin.jvm.JvmOverloads

import okhttp3.internal.toImmutableList

class OffersPositionConfiguration @JvmOverloads constructor(
    private val userUUidSupplier: ValueSupplier<String>,
    private val configs: MutableList<PositionConfig> = mutableListOf()
) {

    /**
     * Lite map defaults to position 0 and map banner to position 1; only these two use fixed
     * positions, while billboard and filter positions come from the server config.
     */
    private var defaultLiteMapPosition = 0
    private val defaultMapBannerPosition = 1
    fun addLiteMapConfig() = apply {
        configs.add(
            PositionConfig(
                userUuid = userUUidSupplier.get(),
                type = LITE_MAP_VIEW_TYPE,
                position = defaultLiteMapPosition,
                shouldDisplay = true
            )
        )
    }

    fun addMapBannerConfig() = apply {
        configs.add(
            PositionConfig(
                userUuid = userUUidSupplier.get(),
                type = MAP_BANNER_VIEW_TYPE,
                position = defaultMapBannerPosition,
                shouldDisplay = true
            )
        )
    }

    fun addBillboardConfig(config : OffersResponseBillboardConfig?) = apply {
        // A null config adds nothing and still returns this.
        config?.let {
            configs.add(
                PositionConfig(
                    userUuid = userUUidSupplier.get(),
                    type = BILLBOARD_VIEW_TYPE,
                    position = config.position,
                    shouldDisplay = config.shouldDisplay
                )
            )
        }
    }

    fun addOfferCategoryListConfig(config:OfferCategoryListConfig?) = apply {
        config?.let {
            configs.add(
                PositionConfig(
                    userUuid = userUUidSupplier.get(),
                    type = OFFERS_FILTER_VIEW_TYPE,
                    position = config.position,
                    shouldDisplay = true
                )
            )
        }
    }

    fun clear() = apply { configs.clear() }

    /**
     * The first match wins, so a type added twice keeps its earlier entry until clear is called.
     */
    fun getConfig(type: Int): PositionConfig? = configs.firstOrNull { it.type == type }

    /**
     * Returns a read-only copy, so later adds do not show up in a list a caller already holds.
     */
    fun getConfigs(): List<PositionConfig> = configs.toImmutableList()
}
