/*
 * One string resource with an optional style and background resource.
 */
package com.rallara.consumer.android.tutorial.base

data class SpannableRes(
        val stringRes: Int,
        val style: Int? = null,
        val background: Int? = null
)
