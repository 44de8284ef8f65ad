/*
 * Converts a remote TextTemplateV2 into a TextTemplate. Colour, size and weight go through the
 * injected mappers, and the variable list goes to TextTemplateVariableRemoteMapper.
 */
package com.rallara.consumer.android.data.source.template.text.remote

import com.rallara.consumer.android.data.source.template.text.TextTemplate
import com.rallara.consumer.android.data.template.text.ColorMapper
import com.rallara.consumer.android.data.template.text.FontSizeMapper
import com.rallara.consumer.android.data.template.text.FontStyleMapper
import com.rallara.mobile_ui_client.model.TextTemplateV2

class TextTemplateRemoteMapper(
    private val colorMapper: ColorMapper,
    private val fontSizeMapper: FontSizeMapper,
    private val fontStyleMapper: FontStyleMapper,
    private val variableMapper: TextTemplateVariableRemoteMapper
) {

    /**
     * Arguments are positional and follow TextTemplate's field order, so the remote fontStyle
     * lands in fontWeight and the remote fontWeight is mapped to the Typeface fontStyle.
     */
    fun fromRemote(remote: TextTemplateV2) = TextTemplate(
        remote.body,
        colorMapper.fromRemote(remote.color),
        remote.fontStyle,
        fontSizeMapper.fromRemote(remote.fontSize),
        fontStyleMapper.fromRemote(remote.fontWeight),
        variableMapper.fromRemotes(remote.variables)
    )
}
