/*
 * Builds domain ComponentImage values from API image items. The resource name, text template and
 * margin go through the injected mappers, and type and position are parsed as enum constant names.
 * fromRemotes maps a list in input order and returns an empty list for null input.
 */
package com.rallara.consumer.android.data.source.component.remote

import com.rallara.consumer.android.data.source.ResourceImageMapper
import com.rallara.consumer.android.data.source.component.ComponentImage
import com.rallara.consumer.android.data.source.component.ComponentImageType
import com.rallara.consumer.android.data.source.component.ComponentPosition
import com.rallara.consumer.android.data.source.template.text.remote.TextTemplateRemoteMapper
import com.rallara.mobile_ui_client.model.ComponentImagesItem

class ComponentImageRemoteMapper(
    private val imageMarginMapper: ComponentImageMarginRemoteMapper,
    private val textTemplateMapper: TextTemplateRemoteMapper,
    private val resourceImageMapper: ResourceImageMapper
) {
    fun fromRemote(remote: ComponentImagesItem): ComponentImage {
        // valueOf accepts only an exact constant name. An unknown or differently cased type throws
        // IllegalArgumentException, and because fromRemotes has no catch, that aborts mapping of
        // the whole list.
        val imageType = ComponentImageType.valueOf(remote.type)
        val resourceImage = resourceImageMapper.fromRemote(remote.name)
        val url = remote.url
        val text = remote.text?.let { textTemplateMapper.fromRemote(it) }
        val zIndex = remote.zIndex.toInt()
        // Position is parsed in the same strict way as type.
        val position = ComponentPosition.valueOf(remote.position)
        // An absent scalable flag means false.
        val scalable = remote.scalable ?: false
        val margin = imageMarginMapper.fromRemote(remote.margin)
        return ComponentImage(
            type = imageType,
            resourceId = resourceImage,
            url = url,
            text = text,
            zIndex = zIndex,
            position = position,
            scalable = scalable,
            margin = margin
        )
    }

    fun fromRemotes(remoteItems: List<ComponentImagesItem>?): List<ComponentImage> {
        val componentImages = mutableListOf<ComponentImage>()

        // Map each remote item with fromRemote
        remoteItems?.forEach { remote ->
            componentImages.add(fromRemote(remote))
        }

        return componentImages
    }
}
