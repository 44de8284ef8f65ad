/*
 * Resource-id form of a tutorial page, with its description given as a list of styled string
 * pieces.
 */
package com.rallara.consumer.android.tutorial.base

data class BaseTutorialScreenResources(
    val position: Int,
    val title: Int? = null,
    val descriptionSpannable: List<SpannableRes>? = null,
    val imageUrl: String? = null,
    val imageRes: Int? = null,
    val buttonText: Int? = null
) {}
