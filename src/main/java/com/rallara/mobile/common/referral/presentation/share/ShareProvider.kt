/*
 * Opens other apps to send a referral text: either the SMS app aimed at one contact, or the system
 * chooser for any app that takes plain text.
 */
package com.rallara.mobile.common.referral.presentation.share

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Sends a referral text: to one contact by text message, or through the system share sheet. */
interface ShareProvider {
    fun shareByContact(text: String, contact: String)

    fun share(text: String)
}

class AndroidShareProvider(private val context: Context) : ShareProvider {
    override fun shareByContact(text: String, contact: String) {
        // The smsto: URI sets the recipient and the sms_body extra pre-fills the message.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$contact")).putExtra("sms_body", text)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun share(text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser has a null title, so the system's default title is shown.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
