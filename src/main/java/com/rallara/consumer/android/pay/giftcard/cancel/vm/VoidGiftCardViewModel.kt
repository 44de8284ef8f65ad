/*
 * Backs a form for asking that a gift card transaction be voided, and reports the outcome as a
 * Boolean through submissionResult. On creation it loads the signed-in user from Realm and derives
 * analytics parameters from the PayDetailsModel in the saved state. It tracks a form view once
 * both sets of parameters exist. submit formats a description and tracks the click. It then hands
 * the request to the Zendesk request provider, whose callback posts the result.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.analytic.CommonGiftCardTxnParams
import com.rallara.consumer.android.analytic.CommonOfferParams
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.analytic.PayIssuesAppEntryPoint
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.ext.formatZenDeskDate
import com.rallara.consumer.android.ext.includeAdditionalInfo
import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.utils.realm.RealmHelper
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support

class VoidGiftCardViewModel(
    appDependencyProvider: AppDependencyProvider,
    state: SavedStateHandle,
) : ViewModel() {

    /**
     * Filled by the init coroutine with a detached copy. It stays null until that load finishes,
     * or if no matching user is stored.
     */
    private var user: User? = null
    private var deviceId: String? = null

    private val realmConfig: RealmConfiguration = appDependencyProvider.realmHelper.configs
    private val realmHelper: RealmHelper = appDependencyProvider.realmHelper
    private val analyticsTracker: CompositeAnalyticsTracker = appDependencyProvider.globalAnalyticTracker

    private val payDetailsModel = state.get<PayDetailsModel>("pwgcDetailsModel")
    /**
     * The saved state must hold a Boolean under this key, or construction throws. It only chooses
     * the entry point reported on form exit.
     */
    private val isOriginHistoryView = state.get<Boolean>("isOriginHistoryView")!!

    /**
     * Both are derived from payDetailsModel in init. Each analytics call is skipped unless the
     * parameters it needs are non-null.
     */
    private var commonOfferParams: CommonOfferParams? = null
    private var commonGiftCardTxnParams: CommonGiftCardTxnParams? = null

    companion object {

        const val TICKET_TAG = "pwgc-void"
        const val TICKET_SUBJECT = "Void Transaction Request"
        /**
         * Has fifteen %s placeholders filled by position in buildDescription, so adding or
         * reordering a line means changing that argument list in the same order.
         */
        const val TICKET_MESSAGE = "User Name: %s %s\n" +
            "User email: %s\n" +
            "User Account UUID: %s\n" +
            "Device ID: %s\n" +
            "Offer ID: %s\n" +
            "Brand Name: %s\n" +
            "Amount:  %s\n" +
            "Transaction UUID: %s\n" +
            "Site ID: %s\n" +
            "Time: %s\n" +
            "Payment Type: %s\n" +
            "Payment Number: %s\n" +
            "Reason for void (Disposition): %s\n" +
            "Copy from Free text field: %s\n"
    }

    private val _finePrintText = MutableLiveData<String>()
    val finePrintText: LiveData<String> = _finePrintText

    private val _submissionResult = LiveEvent<Boolean>()
    val submissionResult: LiveData<Boolean> = _submissionResult

    /**
     * Each sent request yields one posted result: true on success, or false after logging the
     * error reason.
     */
    private val zendeskCallback = object : ZendeskCallback<Request>() {
        override fun onSuccess(data: Request) {
            _submissionResult.postValue(true)
        }

        override fun onError(error: ErrorResponse) {
            Timber.e("Error sending request to void transaction: ${error.reason}")
            _submissionResult.postValue(false)
        }
    }

    init {
        // Runs on the main dispatcher of viewModelScope; only the Realm read moves to IO inside
        // getUserDetails.
        viewModelScope.launch {
            user = getUserDetails()
            payDetailsModel?.let {
                commonOfferParams = it.toCommonOfferParams()
                commonGiftCardTxnParams = it.toTransactionParams()
                commonOfferParams?.let { offerParams ->
                    commonGiftCardTxnParams?.let { giftCardTxnParams ->
                        analyticsTracker.trackPayVoidFormView(
                            offerParams,
                            giftCardTxnParams,
                        )
                    }
                }
            }
        }
    }

    private fun buildDescription(reason: String, comments: String): String {
        // A null user field or payment detail is written by %s as the text null instead of
        // failing. For example, an unset deviceId gives "Device ID: null".
        return String.format(
            TICKET_MESSAGE,
            user?.firstName,
            user?.lastName,
            user?.email,
            user?.uuid,
            deviceId,
            payDetailsModel?.offerUuid,
            payDetailsModel?.giftCardProperties?.giftCardMerchantName,
            payDetailsModel?.giftCardProperties?.transactionAmount?.formatBalance(),
            payDetailsModel?.giftCardProperties?.transactionUuid,
            payDetailsModel?.siteUuid,
            payDetailsModel?.giftCardProperties?.transactionDate?.formatZenDeskDate(),
            payDetailsModel?.giftCardProperties?.paymentType,
            payDetailsModel?.giftCardProperties?.paymentNumber,
            reason,
            comments,
        )
    }

    private suspend fun getUserDetails(): User? {
        return withContext(Dispatchers.IO) {
            // use closes the Realm instance even if the query throws.
            Realm.getInstance(realmConfig).use { realm ->
                // Detach the user from Realm so it stays usable after the instance is closed.
                realmHelper.findFirstWithEqualTo(
                    realm,
                    User::class.java,
                    "uuid",
                    App.getPrefsManager().userUuid,
                )?.let { realm.copyFromRealm(it) }
            }
        }
    }

    /**
     * postValue lets callers set the text from any thread; observers receive it on the main
     * thread.
     */
    fun setDefaultFinePrintText(finePrintText: String) {
        _finePrintText.postValue(finePrintText)
    }

    fun submit(reason: String, comments: String) {
        val store = Support.INSTANCE.provider()
        val request = CreateRequest().apply {
            subject = TICKET_SUBJECT
            tags = listOf(TICKET_TAG)
            description = buildDescription(reason, comments)
        }
        request.includeAdditionalInfo()

        // Tracking runs before sending, so a click is recorded even when no provider exists or the
        // send fails.
        commonOfferParams?.let { offerParams ->
            commonGiftCardTxnParams?.let { giftCardTxnParams ->
                analyticsTracker.trackPayVoidFormSubmitClick(
                    offerParams,
                    giftCardTxnParams,
                    reason,
                )
            }
        }

        // Without a provider, false is posted here directly, so observers get a result on both
        // paths.
        if (store == null) {
            _submissionResult.postValue(false)
        } else {
            store.requestProvider().createRequest(request, zendeskCallback)
        }
    }

    fun trackPayVoidFormExit() {
        // For example, isOriginHistoryView true reports TXN_HISTORY and false reports
        // GIFT_CARD_GENERATED. Nothing is tracked while commonOfferParams is null.
        commonOfferParams?.let {
            analyticsTracker.trackPayVoidFormExit(
                it,
                if (isOriginHistoryView) {
                    PayIssuesAppEntryPoint.TXN_HISTORY
                } else {
                    PayIssuesAppEntryPoint.GIFT_CARD_GENERATED
                },
            )
        }
    }

    /**
     * Must be called before submit, because buildDescription reads this field only when a request
     * is built.
     */
    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }
}
