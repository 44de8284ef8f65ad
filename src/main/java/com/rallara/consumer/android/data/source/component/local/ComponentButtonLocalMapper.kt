/*
 * Converts buttons both ways between the domain ComponentButton and the Realm
 * ComponentButtonLocal, handing text and color to the injected mappers. Both directions pass null
 * straight through, so a missing button stays null instead of becoming an empty one.
 */
package com.rallara.consumer.android.data.source.component.local

import com.rallara.consumer.android.data.source.component.ComponentButton
import com.rallara.consumer.android.data.template.text.ColorMapper
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper

class ComponentButtonLocalMapper(
    private val textTemplateLocalMapper: TextTemplateLocalMapper,
    private val colorMapper: ColorMapper
) {
    fun fromLocal(componentButtonLocal: ComponentButtonLocal?): ComponentButton? =
        componentButtonLocal?.let {
            ComponentButton(
                text = textTemplateLocalMapper.fromLocal(it.text),
                backgroundColor = colorMapper.fromLocal(it.color),
                action = it.action
            )
        }

    fun toLocal(button: ComponentButton?): ComponentButtonLocal? =
        button?.let {
            ComponentButtonLocal(
                text = textTemplateLocalMapper.toLocal(it.text),
                color = colorMapper.toLocal(it.backgroundColor),
                action = it.action
            )
        }
}
