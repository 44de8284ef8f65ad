/*
 * Holds optional body text, image and background colour for a card; offerUuid starts null and its
 * setter is private to the class.
 */
package com.rallara.consumer.android.discover.presentation.model

import androidx.annotation.ColorRes

data class PartnerPillHubviewCardUIModel(
    val body: TextTemplateUIModel?,
    val image: BitmapImageUIModel?,
    @ColorRes val backgroundColorResId: Int?
) : DiscoverCardUIModel {
    override var offerUuid: String? = null
        private set
}
