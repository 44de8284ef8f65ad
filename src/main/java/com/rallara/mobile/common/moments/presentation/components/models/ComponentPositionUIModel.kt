/*
 * Five placements: the four sides plus CENTER, with no unknown value.
 */
package com.rallara.mobile.common.moments.presentation.components.models

public enum class ComponentPositionUIModel {
    LEFT, TOP, RIGHT, BOTTOM, CENTER
}
