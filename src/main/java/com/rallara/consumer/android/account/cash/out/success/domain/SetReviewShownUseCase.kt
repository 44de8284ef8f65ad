/*
 * Stores the current version code as the version in which the review was last shown. After that,
 * ReviewShouldBeShownUseCase built with the same code returns false.
 */
package com.rallara.consumer.android.account.cash.out.success.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.review.ReviewRepository
import kotlin.Unit

class SetReviewShownUseCase(
    private val repository: ReviewRepository,
    private val versionCode: Int,
) : UseCase<Unit, Unit> {

    override suspend operator fun invoke(param: Unit) {
        repository.setReviewViewShownLastAppVersionCode(versionCode)
    }
}
