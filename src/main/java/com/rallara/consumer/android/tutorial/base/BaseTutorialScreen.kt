/*
 * Content for one tutorial page, ready to show; imageRes is mutable, unlike the other fields.
 */
package com.rallara.consumer.android.tutorial.base

data class BaseTutorialScreen(
    val position: Int,
    val title: String? = null,
    val description: CharSequence? = null,
    val imageUrl: String? = null,
    var imageRes: Int? = null,
    val buttonText: String? = null
) {}
