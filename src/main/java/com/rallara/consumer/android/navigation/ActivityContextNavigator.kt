package com.rallara.consumer.android.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.rallara.consumer.android.utils.openGooglePlayInAppReview
import timber.log.Timber
import zendesk.support.CustomField
import zendesk.support.request.RequestActivity
import zendesk.support.request.RequestConfiguration

/**
 * Opens screens that live outside the app's navigation graphs (browser, system settings, maps,
 * mail, Play Store, support requests), started from the given activity.
 */
class ActivityContextNavigator(private val activity: FragmentActivity) {

    companion object {
        const val PAY_AT_THE_PUMP_HELP_URL =
            "https://support.example/hc/en-us/categories/14081663309339-Pay-with-app"

        /** Id of the support request's metadata custom field (as in ZendeskSupportUtils). */
        private const val ZENDESK_CUSTOM_FIELD_METADATA_ID = 360029032134
    }

    fun openUrl(url: String) {
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openPayAtThePumpHelp() {
        openUrl(PAY_AT_THE_PUMP_HELP_URL)
    }

    /** Starts turn-by-turn directions to the point, in whatever maps app handles them. */
    fun startMapsNavigation(latitude: Double, longitude: Double) {
        start(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude")))
    }

    /** Opens a new support request whose metadata field holds [additionalInfo]. */
    fun startSupportRequestActivity(additionalInfo: String, vararg tags: String) {
        val uiConfig = RequestConfiguration.Builder().apply {
            withCustomFields(listOf(CustomField(ZENDESK_CUSTOM_FIELD_METADATA_ID, additionalInfo)))
            withTags(*tags)
        }.config()
        start(RequestActivity.builder().intent(activity, uiConfig))
    }

    fun openAppSettings() {
        start(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.packageName, null))
        )
    }

    fun openLocationServicesSettings() {
        start(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun openGooglePlayAppPage() {
        openUrl("https://play.google.com/store/apps/details?id=${activity.packageName}")
    }

    fun openMailApp() {
        start(
            Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_APP_EMAIL)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Starts the Play in-app review; [onSuccess] runs when the flow ends. If it can't start, the
     * app's store page opens through [launcher].
     */
    fun openGooglePlayInAppReviewPage(launcher: ActivityResultLauncher<Intent>, onSuccess: () -> Unit) {
        activity.openGooglePlayInAppReview(launcher, onSuccess)
    }

    private fun start(intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No activity for %s", intent)
        }
    }
}
