package com.rallara.consumer.android.utils

import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.rallara.consumer.android.logError

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

/**
 * Triggers the Play Store In-App review process.
 * If it fails, opens the app's page in Play Store where a user can leave the review manually.
 *
 * The receiver is the current FragmentActivity.
 *
 * @param[launcher] after the review flow covers or is unable to start, you need to make up the control on your end.
 * Generally, you should assume a review will be shown, and continue on with the flow after the API returns,
 * when detectable, there is an error.
 * If you need to launch a fallback, provide ActivityResultLauncher which is created in your activity
 * via call to {@link ActivityResultCaller#registerForActivityResult(ActivityResultContract, ActivityResultCallback)}
 * @param[onSuccess] in case of successful review, the callback will be called with no return value. You can't see the user's review.
 */
fun FragmentActivity.openGooglePlayInAppReview(
    launcher: ActivityResultLauncher<Intent>? = null,
    onSuccess: () -> Unit
) {
    val mainActivity = this
    lifecycleScope.launch {
        // Any failure in requesting or launching the flow lands in onFailure; success does not
        // mean a review was written or even shown.
        kotlin.runCatching {
            // Prefers the application context so the ReviewManager does not hold the activity.
            val context = mainActivity.applicationContext ?: mainActivity
            // 1. Create an instance of the ReviewManager
            with(ReviewManagerFactory.create(context)) {
                // 2. Request the API via call to requestReviewFlow.
                val reviewInfo: ReviewInfo = requestReviewFlow().await()
                // 3. Launch the review flow
                launchReviewFlow(mainActivity, reviewInfo).await()
            }
        }.onSuccess {
            onSuccess()
        }.onFailure {
            timber.log.Timber.e(it)
            // Without a launcher a failure is only logged and no fallback Play Store page opens.
            launcher?.let { resultLauncher ->
                openGooglePlayApp(resultLauncher)
            }
        }
    }
}

private fun FragmentActivity.openGooglePlayApp(
    launcher: ActivityResultLauncher<Intent>
) {
    val uri =
        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
    try {
        // Targets the Play Store app package; if launching throws, the catch retries with a plain
        // view intent that any handler, such as a browser, can open.
        launcher.launch(Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            data = uri
            setPackage("com.android.vending")
        })
    } catch (th: Throwable) {
        th.logError("GooglePlayHelper openGooglePlayAppPage")
        launcher.launch(Intent(Intent.ACTION_VIEW, uri))
    }
}

/**
 * Bridges a Play Task to a coroutine by resuming once when the task completes.
 */
private suspend fun <T> Task<T>.await(): T {
    return suspendCoroutine { continuation ->
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                task.exception?.let {
                    continuation.resumeWithException(it)
                } ?: run {
                    continuation.resumeWithException(IllegalStateException("GooglePlayHelper task returned a error"))
                }
            }
        }.addOnFailureListener { exception ->
            continuation.resumeWithException(exception)
        }
    }
}
