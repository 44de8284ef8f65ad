/*
 * Holds the text, the SpannableModel cashback text and the logo fields for one card. The offerUuid
 * property overrides DiscoverCardUIModel as a var, so it can be reassigned after construction.
 */
package com.rallara.consumer.android.discover.presentation.model

import com.rallara.consumer.android.ui.span.SpannableModel

data class PatpActiveOfferHubviewCardUIModel(
    override var offerUuid: String,
    val gasDiscountText: String,
    val gasText: String,
    val cashbackText: SpannableModel,
    val name: String?,
    val logoImageUrl: String?,
    val logoImagePlaceholder: Int,
    val address: String,
) : DiscoverCardUIModel
