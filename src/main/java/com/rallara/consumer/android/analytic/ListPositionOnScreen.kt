/*
 * Three list positions, each mapped to a lowercase string in value.
 */
package com.rallara.consumer.android.analytic

enum class ListPositionOnScreen(val value: String) {
    HALF("half"),
    WHOLE("whole"),
    MINIMIZED("minimized")
}
