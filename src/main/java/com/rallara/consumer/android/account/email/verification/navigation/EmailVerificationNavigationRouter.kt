/*
 * Turns email verification navigation events into actions. Close tries the fragment's nav
 * controller and falls back to the legacy navigator's goBack, the promo code and Next events go
 * straight to the legacy navigator, and OpenEmailApp builds a chooser over the installed email
 * apps. The context is read from the fragment at construction, so the router must be created while
 * the fragment is attached, because requireContext throws otherwise.
 */
package com.rallara.consumer.android.account.email.verification.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCase
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.Navigator

internal class EmailVerificationNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val getInstalledEmailAppsUseCase: GetInstalledEmailAppsUseCase
) : BaseNavigationRouter(fragment) {

    private val context = fragment.requireContext()

    fun route(event: EmailVerificationNavigationEvent) {
        when (event) {
            EmailVerificationNavigationEvent.Close -> {
                navigateWithLegacyFallback(
                    { navController.popBackStack() },
                    legacyNavigator::goBack
                )
            }

            EmailVerificationNavigationEvent.PromoCodeGasTypeOnboardingScreen ->
                legacyNavigator.showPromoCodeGasTypeSelectorFragment()

            // Uses the context captured at construction, not one read when the event arrives.
            EmailVerificationNavigationEvent.OpenEmailApp -> openMailbox(context)
            EmailVerificationNavigationEvent.Next -> legacyNavigator.handleDeferredIntent()
        }
    }

    // Shows a chooser over the installed email apps; launch failures are only logged.
    private fun openMailbox(context: Context) {
        // With no email app installed, or no launch intent for the first one, nothing is opened.
        val inboxApp = getInstalledEmailAppsUseCase.installedEmailApps.installedEmailAppsList
        // Only the first app in the list decides the base launch intent, so the order of the list
        // chooses which app the chooser is built around.
        val baseIntent = inboxApp.firstOrNull()?.activityInfo?.packageName
            ?.let { context.packageManager.getLaunchIntentForPackage(it) } ?: return
        val chooserIntent = Intent.createChooser(baseIntent, null).apply {
            // EXTRA_INITIAL_INTENTS puts the labeled intents at the front of the chooser's list,
            // ahead of the targets that match the base intent.
            putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                getInstalledEmailAppsUseCase.installedEmailApps.labeledIntents
            )
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        runCatching { context.startActivity(chooserIntent) }
            .onFailure {
                CrashlyticsHelper.logException(it)
            }
    }
}
