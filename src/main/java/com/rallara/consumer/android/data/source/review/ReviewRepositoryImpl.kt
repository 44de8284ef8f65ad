/*
 * Asks the supplier for the user UUID on every call and passes it to the local data source, so
 * each read or write goes to whichever user the supplier returns at that moment.
 */
package com.rallara.consumer.android.data.source.review

import com.rallara.consumer.android.utils.ValueSupplier

class ReviewRepositoryImpl(
    private val dataSource: ReviewLocalDataSource,
    private val userUuidSupplier: ValueSupplier<String>
) : ReviewRepository {

    override fun getReviewViewShownLastAppVersionCode(): Int =
        dataSource.getReviewViewShownLastAppVersionCode(userUuidSupplier.get())

    override fun setReviewViewShownLastAppVersionCode(
        versionCode: Int
    ) {
        dataSource.setReviewViewShownLastAppVersionCode(
            userUuidSupplier.get(),
            versionCode
        )
    }

}
