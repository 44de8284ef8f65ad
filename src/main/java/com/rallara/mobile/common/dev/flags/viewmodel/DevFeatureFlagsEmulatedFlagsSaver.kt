package com.rallara.mobile.common.dev.flags.viewmodel

import com.rallara.mobile.common.dev.flags.FeatureFlagItem
import com.rallara.mobile.common.featureflags.domain.Feature

internal class DevFeatureFlagsEmulatedFlagsSaver(
  private val flags: List<FeatureFlagItem>,
  private val viewModel: DevFeatureFlagsViewModel,
) {
  suspend operator fun invoke() {
    // A null value clears the flag's emulation, and any other value is emulated. Feature.valueOf
    // throws for a name that matches no Feature entry.
    flags.forEach { flag ->
      val type = Feature.valueOf(flag.name)
      val enable = flag.value
      if (enable != null) {
        viewModel.setEmulatedFeatureFlag.emulate(type, enable)
      } else {
        viewModel.removeEmulatedFeatureFlag.clear(type)
      }
    }
  }
}
