/*
 * Lists the kinds of component image: static, download and dynamic.
 */
package com.rallara.consumer.android.data.source.component

enum class ComponentImageType {
    STATIC, DOWNLOAD, DYNAMIC
}
