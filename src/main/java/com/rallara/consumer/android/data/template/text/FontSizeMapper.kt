/*
 * Turns a remote decimal font size into a Double, treating a missing size as 0.0.
 */
package com.rallara.consumer.android.data.template.text

import java.math.BigDecimal

class FontSizeMapper {
    fun fromRemote(fontSizeRemote: BigDecimal?): Double {
        fontSizeRemote ?: return 0.0
        return fontSizeRemote.toDouble()
    }
}
