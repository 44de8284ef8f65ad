/*
 * Appends a banner notification section to a lazy list: a switch row, then, for Information,
 * Success and Error in turn, a title row from ComposableSingletons and a BannerNotification row.
 * The caller owns the switch state, and every banner's filled flag follows it.
 */
package com.rallara.mobile.common.design.catalog.screens.banners.types

import androidx.compose.foundation.lazy.LazyListScope
import com.rallara.mobile.common.design.components.banner.BannerType
import com.rallara.mobile.common.design.common.CatalogSwitch
import com.rallara.mobile.common.design.components.banner.BannerNotification

fun LazyListScope.addNotificationBanners(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    item {
        CatalogSwitch(text = "Banner Notification", checked = checked, onCheckedChange = onCheckedChange)
    }

    // Title rows reuse stored lambdas that capture nothing, while banner rows depend on checked,
    // so their content is built inline.
    item(content = ComposableSingletons.BannerNotificationContentKt.`informationLambda-297461450`)

    item {
        BannerNotification(
            message = "Message",
            type = BannerType.Information,
            filled = checked
        )
    }

    item(content = ComposableSingletons.BannerNotificationContentKt.`successLambda-2074255416`)

    item {
        BannerNotification(
            message = "Message",
            type = BannerType.Success,
            filled = checked
        )
    }

    item(content = ComposableSingletons.BannerNotificationContentKt.`errorLambda-151004986`)

    item {
        BannerNotification(
            message = "Message",
            type = BannerType.Error,
            filled = checked
        )
    }
}
