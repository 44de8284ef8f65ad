/*
 * Mutable carousel item settings; unset fields default to position 3, ten offers.
 */
package com.rallara.consumer.android.config.model

data class CarouselItemConfig(var position: Int = 3, var displayName: String = "", var offersCount: Int = 10, var name: String = "")
