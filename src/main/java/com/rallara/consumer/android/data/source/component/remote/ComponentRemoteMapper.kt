/*
 * Assembles a domain Component from the generated API Component and hands titles, bodies, colors,
 * buttons and images to the specialised mappers. The ComponentType comes from the caller, not from
 * the response. Both models share the simple name Component, so they are written fully qualified.
 */
package com.rallara.consumer.android.data.source.component.remote

import com.rallara.consumer.android.data.source.component.Component
import com.rallara.consumer.android.data.source.component.ComponentType
import com.rallara.consumer.android.data.source.template.text.remote.TextTemplateRemoteMapper
import com.rallara.consumer.android.data.template.text.ColorMapper

class ComponentRemoteMapper(
    private val textTemplateMapper: TextTemplateRemoteMapper,
    private val buttonMapper: ComponentButtonRemoteMapper,
    private val imageMapper: ComponentImageRemoteMapper,
    private val colorMapper: ColorMapper
) {
    fun fromRemote(remote: com.rallara.mobile_ui_client.model.Component, type: ComponentType): com.rallara.consumer.android.data.source.component.Component {
        val name = remote.name
        val title = remote.title?.let { textTemplateMapper.fromRemote(it) }
        val body = remote.body?.let { textTemplateMapper.fromRemote(it) }
        val action = remote.action
        val backgroundColor = colorMapper.fromRemote(remote.backgroundColor)
        // Absent button or image lists become empty lists, so the domain Component never holds
        // null there. A missing containerIndex becomes 0.
        val buttons = remote.buttons?.let { buttonMapper.fromRemotes(it) } ?: emptyList()
        val containerIndex = remote.containerIndex ?: 0
        val images = remote.images?.let { imageMapper.fromRemotes(it) } ?: emptyList()

        return com.rallara.consumer.android.data.source.component.Component(
            type = type,
            name = name,
            title = title,
            body = body,
            action = action,
            backgroundColor = backgroundColor,
            buttons = buttons,
            containerIndex = containerIndex,
            images = images
        )
    }
}
