package com.rallara.mobile.common.dev.flags.viewmodel

import com.rallara.mobile.common.dev.flags.FeatureFlagItem
import com.rallara.mobile.common.featureflags.domain.Feature

import featuretype.FlagType

import flagsui.FeatureComparator

internal class DevFeatureFlagsUiStateUpdate(
  private val query: String,
  private val owner: DevFeatureFlagsViewModel,
) {
  suspend operator fun invoke(): List<FeatureFlagItem> {
    // Variable features grouped by the key of their parent flag; no feature has a variable type, so this stays empty
    val nestedFlags = mutableMapOf<String, List<Feature>>()

    // The query is checked against each feature's name, so only matching flag features pass.
    // An empty query lets all of them pass.
    val list = Feature.entries
      .filter { it.type is FlagType }
      .filter { it.name.contains(
        other = query,
        ignoreCase = true,
      ) }
      .sortedWith(FeatureComparator())
      .flatMap { (nestedFlags["authentication_app_enable_oauth_tokens"] ?: emptyList()) + listOf(it) }
      .map {
        val status = owner.getFeatureFlagExtra.load(it)
        // The third argument is always true, because only FlagType features reach this point.
        FeatureFlagItem(
          it.name,
          it.type.options,
          it.type is FlagType,
          status.value,
          status.enabled,
        )
      }
      .toList()

    return list
  }
}
