package com.rallara.mobile.common.util.domain.usecase

/** A use case: one suspending call from its parameters to its result. */
interface SuspendAction<in P, out R> {
    suspend operator fun invoke(param: P): R
}
