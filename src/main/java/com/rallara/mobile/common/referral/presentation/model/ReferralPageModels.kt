package com.rallara.mobile.common.referral.presentation.model

import dev.icerock.moko.resources.StringResource

/** The share tab: the picture, the title and text of the card, and the text that is shared. */
data class ShareContent(val shareImageUrl: String?, val title: String, val description: String, val textMessage: String)

/** The network tab: the amount earned from referrals, then the friends' rows by section. */
data class NetworkData(val totalEarned: TotalEarned?, val items: List<NetworkItem>)

data class TotalEarned(val amount: String, val description: String, val footnote: String)

sealed class NetworkItem {
    data class SectionTitle(val titleRes: StringResource, val subtitleRes: StringResource) : NetworkItem()

    /** A friend who can be reminded: the row's text, whom the reminder goes to and what it says. */
    data class ReminderItem(val cardContent: String, val reminderId: String, val reminderType: String) : NetworkItem()

    data class UserItem(val title: String, val count: Int?) : NetworkItem()
}

/** A text message to send to one contact. */
data class ReminderRequest(val phoneNumber: String, val message: String)
