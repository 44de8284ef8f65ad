package com.rallara.mobile.common.app.startup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagsInteractor
import com.rallara.mobile.common.util.logging.Logger
import kotlinx.coroutines.launch

/** Loads the feature flags for the started activity, run once by [init]. */
interface FeatureInitializer {
    fun init()
}

/**
 * Fetches the flags again from the flag service while the activity lives; a failed fetch keeps
 * the stored values and is only logged.
 */
class FeatureInitializerImpl(
    private val owner: LifecycleOwner,
    private val featureFlagsInteractor: FeatureFlagsInteractor,
) : FeatureInitializer {
    override fun init() {
        owner.lifecycleScope.launch {
            runCatching { featureFlagsInteractor.refresh() }
                .onFailure { Logger.w("Feature flags refresh failed", it) }
        }
    }
}
