/*
 * Wraps one Google sign-in client, configured for an id token and profile, and uses it to launch
 * the interactive sign-in screen, to renew the id token silently, and to sign out. A silent
 * renewal that yields a non-blank id token writes it to storageRepository. A missing account or a
 * blank token emits LOGOUT on authenticationEventWatcher instead. The client is created from the
 * activity on first use.
 */
package com.rallara.mobile.common.authentication.data.cognito.google

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.rallara.mobile.common.authentication.domain.model.AuthenticationEvent
import kotlinx.coroutines.tasks.await
import com.rallara.mobile.common.util.logging.Logger
import com.rallara.mobile.common.util.strings.SecretsParser
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher

/**
 * Handles logic around fetching Google authentication credentials.
 */
internal class GoogleAuthenticationHelper(
    private val activity: Activity,
    private val secretsParser: SecretsParser,
    private val authenticationEventWatcher: AuthenticationEventWatcher,
    private val storageRepository: StorageRepository
) {

    /**
     * Built once on first access. The parsed string is passed to requestIdToken, so signed-in
     * accounts carry an idToken.
     */
    @Suppress("DEPRECATION")
    private val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(
            activity,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(secretsParser.parse("NDk2Ttp6AJKxLuC9TEptPgncRLc4ldTnqVZiDfbijWI6ucY2gEliVN41uYL1AiXtrSWaN02hB5nybGNbosOgaiUbvoGsP26w"))
                .requestProfile()
                .build()
        )
    }

    suspend fun refreshToken() {
        Logger.d("Attempting Google refresh")

        // await suspends until the silent sign-in task ends and rethrows its exception if the task
        // fails. So only a null account reaches the LOGOUT branch; a failed task propagates to the
        // caller.
        val account: GoogleSignInAccount? = googleSignInClient.silentSignIn().await()
        if (account == null) {
            Logger.w("Google refresh failed, signing out user")
            authenticationEventWatcher.emit(AuthenticationEvent.LOGOUT)
        } else {
            val idToken = account.idToken
            // A token of "" or "  " counts as missing and leads to LOGOUT, just as null does.
            if (idToken != null && idToken.isNotBlank()) {
                Logger.d("Google refresh successful")
                storageRepository.saveIdToken(idToken)
            } else {
                Logger.w("Google refresh failed, empty idToken. signing out user")
                authenticationEventWatcher.emit(AuthenticationEvent.LOGOUT)
            }
        }
    }

    /**
     * The result goes to the activity's onActivityResult. GoogleDataSource.onActivityResult
     * accepts only this same code.
     */
    fun login() {
        // 466453 is the request code of the Google sign-in result
        activity.startActivityForResult(googleSignInClient.signInIntent, 466453)
    }

    /**
     * signOut runs asynchronously. addOnCompleteListener calls onSignOutComplete whether the task
     * succeeded or failed.
     */
    fun clear(onSignOutComplete: () -> Unit) {
        googleSignInClient.signOut().addOnCompleteListener {
            onSignOutComplete()
        }
    }
}
