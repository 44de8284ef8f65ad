/*
 * Turns generated API button items into domain ComponentButton objects, using the shared
 * text-template and color mappers. fromRemotes applies fromRemote to each item in input order and
 * returns an empty list when the input list is null.
 */
package com.rallara.consumer.android.data.source.component.remote

import com.rallara.consumer.android.data.source.component.ComponentButton
import com.rallara.consumer.android.data.source.template.text.remote.TextTemplateRemoteMapper
import com.rallara.consumer.android.data.template.text.ColorMapper
import com.rallara.mobile_ui_client.model.ComponentButtonsItem

class ComponentButtonRemoteMapper(
    private val textTemplateMapper: TextTemplateRemoteMapper,
    private val colorMapper: ColorMapper
) {
    fun fromRemote(remote: ComponentButtonsItem): ComponentButton {
        // A missing text stays null and never reaches the template mapper. The background color
        // goes to the color mapper as is, with no null check here.
        val text = remote.text?.let { textTemplateMapper.fromRemote(it) }
        val backgroundColor = colorMapper.fromRemote(remote.backgroundColor)
        val action = remote.action
        return ComponentButton(
            text = text,
            backgroundColor = backgroundColor,
            action = action
        )
    }

    fun fromRemotes(remoteItems: List<ComponentButtonsItem>?): List<ComponentButton> {
        val componentButtons = mutableListOf<ComponentButton>()

        // Map each remote item with fromRemote
        remoteItems?.forEach { remote ->
            componentButtons.add(fromRemote(remote))
        }

        // Callers get a new list. An empty or null input gives an empty list.
        return componentButtons
    }
}
