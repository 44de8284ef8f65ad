/*
 * Three image kinds with no fields: STATIC, DOWNLOAD and DYNAMIC.
 */
package com.rallara.mobile.common.moments.presentation.components.models

public enum class ComponentImageType {
    STATIC, DOWNLOAD, DYNAMIC
}
