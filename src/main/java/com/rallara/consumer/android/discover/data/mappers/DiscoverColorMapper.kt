/*
 * Turns color strings into packed ARGB color ints, checking a fixed table of named "$" tokens
 * first and then Android's Color.parseColor. Both public extensions go through fromColorStr:
 * toColorInt returns null when nothing matches, and toMerchantColorOrDefault substitutes a fixed
 * fallback.
 */
package com.rallara.consumer.android.discover.data.mappers

import android.graphics.Color

/**
 * The hex literals exceed Int range, so they are Long. toInt() keeps the low 32 bits, which is the
 * ARGB layout Android color ints use.
 */
private const val DEFAULT_MERCHANT_COLOR = 0xff1c1468.toInt()

private val discoverColors = mapOf(
    "\$orange-1" to 0xffee6d36.toInt(),
    "\$orange-2" to 0xfff09066.toInt(),
    "\$orange-3" to 0xfffaf4ef.toInt(),
    "\$yellow-1" to 0xfff5be42.toInt(),
    "\$yellow-2" to 0xfffded8f.toInt(),
    "\$yellow-3" to 0xfffef8ec.toInt(),
    "\$green-1" to 0xff009f4d.toInt(),
    "\$green-2" to 0xff33cc99.toInt(),
    "\$green-3" to 0xfff0f8f0.toInt(),
    "\$navy-1" to 0xff000080.toInt(),
    "\$navy-2" to 0xff45a4f2.toInt(),
    "\$navy-3" to 0xfff4f8fd.toInt(),
    "\$red-1" to 0xffbb4b58.toInt(),
    "\$red-2" to 0xfff0b1aa.toInt(),
    "\$red-3" to 0xfffcefee.toInt(),
    "\$black-1" to 0xff101820.toInt(),
    "\$black-2" to 0xff4d516c.toInt(),
    "\$black-3" to 0xffffffff.toInt()
)

private fun fromColorStr(colorStr: String?): Int? {
    if (colorStr.isNullOrEmpty()) return null
    // A table hit skips parsing. Otherwise the IllegalArgumentException that parseColor throws for
    // an unrecognised string is turned into null.
    return discoverColors[colorStr] ?: try {
        Color.parseColor(colorStr)
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun String.toColorInt(): Int? = fromColorStr(this)

/**
 * Accepts a null receiver, and it never returns null.
 */
fun String?.toMerchantColorOrDefault(): Int = fromColorStr(this) ?: DEFAULT_MERCHANT_COLOR
