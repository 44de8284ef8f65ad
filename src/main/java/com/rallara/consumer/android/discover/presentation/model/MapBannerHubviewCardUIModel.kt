/*
 * Holds one banner's optional title and body, its images (empty by default), an optional
 * background colour resource and maximum image sizes.
 */
package com.rallara.consumer.android.discover.presentation.model

data class MapBannerHubviewCardUIModel(
    val title: TextTemplateUIModel?,
    val body: TextTemplateUIModel?,
    val images: List<BitmapImageUIModel> = emptyList(),
    val backgroundColorResId: Int?,
    val maxImageWidth: Int,
    val maxImageHeight: Int
)
