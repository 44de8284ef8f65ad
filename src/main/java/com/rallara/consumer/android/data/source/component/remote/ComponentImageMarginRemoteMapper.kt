/*
 * Converts a remote image margin to doubles and treats each absent side as 0.0, so a margin with
 * only left = 8 becomes (8.0, 0.0, 0.0, 0.0).
 */
package com.rallara.consumer.android.data.source.component.remote

import com.rallara.consumer.android.data.source.component.ComponentImageMargin
import com.rallara.mobile_ui_client.model.ComponentImagesItemMargin

class ComponentImageMarginRemoteMapper {
    fun fromRemote(remote: ComponentImagesItemMargin) = ComponentImageMargin(
        left = remote.left?.toDouble() ?: 0.0,
        top = remote.top?.toDouble() ?: 0.0,
        right = remote.right?.toDouble() ?: 0.0,
        bottom = remote.bottom?.toDouble() ?: 0.0
    )
}
