/*
 * A view state is either a banner drawable or Pending, and both carry lateinit bonus text.
 */
package com.rallara.consumer.android.bonus.expiring.details

sealed class ExpiringBonusViewState {
	data class DaysLeft(val imageResId: Int) : ExpiringBonusViewState()
	object Pending : ExpiringBonusViewState()
	lateinit var bonusStr: String
}
