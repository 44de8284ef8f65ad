package com.rallara.mobile.common.api.base

import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.headersOf
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a request with the user's signing key: an HMAC-SHA256 over the method, the base URL, the
 * path, the sorted query parameters, a timestamp and a digest of the body. The timestamp and the
 * signature are sent as headers; the key that made the signature is not.
 */
object RequestSigner {

    class Signature(val headers: Headers)

    fun sign(
        baseUrl: String,
        path: String,
        queryParameters: Map<String, List<String>>,
        signingKey: String,
        method: HttpMethod,
        body: String? = null,
    ): Signature {
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val query = queryParameters.toSortedMap().entries.joinToString("&") { (key, values) ->
            values.sorted().joinToString("&") { "$key=$it" }
        }
        val bodyDigest = MessageDigest.getInstance("SHA-256")
            .digest((body ?: "").toByteArray(Charsets.UTF_8))
            .toHex()
        val canonical = listOf(method.value, baseUrl, path, query, timestamp, bodyDigest).joinToString("\n")
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(signingKey.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val signature = mac.doFinal(canonical.toByteArray(Charsets.UTF_8)).toHex()
        return Signature(
            headersOf(
                "X-Signature-Timestamp" to listOf(timestamp),
                "X-Signature" to listOf(signature),
            )
        )
    }

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
