/*
 * Decides whether the voluntary sign-out prompt should appear, from an AppSession flag, the
 * current auth provider's id and a config toggle. Asking also marks the prompt as shown.
 */
package com.rallara.consumer.android.auth

import com.rallara.consumer.android.AppSession
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.config.ConfigProvider
import javax.inject.Inject
import kotlin.Unit

class VoluntarySignOutMigrationUseCaseImpl @Inject constructor(
    private val authProviderManager: AuthProviderManager,
    private val configProvider: ConfigProvider,
    private val appSession: AppSession,
) : VoluntarySignOutMigrationUseCase {

    /**
     * Re-evaluated on each read: true only if the prompt is not yet marked shown, the provider id
     * is not 6, and the config toggle is on.
     */
    private val showVoluntarySignOutPrompt
        get() = !appSession.wasVoluntarySignOutPromptShown &&
                authProviderManager.authProvider.id != 6 &&
                configProvider.isAuth0SignOutPromptEnabled

    /**
     * Delegates through the imported invoke extension, so calling this also sets the shown flag.
     */
    override suspend fun shouldShowPrompt(): Boolean = invoke()

    /**
     * apply returns the computed Boolean unchanged but always sets the flag. Even a false result,
     * for example when the provider id is 6, marks the prompt as shown, and every later call
     * returns false.
     */
    override suspend fun invoke(param: Unit): Boolean {
        return showVoluntarySignOutPrompt.apply {
            appSession.wasVoluntarySignOutPromptShown = true
        }
    }
}
