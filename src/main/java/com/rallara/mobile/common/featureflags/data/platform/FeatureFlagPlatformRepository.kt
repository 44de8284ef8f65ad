/*
 * Fetches the flag values with one blocking HTTP GET on the IO dispatcher and flattens the JSON
 * answer to text. Any failure, whether a non-2xx status or a thrown exception, is logged and
 * yields an empty map, which the flags repository treats as keeping the values it already has.
 */
package com.rallara.mobile.common.featureflags.data.platform

import android.content.Context
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.featureflags.data.FeatureFlagPlatform
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.util.logging.Logger
import com.rallara.mobile.common.util.strings.SecretsParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Fetches the flags of the signed-in user (or of no user) from the flag service at [baseUrl]
 * (host and path; HTTPS when it names no scheme, plain HTTP for a server on this machine), as one
 * JSON object of key to value.
 */
class FeatureFlagPlatformRepository(
    private val context: Context,
    private val secretsParser: SecretsParser,
    private val storageRepository: StorageRepository,
    private val logger: Logger,
    private val apiKey: String,
    private val baseUrl: String,
) : FeatureFlagPlatform {

    override suspend fun fetchFlags(): Map<String, String> = withContext(Dispatchers.IO) {
        try {
            val user = storageRepository.getUserUuid()
            // The user uuid is URL-encoded so characters like spaces or ampersands cannot break
            // the query; with no stored user there is no query at all.
            val query = if (user != null) "?user=" + URLEncoder.encode(user, "UTF-8") else ""
            // A base URL that already names a scheme is used as it is; otherwise the scheme name
            // from ApiEnvironment.protocol for that base URL is put in front.
            val address = if (baseUrl.contains("://")) baseUrl else "${ApiEnvironment.protocol(baseUrl).name}://$baseUrl"
            val connection = URL(address + query).openConnection() as HttpURLConnection
            try {
                connection.setRequestProperty("X-Api-Key", secretsParser.parse(apiKey))
                connection.setRequestProperty("X-App-Package", context.packageName)
                if (connection.responseCode !in 200..299) {
                    logger.warn("Feature flags request failed: HTTP ${connection.responseCode}")
                    // Returns from withContext, so the finally block still disconnects.
                    return@withContext emptyMap()
                }
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                parse(body)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            logger.error("Feature flags request failed", e)
            emptyMap()
        }
    }

    private fun parse(body: String): Map<String, String> {
        val json: JsonObject = Json.parseToJsonElement(body).jsonObject
        // Only top-level primitives are kept, read as their content, so the number 5 becomes "5";
        // nested objects and arrays are dropped.
        return json.mapNotNull { (key, value) -> (value as? JsonPrimitive)?.let { key to it.content } }.toMap()
    }
}
