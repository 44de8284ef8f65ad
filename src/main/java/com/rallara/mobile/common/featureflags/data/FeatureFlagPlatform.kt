package com.rallara.mobile.common.featureflags.data

/** The flag service: every flag's key and value, as text. */
interface FeatureFlagPlatform {
    suspend fun fetchFlags(): Map<String, String>
}

/** Where the flag service is and the key it is called with (an encoded value). */
data class FeatureFlagConfig(
    val platformApiKey: String,
    val platformBaseUrl: String,
)
