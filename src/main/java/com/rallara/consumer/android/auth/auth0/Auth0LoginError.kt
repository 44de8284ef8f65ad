package com.rallara.consumer.android.auth.auth0

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Auth0LoginError(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("displayText")
    val displayText: String? = null,
)

// Returns the error's display text, or the raw json when it cannot be parsed
fun parseError(json: String): String? {
    /**
     * A successful parse with no displayText yields null, not the raw json; only a thrown parse
     * error falls back to json.
     */
    val displayText = runCatching { Gson().fromJson(json, Auth0LoginError::class.java).displayText }
    return displayText.getOrDefault(json)
}
