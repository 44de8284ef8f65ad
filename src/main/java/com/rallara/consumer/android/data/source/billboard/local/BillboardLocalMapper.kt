/*
 * Converts between the domain Billboard and its Realm row, passing color, text templates and
 * button to their own mappers. Both directions return null for null input.
 */
package com.rallara.consumer.android.data.source.billboard.local

import com.rallara.consumer.android.utils.ValueSupplier

import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.data.source.component.local.ComponentButtonLocalMapper
import com.rallara.consumer.android.data.template.text.ColorMapper
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper

class BillboardLocalMapper(
    private val userUuidSupplier: ValueSupplier<String>,
    private val colorMapper: ColorMapper,
    private val textTemplateLocalMapper: TextTemplateLocalMapper,
    private val componentButtonLocalMapper: ComponentButtonLocalMapper
) {

    /**
     * The Billboard arguments are positional: action, color, imageUrl, headline, description,
     * button. The stored uuid and userUuid are not carried into the domain object.
     */
    fun fromLocal(billboardLocal: BillboardLocal?): Billboard? = billboardLocal?.run {
        Billboard(
            action,
            colorMapper.fromLocal(color),
            imageUrl,
            textTemplateLocalMapper.fromLocal(headline),
            textTemplateLocalMapper.fromLocal(description),
            componentButtonLocalMapper.fromLocal(button),
        )
    }

    /**
     * The owner is read from userUuidSupplier at conversion time, so the row belongs to whichever
     * user is current then, and uuid keeps its default.
     */
    fun toLocal(billboard: Billboard?): BillboardLocal? = billboard?.run {
        BillboardLocal(
            userUuid = userUuidSupplier.get(),
            action = action,
            color = colorMapper.toLocal(color),
            imageUrl = imageUrl,
            headline = textTemplateLocalMapper.toLocal(headline),
            description = textTemplateLocalMapper.toLocal(description),
            button = componentButtonLocalMapper.toLocal(button)
        )
    }
}
