/*
 * Wraps Zendesk Support's callback calls in coroutines: each method suspends until the callback
 * fires and resumes with its CcpaResult. When Support gives no provider store, it returns
 * PROVIDER_NULL at once and sends no request.
 */
package com.rallara.mobile.common.profile.data.repository

import com.rallara.mobile.common.profile.domain.model.CcpaPrivacyRequest.CcpaResult
import com.rallara.mobile.common.profile.domain.model.CcpaSubmitParams
import com.rallara.mobile.common.profile.domain.model.ZendeskTicketComment
import com.rallara.mobile.common.profile.domain.repository.CcpaZendeskRepository
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import zendesk.support.CreateRequest
import zendesk.support.EndUserComment
import zendesk.support.Support

/** Files privacy requests through Zendesk Support as the legacy app does: a "ccpa" tagged ticket, then comments on it. */
class CcpaZendeskRepositoryImpl : CcpaZendeskRepository {

    override suspend fun createRequest(params: CcpaSubmitParams): CcpaResult = suspendCoroutine { continuation ->
        val providerStore = Support.INSTANCE.provider() ?: return@suspendCoroutine continuation.resume(CcpaResult.PROVIDER_NULL)
        val request = CreateRequest()
        request.subject = "CCPA Request"
        request.tags = arrayListOf("ccpa")
        // The description has two lines: the email after its label, then the action's text after
        // its label.
        request.description = String.format("Email: %s\nRequest: %s", params.email, params.action.text)
        providerStore.requestProvider().createRequest(request, callback { continuation.resume(it) })
    }

    override suspend fun addComment(comment: ZendeskTicketComment): CcpaResult = suspendCoroutine { continuation ->
        val providerStore = Support.INSTANCE.provider() ?: return@suspendCoroutine continuation.resume(CcpaResult.PROVIDER_NULL)
        val endUserComment = EndUserComment().also { it.setValue(comment.message) }
        providerStore.requestProvider().addComment(comment.ticketId, endUserComment, callback { continuation.resume(it) })
    }

    private fun <T> callback(onResult: (CcpaResult) -> Unit) = object : ZendeskCallback<T>() {
        // Any success maps to SUCCESS; the returned value is ignored.
        override fun onSuccess(result: T) = onResult(CcpaResult.SUCCESS)

        // A 403 or 404 status maps to WRONG_TICKET, so those ticket errors are told apart from the
        // rest. Any other status, such as 500, or a null error gives FAILURE.
        override fun onError(error: ErrorResponse?) =
            onResult(if (error?.status == 403 || error?.status == 404) CcpaResult.WRONG_TICKET else CcpaResult.FAILURE)
    }
}
