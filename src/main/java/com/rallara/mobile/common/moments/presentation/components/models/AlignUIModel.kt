/*
 * Alignment choices LEFT, RIGHT and CENTER, plus a separate UNKNOWN constant.
 */
package com.rallara.mobile.common.moments.presentation.components.models

public enum class AlignUIModel {
    LEFT, RIGHT, CENTER, UNKNOWN
}
