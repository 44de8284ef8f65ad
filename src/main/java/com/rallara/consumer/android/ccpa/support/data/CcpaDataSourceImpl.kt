/*
 * Turns callback-based support calls into suspend functions that return a CcpaResult. The Zendesk
 * Support SDK is used for creating requests and for comments when responseType is 1; the MUIS API
 * over Rx is used for comments when responseType is 2. Each public call stores its coroutine
 * continuation in a shared field and then starts the request. Whichever callback fires resumes
 * that continuation and clears the field. The field must be set before the request starts, because
 * the provider-null path resumes synchronously inside the same block.
 */
package com.rallara.consumer.android.ccpa.support.data

import com.rallara.consumer.android.aws.MobileUIClientSupplier

import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource.CcpaResult
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource.CcpaResult.FAILURE
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource.CcpaResult.PROVIDER_NULL
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource.CcpaResult.SUCCESS
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource.CcpaResult.WRONG_TICKET
import com.rallara.consumer.android.ext.includeAdditionalInfo
import com.rallara.consumer.android.utils.toRetrySingle
import com.rallara.mobile_ui_client.model.Empty
import com.rallara.mobile_ui_client.model.UpdateSupportTicketRequest

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import zendesk.support.Comment
import zendesk.support.CreateRequest
import zendesk.support.EndUserComment
import zendesk.support.Request
import zendesk.support.Support

class CcpaDataSourceImpl(
    private val apiSupplier: MobileUIClientSupplier
) : CcpaDataSource {

    /**
     * A single slot shared by both public calls. Nulling it after each resume makes any later
     * callback a no-op instead of resuming the same continuation twice, which would throw
     * IllegalStateException.
     */
    private var continuation: Continuation<CcpaResult>? = null

    override suspend fun addComment(
        ticketNumber: String,
        privacyType: CcpaPrivacyType,
        responseType: Int,
        isConfirmed: Boolean
    ): CcpaResult = suspendCoroutine {
        // Stored before dispatch, because the branches below may resume right away.
        continuation = it

        when(responseType) {
            1 -> addCommentByZendesk(ticketNumber, privacyType, isConfirmed)
            2 -> addCommentByMuisApi(ticketNumber, privacyType, isConfirmed)
        }
    }

    override suspend fun createCCPA(request: CcpaRequest): CcpaResult = suspendCoroutine {
        continuation = it
        makeCCPARequest(request)
    }

    /**
     * For a privacy type whose value is A and isConfirmed false, this gives "Privacy type:
     * A\nStatus: withdrawn".
     */
    private fun getComment(privacyType: CcpaPrivacyType, isConfirmed: Boolean): String {
        val status = if (isConfirmed) CONFIRMED else WITHDRAWN
        return String.format(CCPA_CONFIRMATION_DESCRIPTION, privacyType.value,  status)
    }

    private fun generateUpdateSupportTicketRequest(ticketNumber: String, comment: String): UpdateSupportTicketRequest {
        return UpdateSupportTicketRequest().apply {
            this.ticketNumber = ticketNumber
            this.comment = comment
        }
    }

    /**
     * Builds the same comment text into an UpdateSupportTicketRequest and sends it as a PUT
     * through the supplied API client.
     */
    private fun addCommentByMuisApi(ticketNumber: String, privacyType: CcpaPrivacyType, isConfirmed: Boolean) {
        val addCommentRequest = generateUpdateSupportTicketRequest(ticketNumber, getComment(privacyType, isConfirmed))
        val disposables = CompositeDisposable()

        // The call runs on the io scheduler and its result is observed on the main thread, so the
        // coroutine resumes there.
        val observableResult = { apiSupplier.get().supportTicketsPut(addCommentRequest) }
            .toRetrySingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Success needs both no error and a non-null Empty body; anything else resumes with
        // FAILURE.
        disposables.add(
            observableResult.subscribe { empty: Empty?, exception: Throwable? ->
            if (exception == null && empty != null) continuation?.resume(SUCCESS)
            else continuation?.resume(FAILURE)

            continuation = null
        })
    }

    private fun addCommentByZendesk(
        ticketNumber: String,
        privacyType: CcpaPrivacyType,
        isConfirmed: Boolean
    ) {

        // With no provider store, the call resumes with PROVIDER_NULL at once and sends no
        // request.
        val providerStore = Support.INSTANCE.provider()

        if (providerStore == null) {
            continuation?.resume(PROVIDER_NULL)
            continuation = null
            return
        }

        val comment = EndUserComment().also {
            it.setValue(getComment(privacyType, isConfirmed))
        }

        // The generic callback ignores the returned Comment and only maps success or error to a
        // result.
        providerStore.requestProvider().addComment(ticketNumber, comment, zendeskCallback<Comment?>())
    }

    private fun makeCCPARequest(ccpaRequest: CcpaRequest) {

        val providerStore = Support.INSTANCE.provider()

        if (providerStore == null) {
            continuation?.resume(PROVIDER_NULL)
            continuation = null
            return
        }

        // A request with subject "CCPA Request", the "ccpa" tag, and a description giving the
        // email and the action label.
        val rr = CreateRequest()
        rr.subject = "CCPA Request"
        rr.tags = arrayListOf("ccpa")

        rr.description =
            String.format("Email: %s\nRequest: %s", ccpaRequest.email, ccpaRequest.action.text)

        rr.includeAdditionalInfo()
        providerStore.requestProvider().createRequest(rr, zendeskCallback<Request?>())
    }

    /**
     * Shared by both Zendesk calls. Any success gives SUCCESS. An error with status 403 or 404
     * gives WRONG_TICKET. Every other error, including a null one, gives FAILURE.
     */
    private fun <T> zendeskCallback(): ZendeskCallback<T?> {
        return object : ZendeskCallback<T?>() {
            override fun onSuccess(result: T?) { // Default behavior for all requests
                continuation?.resume(SUCCESS)
                continuation = null
            }

            override fun onError(error: ErrorResponse?) {
                if (error?.status == 403 || 404 == error?.status)
                    continuation?.resume(WRONG_TICKET)
                else continuation?.resume(FAILURE)

                continuation = null
            }
        }
    }

    /**
     * CCPA_CONFIRMATION_DESCRIPTION takes two %s arguments, the privacy type value and one of the
     * two status words.
     */
    companion object {
        const val WITHDRAWN = "withdrawn"
        const val CONFIRMED = "confirmed"
        const val CCPA_CONFIRMATION_DESCRIPTION = "Privacy type: %s\nStatus: %s"
    }
}
