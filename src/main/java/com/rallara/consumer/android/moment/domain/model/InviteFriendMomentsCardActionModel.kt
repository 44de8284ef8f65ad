/*
 * Call-to-action variant for inviting a friend, carrying only its copy string.
 */
package com.rallara.consumer.android.moment.domain.model

data class InviteFriendMomentsCardActionModel(override val copy: String) :
    CallToActionMomentsCardActionModel()
