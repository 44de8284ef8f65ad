/*
 * Loads one offer from the local Realm database by uuid on the IO dispatcher and turns it into
 * HistoryDetails. HistoryDetails holds the offer's earnings, stored-value redemptions and bonus
 * earnings, each paired with its filtered status codes, and the result is published through two
 * LiveData streams. When the offer has issues, a remote call runs first and the details are
 * republished with the resubmit flag read from the refreshed stored offer; if that call fails, the
 * local details are published instead. The loaded offer copy and the earnings-based resubmit flag
 * are fields set during loading and read later by the tracking methods, so those methods see null
 * or false until the init coroutine finishes.
 */
package com.rallara.consumer.android.history.details

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.CommonGiftCardTxnParams
import com.rallara.consumer.android.analytic.CommonOfferParams
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.utils.AnalyticUtils
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.history.models.HistoryDetails
import com.rallara.consumer.android.history.models.OfferHistory
import com.rallara.consumer.android.model.DetailStatusCodeLocal
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.BonusEarning
import com.rallara.consumer.android.model.realm.Discount
import com.rallara.consumer.android.model.realm.Earning
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.OfferState
import com.rallara.consumer.android.model.realm.SVRedemption
import com.rallara.consumer.android.model.realm.SVTemplate
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.HistoryUtils
import com.rallara.consumer.android.utils.OfferDiscountUtils
import com.rallara.consumer.android.utils.SiteHelper
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.comparators.NewBonusEarningPairsComparator
import com.rallara.consumer.android.utils.comparators.NewSVRedemptionPairsComparator
import com.rallara.consumer.android.utils.quadtree.QTUtils
import com.rallara.consumer.android.utils.realm.RealmHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Example: with inflow on, "1234567890" becomes "7890". takeLast returns a shorter string whole.
 */
private const val INFLOW_GIFT_CARD_NUMBER_SIZE = 4

/**
 * offerUuid is supplied at creation time through Factory, and the other dependencies are injected.
 * A null offerUuid is passed straight to the Realm query.
 */
class HistoryDetailsPwgcViewModel @AssistedInject constructor(
    val realmHelper: RealmHelper,
    val analyticsTracker: GlobalAnalyticTracker,
    val offerDiscountUtils: OfferDiscountUtils,
    val analyticUtils: AnalyticUtils,
    @Assisted val offerUuid: String?,
    val siteHelper: SiteHelper,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(offerUuid: String?): HistoryDetailsPwgcViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this ViewModel. The unchecked
         * cast therefore only holds when this class is the one requested.
         */
        fun provideFactory(assistedFactory: HistoryDetailsPwgcViewModel.Factory, offerUuid: String?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(offerUuid) as T
                }
            }
    }

    /**
     * A detached copy (copyFromRealm) made inside getOfferHistoryDetails. It stays null if no
     * offer matches the uuid.
     */
    private var offer: Offer? = null
    /**
     * Stays 0 until trackStartTimeMs is called.
     */
    private var startTimeMs: Long = 0
    /**
     * Holds the remote call started in loadHistoryOneOffer, so onCleared can dispose it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Reset to false at the start of each build. It turns true at the first redemption, earning or
     * bonus earning whose state passes HistoryUtils.isCanResubmitPossible. Once true, no further
     * states are checked.
     */
    private var isResubmitPossibleBasedOnEarnings: Boolean = false

    private val _historyDetails = MutableLiveData<HistoryDetails>()
    /**
     * Pairs the details with the earnings-based resubmit flag. It is emitted before
     * _historyDetails on every path that has details.
     */
    private val _historyDetailsAnalytics = MutableLiveData<Pair<HistoryDetails, Boolean>>()

    val historyDetails: LiveData<HistoryDetails>
        get() = _historyDetails

    val historyDetailsAnalytics: LiveData<Pair<HistoryDetails, Boolean>>
        get() = _historyDetailsAnalytics

    /**
     * Utils.isOfferHavingIssues reads the offer field, which is only set inside
     * getOfferHistoryDetails, so it must run after that call. When details are null (no match, no
     * state, or no history offer), observers receive null on historyDetails and nothing on the
     * analytics stream.
     */
    init {
        viewModelScope.launch {
            val details = getOfferHistoryDetails(offerUuid)
            val offerHavingIssues = Utils.isOfferHavingIssues(offer)
            if (details != null && offerHavingIssues) {
                loadHistoryOneOffer(details)
            } else {
                if (details != null) {
                    _historyDetailsAnalytics.value = Pair(details, isResubmitPossibleBasedOnEarnings)
                }
                _historyDetails.value = details
            }
        }
    }

    private suspend fun getOfferHistoryDetails(offerUuid: String?): HistoryDetails? {
        // The Realm instance is opened on the IO dispatcher and closed by use. The managed offer
        // is used only inside that block.
        return withContext(Dispatchers.IO) {
            Realm.getInstance(realmHelper.configs).use { realm ->
                realmHelper.syncRealm(realm)
                realmHelper.findFirstWithEqualTo(realm, Offer::class.java, "uuid", offerUuid)?.also {
                    // The view is tracked only when a matching offer exists.
                    analyticsTracker.trackReconciledOfferView("HistoryView", Utils.getTrackingParamsFromOffer(realm, it.uuid, true, false, false))
                    offer = realm.copyFromRealm(it)
                }?.let { managedOffer ->
                    val isOfferHavingIssueBlockedOnMatch = Utils.isOfferHavingIssueBlockedOnMatch(realm, managedOffer)
                    buildHistoryDetails(offer!!, isOfferHavingIssueBlockedOnMatch)
                }
            }
        }
    }

    /**
     * Builds the three lists, then drops status codes through
     * removeNoMatchingTransactionsAndDefaultedGasTypeIssuesIfNeeded, then wraps the result. The
     * canResubmit argument is always false here; loadHistoryOneOffer replaces it later. It returns
     * null when the offer has no state or HistoryUtils.buildHistoryOffer gives null.
     */
    private fun buildHistoryDetails(offer: Offer, isOfferHavingIssueBlockedOnMatch: Boolean): HistoryDetails? {
        isResubmitPossibleBasedOnEarnings = false

        val earnings = mutableListOf<Pair<Earning, MutableList<DetailStatusCodeLocal>>>()
        val svRedemptions = mutableListOf<Pair<SVRedemption, MutableList<DetailStatusCodeLocal>>>()
        val bonusEarnings = mutableListOf<Pair<BonusEarning, MutableList<DetailStatusCodeLocal>>>()

        if (offer.state == null) {
            return null
        }

        val offerCategory: OfferCategory? = OfferCategory.from(offer.type)

        val offerState: OfferState? = offer.state
        val svTemplates: RealmList<SVTemplate>? = offer.svTemplates

        if (offerState?.svRedemptions != null && svTemplates != null) {
            // Populate set used for filtering SVRedemptions by SVTemplate ID.
            val svTemplateIDSet: MutableSet<Long?> = HashSet()
            for (svTemplate in svTemplates) {
                svTemplateIDSet.add(svTemplate.id)
            }
            // The resubmit check runs for every redemption, including those dropped below because
            // their svTemplateId matches none of the offer's templates.
            for (svRedemption in offer.state?.svRedemptions ?: emptyList()) {
                if (!isResubmitPossibleBasedOnEarnings) {
                    isResubmitPossibleBasedOnEarnings = HistoryUtils.isCanResubmitPossible(offer.siteUuid, svRedemption.componentState_state)
                }

                if (svTemplateIDSet.contains(svRedemption.svTemplateId)) {
                    val detailStatusCodeLocals = Utils.getDetailStatusCodeLocals(svRedemption.componentState_detailStatusCodes)
                    svRedemptions.add(Pair(svRedemption, detailStatusCodeLocals))
                }
            }

            svRedemptions.sortWith(NewSVRedemptionPairsComparator())
        }

        val discounts: RealmList<Discount>? = offer.discounts

        if (offer.state?.earnings != null && discounts != null && !discounts.isEmpty()) {
            // Populate map used for filtering Earning by Discount ID.
            val discountIDMap = mutableMapOf<Long?, Discount>()
            for (discount in discounts) {
                discountIDMap[discount.id] = discount
            }

            // An earning whose discountId matches no discount is skipped entirely, though it still
            // feeds the resubmit check. For GAS offers, an earning is kept only if its discount
            // passes the discountPerGallon check against 0.0. Kept earnings are detached copies
            // with the credit-earned field set to -1.0.
            for (earning in offer.state?.earnings ?: emptyList()) {
                if (!isResubmitPossibleBasedOnEarnings) {
                    isResubmitPossibleBasedOnEarnings = HistoryUtils.isCanResubmitPossible(offer.siteUuid, earning.componentState_state)
                }

                val discount = discountIDMap[earning.discountId]
                val detailStatusCodeLocals = Utils.getDetailStatusCodeLocals(earning.componentState_detailStatusCodes)
                discount?.also {
                    when (offerCategory) {
                        OfferCategory.GAS ->
                            if (QTUtils.doubleGrater(discount.discountPerGallon, 0.0)) {
                                val notManagedEarning = Utils.createNotManagedEarningCopy(earning)
                                notManagedEarning.upsideCreditEarned = -1.0
                                earnings.add(Pair(notManagedEarning, detailStatusCodeLocals))
                            }

                        else -> {
                            val notManagedEarning = Utils.createNotManagedEarningCopy(earning)
                            notManagedEarning.upsideCreditEarned = -1.0
                            earnings.add(Pair(notManagedEarning, Utils.getDetailStatusCodeLocals(earning.componentState_detailStatusCodes)))
                        }
                    }
                }
            }
        }

        // When no earning or redemption survived, the offer is not ABANDONED and there is a
        // discount, one empty in-processing earning is added for the first discount with no status
        // codes. The GAS discountPerGallon rule still applies to it.
        if (earnings.isEmpty() && OfferLocalState.from(offer.state?.status) != OfferLocalState.ABANDONED
            && svRedemptions.isEmpty() && discounts != null && !discounts.isEmpty()
        ) {
            val firstDiscount: Discount? = discounts[0]
            firstDiscount?.also {
                when (offerCategory) {
                    OfferCategory.GAS ->
                        if (QTUtils.doubleGrater(firstDiscount.discountPerGallon, 0.0)) {
                            val earningInProcessing = Utils.createEmptyNotManagedEarningInProcessing(offer.uuid, firstDiscount.id)
                            earningInProcessing.upsideCreditEarned = -1.0
                            earnings.add(Pair(earningInProcessing, mutableListOf()))
                        }

                    else -> {
                        val earningInProcessing = Utils.createEmptyNotManagedEarningInProcessing(offer.uuid, firstDiscount.id)
                        earningInProcessing.upsideCreditEarned = -1.0
                        earnings.add(Pair(earningInProcessing, mutableListOf()))
                    }
                }
            }
        }

        // Bonus earnings are skipped entirely while the offer is IN_PROCESSING.
        if (offer.state?.bonusEarnings != null && OfferLocalState.from(offer.state?.status) != OfferLocalState.IN_PROCESSING) {
            for (bonusEarning in offer.state?.bonusEarnings ?: emptyList()) {
                if (!isResubmitPossibleBasedOnEarnings) {
                    isResubmitPossibleBasedOnEarnings = HistoryUtils.isCanResubmitPossible(offer.siteUuid, bonusEarning.componentState_state)
                }

                // The per-gallon bonus takes precedence over the flat one. Example: 0.05 per
                // gallon × 12 gallons gives 0.6, and that bonus is kept. A per-gallon value with 0
                // gallons gives 0.0, and that bonus is dropped even if a flat bonus is set.
                val bonus = when {
                    QTUtils.doubleGrater(bonusEarning.cashBonusPerGallon, 0.0) -> {
                        bonusEarning.cashBonusPerGallon * bonusEarning.gallonsBought
                    }

                    QTUtils.doubleGrater(bonusEarning.flatCashBonus, 0.0) -> {
                        bonusEarning.flatCashBonus
                    }

                    else -> {
                        0.0
                    }
                }
                if (QTUtils.doubleGrater(bonus, 0.0)) {
                    val notManagedBonusEarning = Utils.createNotManagedBonusEarningCopy(bonusEarning)
                    bonusEarnings.add(Pair(notManagedBonusEarning, Utils.getDetailStatusCodeLocals(bonusEarning.componentState_detailStatusCodes)))
                }
            }
            bonusEarnings.sortWith(NewBonusEarningPairsComparator())
        }

        removeNoMatchingTransactionsAndDefaultedGasTypeIssuesIfNeeded(earnings, svRedemptions, bonusEarnings)

        val historyOffer = HistoryUtils.buildHistoryOffer(offer)

        // The reconciled code is added after the filtering step, so that step cannot remove it.
        return historyOffer?.let {
            generateReconciledDetailStatusCodeLocalInNeeded(it, earnings)
            HistoryDetails(it, earnings, svRedemptions, bonusEarnings, false, isOfferHavingIssueBlockedOnMatch)
        }
    }

    /**
     * Mutates the status lists in place. These are the same lists HistoryDetails holds.
     */
    private fun generateReconciledDetailStatusCodeLocalInNeeded(
        historyOffer: OfferHistory,
        earnings: List<Pair<Earning, MutableList<DetailStatusCodeLocal>>>
    ) {
        // Only for a RECONCILED offer with offerCashBack at or below 0.0: each "ERROR" earning
        // with no status codes gets LOCAL_RECONCILED_NO_CASH_BACK_NO_ISSUES.
        if (historyOffer.offerLocalState == OfferLocalState.RECONCILED && historyOffer.offerCashBack <= 0.0) {
            for (earningListPair in earnings) {
                if ("ERROR" == earningListPair.first.componentState_state && earningListPair.second.isEmpty()) {
                    earningListPair.second.add(DetailStatusCodeLocal.LOCAL_RECONCILED_NO_CASH_BACK_NO_ISSUES)
                }
            }
        }
    }

    private fun loadHistoryOneOffer(historyDetails: HistoryDetails) {
        val offer = historyDetails.offerHistory.offer
        // firstOrError takes the first emission. A stream that completes empty goes to the error
        // branch. The Realm instance opened in map is closed by use after one lookup, and the
        // local flag is used if no stored offer matches.
        compositeDisposable.add(App.getInstance().mobileUIApiClient.loadHistoryOneOffer(offer.uuid).firstOrError()
            // The call stores the server's copy of the offer; its resubmit flag is read from there.
            .map { Realm.getInstance(realmHelper.configs).use { realmHelper.findFirstWithEqualTo(it, Offer::class.java, "uuid", offer.uuid)?.isCanResubmit ?: offer.isCanResubmit } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isCanResubmit ->
                offer.isCanResubmit = isCanResubmit
                // This is the same data as the local build, except the resubmit flag is taken from
                // the server's copy of the offer after the call completes.
                val newHistoryDetails = HistoryDetails(
                    historyDetails.offerHistory, historyDetails.earnings,
                    historyDetails.svRedemptions, historyDetails.bonusEarnings, offer.isCanResubmit,
                    historyDetails.isOfferHavingIssueBlockedOnMatch
                )
                _historyDetailsAnalytics.value = Pair(newHistoryDetails, isResubmitPossibleBasedOnEarnings)
                _historyDetails.value = newHistoryDetails
            }, { throwable: Throwable? ->
                _historyDetailsAnalytics.value = Pair(historyDetails, isResubmitPossibleBasedOnEarnings)
                _historyDetails.value = historyDetails
                timber.log.Timber.d(throwable, "Load history one offer API call error")
                CrashlyticsHelper.logException(throwable)
            }))
    }

    /**
     * Works in place on the status-code lists of all three kinds.
     */
    private fun removeNoMatchingTransactionsAndDefaultedGasTypeIssuesIfNeeded(
        earnings: List<Pair<Earning, MutableList<DetailStatusCodeLocal>>>,
        svRedemptions: List<Pair<SVRedemption, List<DetailStatusCodeLocal>>>,
        bonusEarnings: List<Pair<BonusEarning, List<DetailStatusCodeLocal>>>
    ) {
        val gasTypeValue = App.getInstance().gasPriceHelper.userGasTypeValue
        // Any gas type other than MIDGRADE, PREMIUM or DIESEL, null included, sets this to true.
        val shouldRemoveDefaultedGasTypeIssue = !("MIDGRADE" == gasTypeValue || "PREMIUM" == gasTypeValue
            || "DIESEL" == gasTypeValue)

        for (listPair in svRedemptions) {
            listPair.second?.also { list ->
                Utils.removeNoMatchingTransactionsDetailStatusCodeIfConditionMet(list)
            }
        }

        for (listPair in earnings) {
            listPair.second?.also { list ->
                Utils.removeNoMatchingTransactionsDetailStatusCodeIfConditionMet(list)
                // Removes DEFAULTED_GAS_TYPE issues unless the user's gas type is midgrade, premium or diesel
                if (shouldRemoveDefaultedGasTypeIssue) {
                    // MutableList.remove deletes only the first DEFAULTED_GAS_TYPE entry in the
                    // list.
                    list.remove(DetailStatusCodeLocal.DEFAULTED_GAS_TYPE)
                }
            }
        }

        for (listPair in bonusEarnings) {
            listPair.second?.also { list ->
                Utils.removeNoMatchingTransactionsDetailStatusCodeIfConditionMet(list)
            }
        }
    }

    override fun onCleared() {
        // Disposing cancels a pending remote call, so neither callback writes LiveData after the
        // ViewModel is cleared.
        compositeDisposable.dispose()
    }

    fun getOfferAmount(offer: Offer): String? {
        // A null discounts list gives null. first() on an empty list throws
        // NoSuchElementException.
        return offer.discounts?.first()?.let { discount ->
            offerDiscountUtils.getPercentDiscountString(discount)
        }
    }

    @StringRes
    fun getStatusText(offerLocalState: OfferLocalState): Int {
        // The when has no else branch, so it must cover every OfferLocalState, and a new state
        // needs a mapping here. ABANDONED shares the canceled text and RECONCILED shares the
        // completed text.
        return when (offerLocalState) {
            OfferLocalState.CREATED -> return R.string.created
            OfferLocalState.ACCEPTED -> return R.string.accepted
            OfferLocalState.IN_PROCESSING -> return R.string.in_processing
            OfferLocalState.CANCELED, OfferLocalState.ABANDONED -> return R.string.canceled
            OfferLocalState.RECONCILED, OfferLocalState.COMPLETED -> return R.string.completed
        }
    }

    fun getGiftCardNumber(giftCardNumber: String, isInflowEnabled: Boolean): String {
        return if (isInflowEnabled) giftCardNumber.takeLast(INFLOW_GIFT_CARD_NUMBER_SIZE) else giftCardNumber
    }

    fun trackStartTimeMs() {
        startTimeMs = System.currentTimeMillis()
    }

    fun trackDurationMs() {
        // The duration is now minus startTimeMs. Without a prior trackStartTimeMs it is measured
        // from 0. Offer fields are null until loading finishes.
        val endTimeMs = System.currentTimeMillis()
        analyticsTracker.trackHistoryDetailViewExit(offer?.state?.status, offer?.uuid, offer?.siteUuid,
            endTimeMs - startTimeMs)
    }

    fun trackHistoryDetailsPwgcOpen() {
        // Nothing is tracked until the offer has loaded.
        offer?.also {
            val commonOfferParams: CommonOfferParams = analyticUtils.createCommonOfferParams(it, realmHelper.configs, siteHelper, offerDiscountUtils)
            val commonGiftCardTxnParams: CommonGiftCardTxnParams = analyticUtils.createCommonGiftCardTxnParams(offer)
            analyticsTracker.trackHistoryDetailView(commonOfferParams, commonGiftCardTxnParams)
        }
    }

    /**
     * canResubmitEarning needs earnings, no block on match, the earnings-based flag and the
     * offer's own isCanResubmit. That last value is the server-refreshed value only on the issues
     * path. Example: flag true, isCanResubmit true, resubmitCountTimes 2 and status ABANDONED
     * report (false, true).
     */
    fun trackDetailsAnalytics(analyticsData: Pair<HistoryDetails, Boolean>) {
        var canResubmitEarning = false
        var earningsResubmitButtonDisplayed = false
        val historyDetails = analyticsData.first
        if (historyDetails.hasEarnings() && !historyDetails.isOfferHavingIssueBlockedOnMatch) {
            canResubmitEarning = analyticsData.second && historyDetails.offerHistory.offer.isCanResubmit
            earningsResubmitButtonDisplayed = historyDetails.offerHistory.offer.resubmitCountTimes != 0
        }

        // An offer with no state is treated as ABANDONED. Any ABANDONED offer always reports false
        // and true.
        val state: OfferLocalState? = if (historyDetails.offerHistory.offer.state != null) {
            OfferLocalState.from(historyDetails.offerHistory.offer.state?.status)
        } else {
            OfferLocalState.ABANDONED
        }
        if (state == OfferLocalState.ABANDONED) {
            canResubmitEarning = false
            earningsResubmitButtonDisplayed = true
        }

        analyticsTracker.trackHistoryViewDetails(canResubmitEarning, earningsResubmitButtonDisplayed)
    }
}
