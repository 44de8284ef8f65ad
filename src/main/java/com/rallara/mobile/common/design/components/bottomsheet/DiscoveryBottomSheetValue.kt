/*
 * Lists the three states this sheet value can take, from collapsed to full screen.
 */
package com.rallara.mobile.common.design.components.bottomsheet

enum class DiscoveryBottomSheetValue {
    Collapsed,
    Expanded,
    FullScreen,
}
