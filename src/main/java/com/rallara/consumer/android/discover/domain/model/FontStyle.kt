/*
 * Names eight font styles as plain enum constants, from THIN to BLACK plus NORMAL and DEFAULT.
 */
package com.rallara.consumer.android.discover.domain.model

enum class FontStyle {
    BOLD,
    SEMI_BOLD,
    MEDIUM,
    LIGHT,
    BLACK,
    THIN,
    NORMAL,
    DEFAULT
}
