/*
 * Converts template variables between the Realm model and the data-source model, one at a time or
 * as lists. Single-item methods return null for null input. List methods skip null items and items
 * that map to null, and give an empty list for a null list. Colors and font weights go through the
 * shared ColorMapper and FontStyleMapper, in the same way TextTemplateLocalMapper handles whole
 * templates.
 */
package com.rallara.consumer.android.data.template.text.local

import com.rallara.consumer.android.data.template.text.ColorMapper
import com.rallara.consumer.android.data.template.text.FontStyleMapper
import com.rallara.consumer.android.model.realm.TextTemplateVariable
import io.realm.RealmList

class TextTemplateVariableLocalMapper(
    private val colorMapper: ColorMapper,
    private val fontStyleMapper: FontStyleMapper
) {
    fun fromLocal(local: TextTemplateVariable?): com.rallara.consumer.android.data.source.template.text.TextTemplateVariable? {
        local ?: return null
        return com.rallara.consumer.android.data.source.template.text.TextTemplateVariable(
            colorMapper.fromLocal(local.color),
            null,
            local.fontSize,
            fontStyleMapper.fromRemote(local.fontWeight),
            local.key,
            local.value
        )
    }

    /**
     * The result is a plain Kotlin list detached from Realm. For example, [a, null, b] gives two
     * variables.
     */
    fun fromLocals(localItems: List<TextTemplateVariable?>?): List<com.rallara.consumer.android.data.source.template.text.TextTemplateVariable> {
        val templateVariables = mutableListOf<com.rallara.consumer.android.data.source.template.text.TextTemplateVariable>()
        localItems?.forEach {
            fromLocal(it)?.let(templateVariables::add)
        }
        return templateVariables
    }

    fun toLocal(domain: com.rallara.consumer.android.data.source.template.text.TextTemplateVariable?): TextTemplateVariable? {
        domain ?: return null
        val templateVariable = TextTemplateVariable()
        templateVariable.color = colorMapper.toLocal(domain.color)
        templateVariable.fontWeight = fontStyleMapper.toLocal(domain.fontStyle)
        templateVariable.fontSize = domain.fontSize
        templateVariable.key = domain.key
        templateVariable.value = domain.value
        return templateVariable
    }

    /**
     * Returns an unmanaged RealmList that TextTemplateLocalMapper assigns to a template's
     * variableItems before the template is stored.
     */
    fun toLocals(domainItems: List<com.rallara.consumer.android.data.source.template.text.TextTemplateVariable?>?): RealmList<TextTemplateVariable> {
        val templateVariables = RealmList<TextTemplateVariable>()
        domainItems?.forEach {
            toLocal(it)?.let(templateVariables::add)
        }
        return templateVariables
    }
}
