package com.rallara.consumer.android.discover.domain.model

/**
 * Raw entry of the mapview banner
 */
data class MapBannerEntryModel(
    val title: ComponentTextTemplateModel?,
    val body: ComponentTextTemplateModel?,
    val images: List<ComponentImageModel> = emptyList(),
    val backgroundColor: Int?
)
