/*
 * Names two full-screen background-location permission layouts, each paired with a fixed string
 * value.
 */
package com.rallara.consumer.android.analytic

enum class BGLocationPermissionScreenType(val stringVal: String) {
    FULLSCREEN_TAKEOVER_BLOCK_TEXT("fullScreenTakeOver-BlockText"),
    FULLSCREEN_TAKEOVER_BULLETED_TEXT("fullScreenTakeOver-BulletedText"),
}
