/*
 * Defines four fixed states whose ordinals follow the declared order, NoItems first.
 */
package com.rallara.mobile.common.design.components.bottomsheet

enum class StickyBannerState {
    NoItems, SingleItem, TwoItems, Completed,
}
