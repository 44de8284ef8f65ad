/*
 * Eight weights, where NORMAL and DEFAULT are two distinct constants.
 */
package com.rallara.mobile.common.moments.presentation.components.models

public enum class FontWeightUIModel {
    BOLD, SEMI_BOLD, MEDIUM, LIGHT, BLACK, THIN, NORMAL, DEFAULT
}
