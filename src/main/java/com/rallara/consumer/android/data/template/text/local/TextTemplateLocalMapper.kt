/*
 * Converts text templates between the Realm-stored model and the data-source model, passing color,
 * font weight and variables to the injected mappers. Font weight is stored as a name: reading
 * turns it into a typeface through FontStyleMapper.fromRemote, and writing turns the typeface back
 * into a name through FontStyleMapper.toLocal.
 */
package com.rallara.consumer.android.data.template.text.local

import com.rallara.consumer.android.data.template.text.ColorMapper
import com.rallara.consumer.android.data.template.text.FontStyleMapper
import com.rallara.consumer.android.model.realm.TextTemplate

class TextTemplateLocalMapper(
    private val colorMapper: ColorMapper,
    private val fontStyleMapper: FontStyleMapper,
    private val textTemplateVariableMapper: TextTemplateVariableLocalMapper
) {
    fun fromLocal(textTemplate: TextTemplate?): com.rallara.consumer.android.data.source.template.text.TextTemplate? {
        textTemplate ?: return null
        return com.rallara.consumer.android.data.source.template.text.TextTemplate(
            textTemplate.body,
            colorMapper.fromLocal(textTemplate.color),
            null,
            textTemplate.fontSize,
            fontStyleMapper.fromRemote(textTemplate.fontWeight),
            textTemplateVariableMapper.fromLocals(textTemplate.variableItems)
        )
    }

    fun toLocal(text: com.rallara.consumer.android.data.source.template.text.TextTemplate?): TextTemplate? {
        text ?: return null
        // This creates an unmanaged Realm object; nothing is persisted until the caller copies or
        // inserts it into a Realm.
        val textTemplate = TextTemplate()
        textTemplate.body = text.body
        // The color is stored as #RRGGBB, so a palette token read earlier is written back as its
        // hex value.
        textTemplate.color = colorMapper.toLocal(text.color)
        textTemplate.fontSize = text.fontSize
        textTemplate.fontWeight = fontStyleMapper.toLocal(text.fontStyle)
        textTemplate.variableItems = textTemplateVariableMapper.toLocals(text.variables)
        return textTemplate
    }
}
