package com.rallara.rewrite

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Launches the in-app review flow once the review request succeeds; a failed request shows
 * nothing.
 */
class ReviewFlowCompleteListener(private val activity: Activity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            ReviewManagerFactory.create(activity).launchReviewFlow(activity, task.result)
        }
    }
}
