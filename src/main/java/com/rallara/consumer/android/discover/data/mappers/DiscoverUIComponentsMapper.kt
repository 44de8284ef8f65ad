/*
 * Converts remote discovery UI components (images, their margins, text templates and template
 * variables) into domain models. The image mapper calls the margin and text-template mappers, and
 * the text-template mapper maps each variable. Missing numbers become 0.0, a missing scalable flag
 * becomes false and a missing variable list becomes empty. The enum-typed fields are matched by
 * exact constant name.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.discover.domain.model.ComponentImageMarginModel
import com.rallara.consumer.android.discover.domain.model.ComponentImageModel
import com.rallara.consumer.android.discover.domain.model.ComponentImageType
import com.rallara.consumer.android.discover.domain.model.ComponentPosition
import com.rallara.consumer.android.discover.domain.model.ComponentTextTemplateModel
import com.rallara.consumer.android.discover.domain.model.ComponentTextTemplateVariableModel
import com.rallara.consumer.android.discover.domain.model.FontStyle
import com.rallara.mobile_ui_client.discovery2.model.ComponentUIImage
import com.rallara.mobile_ui_client.discovery2.model.ComponentUIMargin
import com.rallara.mobile_ui_client.discovery2.model.ComponentUITextTemplate
import com.rallara.mobile_ui_client.discovery2.model.ComponentUITextTemplateVariable
import java.math.BigDecimal

fun ComponentUITextTemplateVariable.fromComponentUIRemote(): ComponentTextTemplateVariableModel {
    return ComponentTextTemplateVariableModel(
        color = color.toColorInt(),
        fontWeight = fontStyle,
        fontSize = fontSize.mapFontSize(),
        fontStyle = fontWeight.toFontStyleModel(),
        key = key,
        value = value,
    )
}

/**
 * A null size becomes 0.0; otherwise the decimal is converted directly, so 14.5 stays 14.5.
 */
private fun BigDecimal?.mapFontSize(): Double {
    return this?.toDouble() ?: 0.0
}

fun ComponentUIImage.toComponentBitmapImage(): ComponentImageModel {
    return ComponentImageModel(
        type = ComponentImageType.valueOf(type),
        resourceId = name?.toImageResource(),
        url = url,
        text = text?.toTextTemplateModel(),
        zIndex = zIndex.toInt(),
        position = ComponentPosition.valueOf(position),
        scalable = scalable ?: false,
        margin = margin.toComponentImageMargin(),
    )
}

/**
 * Each side defaults to 0.0 on its own, so a null margin yields four zeros and a margin with only
 * left = 8 yields (8.0, 0.0, 0.0, 0.0).
 */
fun ComponentUIMargin?.toComponentImageMargin(): ComponentImageMarginModel {
    return ComponentImageMarginModel(
        left = this?.left?.toDouble() ?: 0.0,
        top = this?.top?.toDouble() ?: 0.0,
        right = this?.right?.toDouble() ?: 0.0,
        bottom = this?.bottom?.toDouble() ?: 0.0,
    )
}

fun ComponentUITextTemplate.toTextTemplateModel(): ComponentTextTemplateModel {
    return ComponentTextTemplateModel(
        body = body,
        color = color?.toColorInt(),
        fontWeight = fontStyle,
        fontSize = fontSize.mapFontSize(),
        fontStyle = fontWeight?.toFontStyleModel(),
        variables = variables?.mapNotNull { it.fromComponentUIRemote() } ?: emptyList(),
    )
}
