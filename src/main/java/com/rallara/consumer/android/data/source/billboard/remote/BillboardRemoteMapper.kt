/*
 * Turns a fetched Component into a Billboard, or null when the source returns none.
 */
package com.rallara.consumer.android.data.source.billboard.remote

import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.data.source.component.Component

class BillboardRemoteMapper {

    /**
     * Keeps only the first image's url and the first button. An empty list gives null for either
     * one.
     */
    fun fromRemote(component: Component?): Billboard? = component?.run {
        Billboard(
            component.action,
            component.backgroundColor,
            images.getOrNull(0)?.url,
            title,
            body,
            buttons.getOrNull(0)
        )
    }
}
