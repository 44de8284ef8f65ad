/*
 * Runs the streaks sync through the repository and copies its Boolean result into
 * HistoryOffersPrefs.isNeedToShowNewIndicator. The new-indicator flag is set on true and cleared
 * on false. If the sync throws, the flag keeps its previous value.
 */
package com.rallara.consumer.android.userstreaks.usecase

import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository

class SyncUserStreaksCardContentUseCaseImpl(
    private val repository: UserStreaksRepository,
    private val historyOffersPrefs: HistoryOffersPrefs
) : SyncUserStreaksCardContentUseCase {

    override suspend operator fun invoke(param: Unit): Boolean {
        return repository.syncUserStreaks().also {
            historyOffersPrefs.isNeedToShowNewIndicator = it
        }
    }
}
