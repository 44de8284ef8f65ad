/*
 * Decides whether to offer the review prompt by comparing the stored last-shown version code with
 * the current one. For example, stored 41 and current 42 gives true.
 */
package com.rallara.consumer.android.account.cash.out.success.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.review.ReviewRepository
import kotlin.Unit

class ReviewShouldBeShownUseCase(
    private val repository: ReviewRepository,
    private val versionCode: Int,
) : UseCase<Unit, Boolean> {

    override suspend operator fun invoke(param: Unit): Boolean =
        versionCode != repository.getReviewViewShownLastAppVersionCode()
}
