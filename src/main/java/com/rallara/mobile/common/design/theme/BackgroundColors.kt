/*
 * Groups named screen-area colours as fields of one object that callers read directly. All six
 * fields currently hold one and the same value.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (BackgroundColors). */
object BackgroundColors {
    val camera: Color = Color(0xFFFFFFFF)
    val card: Color = Color(0xFFFFFFFF)
    val drawer: Color = Color(0xFFFFFFFF)
    val primary: Color = Color(0xFFFFFFFF)
    val surface: Color = Color(0xFFFFFFFF)
    /**
     * Both surface and Surface would otherwise compile to a JVM getter named getSurface, so this
     * annotation gives the second one a distinct name. Kotlin callers still write
     * BackgroundColors.Surface.
     */
    @get:JvmName("getSurface_alt1")
    val Surface: Color = Color(0xFFFFFFFF)
}
