/*
 * Image kinds used as ComponentImageModel.type; one of three values.
 */
package com.rallara.consumer.android.discover.domain.model

enum class ComponentImageType {
    STATIC, DOWNLOAD, DYNAMIC
}
