/*
 * Holds one shared lambda that shows the promo code header; its LazyItemScope receiver lets it
 * serve as lazy-list item content.
 */
package com.rallara.mobile.common.profile.presentation.promocode

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletons {
    val promoCodeContentLambda: @Composable LazyItemScope.() -> Unit = {
        PromoCodeContentLambda()
    }
}
