/*
 * Sends a user's offer check-in as a POST through the shared RestApi client. checkInOffer hands
 * the repository request to postCheckIn, which builds the URL from the configured base URL and the
 * user uuid and then picks the headers: signed ones from RequestSigner when both the header and
 * cookie providers return values, or else an optional bearer token. The JSON body and the
 * App-Version header are added in both cases. Errors raised while building or sending the request
 * are mapped to the module's exception types before the wrapped response goes to api.getOrThrow.
 */
package com.rallara.mobile.common.pluginreceiptless.data.api

import com.rallara.mobile.common.api.base.HttpResponseData
import com.rallara.mobile.common.api.base.RequestSigner
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.pluginreceiptless.domain.model.CheckInOfferRequest as CheckInRequestBody
import com.rallara.mobile.common.pluginreceiptless.domain.model.CheckInOfferRequest
import com.rallara.mobile.common.pluginreceiptless.domain.repository.CheckInOfferRepository
import com.rallara.mobile.common.exceptions.HttpRequestException
import com.rallara.mobile.common.exceptions.NetworkUnavailableException
import com.rallara.mobile.common.util.logging.Logger
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.util.reflect.typeInfo
import io.ktor.util.toMap
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

/**
 * Posts a check-in to `users/{user_uuid}/offers/check_in`, resolving the user uuid from
 * [GetUserUuidUseCase] and sending [CheckInRequestBody] as JSON when one is given.
 */
class PluginReceiptlessRestApi(
  private val api: RestApi,
  private val getUserUuid: GetUserUuidUseCase,
) : CheckInOfferRepository {

  /**
   * Only delegates, so both entry points run the same request path.
   */
  override suspend fun checkInOffer(request: CheckInOfferRequest) = postCheckIn(request)

  @OptIn(InternalSerializationApi::class)
  suspend fun postCheckIn(body: CheckInRequestBody?) {
    // The uuid is resolved outside runCatching, so a failure here reaches the caller unwrapped.
    val path = "users/${getUserUuid()}/offers/check_in"

    val result = runCatching {
      val response = api.jsonClient.instance.request {
        method = HttpMethod.Post
        val baseUrl = api.getBaseUrlUseCase(Unit)
        url {
          protocol = ApiEnvironment.protocol(baseUrl)
          host = baseUrl.substringBefore("/")
          // A base URL such as h/v2 gives host h and path v2/users/{uuid}/offers/check_in, while a
          // base URL with no slash gives only the relative path.
          encodedPath = if (baseUrl.contains("/")) {
            baseUrl.substringAfter("/", baseUrl) + "/" + path
          } else {
            path
          }
        }

        val requestHeaders = api.requestHeaders?.invoke(Unit)
        val cookieStore = api.cookieStore?.invoke(Unit)

        // With both values present the headers come from OfferRequestBuilder; otherwise a bearer token is sent if available.
        if (requestHeaders != null && cookieStore != null) {
          // Read from the URL assembled above, so signing must come after the url block.
          val queryParameters = URLBuilder(url).build().parameters.toMap()
          val requestMethod = method

          val orderData = body?.let {
            // The body is encoded to a string here only for signing, and a null body signs as
            // null.
            Json.encodeToString(CheckInRequestBody::class.serializer(), it)
          }
          val apiError = RequestSigner.sign(
            baseUrl,
            path,
            queryParameters,
            requestHeaders,
            requestMethod,
            orderData,
          )

          headers {
            // Header names are logged but values are not.
            for ((key, value) in apiError.headers.entries()) {
              Logger.debug("Adding header: $key")
              appendAll(key, value)
            }
          }
        } else {
          api.tokenProvider?.invoke(Unit)?.let {
            headers { append("Authorization", "Bearer $it") }
          }
        }

        if (body != null) {
          contentType(ContentType.Application.Json)
          setBody(body)
        }

        headers { append("App-Version", api.appVersion.value) }
      }
      // The Unit type info marks that no response payload is decoded.
      HttpResponseData<Unit>(response, typeInfo<Unit>())
    }

    val data = result.getOrElse { error ->
      if (error is CancellationException) throw error
      if (error is IOException) {
        throw NetworkUnavailableException
      }
      // Any other failure, including one from building the URL or signing, is wrapped here.
      throw HttpRequestException(error)
    }
    // The result of this call is the result of postCheckIn.
    api.getOrThrow(data)
  }
}
