/*
 * Call-to-action card model holding copy text, an invitation link and hash, contact info, and
 * nullable first and last names.
 */
package com.rallara.consumer.android.moment.domain.model

data class SendReminderMomentsCardActionModel(
    override val copy: String,
    val invitationLink: String,
    val invitationHash: String,
    val invitedFirstName: String?,
    val invitedLastName: String?,
    val invitedContactInfo: String,
) : CallToActionMomentsCardActionModel()
