package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Remembers that the offer list went stale (an offer was claimed, unclaimed or redeemed, or a
 * setting that shapes the search changed), until the discovery screen reloads it.
 */
class OfferListInvalidation {
    private val stale = AtomicBoolean(false)

    fun invalidate() = stale.set(true)

    /** True once after each invalidation. */
    fun consume(): Boolean = stale.getAndSet(false)
}

/** Marks the offer list stale, so discovery searches again when it next resumes. */
interface InvalidateOfferListUseCase : SuspendAction<Unit, Unit>

/** Whether discovery must search again (true at most once per invalidation). */
interface ShouldRefreshOfferListUseCase : SuspendAction<Unit, Boolean>

class InvalidateOfferListUseCaseImpl(
    private val invalidation: OfferListInvalidation,
) : InvalidateOfferListUseCase {
    override suspend fun invoke(param: Unit) = invalidation.invalidate()
}

class ShouldRefreshOfferListUseCaseImpl(
    private val invalidation: OfferListInvalidation,
) : ShouldRefreshOfferListUseCase {
    override suspend fun invoke(param: Unit): Boolean = invalidation.consume()
}
