/*
 * Styles a TextView from a TextTemplate. The template supplies the base size, colour and typeface.
 * The body's mustache placeholders are filled from the template's variables. Each variable's value
 * then gets its own colour, style and size through the Utils helpers.
 */
package com.rallara.consumer.android.template.text

import android.widget.TextView
import com.rallara.consumer.android.data.source.template.text.TextTemplate
import com.rallara.consumer.android.utils.Utils
import java.util.HashMap

fun TextView.applyTextTemplate(textTemplate: TextTemplate) {
    textSize = textTemplate.fontSize.toFloat()
    setTextColor(textTemplate.color!!)
    setTypeface(textTemplate.fontStyle)

    // The text is set before the per-variable loop, so the Utils helpers work on the body after
    // the placeholders are replaced.
    this.text = getStringFromTextTemplate(textTemplate)

    // Takes components 1, 3, 4 and 6 of each variable as colour, size, typeface and value; a null
    // colour or typeface throws through !!.
    textTemplate.variables.forEach { (color, _, size, typeface, _, value) ->
        Utils.tintTextColorAll(this, value, color!!)
        Utils.tintTextStyleAll(this, value, typeface!!)
        Utils.tintTextSizeAll(this, value, size.toInt())
    }
}

private fun getStringFromTextTemplate(textTemplate: TextTemplate): String {
    // Maps each variable key to its value; when keys repeat, the last variable's value wins.
    val mustacheMap = HashMap<String, String>()

    textTemplate.variables.forEach {
        mustacheMap[it.key] = it.value
    }

    return Utils.formatMustacheTemplate(textTemplate.body, mustacheMap)
}
