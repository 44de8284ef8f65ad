/*
 * Holds the title row content for the banner catalog section as stored composable lambdas, one per
 * banner type, each showing a fixed label in the shared title style. addNotificationBanners passes
 * them straight to item, so the same instances serve every call.
 */
package com.rallara.mobile.common.design.catalog.screens.banners.types

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.rallara.mobile.common.design.theme.TextFieldStyles

internal object ComposableSingletons {
    // Section headers shown above each banner variant in the catalog list.
    internal object BannerNotificationContentKt {
        /**
         * Typed as a LazyItemScope extension so it matches the content parameter of item directly.
         */
        val `informationLambda-297461450`: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = "Information",
                style = TextFieldStyles.titleStyle()
            )
        }

        val `successLambda-2074255416`: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = "Success",
                style = TextFieldStyles.titleStyle()
            )
        }

        val `errorLambda-151004986`: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = "Error",
                style = TextFieldStyles.titleStyle()
            )
        }
    }
}
