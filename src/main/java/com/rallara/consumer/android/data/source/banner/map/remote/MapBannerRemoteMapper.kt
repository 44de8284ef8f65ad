/*
 * Converts a component into a map banner, copying its fields across, with the component's action
 * becoming actionUrl.
 */
package com.rallara.consumer.android.data.source.banner.map.remote

import com.rallara.consumer.android.data.source.banner.map.MapBanner
import com.rallara.consumer.android.data.source.component.Component

class MapBannerRemoteMapper {

    /**
     * A null component yields a null banner.
     */
    fun fromRemote(component: Component?): MapBanner? {
        return component?.let {
            MapBanner(it.name, it.title, it.body, it.images, it.backgroundColor, it.action)
        }
    }
}
