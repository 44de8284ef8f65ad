/*
 * Backs an offer details screen by reading the offer and its site from Realm by uuid at
 * construction and exposing screen data through LiveData. Sharing runs as a chain: a referral
 * promo code is fetched on the IO dispatcher, then turned into a link-based share message, and two
 * mediators recompute the share button's visibility whenever the share text or the message
 * changes. Receipt upload first asks the use case for a config and, if that fails, builds one from
 * local Realm data, publishing each step as a UiState event. The chosen payment card and the "card
 * requested" flag are mirrored into SavedStateHandle so that they survive recreation.
 */
package com.rallara.consumer.android.offer.flow.v2

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.R
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.offer.local.offerByOfferUuid
import com.rallara.consumer.android.data.source.referral.ReferralProgramRepository
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.User
import com.rallara.consumer.android.offer.flow.v2.cashback.tutorial.CashBackTutorialGroup
import com.rallara.consumer.android.offer.flow.v2.cashback.tutorial.CashBackTutorialItem
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase
import com.rallara.consumer.android.receipt.utils.ReceiptUploadConfigUtils
import com.rallara.consumer.android.util.time.parseExtractedTimestamp
import com.rallara.consumer.android.utils.OfferDiscountUtils
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.siteByUuid
import com.rallara.consumer.android.wallet.domain.model.CardModel
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.realm.Realm
import java.time.Instant
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Each instance is bound to one offerUuid for its whole life. As a LifecycleObserver, it stops the
 * purchase validation countdown on ON_STOP once it is registered on a lifecycle.
 */
class OfferDetailsV2ViewModel(
    private val app: App,
    private val appDependencyProvider: AppDependencyProvider,
    private val savedStateHandle: SavedStateHandle,
    private val offerUuid: String,
    private val receiptUploadConfigUseCase: ReceiptUploadConfigUseCase,
) : AndroidViewModel(app.app), LifecycleObserver {

    /**
     * Offer and site lookups, and the local receipt config fallback, read through this
     * configuration, while user and help-logic queries use realmConfig below.
     */
    private val realmConfiguration = appDependencyProvider.realmConfigs()

    /**
     * Null when no offer matches the uuid. Methods that dereference it with !! (setupOfferData,
     * getOfferAddress) need an offer to exist.
     */
    private var offer = realmConfiguration.offerByOfferUuid(offerUuid)
    /**
     * offerCategoryType and site are computed once from the offer read at construction, so
     * refreshOffer does not update them.
     */
    val offerCategoryType = OfferCategory.from(offer?.type)
    val site = offer?.let { realmConfiguration.siteByUuid(it.siteUuid) }

    private val offerHandler = OfferHandler()
    private val discountUtils = OfferDiscountUtils()

    private val realmConfig = appDependencyProvider.realmHelper.configs
    private val analyticsTracker = appDependencyProvider.globalAnalyticTracker

    /**
     * Stays false until the user lookup in init finishes, and stays false if no user with the
     * current uuid exists.
     */
    var isUserBanned = false
        private set

    /**
     * Set only by setupOfferData, with the help-logic result that decides whether the tutorial
     * opens expanded.
     */
    val expandTutorial: LiveEvent<Boolean> = LiveEvent()

    /**
     * Holds null when there is no referral program or the fetch throws. Only a non-empty code
     * leads to a share message.
     */
    private val promoCodeLiveData = MutableLiveData<String?>()
    private val referralProgramRepository = ReferralProgramRepository()

    private val userUuidSupplier = appDependencyProvider.userUuidSupplier

    private val _shareOfferButtonVisibilityLiveData by lazy {
        MediatorLiveData<Boolean>()
    }
    private val _shareMessageLiveData by lazy {
        MediatorLiveData<String>()
    }
    private val _shareOfferTextLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Only ever set to true. Observers treat each emission as a one-second tick, not as a state
     * change.
     */
    private val _validatePurchaseLiveData = MutableLiveData<Boolean>()
    val validatePurchaseLiveData: LiveData<Boolean>
        get() = _validatePurchaseLiveData
    val shareOfferButtonVisibilityLiveData: LiveData<Boolean>
        get() = _shareOfferButtonVisibilityLiveData
    val shareMessageLiveData: LiveData<String>
        get() = _shareMessageLiveData
    val shareOfferTextLiveData: LiveData<String>
        get() = _shareOfferTextLiveData

    private var validatePurchaseCountDownJob: Job? = null
    private var fetchReceiptUploadConfigJob: Job? = null

    /**
     * Restored from SavedStateHandle on recreation. It is null, and isPaymentCardRequested is
     * false, when nothing was saved.
     */
    var paymentCardSelection: CardModel? = savedStateHandle[KEY_PAYMENT_SELECTION_RESULT]
        private set
    var isPaymentCardRequested: Boolean = savedStateHandle[KEY_PAYMENT_SELECTION_REQUESTED] ?: false
        private set

    /**
     * Keeps the latest state locally, and postValue lets setUiState be called from any dispatcher.
     */
    private var uiState: UiState = UiState.Idle
    private val _uiStateLiveEvent = SingleLiveEvent<UiState>()
    val uiStateLiveEvent: LiveData<UiState> = _uiStateLiveEvent

    private fun setUiState(value: UiState) {
        uiState = value
        Timber.d("uiState - New UI State: $value")
        _uiStateLiveEvent.postValue(value)
    }

    /**
     * Remains false until setupOfferData computes it from the offer.
     */
    var isReceiptlessAvailableForOffer: Boolean = false
        private set

    init {
        // getUser already runs on Main, so the inner switch to Main does not move the assignment
        // to another thread.
        viewModelScope.launch {
            getUser { user ->
                withContext(Dispatchers.Main) {
                    isUserBanned = user.isBanned
                }
            }
        }

        // A null category also falls into the else branch, which hides the share button
        // permanently.
        if (offerCategoryType?.isSupportingSharing() == true) {
            // An empty or null promo code leaves the share message unset, so the button stays
            // hidden.
            _shareMessageLiveData.addSource(promoCodeLiveData) { promoCode ->
                promoCode?.let {
                    if (promoCode.isNotEmpty()) {
                        prepareShareMessage(promoCode)
                    }
                }
            }
            // Both sources run the same check, so the button shows only when the share text and
            // the share message are both non-empty, whichever arrives last. For example, text
            // "Share" with a null message gives false, and once the message arrives the result
            // becomes true.
            _shareOfferButtonVisibilityLiveData.addSource(_shareOfferTextLiveData) {
                _shareOfferButtonVisibilityLiveData.setValue(
                    (!TextUtils.isEmpty(
                        _shareOfferTextLiveData.getValue()
                    ) &&
                            !TextUtils.isEmpty(_shareMessageLiveData.value))
                )
            }
            _shareOfferButtonVisibilityLiveData.addSource(_shareMessageLiveData) {
                _shareOfferButtonVisibilityLiveData.setValue(
                    (!TextUtils.isEmpty(
                        _shareOfferTextLiveData.getValue()
                    ) &&
                            !TextUtils.isEmpty(_shareMessageLiveData.value))
                )
            }
            // Sets the text synchronously during construction, so the visibility check runs again
            // as soon as the message later arrives.
            _shareOfferTextLiveData.setValue(shareButtonText)
            viewModelScope.launch {
                retrievePromoCode()
            }
        } else {
            _shareOfferButtonVisibilityLiveData.setValue(false)
        }
    }

    /**
     * Cancels any receipt config request or fallback still running, so it cannot publish a state
     * after the screen is gone.
     */
    public override fun onCleared() {
        fetchReceiptUploadConfigJob?.cancel()
    }

    /**
     * Needs a non-null offer. The receiptless flag is computed synchronously, then the help logic
     * runs on Default, and its result is delivered to expandTutorial back on Main.
     */
    fun setupOfferData() {
        isReceiptlessAvailableForOffer = Utils.isReceiptlessAvailableForOffer(offer!!)
        viewModelScope.launch {
            val isNeedShowArrow = isNeedApplyHelpLogic(isReceiptlessAvailableForOffer)
            expandTutorial.value = isNeedShowArrow

            if (isReceiptlessAvailableForOffer) {
                // Analytics fire only for receiptless offers, recording whether the help logic
                // applied.
                trackReceiptlessImprovementActivated(isNeedShowArrow)
            }
        }
    }

    /**
     * Re-reads the offer used by addresses, tutorials, sharing and tracking. It may return null if
     * the offer has since disappeared.
     */
    fun refreshOffer(): Offer? {
        offer = realmConfiguration.offerByOfferUuid(offerUuid)
        return offer
    }

    private suspend fun retrievePromoCode() {
        withContext(Dispatchers.IO) {
            try {
                // blockingGet waits on the reactive call, which is why the whole call is moved
                // onto the IO dispatcher.
                val referralProgram = referralProgramRepository.getReferralProgram(true).blockingGet()
                promoCodeLiveData.postValue(
                    if (referralProgram.isPresent) referralProgram.get().promoCode else null
                )
            } catch (ignored: Exception) {
                promoCodeLiveData.postValue(null)
            }
        }
    }

    private fun prepareShareMessage(promoCode: String) {
        // Builds a message only when the site has a non-null, non-zero max discount, the offer has
        // text, and a location with a non-empty locality exists. If any of these fails, the
        // message stays unset and sharing stays hidden.
        offer?.let { offer ->
            if (site?.maxDiscount != null &&
                site.maxDiscount.toFloat() != 0f &&
                offer.text?.isNotEmpty() == true &&
                Utils.getOfferLocation(offer) != null
            ) {
                Utils.getOfferLocation(offer).locality?.takeIf { it.isNotEmpty() }?.let { locality ->
                    val branchContentMetaData = LinkProperties().apply {
                        setFeature("site-sharing")
                        addControlParameter("siteUuid", offer.siteUuid)
                        addControlParameter("promoCode", promoCode)
                    }

                    val universalObject = BranchUniversalObject().apply {
                        setCanonicalIdentifier("https://www.rewards.example")
                        setTitle("Rewards App")
                        setContentDescription("Rewards App is a mobile app that helps you earn cash back on the things you need so you can spend on the things you love.")
                        setContentImageUrl("https://cdn.branch.io/branch-assets/1650562282486-og_image.png")
                        setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    }

                    // The short URL is produced asynchronously. On an error or an empty URL, a
                    // null message is set, which keeps the share button hidden.
                    universalObject.generateShortUrl(
                        app.app,
                        branchContentMetaData
                    ) { url, error ->
                        var shareMessage: String? = null
                        if (error == null && !TextUtils.isEmpty(url)) {
                            // movePointRight(2) turns the fractional discount into a whole percent
                            // and truncates it. For example, 0.15 becomes 15, and 0.125 becomes
                            // 12.5, which is truncated to 12.
                            shareMessage = generateShareMessage(
                                site.maxDiscount!!.movePointRight(2).toInt(),
                                offer.text,
                                locality,
                                url!!,
                                promoCode
                            )
                        }
                        _shareMessageLiveData.setValue(shareMessage)
                    }
                }
            }
        }
    }

    /**
     * Cancelling the previous job means only the latest request can publish a state.
     */
    fun receiptUpload(context: Context) {
        fetchReceiptUploadConfigJob?.cancel()
        fetchReceiptUploadConfigJob = viewModelScope.launch {
            setUiState(UiState.Loading)
            runCatching { receiptUploadConfigUseCase.invoke(offerUuid) }
                .onSuccess(::handleGettingReceiptUploadConfigSuccess)
                .onFailure {
                    // Cancellation is rethrown so that a cancelled request does not trigger the
                    // local fallback.
                    if (it is CancellationException) throw it
                    handleFetchReceiptUploadConfigFailure(it, context)
                }
        }
    }

    /**
     * Replaces the job reference with the fallback job, so a new receiptUpload call or onCleared
     * cancels the fallback as well. It publishes Loading again before starting.
     */
    private fun handleFetchReceiptUploadConfigFailure(
        throwable: Throwable,
        context: Context,
    ) {
        Timber.d(DomainException.valueOf(throwable), "Failed to fetch ReceiptUploadConfig")
        fetchReceiptUploadConfigJob?.cancel()
        fetchReceiptUploadConfigJob = viewModelScope.launch {
            setUiState(UiState.Loading)
            runCatching { generateReceiptUploadConfigFromLocalStorageData(context) }
                .onSuccess(::handleGettingReceiptUploadConfigSuccess)
                .onFailure(::handleGenerateReceiptUploadConfigFailure)
        }
    }

    private fun handleGettingReceiptUploadConfigSuccess(
        receiptUploadConfig: ReceiptUploadConfigModel
    ) {
        setUiState(UiState.Success.OpenReceiptUpload(receiptUploadConfig))
    }

    /**
     * Runs on Default with a Realm instance that `use` closes afterwards. The Realm is synced
     * before the config is built from its contents.
     */
    private suspend fun generateReceiptUploadConfigFromLocalStorageData(context: Context): ReceiptUploadConfigModel {
        return withContext(Dispatchers.Default) {
            Realm.getInstance(realmConfiguration).use { realm ->
                appDependencyProvider.realmHelper.syncRealm(realm)

                val receiptUploadConfigUtils = ReceiptUploadConfigUtils(appDependencyProvider)
                receiptUploadConfigUtils.generateReceiptUploadConfigFromLocalStorageData(realm, context, offerUuid, false)
            }
        }
    }

    /**
     * Any fallback failure becomes an Error state carrying the mapped reason and a fixed message
     * resource. No further retry follows.
     */
    private fun handleGenerateReceiptUploadConfigFailure(
        throwable: Throwable,
    ) {
        val domainException = DomainException.valueOf(throwable)
        Timber.d(domainException, "Failed to fetch ReceiptUploadConfig")

        setUiState(
            UiState.Error(
                domainException.reason,
                R.string.discover_something_went_wrong_receipt_upload_subtitle
            )
        )
    }

    /**
     * The argument order must match the placeholders in the share_offer_detail_message resource.
     * Callers pass the offer text as siteDisplayName and the locality as siteCity.
     */
    private fun generateShareMessage(
        maxDiscount: Int,
        siteDisplayName: String,
        siteCity: String,
        url: String,
        referralCode: String
    ): String {
        return app.app.getString(
            R.string.share_offer_detail_message,
            maxDiscount,
            siteDisplayName,
            siteCity,
            url,
            referralCode
        )
    }

    /**
     * Null unless the site has additional properties with a shareSiteText. A "%s" in that text is
     * replaced by the category's label in lowercase. For example, "Share %s offers" with a label
     * "Gas" gives "Share gas offers". The !! on the category holds because init reads this only
     * for categories that support sharing.
     */
    private val shareButtonText: String?
        get() {
            var shareButtonText: String? = null
            if (site?.siteAdditionalProperties != null) {
                val additionalProperties = site.siteAdditionalProperties

                if (additionalProperties?.shareSiteText != null) {
                    shareButtonText = additionalProperties.shareSiteText
                    if (shareButtonText!!.contains("%s")) {
                        shareButtonText = String.format(
                            shareButtonText,
                            app.app.getString(offerCategoryType!!.textHistoryItemVisibleResId)
                                .lowercase(Locale.ROOT)
                        )
                    }
                }
            }
            return shareButtonText
        }

    /**
     * Always passes false as the last flag of the address builder. The locality and region parts
     * are opt-in.
     */
    private fun getAddress(
        offer: Offer,
        showAddress: Boolean,
        showLocality: Boolean = false,
        showRegion: Boolean = false,
    ) = Utils.buildOfferLocationAddress(
        offer,
        showAddress,
        showLocality,
        showRegion,
        false
    )

    /**
     * Needs a non-null offer, since the current offer is dereferenced with !!.
     */
    fun getOfferAddress(
        showAddress: Boolean,
        showLocality: Boolean = false,
        showRegion: Boolean = false,
    ): String {
        return getAddress(
            offer = offer!!,
            showAddress = showAddress,
            showLocality = showLocality,
            showRegion = showRegion,
        )
    }

    /**
     * Stopping first guarantees that at most one loop runs. The first true is emitted immediately,
     * then one more follows every 1000 ms on the main dispatcher.
     */
    fun startValidatePurchaseCountDown() {
        stopValidatePurchaseCountDown()

        // Re-emits every second until the job is cancelled
        validatePurchaseCountDownJob = viewModelScope.launch {
            while (isActive) {
                _validatePurchaseLiveData.value = true
                delay(1000)
            }
        }
    }

    /**
     * Safe to call repeatedly, because it cancels and clears the job reference.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopValidatePurchaseCountDown() {
        validatePurchaseCountDownJob?.cancel()
        validatePurchaseCountDownJob = null
    }

    /**
     * isCheckIn receives the receiptless flag. The site is looked up again from the current offer.
     * Gas depends only on the state of the latest transaction of that type. Restaurant and grocery
     * also return true for a user new to the site or merchant. Other categories return false.
     */
    private suspend fun isNeedApplyHelpLogic(isCheckIn: Boolean): Boolean {
        return withContext(Dispatchers.Default) {
            val site = offer?.let { realmConfiguration.siteByUuid(it.siteUuid) }
            Realm.getInstance(realmConfig).use { realm ->
                when (offerCategoryType) {
                    OfferCategory.GAS -> {
                        offerHandler
                            .isLatestOfferByTypeTransactionReconciledWithErrorOrNoSuchAtAll(
                                realm,
                                offerCategoryType.name,
                                isCheckIn,
                                false
                            )
                    }

                    OfferCategory.RESTAURANT -> {
                        offerHandler.isUserNewToSite(realm, site?.uuid)
                                || offerHandler
                            .isLatestOfferByTypeTransactionReconciledWithErrorOrNoSuchAtAll(
                                realm,
                                offerCategoryType.name,
                                isCheckIn,
                                true
                            )
                    }

                    OfferCategory.GROCERY -> {
                        offerHandler.isUserNewToMerchant(realm, site?.merchantUuid)
                                || offerHandler
                            .isLatestOfferByTypeTransactionReconciledWithErrorOrNoSuchAtAll(
                                realm,
                                offerCategoryType.name,
                                isCheckIn,
                                true
                            )
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Runs on Main. The user is copied out of Realm so it stays usable once the instance closes.
     * block is skipped when no user matches, and it runs while the Realm is still open.
     */
    private suspend fun getUser(block: suspend (User) -> Unit) {
        withContext(Dispatchers.Main) {
            Realm.getInstance(realmConfig).use { realm ->
                val user = realm.where(User::class.java)
                    .equalTo("uuid", userUuidSupplier.get())
                    .findFirst()
                if (user != null) {
                    val copyUser = realm.copyFromRealm(user)
                    block(copyUser)
                }
            }
        }
    }

    /**
     * Saving a selection also clears the requested flag, so the pending request counts as
     * answered.
     */
    fun savePaymentCardSelection(paymentCardSelected: CardModel?) {
        setPaymentCardSelection(paymentCardSelected)
        resetPaymentCardRequested()
    }

    fun resetPaymentCardRequested() {
        setPaymentCardRequested(false)
    }

    fun setPaymentCardRequested() {
        setPaymentCardRequested(true)
    }

    /**
     * createdAt falls back to the current time when the timestamp cannot be parsed, because the
     * parser returns null in that case.
     */
    fun paymentMethodModelToCardModel(paymentMethod: PaymentMethodModel): CardModel {
        return CardModel(
            cardUuid = paymentMethod.cardUuid,
            firstSix = paymentMethod.firstSix,
            lastFour = paymentMethod.lastFour,
            cardType = paymentMethod.cardType,
            createdAt = paymentMethod.createdAt.parseExtractedTimestamp() ?: Date.from(Instant.now()),
        )
    }

    /**
     * Writes to saved state first so the restored value matches the in-memory one.
     */
    private fun setPaymentCardSelection(value: CardModel?) {
        savedStateHandle[KEY_PAYMENT_SELECTION_RESULT] = value
        paymentCardSelection = value
    }

    private fun setPaymentCardRequested(value: Boolean) {
        savedStateHandle[KEY_PAYMENT_SELECTION_REQUESTED] = value
        isPaymentCardRequested = value
    }

    /**
     * Returns an empty list when the offer is null or the category is not gas, restaurant or
     * grocery. Otherwise it returns one titled group.
     */
    fun getCashBackTutorial(): List<CashBackTutorialGroup> {
        val listOfTutorialItems: List<CashBackTutorialItem>? = offer?.let { offer ->
            val address = getAddress(offer, true, false)
            when (offerCategoryType) {
                OfferCategory.GAS -> getGasCashBackTutorialItems(address)
                OfferCategory.RESTAURANT -> getRestaurantCashBackTutorialItems(address)
                OfferCategory.GROCERY -> getGroceryCashBackTutorialItems(
                    address, discountUtils.getMinAmountToSpendForGrocery(offer)
                )

                else -> null
            }
        }

        return ArrayList<CashBackTutorialGroup>().apply {
            listOfTutorialItems?.let { list ->
                add(
                    CashBackTutorialGroup(
                        app.app.getString(R.string.how_to_earn_cash_back),
                        list
                    )
                )
            }
        }
    }

    /**
     * Always returns one group of three steps. The address is empty when there is no offer.
     */
    fun getOneStepRedemptionCashBackTutorial(): List<CashBackTutorialGroup> {
        val offerAddress = (offer?.let { getAddress(it, true, false) } ?: "")

        return arrayListOf(
            CashBackTutorialGroup(
                title = app.app.getString(R.string.how_to_earn_cash_back),
                items = arrayListOf(
                    CashBackTutorialItem(
                        title = app.app.getString(R.string.cb_receiptless_tutorial_claim_your_offer),
                        description = app.app.getString(
                            R.string.head_to_the_correct_location,
                            offerAddress
                        )
                    ),
                    CashBackTutorialItem(
                        title = app.app.getString(R.string.select_your_payment_method),
                        description = app.app.getString(R.string.pay_with_debit_or_credit_not_cash_ebt)
                    ),
                    CashBackTutorialItem(
                        title = app.app.getString(R.string.tap_ive_paid),
                        description = app.app.getString(R.string.your_cash_back_will_process_in_2_4_days)
                    )
                )
            )
        )
    }

    /**
     * Gas tutorial: location, pay by card, then submit the claim.
     */
    private fun getGasCashBackTutorialItems(street: String): List<CashBackTutorialItem> {
        return ArrayList<CashBackTutorialItem>().apply {
            add(
                CashBackTutorialItem(
                    title = app.app.getString(R.string.cb_tutorial_offer_valid_location),
                    description = String.format(
                        Locale.getDefault(),
                        app.app.getString(R.string.make_your_way_to),
                        street
                    )
                )
            )
            add(
                CashBackTutorialItem(
                    title = app.app.getString(R.string.cb_tutorial_pay_with_card),
                    description = app.app.getString(R.string.cash_or_ebt_not_work)
                )
            )
            add(
                CashBackTutorialItem(
                    title = app.app.getString(R.string.submit_your_claim),
                    description = app.app.getString(R.string.notify_you_when_get_cash_back)
                )
            )
        }
    }

    /**
     * The minimum-spend step is added only when the minimum is positive. For example, 20 gives
     * three items, while null or 0 gives two.
     */
    private fun getGroceryCashBackTutorialItems(
        street: String,
        spendMinimum: Int?,
    ): List<CashBackTutorialItem> {
        return ArrayList<CashBackTutorialItem>().apply {
            if (spendMinimum != null && spendMinimum > 0) {
                add(
                    CashBackTutorialItem(
                        title = app.app.getString(R.string.cb_tutorial_meet_the_min_amount),
                        description = String.format(
                            Locale.getDefault(),
                            app.app.getString(R.string.spend_min_or_more),
                            spendMinimum
                        )
                    )
                )
            }
            add(
                CashBackTutorialItem(
                    title = app.app.getString(R.string.cb_tutorial_offer_valid_location),
                    description = String.format(
                        Locale.getDefault(),
                        app.app.getString(R.string.make_your_way_to),
                        street
                    )
                )
            )
            add(
                CashBackTutorialItem(
                    title = app.app.getString(R.string.submit_your_claim),
                    description = app.app.getString(R.string.cash_gifts_delivery_ebt_not_work)
                )
            )
        }
    }

    /**
     * Restaurant tutorial has just two steps: location, then pay by card.
     */
    private fun getRestaurantCashBackTutorialItems(
        street: String
    ): List<CashBackTutorialItem> {
        return ArrayList<CashBackTutorialItem>().apply {
            add(
                CashBackTutorialItem(
                    title = app.app.getString(R.string.cb_tutorial_offer_valid_location),
                    description = String.format(
                        Locale.getDefault(),
                        app.app.getString(R.string.make_your_way_to),
                        street
                    )
                )
            )
            add(
                CashBackTutorialItem(
                    title = app.app.getString(R.string.cb_tutorial_pay_with_card),
                    description = app.app.getString(R.string.cash_gifts_delivery_not_work)
                )
            )
        }
    }

    /**
     * Nothing is tracked when the offer or its site uuid is null. The user-claim flags are always
     * sent as false.
     */
    fun trackTooFarForCheckInModalShown() {
        offer?.siteUuid?.let {
            analyticsTracker.trackTooFarForCheckIn(
                siteUuid = it,
                userClaimsToBeAtLocation = false,
                userAlreadyMadePurchase = false,
                userHasReceipt = false,
                rankInList = offer?.rank,
            )
        }
    }

    fun trackGotItCtaClicked() {
        offer?.siteUuid?.let {
            analyticsTracker.trackTooFarForCheckInGotItCTAClick(
                siteUuid = it,
                userClaimsToBeAtLocation = false,
                rankInList = offer?.rank,
            )
        }
    }

    fun trackDirectionsCtaClicked() {
        offer?.siteUuid?.let {
            analyticsTracker.trackTooFarForCheckInDirectionsCTAClick(
                siteUuid = it,
                userClaimsToBeAtLocation = false,
                rankInList = offer?.rank,
            )
        }
    }

    /**
     * Needs a non-null category. The category name is sent lowercased as the vertical.
     */
    private fun trackReceiptlessImprovementActivated(helpLogicApplied: Boolean) {
        analyticsTracker.trackReceiptlessImprovementActivated(
            vertical = offerCategoryType!!.name.lowercase(Locale.getDefault()),
            helpLogicApplied = helpLogicApplied
        )
    }

    /**
     * Keys for the payment selection values kept in SavedStateHandle.
     */
    companion object {
        private const val KEY_PAYMENT_SELECTION_RESULT = "PaymentSelectionResult"
        private const val KEY_PAYMENT_SELECTION_REQUESTED = "PaymentSelectionRequested"
    }

    /**
     * Idle is only the initial local value and is never posted. Loading precedes each config
     * attempt, ending in Error or in OpenReceiptUpload carrying the config.
     */
    sealed class UiState {
        object Idle : UiState()

        object Loading : UiState()

        data class Error(
            val reason: DomainException.Reason?,
            val userMessageResId: Int,
        ) : UiState()

        sealed class Success : UiState() {
            data class OpenReceiptUpload(
                val receiptUploadConfig: ReceiptUploadConfigModel,
            ) : Success()
        }
    }
}
