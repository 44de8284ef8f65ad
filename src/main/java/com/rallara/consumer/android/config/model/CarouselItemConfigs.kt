/*
 * Wraps a list of carousel item settings, empty by default.
 */
package com.rallara.consumer.android.config.model

data class CarouselItemConfigs(val items: List<CarouselItemConfig> = emptyList())
