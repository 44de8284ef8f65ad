/*
 * Decides whether a forced logout for a given audience applies to the current auth provider and,
 * if so, signs that provider out.
 */
package com.rallara.consumer.android.auth

import android.content.Context
import com.rallara.consumer.android.analytic.LoggedOutReasonParams
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.utils.managers.PrefsManager

class ForcedLogoutUseCase(
    private val activityContext: Context,
    private val authProviderManager: AuthProviderManager,
    private val prefsManager: PrefsManager
) {

    private val authProvider: BaseAuthProvider
        get() = authProviderManager.authProvider

    /**
     * Nothing happens for provider id 4 or when no token is stored. The audience is matched
     * case-insensitively: "Cognito" logs out every provider except id 6, "auth0" logs out only id
     * 6, and any other audience logs out regardless.
     */
    fun logout(audience: String) {
        if (authProvider.id != 4 && authProvider.isTokenExists) {
            val audienceLower = audience.lowercase()

            if (audienceLower == COGNITO_AUDIENCE) {
                if (authProvider.id != 6) {
                    logout()
                }
            } else if (audienceLower == AUTH0_AUDIENCE) {
                if (authProvider.id == 6) {
                    logout()
                }
            } else {
                logout()
            }
        }
    }

    /**
     * The saved login method and the flag are written before signOut, using the provider name as
     * read at that moment.
     */
    private fun logout() {
        prefsManager.setAuth0LoginMethodForProgressMigration(authProvider.providerName)
        prefsManager.setGoToSavedLoginMethod(true)
        authProvider.signOut(activityContext, true, LoggedOutReasonParams.FORCED)
    }

    companion object {
        const val COGNITO_AUDIENCE = "cognito"
        const val AUTH0_AUDIENCE = "auth0"
    }
}
