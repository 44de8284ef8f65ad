/*
 * Suspends the caller until a biometric prompt finishes, wrapping the continuation in an
 * AuthenticationCallback. That callback and an executor go to a view model scoped to the activity.
 * The prompt fragment is looked up by its tag in the activity's fragment manager and added in a
 * committed transaction when absent. It is then configured from the passed callback and shown at
 * once, shown after a delay, or sent down the alternative path. A missing fragment manager or an
 * already saved state fails the call with IllegalStateException, and coroutine cancellation is
 * routed to a CancelPromptHandler built on the prompt object.
 */
package com.rallara.mobile.common.biometric.presentation

import C4.H_2
import I1.c_2
import L4.d_2
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import callback.AuthenticationCallback
import cancellation.CancelPromptHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import q.m_2
import q.n_2
import q.u_2

suspend fun BiometricAuthenticatorImpl.authenticate(
    callback: H_2,
): AuthenticationResult = suspendCancellableCoroutine { continuation ->

    val authentication = AuthenticationCallback(continuation)

    val executor = c_2.d(activity)
    val biometricPromptCompat = c0.c_2()

    // Checked before any fragment work, so a null executor throws out of the coroutine block and
    // nothing is attached or registered.
    if (executor == null) {
        throw IllegalArgumentException("Executor must not be null.")
    }

    val fragmentManager = activity.supportFragmentManager
    // The view model is keyed by class in the activity's store, so repeated calls from the same
    // activity share one instance and overwrite its executor and callback each time.
    val viewModel = ViewModelProvider(
        activity.viewModelStore,
        activity.defaultViewModelProviderFactory,
        activity.defaultViewModelCreationExtras,
    )[u_2::class]

    biometricPromptCompat.a = fragmentManager
    if (viewModel != null) {
        viewModel.x = executor
        viewModel.y = authentication
    }

    // FragmentManager rejects fragment commits after state is saved, so these cases log and fail the call.
    if (fragmentManager == null) {
        Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
        continuation.resumeWithException(IllegalStateException("Client fragment manager was null."))
    } else if (fragmentManager.P()) {
        Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
        continuation.resumeWithException(IllegalStateException("Called after onSaveInstanceState()."))
    } else {
        // Reuse the prompt fragment if it is already attached, otherwise add it now.
        val fragmentMgr = biometricPromptCompat.a as FragmentManager
        var biometricFragment = fragmentMgr.D("androidx.biometric.BiometricFragment") as n_2?
        if (biometricFragment == null) {
            biometricFragment = n_2()
            val transaction = androidx.fragment.app.a_2(fragmentMgr)
            transaction.c(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
            transaction.h(true, true)
            fragmentMgr.z(true)
            fragmentMgr.F()
        }

        // Without an activity the prompt is not launched and only a log entry is written.
        val activity: FragmentActivity? = biometricFragment.activity
        if (activity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
        } else {
            val authManager = biometricFragment.n
            authManager.A = callback
            authManager.B = null

            // o() is read twice: once here to choose M, and again as the first half of the status
            // check below.
            if (biometricFragment.o()) {
                authManager.M = biometricFragment.getString(2132017587)
            } else {
                authManager.M = null
            }

            // A non-zero status takes the alternative path instead of showing the prompt.
            if (biometricFragment.o() &&
                com.google.android.gms.internal.measurement.c_2(d_2(activity, 5)).d() != 0
            ) {
                authManager.U = true
                biometricFragment.q()
            } else if (authManager.Y) {
                // Show the prompt after a 600 ms delay.
                biometricFragment.m.postDelayed(
                    m_2(biometricFragment),
                    600,
                )
            } else {
                biometricFragment.v()
            }
        }
    }

    // Registered after every branch, including the failed ones, so cancelling the caller always
    // hands the prompt object to CancelPromptHandler.
    continuation.invokeOnCancellation(
        CancelPromptHandler(
            biometricPromptCompat,
            6,
        ),
    )
}
