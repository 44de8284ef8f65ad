/*
 * Opens a system chooser that offers to send an invite message to one phone number. shareTo first
 * collects an SMS intent and, only when the WhatsApp package is installed, a WhatsApp link intent.
 * It then attaches them as EXTRA_INITIAL_INTENTS to a chooser built around a plain ACTION_SENDTO
 * intent that has no data. The chooser shows the collected intents first, SMS before WhatsApp.
 */
package com.rallara.consumer.android.invite.presentation.component

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.rallara.consumer.android.R

import timber.log.Timber

class ShareToHelper(private val activity: Activity) {

    private companion object {
        const val whatsAppPackage = "com.whatsapp"
    }

    private fun addSmsIntent(intents: MutableList<Intent>, phoneNumber: String, message: String) {
        intents.add(
            Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("smsto:$phoneNumber")
            ).apply {
                // The message goes in the sms_body extra, not in the URI.
                putExtra("sms_body", message)
            }
        )
    }

    private fun addWhatsappIntent(intents: MutableList<Intent>, phoneNumber: String, message: String) {
        try {
            // Throws NameNotFoundException when WhatsApp is not installed
            activity.packageManager.getPackageInfo(whatsAppPackage, PackageManager.GET_ACTIVITIES)
            intents.add(
                Intent(Intent.ACTION_VIEW).apply {
                    // The message is URL-encoded for the text query parameter, but the phone
                    // number is inserted as given.
                    data = Uri.parse("https://wa.me/$phoneNumber?text=${Uri.encode(message)}")
                }
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d(e, "Whatsapp is not installed in the device")
        }
    }

    fun shareTo(phoneNumber: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        val intents = ArrayList<Intent>()
        addSmsIntent(intents, phoneNumber, message)
        addWhatsappIntent(intents, phoneNumber, message)
        // The chooser's base intent carries no URI, so the offered targets come from the initial
        // intents added next.
        val chooserIntent = Intent.createChooser(intent, activity.getString(R.string.invite_share_intent_title))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
        activity.startActivity(chooserIntent)
    }

}
