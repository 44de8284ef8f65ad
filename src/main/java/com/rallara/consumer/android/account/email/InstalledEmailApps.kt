/*
 * Finds installed apps that handle a mailto: URI. It exposes them as a list, as an emptiness
 * check, or as labeled launch intents, one for each app that has a launcher entry. Nothing is
 * cached, so every property access runs the package-manager query again.
 */
package com.rallara.consumer.android.account.email

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build

class InstalledEmailApps(private val appContext: Context) {

    private val emailApps: List<ResolveInfo>
        get() {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(EMAIL_SCHEME)
            }

            val packageManager = appContext.packageManager

            // API 33 and above need the flags-object overload. Older releases use the int flag,
            // which matches only activities in the default category.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.queryIntentActivities(intent, ResolveInfoFlagsCompat.resolveInfoFlags())
            } else {
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            }
        }

    private fun List<ResolveInfo>.toLabeledIntentArray(packageManager: PackageManager): Array<out LabeledIntent> =
        mapNotNull {
            val packageName = it.activityInfo.packageName
            // Can be null for a package with no launcher activity; such packages are
            // skipped.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                ?: return@mapNotNull null
            // Wraps the app's launcher intent, not the mailto handler, so choosing an entry opens
            // the app itself under the handler's label and icon.
            LabeledIntent(launchIntent, packageName, it.loadLabel(packageManager), it.icon)
        }.toTypedArray()

    fun isEmailAppAvailable() = installedEmailAppsList.isNotEmpty()

    val installedEmailAppsList: List<ResolveInfo>
        get() {
            return emailApps
        }

    val labeledIntents: Array<out LabeledIntent>
        get() {
            return installedEmailAppsList.toLabeledIntentArray(appContext.packageManager)
        }

    companion object {
        private const val EMAIL_SCHEME = "mailto:"
    }
}
