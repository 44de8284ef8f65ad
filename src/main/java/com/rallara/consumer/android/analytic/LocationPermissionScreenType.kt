/*
 * Lists five location permission screen variants, each constant carrying a fixed string in
 * stringVal; the enum defines no other behavior.
 */
package com.rallara.consumer.android.analytic

enum class LocationPermissionScreenType(val stringVal: String) {
    OLD_METHODOLOGY("oldMethodology"),
    FULLSCREEN_TAKEOVER_BLOCK_TEXT("fullScreenTakeOver-BlockText"),
    FULLSCREEN_TAKEOVER_BULLETED_TEXT("fullScreenTakeOver-BulletedText"),
    MODAL_PROMPT_BLOCKED_TEXT("modalPrompt-BlockText"),
    MODAL_PROMPT_BULLETED_TEXT("modalPrompt-BulletedText");
}
