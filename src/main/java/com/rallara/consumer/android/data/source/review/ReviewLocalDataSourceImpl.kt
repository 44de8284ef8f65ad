/*
 * Keeps the review version code per user in SharedPreferences, as one int entry per user whose key
 * is a fixed prefix joined to the user UUID.
 */
package com.rallara.consumer.android.data.source.review

import android.content.SharedPreferences

class ReviewLocalDataSourceImpl(
    private val sharedPreferences: SharedPreferences
) : ReviewLocalDataSource {

    /**
     * Yields 0 when nothing was stored for this user, such as before the view was first shown.
     */
    override fun getReviewViewShownLastAppVersionCode(userUuid: String): Int =
        sharedPreferences.getInt(KEY_REVIEW_VIEW_SHOWN_LAST_APP_VERSION_CODE + userUuid, DEFAULT_REVIEW_VIEW_LAST_APP_VERSION_CODE)

    override fun setReviewViewShownLastAppVersionCode(
        userUuid: String,
        versionCode: Int
    ) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new code.
        sharedPreferences.edit().putInt(
            KEY_REVIEW_VIEW_SHOWN_LAST_APP_VERSION_CODE + userUuid,
            versionCode
        ).apply()
    }

    companion object {
        /**
         * No separator is added, so user "u1" gets the key reviewViewShownLastAppVersionCodeu1.
         */
        private const val KEY_REVIEW_VIEW_SHOWN_LAST_APP_VERSION_CODE = "reviewViewShownLastAppVersionCode"
        private const val DEFAULT_REVIEW_VIEW_LAST_APP_VERSION_CODE = 0
    }

}
