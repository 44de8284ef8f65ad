/*
 * Returns the achievements set by asking the view model's repository on every get() call; this
 * class does not cache any result.
 */
package com.rallara.consumer.android.account.achievements.loading

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.consumer.android.data.source.achievements.Achievement

internal class AchievementsLoadingRepositorySupplier(private val model: AchievementsLoadingViewModel) : ValueSupplier<LinkedHashSet<Achievement>> {

    override fun get(): LinkedHashSet<Achievement> = model.achievementsRepository.achievements()
}
