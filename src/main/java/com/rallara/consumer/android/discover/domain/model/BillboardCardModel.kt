/*
 * Billboard hub card that is always tagged with the card type "BILLBOARD".
 */
package com.rallara.consumer.android.discover.domain.model

/**
 * Every field defaults to null, so a billboard can be constructed with no arguments.
 */
data class BillboardCardModel(
    val title: ComponentTextTemplateModel? = null,
    val body: ComponentTextTemplateModel? = null,
    val action: String? = null,
    val backgroundColor: Int? = null,
    val button: ComponentButtonModel? = null,
    val imageUrl: String? = null,
) : HubviewCardModel(
    cardType = "BILLBOARD",
)
