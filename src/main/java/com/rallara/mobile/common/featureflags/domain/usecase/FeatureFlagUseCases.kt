package com.rallara.mobile.common.featureflags.domain.usecase

import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.FeatureFlagsRepository
import kotlinx.coroutines.flow.Flow

/** The value of one flag, as text (callers read numbers with toInt / toDouble). */
interface GetFeatureFlagUseCase {
    suspend operator fun invoke(feature: Feature): String
}

interface FeatureFlagValueProvider : GetFeatureFlagUseCase

class FeatureFlagValueProviderImpl(private val repository: FeatureFlagsRepository) : FeatureFlagValueProvider {
    override suspend fun invoke(feature: Feature): String = repository.getValue(feature)
}

/** Whether an on/off flag is on. */
interface FeatureFlagReader {
    fun isEnabled(feature: Feature): Boolean
}

class FeatureFlagReaderImpl(private val repository: FeatureFlagsRepository) : FeatureFlagReader {
    override fun isEnabled(feature: Feature): Boolean = repository.getValue(feature).toBoolean()
}

/** A flag's value now and after each refresh that changes it. */
interface FeatureFlagObserver {
    fun observe(feature: Feature): Flow<String>
}

class FeatureFlagObserverImpl(private val repository: FeatureFlagsRepository) : FeatureFlagObserver {
    override fun observe(feature: Feature): Flow<String> = repository.observe(feature)
}

/** Fetches the flags again from the flag service. */
interface FeatureFlagsInteractor {
    suspend fun refresh()
}

class FeatureFlagsInteractorImpl(private val repository: FeatureFlagsRepository) : FeatureFlagsInteractor {
    override suspend fun refresh() = repository.refresh()
}

/** A flag's emulated value (null when not emulated) beside the flag service's. */
data class EmulatedAndOriginalValue(val emulated: String?, val original: String)

class GetEmulatedAndOriginalValueUseCase(private val repository: FeatureFlagsRepository) {
    operator fun invoke(feature: Feature): EmulatedAndOriginalValue =
        EmulatedAndOriginalValue(repository.getEmulatedValue(feature), repository.getOriginalValue(feature))
}

/** Makes the app read [value] for a flag instead of the flag service's value. */
class EmulateFeatureFlagUseCase(private val repository: FeatureFlagsRepository) {
    fun execute(feature: Feature, value: String) = repository.emulate(feature, value)
}

/** Makes the app read the flag service's value of a flag again. */
class StopEmulatingFeatureFlagUseCase(private val repository: FeatureFlagsRepository) {
    fun execute(feature: Feature) = repository.emulate(feature, null)
}
