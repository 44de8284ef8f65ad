/*
 * Returns the stored force-upgrade text or null. It does not switch dispatchers, so callers must
 * already be on a worker thread.
 */
package com.rallara.consumer.android.takeover.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.realm.TextOverride

class GetForceUpgradeTextUseCase(
    private val repository: TextOverrideRepository,
) : UseCase<Unit, TextOverride?> {
    override suspend operator fun invoke(param: Unit): TextOverride? {
        return repository.getForceUpgradeText()
    }
}
