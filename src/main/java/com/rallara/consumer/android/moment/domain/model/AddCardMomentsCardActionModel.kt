/*
 * Call-to-action variant for adding a card, carrying only its copy string.
 */
package com.rallara.consumer.android.moment.domain.model

data class AddCardMomentsCardActionModel(override val copy: String) :
    CallToActionMomentsCardActionModel()
