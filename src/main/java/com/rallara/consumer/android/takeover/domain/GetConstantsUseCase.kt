/*
 * Runs the repository's constants check on the given dispatcher, IO by default, so the work leaves
 * the caller's thread; tests can inject another dispatcher.
 */
package com.rallara.consumer.android.takeover.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetConstantsUseCase(
    private val repository: TextOverrideRepository,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : UseCase<Unit, Boolean> {
    override suspend operator fun invoke(param: Unit) = withContext(coroutineDispatcher) {
        repository.getConstants()
    }
}
