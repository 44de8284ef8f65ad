/*
 * Call-to-action card model carrying its copy text and a category string.
 */
package com.rallara.consumer.android.moment.domain.model

data class SearchOffersCardActionModel(
    override val copy: String,
    val category: String,
) : CallToActionMomentsCardActionModel()
