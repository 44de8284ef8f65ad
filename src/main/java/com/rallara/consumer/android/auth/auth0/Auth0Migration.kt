/*
 * Decides whether the signed-in user must move to the Auth0 provider and tries to do it silently
 * with stored migration tokens. tryAuth0Migration is the entry point: it checks the entry
 * conditions and calls tryAutomaticMigrationToAuth0. If that fails and forced logout is enabled in
 * config, it records the current provider's name in preferences and signs the user out. A flag
 * held by this singleton stops later calls from starting another forced logout.
 */
package com.rallara.consumer.android.auth.auth0

import android.content.Context
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.Auth0Provider
import com.rallara.consumer.android.utils.Utils
import kotlin.jvm.JvmStatic
import timber.log.Timber

const val TAG: String = "Auth0Migration"

const val KEY_AUTH0_LOGIN_METHOD: String = "auth0_login_method"

object Auth0Migration {

    /**
     * Set when a forced logout starts; while true, tryAuth0Migration returns
     * FORCE_LOGOUT_IS_IN_PROGRESS without trying migration again.
     */
    private var isForceLogoutInProgress: Boolean = false

    private fun isAuth0ForcedLogoutNeeded(): Boolean {
        return isAuth0MigrationNeeded() && App.getAppDependencyProvider().configProvider.isAuth0ForceLogoutEnabled
    }

    private fun isAuth0MigrationNeeded(): Boolean {
        // Provider id 6 is the one tryAutomaticMigrationToAuth0 switches to and casts to
        // Auth0Provider, so a user already on it needs no migration.
        return App.getPrefsManager().authProviderId != 6 && App.getAppDependencyProvider().configProvider.isAuth0Enabled
    }

    private fun startAuth0ForcedMigrationForSocialUser(context: Context) {
        val loginMethod = App.getInstance().authProviderManager.authProvider.providerName
        App.getPrefsManager().setAuth0LoginMethodForProgressMigration(loginMethod)
        Utils.signOutAndShowLoginScreen(context)
    }

    @JvmStatic
    fun tryAuth0Migration(context: Context): Auth0MigrationResult {

        //Check if entry conditions are valid
        if (!isAuth0MigrationNeeded()) {
            return Auth0MigrationResult.NO_MIGRATION_NEEDED
        }

        if (isForceLogoutInProgress) {
            return Auth0MigrationResult.FORCE_LOGOUT_IS_IN_PROGRESS
        }

        //Attempt migration
        return if (tryAutomaticMigrationToAuth0() == Auth0MigrationResult.AUTHO_MIGRATION_SUCCESS) {
            App.getAppDependencyProvider().globalAnalyticTracker.trackAuth0SilentMigration()
            Auth0MigrationResult.AUTHO_MIGRATION_SUCCESS
        } else {
            // Silent migration failed, for example because a stored token was null or empty; the
            // user is signed out only when the force-logout config flag is also on.
            if (isAuth0ForcedLogoutNeeded()) {
                isForceLogoutInProgress = true
                App.getAppDependencyProvider().globalAnalyticTracker.trackAuth0ForcedLogout()
                startAuth0ForcedMigrationForSocialUser(context)
                Auth0MigrationResult.FORCE_LOGOUT_IS_IN_PROGRESS
            } else {
                Auth0MigrationResult.NO_MIGRATION_NEEDED
            }
        }
    }

    private fun tryAutomaticMigrationToAuth0(): Auth0MigrationResult {
        Timber.tag(TAG).w("Starting Automatic migration to Auth0")

        val prefsManager = App.getPrefsManager()
        val accessToken = prefsManager.auth0MigrationAccessToken
        val refreshToken = prefsManager.auth0MigrationRefreshToken

        return if (accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty()) {
            Auth0MigrationResult.AUTHO_MIGRATION_FAILED
        } else {
            val authProviderManager = App.getInstance().authProviderManager

            val currentProviderId = authProviderManager.authProvider.id
            // The provider is swapped before migrateToAuth0 runs, so the cast below relies on id 6
            // resolving to an Auth0Provider; the earlier id is kept for restoring on failure.
            authProviderManager.useAuthProvider(6)
            val migrationResult =
                (authProviderManager.authProvider as Auth0Provider).migrateToAuth0(
                    accessToken,
                    refreshToken
                )

            if (migrationResult) {
                App.getAppDependencyProvider().updateApiClients()

                Auth0MigrationResult.AUTHO_MIGRATION_SUCCESS

            } else {
                //If migration failed restore old AuthProvider
                authProviderManager.useAuthProvider(currentProviderId)
                Auth0MigrationResult.AUTHO_MIGRATION_FAILED
            }
        }
    }
}
