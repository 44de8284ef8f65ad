/*
 * Groups an invitation's link, hash, invitee first and last name and phone number as strings.
 */
package com.rallara.consumer.android.invite.legacy.domain.model

data class Invitation(
    val invitationLink: String,
    val invitationHash: String,
    val invitationFirstName: String,
    val invitationLastName: String,
    val invitationPhoneNumber: String
)
