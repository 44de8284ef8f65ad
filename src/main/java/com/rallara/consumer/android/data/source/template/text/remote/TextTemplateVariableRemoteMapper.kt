/*
 * Converts two remote variable types, ComponentUITextTemplateVariable and
 * TextTemplateV2VariablesItem, into TextTemplateVariable with identical field handling. Each
 * plural method maps a whole list by calling its single-item method once per element.
 */
package com.rallara.consumer.android.data.source.template.text.remote

import com.rallara.consumer.android.data.source.template.text.TextTemplateVariable
import com.rallara.consumer.android.data.template.text.ColorMapper
import com.rallara.consumer.android.data.template.text.FontSizeMapper
import com.rallara.consumer.android.data.template.text.FontStyleMapper
import com.rallara.mobile_ui_client.discovery2.model.ComponentUITextTemplateVariable
import com.rallara.mobile_ui_client.model.TextTemplateV2VariablesItem

class TextTemplateVariableRemoteMapper(
    private val colorMapper: ColorMapper,
    private val fontSizeMapper: FontSizeMapper,
    private val fontStyleMapper: FontStyleMapper
) {

    /**
     * A null list yields an empty list rather than null. Order is preserved, and each call returns
     * a new mutable list.
     */
    fun fromComponentUIRemotes(remoteItems: List<ComponentUITextTemplateVariable>?) =
        mutableListOf<TextTemplateVariable>().apply {
            remoteItems?.forEach { add(fromComponentUIRemote(it)) }
        }

    /**
     * Arguments are positional, as in TextTemplateRemoteMapper: the remote fontStyle fills
     * fontWeight, and the remote fontWeight goes through FontStyleMapper into fontStyle. Key and
     * value pass through unchanged.
     */
    fun fromComponentUIRemote(remote: ComponentUITextTemplateVariable) = TextTemplateVariable(
        colorMapper.fromRemote(remote.color),
        remote.fontStyle,
        fontSizeMapper.fromRemote(remote.fontSize),
        fontStyleMapper.fromRemote(remote.fontWeight),
        remote.key,
        remote.value
    )

    /**
     * Follows the same null-to-empty rule as fromComponentUIRemotes.
     */
    fun fromRemotes(remoteItems: List<TextTemplateV2VariablesItem>?) =
        mutableListOf<TextTemplateVariable>().apply {
            remoteItems?.forEach { add(fromRemote(it)) }
        }

    /**
     * Matches fromComponentUIRemote field for field, so changes to one should be made to both.
     */
    fun fromRemote(remote: TextTemplateV2VariablesItem) = TextTemplateVariable(
        colorMapper.fromRemote(remote.color),
        remote.fontStyle,
        fontSizeMapper.fromRemote(remote.fontSize),
        fontStyleMapper.fromRemote(remote.fontWeight),
        remote.key,
        remote.value
    )
}
