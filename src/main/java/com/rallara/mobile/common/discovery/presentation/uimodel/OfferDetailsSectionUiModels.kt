package com.rallara.mobile.common.discovery.presentation.uimodel

import dev.icerock.moko.resources.desc.StringDesc
import java.io.Serializable

/** Where the offer details map and its directions point: the offer's site. */
data class OfferMapLocation(val location: LatLng) : Serializable

/** The offer details map: the site's pin, drawn highlighted or not. */
data class MapUiModel(val pin: MapPin, val isPinHighlighted: Boolean) : Serializable

/** The site's opening hours, one row a day. */
data class OfferHoursUiModel(val items: List<Item>) : Serializable {
    data class Item(val label: String, val value: String) : Serializable
}

/** The "how it works" steps, expanded at first when [isExpandedByDefault]. */
data class OfferStepsUiModel(val isExpandedByDefault: Boolean, val items: List<Item>) : Serializable {
    data class Item(val title: StringDesc, val description: StringDesc) : Serializable
}

/** The offer's information rows: a title and a description, given as text or as a resource. */
data class OfferInfoSectionUiModel(val items: List<Item>) : Serializable {
    data class Item(val title: StringDesc, val description: StringDesc? = null, val descriptionText: String? = null) : Serializable
}

/** A fuel offer's discount per grade. */
data class FuelOffersUiModel(val items: List<Item>) : Serializable {
    data class Item(val gasGrade: String?, val amount: String?, val unit: String?, val description: StringDesc) : Serializable
}
