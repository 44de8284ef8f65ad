/*
 * Converts color strings to Android color ints and back. Local and remote strings share one parser
 * that first checks a table of named palette tokens and otherwise falls back to the platform hex
 * parser. The reverse direction writes a six-digit hex string, so a round trip gives an opaque
 * color, and a palette token comes back as hex, not as its name.
 */
package com.rallara.consumer.android.data.template.text

import android.graphics.Color
import androidx.core.graphics.toColorInt

class ColorMapper {
    /**
     * Tokens keep their leading dollar sign as part of the key, so "$green-1" matches but
     * "green-1" goes to the hex parser.
     */
    private val predefinedColors: Map<String, Int> = mapOf(
        "\$orange-1" to "#EE6D36".toColorInt(),
        "\$orange-2" to "#F09066".toColorInt(),
        "\$orange-3" to "#FAF4EF".toColorInt(),
        "\$yellow-1" to "#F5BE42".toColorInt(),
        "\$yellow-2" to "#FDED8F".toColorInt(),
        "\$yellow-3" to "#FEF8EC".toColorInt(),
        "\$green-1" to "#009F4D".toColorInt(),
        "\$green-2" to "#33CC99".toColorInt(),
        "\$green-3" to "#F0F8F0".toColorInt(),
        "\$navy-1" to "#000080".toColorInt(),
        "\$navy-2" to "#45A4F2".toColorInt(),
        "\$navy-3" to "#F4F8FD".toColorInt(),
        "\$red-1" to "#BB4B58".toColorInt(),
        "\$red-2" to "#F0B1AA".toColorInt(),
        "\$red-3" to "#FCEFEE".toColorInt(),
        "\$black-1" to "#101820".toColorInt(),
        "\$black-2" to "#4D516C".toColorInt(),
        "\$black-3" to "#FFFFFF".toColorInt()
    )

    fun fromLocal(colorLocal: String?): Int? {
        return fromColorStr(colorLocal)
    }

    fun fromRemote(colorRemote: String?): Int? {
        return fromColorStr(colorRemote)
    }

    /**
     * Example: 0x80EE6D36 masks to 0xEE6D36 and formats as "#EE6D36".
     */
    fun toLocal(colorInt: Int?): String? {
        colorInt ?: return null
        // The alpha channel is dropped, only RGB is stored
        return String.format("#%06X", 0xFFFFFF and colorInt)
    }

    private fun fromColorStr(colorStr: String?): Int? {
        // Null and empty input both return null before any lookup.
        if (colorStr.isNullOrEmpty()) return null
        return if (predefinedColors.containsKey(colorStr)) {
            predefinedColors[colorStr]
        } else {
            try {
                Color.parseColor(colorStr)
            } catch (ex: IllegalArgumentException) {
                null
            }
        }
    }
}
