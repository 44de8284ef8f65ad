/*
 * Builds and launches Android share flows for referrals. buildShareCardImageAndIntent renders a
 * share-card layout to a bitmap and saves it as a JPEG in internal storage. It exposes the file
 * through a FileProvider URI and returns a chooser holding the image and the generic referral
 * text. sharePromoCode opens a chooser whose extra entries are explicit intents for matched apps,
 * each prefilled with its own referral channel's text. sendReminder and sharePlainText hand off to
 * an SMS helper and a plain-text chooser. Each referral text is looked up by channel type, and an
 * empty string is used when that channel is missing.
 */
package com.rallara.consumer.android.account.achievements

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.ext.createInternalFile
import com.rallara.consumer.android.ext.findImageFileInInternalFilesDir
import com.rallara.consumer.android.model.realm.Invitation
import com.rallara.consumer.android.model.realm.ReferralChannel
import com.rallara.consumer.android.model.realm.ReferralProgram
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.getBitmapFromView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

/**
 * Every card is written under this one name, so each new card replaces the previous file.
 */
private const val SHARE_CARD_FILE_NAME = "ShareEarnings"

class SendShareHelper(private val analyticsTracker: GlobalAnalyticTracker, private val configProvider: ConfigProvider) {
    /**
     * Returns the first channel whose type matches, or null when none does; callers turn null into
     * an empty string.
     */
    private fun getReferralChannelByType(referralProgram: ReferralProgram, type: String): ReferralChannel? {
        for (channel in referralProgram.referralChannels) {
            if (type == channel.type) return channel
        }
        return null
    }

    /**
     * Any earlier card is deleted, then the bitmap is written as a JPEG at quality 100. An
     * IOException is only logged, and the file is still returned. Null comes back only when
     * createInternalFile returns null.
     */
    private fun prepareShareCardFile(context: Context, cardBitmap: Bitmap): File? {
        val fileName = SHARE_CARD_FILE_NAME

        val oldFile = context.findImageFileInInternalFilesDir(fileName)
        if (oldFile.exists()) oldFile.delete()

        val file = context.createInternalFile(fileName)
        if (file != null) {
            try {
                FileOutputStream(file).use { outputStream ->
                    cardBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
            } catch (e: IOException) {
                Timber.e(e)
            }
        }

        return file
    }

    private fun buildImageShareCardFile(context: Context, configProvider: ConfigProvider, referralProgram: ReferralProgram?, lifeTimeEarnings: Double): File? {
        // The layout is inflated without a parent; it is used only to draw a bitmap and is never
        // shown.
        val cardRootView = View.inflate(context, R.layout.view_share_earning, null) as ConstraintLayout
        cardRootView.findViewById<TextView>(R.id.sharePromocode).text = referralProgram?.promoCode

        // Example with a threshold of 10: earnings of 12.5 format as $12.50, which is bolded
        // inside the earned text. Earnings of 9.99 use the default text, with the average-earning
        // phrase bolded instead.
        val shareTitleText = if (lifeTimeEarnings >= configProvider.genericReferralImageThreshold) {
            val formattedEarning = "$%.2f".format(lifeTimeEarnings)
            Utils.tintTextStyleAllWithBold(context,
                context.getString(R.string.history_share_earned_text).format(formattedEarning),
                listOf(formattedEarning))
        } else {
            Utils.tintTextStyleAllWithBold(context,
                context.getString(R.string.history_default_share_text),
                listOf(context.getString(R.string.history_share_average_earning)))
        }
        cardRootView.findViewById<TextView>(R.id.shareTitle).text = shareTitleText

        return prepareShareCardFile(context, cardRootView.getBitmapFromView())
    }

    /**
     * Returns a chooser for the image share. If no card file could be created, the URI is null and
     * the stream extra carries null.
     */
    fun buildShareCardImageAndIntent(mainActivity: MainActivity, referralProgram: ReferralProgram, lifeEarnings: Double): Intent {
        val file = buildImageShareCardFile(mainActivity, configProvider, referralProgram, lifeEarnings)
        val uri = if (file != null) {
            FileProvider.getUriForFile(
                mainActivity,
                "com.rallara.consumer.android.fileprovider",
                file)
        } else {
            null
        }

        val body = getReferralChannelByType(referralProgram, "REFERRAL_CHANNEL_GENERIC")?.body ?: ""

        val intent = Intent(android.content.Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        // The chooser wraps the send intent with an empty title.
        val chooser = Intent.createChooser(intent, "")

        // Read and write access to the card URI is granted to every app that can handle the send
        // intent, because the user's choice is not known in advance.
        val resInfoList = mainActivity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName: String = resolveInfo.activityInfo.packageName
            mainActivity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        return chooser
    }

    /**
     * Logs the reminder with the fixed source label, then passes the invitation's link, hash,
     * names and contact info to the SMS invite helper.
     */
    fun sendReminder(mainActivity: MainActivity, mInvitation: Invitation) {
        analyticsTracker.trackRefInviteReminderSent("my network")
        Utils.sendReferralInviteSms(mainActivity, mInvitation.invitationLink,
            mInvitation.invitationHash, mInvitation.invitedFirstName,
            mInvitation.invitedLastName, mInvitation.invitedContactInfo)
    }

    fun sharePlainText(activity: AppCompatActivity, textToShare: String) {
        val sendIntent: Intent = Intent().apply {
            type = "text/plain"
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, textToShare)
        }

        // A null title lets the system use its default chooser title.
        val shareIntent = Intent.createChooser(sendIntent, null)
        activity.startActivity(shareIntent)
    }

    //add share capabilities
    fun sharePromoCode(mainActivity: MainActivity, referralProgram: ReferralProgram) {
        // emailIntent becomes the chooser's main target. Apps matched below are added as extra
        // labeled entries.
        val emailBody = getReferralChannelByType(referralProgram, "REFERRAL_CHANNEL_EMAIL")?.body ?: ""
        val emailIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "message/rfc822"
            putExtra(Intent.EXTRA_TEXT, emailBody)
            putExtra(Intent.EXTRA_SUBJECT, getReferralChannelByType(referralProgram, "REFERRAL_CHANNEL_EMAIL")?.subject ?: "")
        }

        val body = getReferralChannelByType(referralProgram, "REFERRAL_CHANNEL_GENERIC")?.body ?: ""

        val packageManager = mainActivity.packageManager
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        // By this point, emailIntent's text is the generic body, which replaces the emailBody set
        // above.
        val chooserIntent = Intent.createChooser(emailIntent, "")

        // The query runs against a bare text/plain send intent with no flags, so it lists every
        // app that can receive plain text.
        val resInfo = packageManager.queryIntentActivities(i, 0)
        val intentList = ArrayList<LabeledIntent>()
        for (info in resInfo) {
            val packageName: String = info.activityInfo.packageName
            // Matching is by substring of the package name. An email package only pins emailIntent
            // to that package, so if several match, the last one wins.
            if (packageName.contains("android.email")) {
                emailIntent.setPackage(packageName)
            } else if (packageName.contains("twitter") ||
                packageName.contains("facebook") ||
                packageName.contains("mms") ||
                packageName.contains("android.gm")
            ) {

                val intent = Intent()
                // Each matched app gets an explicit intent aimed at its exact activity, so its
                // prefilled text goes only to that app.
                intent.component = ComponentName(packageName, info.activityInfo.name)

                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"

                //set preformatted text parameters
                if (packageName.contains("twitter")) {
                    intent.putExtra(Intent.EXTRA_TEXT, getReferralChannelByType(referralProgram, "REFERRAL_CHANNEL_TWITTER")?.body ?: "")
                } else if (packageName.contains("facebook")) {
                    intent.putExtra(Intent.EXTRA_TEXT, getReferralChannelByType(referralProgram, "REFERRAL_CHANNEL_FACEBOOK")?.body ?: "")
                } else if (packageName.contains("mms")) {
                    val smsBody = getReferralChannelByType(referralProgram, "REFERRAL_CHANNEL_SMS")?.body ?: ""
                    intent.putExtra(Intent.EXTRA_TEXT, smsBody)
                    // SMS text is also put in sms_body, alongside EXTRA_TEXT.
                    intent.putExtra("sms_body", smsBody)
                } else if (packageName.contains("android.gm")) {
                    intent.putExtra(Intent.EXTRA_TEXT, getReferralChannelByType(referralProgram, "REFERRAL_CHANNEL_EMAIL")?.body ?: "")
                    intent.putExtra(Intent.EXTRA_SUBJECT, getReferralChannelByType(referralProgram, "REFERRAL_CHANNEL_EMAIL")?.subject ?: "")
                    // Setting the type after the extras replaces text/plain, so this entry is sent
                    // as email.
                    intent.type = "message/rfc822"
                }
                // LabeledIntent shows the entry under the app's own label and icon.
                intentList.add(LabeledIntent(intent, packageName, info.loadLabel(packageManager), info.icon))
            }
        }
        // The promo code is trimmed of leading and trailing characters up to space, which includes
        // control characters, before tracking.
        analyticsTracker.trackReferralCodeSent(referralProgram.promoCode.trim { it <= ' ' }, null)

        // EXTRA_INITIAL_INTENTS places these labeled entries at the front of the chooser's list.
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            intentList.toTypedArray()
        )

        mainActivity.startActivity(chooserIntent)
    }
}
