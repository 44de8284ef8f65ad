package com.rallara.mobile.common.invitefriends.presentation.model

import java.io.Serializable

/** One row of the invite list: a letter heading, or a contact to invite. */
sealed class InviteFriendItem : Serializable {
    data class Header(val letter: Char) : InviteFriendItem()

    data class ContactItem(val name: String, val phone: String) : InviteFriendItem()
}
