/*
 * Review version-code access where the implementation chooses the user.
 */
package com.rallara.consumer.android.data.source.review

interface ReviewRepository {
    fun getReviewViewShownLastAppVersionCode(): Int

    fun setReviewViewShownLastAppVersionCode(versionCode: Int)

}
