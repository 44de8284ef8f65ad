/*
 * Renders a TextTemplateUIModel into a TextView. An empty template hides the view. Otherwise the
 * view gets a base size, color and font, then its body placeholders are filled from the template
 * variables. Finally, each variable's value is restyled with its own color, font and size.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.graphics.Color
import android.widget.TextView
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.TextTemplateUIModel
import com.rallara.consumer.android.utils.Utils

/**
 * Apply styles according to the parsed body template
 */
fun TextView.applyTextTemplateUIModel(textTemplate: TextTemplateUIModel?, isRebranded: Boolean = false) {
    // A null template, or a null or empty body, hides the view and returns early, which is what
    // makes the later !! hold.
    if (textTemplate?.body.isNullOrEmpty()) {
        isVisible = false
        return
    } else {
        isVisible = true
    }
    // The textSize setter works in sp, so a missing fontSize gives 12sp. A missing color falls
    // back to black.
    textSize = textTemplate?.fontSize?.toFloat() ?: 12f
    setTextColor(textTemplate?.color ?: Color.BLACK)
    typeface = context.let {
        // Rebranded screens use rebrandedFontResId and fall back to a different default font than
        // the non-rebranded path.
        val fontRes = if (isRebranded) {
            textTemplate?.fontStyle?.rebrandedFontResId ?: R.font.gilmer_regular
        } else {
            textTemplate?.fontStyle?.fontResId ?: R.font.gt_walsheim_regular
        }
        fontRes.asFont(it)
    }
    text = getStringFromTextTemplate(textTemplate!!)
    // Each variable's value is passed as the text to restyle. Color and font are applied only when
    // set, but size is always applied. toInt drops any fraction, so 14.7 becomes 14.
    textTemplate.variables.forEach {
        if(it.color != null) {
            Utils.tintTextColorAll(this, it.value, it.color)
        }
        if(it.fontStyle != null) {
            val typeface = it.fontStyle.fontResId.asFont(context)
            if (typeface != null) {
                Utils.tintTextStyleAll(this, it.value, typeface)
            }
        }
        Utils.tintTextSizeAll(this, it.value, it.fontSize.toInt())
    }
}

/**
 * Builds a key-to-value map for the mustache formatter, where a later duplicate key overwrites an
 * earlier one. A null body is formatted as an empty string.
 */
private fun getStringFromTextTemplate(textTemplate: TextTemplateUIModel): String {
    val input: String = textTemplate.body.orEmpty()
    val hashmap: HashMap<String, String?> = hashMapOf()
    textTemplate.variables.forEach {
        hashmap[it.key] = it.value
    }
    return Utils.formatMustacheTemplate(input, hashmap)
}
