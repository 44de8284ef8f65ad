package com.rallara.consumer.android.account.achievements.loading

import com.google.common.base.Supplier
import com.rallara.consumer.android.data.source.achievements.Achievement

/**
 * Reads the repository's current achievements on each get(), passing through whatever set the
 * repository returns.
 */
internal class AchievementsLoadingRepositorySupplier(private val model: AchievementsLoadingViewModel) : Supplier<LinkedHashSet<Achievement>> {

    override fun get(): LinkedHashSet<Achievement> = model.achievementsRepository.achievements()
}
