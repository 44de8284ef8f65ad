/*
 * Per-user storage contract for the app version code at which the review view was last shown.
 */
package com.rallara.consumer.android.data.source.review

interface ReviewLocalDataSource {

    fun getReviewViewShownLastAppVersionCode(userUuid: String): Int

    fun setReviewViewShownLastAppVersionCode(
        userUuid: String,
        versionCode: Int
    )

}
