/*
 * Turns an OfferDetailsModel and caller-supplied state into the DiscoverOfferDetailsUIModel for
 * the offer details screen, including the redemption model that drives its call-to-action.
 * createOfferDetailsUIModel builds the redemption model first and returns null if there is none;
 * only then does it build site info, map, tutorial, fuel and percent offers, hours, street view
 * and the queue of start dialogs. The redemption variant is chosen by redemption status and, for
 * accepted offers, by payment method state. Each variant fills a claim status in which server-sent
 * fields win over local defaults. Two later calls patch a built model: the site marker logo and
 * the dialog queue.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.rallara.consumer.android.AppSession
import com.rallara.consumer.android.R
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.discover.domain.model.BasePercentDiscountModel
import com.rallara.consumer.android.discover.domain.model.ClaimStatusAction
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason
import com.rallara.consumer.android.discover.domain.model.DiscoverOfferDetailsPaymentSelectionState
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsLocationModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.OfferStatus
import com.rallara.consumer.android.discover.domain.model.PaymentMethodStateModel
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverBaseTimerUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimStatusUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsCashBackTutorialUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsCashBackTutorialUIModel.Step
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsDialog
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsFuelOffersUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsPercentOffersUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsPercentOffersUIModel.PercentOffer
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPatpAddCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPatpVerifyCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPayAtPumpOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedReceiptfulOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithoutCardOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedPayAtPumpOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedPwGCOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsSiteAvailabilityUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsSiteHoursUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsSiteUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsStreetViewUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus
import com.rallara.consumer.android.ext.differenceInHoursMinutesFromNow
import com.rallara.consumer.android.ext.formatPercentageDouble
import com.rallara.consumer.android.ext.toLatLng
import com.rallara.consumer.android.util.time.parseExtractedTimestamp
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import java.time.Instant
import java.util.Date
import java.util.LinkedList

/**
 * All user-facing text is read from string resources through context, so output follows the device
 * locale. The injected mappers and markerProvider supply the map, timer, freemium, PwGC and
 * post-claim parts. isYelpRatingEnabled decides per offer category whether a rating value is
 * shown. appSession is written to only when an accepted receiptless offer is mapped without an
 * available payment method. configProvider supplies three texts for the with-card receiptless
 * model. The fields declared here are all read-only; per-call state lives in local variables.
 */
class DiscoverOfferDetailsUIModelMapper(
    private val context: Context,
    private val markerProvider: DiscoverOfferDetailsMarkerProvider,
    private val offerRedemptionStateMapper: DiscoverOfferRedemptionStateMapper,
    private val discoverOffersTimerUiModelMapper: DiscoverOffersTimerUiModelMapper,
    private val discoverFreemiumMapper: DiscoverFreemiumMapper,
    private val discoverPwGCMapper: DiscoverPwGCMapper,
    private val discoverPostClaimNotificationUiModelMapper: DiscoverPostClaimNotificationUiModelMapper,
    private val isYelpRatingEnabled: (category: String) -> Boolean,
    private val appSession: AppSession,
    private val configProvider: ConfigProvider
) : DiscoverSiteInfoMapper(context) {

    /**
     * Returns null when the offer yields no redemption model, and nothing else is built in that
     * case. Otherwise every part of the screen model is derived from params in one pass. Apart
     * from the site marker logo, which updateOfferDetailsUIModelWithSiteMarkerLogo adds later,
     * later changes need either a full rebuild or one of the copy-based update methods.
     */
    suspend fun createOfferDetailsUIModel(
        params: OfferDetailsUIModelParams
    ): DiscoverOfferDetailsUIModel? {
        // Built first because a null result stops the whole build, and because
        // shouldShowPaymentSelectionModalOnStart below checks its concrete type.
        val offerRedemptionUIModel = createOfferDetailsRedemptionUIModel(
            params = OfferDetailsRedemptionUIModelParams(
                offer = params.offerDetailsModel,
                paymentMethodState = params.paymentMethodState,
                isOneStepGuidanceNeeded = params.isOneStepGuidanceNeeded,
                isForceReceiptful = params.isForceReceiptful,
                transformPwGCToAcceptedState = params.transformPwGCToAcceptedState,
                discoverOfferDetailsPaymentSelectionState = params.discoverOfferDetailsPaymentSelectionState
            )
        ) ?: return null
        // True for any offer whose transactFlow is a PayTransactModel. It reaches the site model
        // as isPayOffer.
        val payAtTheCashRegisterUiVisible = isPayOffer(params.offerDetailsModel)
        // Evaluated once and reused for the rating value and for the additional info, so both
        // follow the same category decision.
        val isYelpRatingEnabledForCurrentCategory = isYelpRatingEnabled(params.offerDetailsModel.offerCategory)
        // The payment selection modal is queued at start only when the redemption model came out
        // as the with-card receiptless variant and a non-null selection state asks for it. For
        // every other variant, including the without-card one, the flag is false even if
        // shouldShowModalOnStart is true.
        val shouldShowPaymentSelectionModalOnStart = offerRedemptionUIModel is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedWithCardOfferRedemptionUIModel &&
                params.discoverOfferDetailsPaymentSelectionState != null && params.discoverOfferDetailsPaymentSelectionState.shouldShowModalOnStart
        // hoursUIModel is ordered from the day Utils.getCurrentDayOfWeek() returns at this moment,
        // and the order stays fixed until the model is rebuilt. hasTermsAndConditions only records
        // whether terms exist. patpExplainerToShowAtStart passes justClaimedPatpOffer straight
        // through. freemium, PwGC and post-claim parts come from their own mappers.
        return DiscoverOfferDetailsUIModel(
            offerUuid = params.offerDetailsModel.offerUuid,
            siteLocation = LatLng(
                params.offerDetailsModel.location.geoLocation.latitude,
                params.offerDetailsModel.location.geoLocation.longitude
            ),
            siteUIModel = DiscoverOfferDetailsSiteUIModel(
                name = params.offerDetailsModel.location.name,
                addressWithAvailability = createSiteAddressWithAvailability(params.offerDetailsModel.location),
                fullAddress = params.offerDetailsModel.location.addressFull,
                availability = DiscoverOfferDetailsSiteAvailabilityUIModel(
                    isOpen = params.offerDetailsModel.location.availability.isOpen,
                    label = params.offerDetailsModel.location.availability.label,
                ),
                rating = if (isYelpRatingEnabledForCurrentCategory) params.offerDetailsModel.location.rating?.toFloat() else null,
                additionalInfo = params.offerDetailsModel.location.rating?.let {
                    // Built whenever location.rating is non-null, even when the category flag
                    // hides the rating value itself. The flag is passed along so the helper can
                    // take it into account. With no rating, additionalInfo is null and reviewCount
                    // and tags are not passed on at all.
                    createSiteAdditionalInfo(
                        reviewCount = params.offerDetailsModel.location.reviewCount,
                        tags = params.offerDetailsModel.location.tags,
                        isRatingEnabled = isYelpRatingEnabledForCurrentCategory
                    )
                },
                address = params.offerDetailsModel.location.addressStreet,
                isPayOffer = payAtTheCashRegisterUiVisible,
                siteUrl = params.offerDetailsModel.location.locationUrl
            ),
            mapUIModel = markerProvider.createOfferDetailsMapUIModel(
                model = params.offerDetailsModel,
                userLatLng = params.userLocation.toLatLng()
            ),
            cashBackTutorialUIModel = generateCashBackTutorialUIModel(
                params.offerDetailsModel,
                params.isIncrementalTransactFlowEnabled
            ),
            fuelOffersUIModel = generateFuelOffersUIModel(params.offerDetailsModel),
            percentOffersUIModel = generatePercentOffersUIModel(params.offerDetailsModel),
            hoursUIModel = generateHoursUIModel(params.offerDetailsModel, Utils.getCurrentDayOfWeek()),
            photoUrls = params.offerDetailsModel.location.locationImages,
            aboutText = params.offerDetailsModel.location.aboutText,
            streetViewUIModel = generateStreetViewUIModel(params.offerDetailsModel),
            finePrint = params.offerDetailsModel.finePrint,
            hasTermsAndConditions = params.offerDetailsModel.termsAndConditions != null,
            offerRedemptionUIModel = offerRedemptionUIModel,
            dialogsToShowAtStart = createDialogsToShowAtStart(
                offerDetailsModel = params.offerDetailsModel,
                alreadyShownDialogs = params.alreadyShownDialogs,
                shouldShowPaymentSelectionModalOnStart = shouldShowPaymentSelectionModalOnStart
            ),
            freemiumUIModel = discoverFreemiumMapper.createFreemiumUIModel(params.offerDetailsModel.offersRemaining),
            offerDetailsPwGCUIModel = discoverPwGCMapper.createOfferDetailsUIModel(),
            postClaimNotificationUiModel = discoverPostClaimNotificationUiModelMapper.createPostClaimNotification(params.offerDetailsModel),
            patpExplainerToShowAtStart = params.justClaimedPatpOffer
        )
    }

    /**
     * Returns a copy in which only mapUIModel is replaced, using
     * markerProvider.loadImageLogoToSiteMarker with the existing map elements. offerDetailsModel
     * is used only for that logo lookup. Every other field of currentUIModel, including the
     * redemption model and dialog queue, stays exactly as it was.
     */
    suspend fun updateOfferDetailsUIModelWithSiteMarkerLogo(
        offerDetailsModel: OfferDetailsModel,
        currentUIModel: DiscoverOfferDetailsUIModel
    ): DiscoverOfferDetailsUIModel {
        return currentUIModel.copy(
            mapUIModel = markerProvider.loadImageLogoToSiteMarker(
                model = offerDetailsModel, mapUIElements = currentUIModel.mapUIModel
            )
        )
    }

    /**
     * Rebuilds the start-dialog queue from the redemption state held in oldUiModel, not from a
     * fresh OfferDetailsModel. Only NOT_AT_SITE can come back, so once the first queue is
     * replaced, PAYMENT_SELECTION_MODAL is no longer in it. Example: a user away from an ACCEPTED
     * offer whose set lacks NOT_AT_SITE gets a queue of just NOT_AT_SITE; once NOT_AT_SITE is in
     * the set, the queue is empty.
     */
    fun updateOfferWithNewDialogQueue(
        oldUiModel: DiscoverOfferDetailsUIModel,
        alreadyShownDialogs: Set<DiscoverOfferDetailsDialog>
    ): DiscoverOfferDetailsUIModel {
        return oldUiModel.copy(
            dialogsToShowAtStart = updateAtStartDialogs(
                alreadyShownDialogs, oldUiModel.offerRedemptionUIModel
            )
        )
    }

    /**
     * Returns null when offerRedemptionStateMapper yields no state for the offer.
     * isForceReceiptful and transformPwGCToAcceptedState are used here only to ask that mapper for
     * the state. The remaining params matter only for the branches that read them: payment state
     * for accepted receiptless, PwGC and PATP, and guidance and selection state for the with-card
     * case.
     */
    fun createOfferDetailsRedemptionUIModel(
        params: OfferDetailsRedemptionUIModelParams
    ): DiscoverOfferDetailsRedemptionUIModel? {
        val redemptionStateModel = offerRedemptionStateMapper.createRedemptionStateModel(
            params.offer, params.isForceReceiptful, params.transformPwGCToAcceptedState
        ) ?: return null
        // A when expression without else, so every OfferRedemptionStatus value needs a branch, and
        // adding a status will not compile until one is added here. CREATED_RECEIPTFUL and
        // CREATED_RECEIPTLESS share one builder. The created statuses and NO_OFFERS_LEFT ignore
        // payment state.
        return when (redemptionStateModel.redemptionStatus) {
            OfferRedemptionStatus.CREATED_RECEIPTFUL,
            OfferRedemptionStatus.CREATED_RECEIPTLESS -> createDiscoverOfferDetailsCreatedRedemptionUIModel(
                params.offer, redemptionStateModel
            )

            OfferRedemptionStatus.ACCEPTED_RECEIPTFUL -> createDiscoverOfferDetailsAcceptedReceiptfulRedemptionUIModel(
                params.offer, redemptionStateModel
            )

            // Accepted receiptless offers split on payment state. Only PaymentMethodAvailable
            // gives the with-card model built around the preferred card. Every other payment state
            // falls to the without-card model.
            OfferRedemptionStatus.ACCEPTED_RECEIPTLESS -> {
                // A local val gives the is-check a stable value, so preferredPaymentMethod can be
                // read after the smart cast.
                val paymentMethodState = params.paymentMethodState
                if (paymentMethodState is PaymentMethodStateModel.PaymentMethodAvailable) {
                    createDiscoverOfferDetailsAcceptedReceiptlessWithCardRedemptionUIModel(
                        params.offer,
                        redemptionStateModel,
                        paymentMethodState.preferredPaymentMethod,
                        params.isOneStepGuidanceNeeded,
                        params.discoverOfferDetailsPaymentSelectionState
                    )
                } else {
                    // Runs every time this branch is mapped, including repeated rebuilds of the
                    // same screen, not just once per offer. It happens before the without-card
                    // model is built.
                    appSession.addUserWithNoWalletCard()
                    createDiscoverOfferDetailsAcceptedReceiptlessWithoutCardRedemptionUIModel(
                        params.offer, redemptionStateModel
                    )
                }
            }

            // The no-offers-left model is built from the offer alone and never consults payment
            // state.
            OfferRedemptionStatus.NO_OFFERS_LEFT -> createDiscoverNoOffersLeftRedemptionUIModel(
                params.offer, redemptionStateModel
            )

            // Created PwGC offers also ignore payment state; only accepted PwGC and PATP offers
            // branch on it.
            OfferRedemptionStatus.CREATED_PWGC -> createDiscoverOfferDetailsCreatedPwGCRedemptionUIModel(
                params.offer, redemptionStateModel
            )

            // Accepted PwGC and accepted PATP offers go through a second when on
            // paymentMethodState. The variant therefore depends on both the redemption status and
            // the wallet state.
            OfferRedemptionStatus.ACCEPTED_PWGC -> createDiscoverOfferDetailsAcceptedPwGCRedemptionUIModel(
                params.offer, redemptionStateModel, params.paymentMethodState
            )

            OfferRedemptionStatus.CREATED_PATP -> createPayAtPumpOfferRedemptionUIModel(
                params.offer, redemptionStateModel
            )

            OfferRedemptionStatus.ACCEPTED_PATP -> createDiscoverOfferDetailsAcceptedPatpRedemptionUIModel(
                params.offer, redemptionStateModel, params.paymentMethodState
            )
        }
    }

    /**
     * Delegates straight to discoverOffersTimerUiModelMapper; a null result comes from that
     * mapper.
     */
    fun createTimerUiModelFromValidTimeModel(
        model: DiscoverOfferDetailsRedemptionUIModel.DiscoverOfferDetailsValidTimeRedemptionUiModel
    ): DiscoverBaseTimerUiModel? {
        return discoverOffersTimerUiModelMapper.createTimerUiModelFromValidTimeModel(model)
    }

    /**
     * Takes the day index as a parameter; createOfferDetailsUIModel passes
     * Utils.getCurrentDayOfWeek(). Returns null unless there are exactly seven day entries and the
     * index is not negative, so partial week data is never shown.
     */
    internal fun generateHoursUIModel(
        model: OfferDetailsModel, currentDayOfWeek: Int
    ): DiscoverOfferDetailsSiteHoursUIModel? {
        // don't show hours if we don't have data to show all days of the week
        // or if current day of the week is invalid
        if (model.location.hours.size != 7 || currentDayOfWeek < 0) return null

        // Seven slots filled by computed position. With exactly seven entries and a day index from
        // 0 to 6, each slot is written once and filterNotNull below only narrows the element type.
        val hours = arrayOfNulls<DiscoverOfferDetailsSiteHoursUIModel.HoursForDay?>(size = 7)
        model.location.hours.forEachIndexed { i, hour ->
            // position all days starting with current day
            val pos = (i - currentDayOfWeek + 7) % 7
            // Rotates the week so the current day lands first. Example with currentDayOfWeek = 2:
            // entry 2 goes to (2 - 2 + 7) % 7 = 0, entry 6 goes to 4, entry 0 goes to 5 and entry
            // 1 goes to 6. Adding 7 keeps the left operand non-negative for indexes up to 6. The
            // day labels come from each entry unchanged.
            hours[pos] = DiscoverOfferDetailsSiteHoursUIModel.HoursForDay(
                dayLabel = hour.dayText, hoursLabel = hour.hoursLabel,
            )
        }
        return DiscoverOfferDetailsSiteHoursUIModel(
            hoursList = hours.filterNotNull()
        )
    }

    /**
     * Tutorial steps depend first on the transact flow and then, for receiptful offers, on the
     * category string. Unknown categories and every PayTransactModel flow give null, meaning no
     * tutorial. In each non-null case, expandTutorial copies showExpandedCashBackTutorial.
     */
    private fun generateCashBackTutorialUIModel(offer: OfferDetailsModel, isIncrementalTransactFlowEnabled: Boolean): DiscoverOfferDetailsCashBackTutorialUIModel? {
        return when (offer.transactFlow) {
            is TransactFlowModel.ReceiptlessTransactFlowModel -> {
                // The receiptless flow always has three steps: claim and go to the street address,
                // pay by card, then tap the paid button. The paid button title switches with
                // isIncrementalTransactFlowEnabled.
                val claim = Step(context.getString(R.string.cb_receiptless_tutorial_claim_your_offer),
                    context.getString(R.string.head_to_the_correct_location, offer.location.addressStreet))
                val payWithDebit = Step(context.getString(R.string.select_your_payment_method),
                    context.getString(R.string.pay_with_debit_or_credit_not_cash_ebt))
                val submit = Step(
                    if (isIncrementalTransactFlowEnabled) context.getString(R.string.tap_ive_paid_rebrand)
                    else context.getString(R.string.tap_ive_paid),
                    context.getString(R.string.your_cash_back_will_process_in_2_4_days))
                DiscoverOfferDetailsCashBackTutorialUIModel(
                    title = context.getString(R.string.how_to_earn_cash_back),
                    steps = listOf(claim, payWithDebit, submit),
                    expandTutorial = offer.showExpandedCashBackTutorial
                )
            }
            is TransactFlowModel.ReceiptfulTransactFlowModel -> {
                // Exact, case-sensitive match on offerCategory. A value with different casing
                // falls to else and yields no tutorial.
                when (offer.offerCategory) {
                    "GROCERY" -> {
                        val steps: MutableList<Step> = mutableListOf()
                        // Only the first discount is checked, and only if it is a
                        // BasePercentDiscountModel with a minimum threshold amount. toInt drops
                        // the fraction: 24.99 appears as 24, and 0.50 becomes 0, which skips the
                        // step.
                        val minOrMore = (offer.discounts.getOrNull(0) as? BasePercentDiscountModel)?.minThreshold?.amount?.toInt()
                        if (minOrMore != null && minOrMore > 0) {
                            val minAmount = Step(context.getString(R.string.cb_tutorial_meet_the_min_amount),
                                context.getString(R.string.spend_min_or_more, minOrMore))
                            steps.add(minAmount)
                        }
                        val makeYourWay = Step(context.getString(R.string.cb_tutorial_offer_valid_location),
                                context.getString(R.string.make_your_way_to, offer.location.addressStreet))
                        val payWithCard = Step(context.getString(R.string.submit_your_claim),
                                context.getString(R.string.cash_gifts_delivery_ebt_not_work))
                        // Appended after the optional minimum-amount step, so the grocery list has
                        // two or three steps. When the minimum step is present, it comes first.
                        steps.addAll(listOf(makeYourWay, payWithCard))
                        DiscoverOfferDetailsCashBackTutorialUIModel(
                            title = context.getString(R.string.how_to_earn_cash_back),
                            steps = steps,
                            expandTutorial = offer.showExpandedCashBackTutorial
                        )
                    }
                    "GAS" -> {
                        // GAS and RESTAURANT each build the same three steps: location, pay by
                        // card, submit claim. They differ only in which payment methods the second
                        // step warns about.
                        val makeYourWay = Step(context.getString(R.string.cb_tutorial_offer_valid_location),
                                context.getString(R.string.make_your_way_to, offer.location.addressStreet))
                        val payWithCard = Step(context.getString(R.string.cb_tutorial_pay_with_card),
                                context.getString(R.string.cash_or_ebt_not_work))
                        val submitClaim = Step(context.getString(R.string.submit_your_claim),
                                context.getString(R.string.notify_you_when_get_cash_back))
                        DiscoverOfferDetailsCashBackTutorialUIModel(
                            title = context.getString(R.string.how_to_earn_cash_back),
                            steps = listOf(makeYourWay, payWithCard, submitClaim),
                            expandTutorial = offer.showExpandedCashBackTutorial
                        )
                    }
                    "RESTAURANT" -> {
                        val makeYourWay = Step(context.getString(R.string.cb_tutorial_offer_valid_location),
                                context.getString(R.string.make_your_way_to, offer.location.addressStreet))
                        val payWithCard = Step(context.getString(R.string.cb_tutorial_pay_with_card),
                                context.getString(R.string.cash_gifts_delivery_not_work))
                        val submitClaim = Step(context.getString(R.string.submit_your_claim),
                                context.getString(R.string.notify_you_when_get_cash_back))
                        DiscoverOfferDetailsCashBackTutorialUIModel(
                            title = context.getString(R.string.how_to_earn_cash_back),
                            steps = listOf(makeYourWay, payWithCard, submitClaim),
                            expandTutorial = offer.showExpandedCashBackTutorial
                        )
                    }
                    else -> null
                }
            }
            is TransactFlowModel.PayTransactModel -> {
                null
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun generateFuelOffersUIModel(offer: OfferDetailsModel): DiscoverOfferDetailsFuelOffersUIModel? {
        // Grades that already have a FuelOffer. It lets only the first offer of each gasGrade be
        // considered for showing its parent grade.
        val visitedOfferGroups: MutableList<String> = mutableListOf()
        // Starts true and switches to false for good once any fuel discount has a non-empty
        // secondaryGasLabel. Its final value becomes noSubGrade.
        var showBlendLabelOnly = true
        // Fuel discounts keyed by gasGrade. Every gasGrade present among the fuel discounts
        // appears as a key.
        val groups = offer.discounts
            .filterIsInstance<FuelDiscountModel>()
            .groupBy { it.gasGrade }
            .filterValues { it.isNotEmpty() }
        // One FuelOffer per fuel discount, in discount order. The lambda reads and writes
        // visitedOfferGroups and showBlendLabelOnly, so each offer's flags depend on the offers
        // before it.
        val offers = offer.discounts.filterIsInstance<FuelDiscountModel>().map {
            val gasGrade = it.gasGrade
            val gasPrice = it.getGasPriceOrNull()
            val manualVerifyGasGrade = !it.secondaryGasLabel.isNullOrEmpty()
            if (manualVerifyGasGrade) {
                // if any of the gas grades has manual verification, display blend label only is false
                showBlendLabelOnly = false
            }
            // showParentGrade reads showBlendLabelOnly mid-loop, so it is true only for the first
            // offer of a grade and only if a secondary label has been seen at or before that
            // offer. Example for two offers of grade A: if the first has a secondary label, it
            // gets true and the second gets false because A was visited. If only the second has
            // one, both get false. Missing sign price gives the unavailable text with no
            // strike-through.
            DiscoverOfferDetailsFuelOffersUIModel.FuelOffer(
                siteUuid = offer.location.locationUuid,
                fuelGrade = gasGrade,
                signPriceText = gasPrice ?: context.getString(R.string.offer_details_gas_offer_price_unavailable),
                showStrikeSignPrice = gasPrice != null,
                discountedPriceText = it.getCalculatedDiscount() ?: context.getString(R.string.na),
                fuelPrimaryGradeLabel = it.primaryGasLabel,
                fuelSecondaryGradeLabel = it.secondaryGasLabel,
                fuelGradeUuid = it.gasUuid,
                discountAmountText = it.getDiscountAmount(context)
                    ?: context.getString(
                        R.string.cents_slash_gal, context.getString(R.string.offer_details_cents_empty)
                    ),
                showParentGrade = groups.containsKey(gasGrade) && !visitedOfferGroups.contains(gasGrade) && !showBlendLabelOnly
            ).also {
                // Added after the FuelOffer is built, so the current offer does not count as
                // visited when its own showParentGrade is computed.
                visitedOfferGroups.add(gasGrade)
            }
        }.takeIf { it.isNotEmpty() } ?: return null

        // Reached only when at least one fuel discount exists. fuelEditData is derived from the
        // finished list, and noSubGrade takes the final value of showBlendLabelOnly.
        return DiscoverOfferDetailsFuelOffersUIModel(
            fuelOffers = offers,
            fuelEditData = offers.toFuelEditData(),
            noSubGrade = showBlendLabelOnly
        )
    }

    /**
     * Collects the offer's own percent discounts first, then those of each implicitly claimable
     * offer in list order. Returns null when neither source contributes a discount.
     */
    private fun generatePercentOffersUIModel(offer: OfferDetailsModel): DiscoverOfferDetailsPercentOffersUIModel? {
        val percentOffers: MutableList<PercentOffer> = mutableListOf()

        offer.discounts
            .filterIsInstance<BasePercentDiscountModel>()
            .forEach {
                // Own discounts use the generic title and carry no terms. discountText includes
                // the maximum when cashBackLimit is set, while cashbackText never does.
                PercentOffer(
                    titleText = context.getString(R.string.offer_details_your_offer),
                    discountText = getDiscountWithMaxText(it, context),
                    cashbackMaxText = getDiscountMaxText(it, context),
                    cashbackText = getDiscountText(it, context),
                    termsText = null
                ).also(percentOffers::add)
            }

        // Implicit offers carry their own category and terms. For CONVENIENCE_STORE, the title,
        // discountText and cashbackText all switch to in-store wording without the maximum.
        // cashbackMaxText is still built from any cashBackLimit.
        offer.implicitlyClaimableOffers.forEach { implicitOfferModel ->
            implicitOfferModel.discounts.filterIsInstance<BasePercentDiscountModel>()
                .forEach { discountModel ->

                    val offerName = if (implicitOfferModel.offerCategory == "CONVENIENCE_STORE") {
                            R.string.offer_details_convenience_store_offer
                        } else R.string.offer_details_your_offer

                    val discountWithMax = if (implicitOfferModel.offerCategory == "CONVENIENCE_STORE") {
                            context.getString(R.string.percent_cash_back_in_store,
                                discountModel.percentOff.toDouble().formatPercentageDouble(0))
                        } else getDiscountWithMaxText(discountModel, context)

                    val cashBackText = if (implicitOfferModel.offerCategory == "CONVENIENCE_STORE") {
                            context.getString(R.string.percent_cash_back_in_store,
                                discountModel.percentOff.toDouble().formatPercentageDouble(0))
                        } else getDiscountText(discountModel, context)

                    PercentOffer(
                        titleText = context.getString(offerName),
                        discountText = discountWithMax,
                        cashbackText = cashBackText,
                        cashbackMaxText = getDiscountMaxText(discountModel, context),
                        termsText = implicitOfferModel.terms
                    ).also(percentOffers::add)
                }
        }

        return percentOffers.takeIf { it.isNotEmpty() }?.let {
            DiscoverOfferDetailsPercentOffersUIModel(
                offers = it
            )
        }
    }

    /**
     * Returns null when the location has no street view. A reviewed street view carries a camera
     * position, with zoom as zoom, heading as bearing and pitch as tilt. An unreviewed one keeps
     * only the coordinates and radius, with position null.
     */
    private fun generateStreetViewUIModel(offer: OfferDetailsModel): DiscoverOfferDetailsStreetViewUIModel? {
        val streetView = offer.location.streetView ?: return null
        return if (streetView.reviewed) {
            DiscoverOfferDetailsStreetViewUIModel(
                latLng = LatLng(streetView.latitude, streetView.longitude),
                radius = 250,
                position = DiscoverOfferDetailsStreetViewUIModel.Position(
                    zoom = streetView.zoom.toFloat(),
                    bearing = streetView.heading.toFloat(),
                    tilt = streetView.pitch.toFloat()
                )
            )
        } else {
            DiscoverOfferDetailsStreetViewUIModel(
                latLng = LatLng(streetView.latitude, streetView.longitude),
                radius = 250, position = null
            )
        }
    }

    // initial dialogs can still be instances of not at location or payment modal
    private fun createDialogsToShowAtStart(
        offerDetailsModel: OfferDetailsModel,
        alreadyShownDialogs: Set<DiscoverOfferDetailsDialog>,
        shouldShowPaymentSelectionModalOnStart: Boolean
    ): LinkedList<DiscoverOfferDetailsDialog> {
        // LinkedList used as a first-in first-out queue: offer appends to the tail. When due,
        // NOT_AT_SITE is shown before PAYMENT_SELECTION_MODAL. The queue may be empty.
        val dialogs = LinkedList<DiscoverOfferDetailsDialog>()
        // Reads userAtLocation and offerStatus from the offer model itself. updateAtStartDialogs
        // reads the same two values from the redemption state instead.
        if (shouldShowNotAtSiteDialog(
                offerDetailsModel.userAtLocation,
                offerDetailsModel.offerStatus,
                alreadyShownDialogs.contains(DiscoverOfferDetailsDialog.NOT_AT_SITE)
            )
        ) {
            dialogs.offer(DiscoverOfferDetailsDialog.NOT_AT_SITE)
        }
        // alreadyShownDialogs is not checked for the modal; only the flag computed by the caller
        // decides.
        if (shouldShowPaymentSelectionModalOnStart) {
            dialogs.offer(DiscoverOfferDetailsDialog.PAYMENT_SELECTION_MODAL)
        }
        return dialogs
    }

    // after success of each dialog, we can only work with not at site (if still not at site)
    private fun updateAtStartDialogs(
        alreadyShownDialogs: Set<DiscoverOfferDetailsDialog>,
        offerRedemptionUIModel: DiscoverOfferDetailsRedemptionUIModel
    ): LinkedList<DiscoverOfferDetailsDialog> {
        // Same NOT_AT_SITE rule as the initial queue, but the payment modal is never added, so the
        // new queue holds at most one dialog.
        return LinkedList<DiscoverOfferDetailsDialog>().also {
            if (shouldShowNotAtSiteDialog(
                    offerRedemptionUIModel.redemptionState.userAtLocation,
                    offerRedemptionUIModel.redemptionState.offerStatus,
                    alreadyShownDialogs.contains(DiscoverOfferDetailsDialog.NOT_AT_SITE)
                )
            ) {
                it.offer(DiscoverOfferDetailsDialog.NOT_AT_SITE)
            }
        }
    }

    /**
     * Unlike ctaLabelDefault, the default label here only distinguishes the claim limit, so an
     * ACCEPTED status does not change it. The call-to-action always gets the pay-with-app line
     * above it.
     */
    private fun createDiscoverOfferDetailsCreatedPwGCRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedPwGCOfferRedemptionUIModel {
        // Every claimStatus field from the server wins when present, and only missing fields fall
        // back. When claimStatus itself is null, action and reason become UNKNOWN, dialog is null,
        // and label and claimability are derived from offerStatus. isUnClaimable always comes from
        // the local default. The same pattern repeats in each builder below.
        val claimStatus = DiscoverClaimStatusUIModel(
            ctaLabel = offerModel.claimStatus?.label ?: ctaPwGCLabelDefault(offerModel.claimStatus?.reason),
            isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
            claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
            claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
            dialog = offerModel.claimStatus?.dialog
        )
        return DiscoverCreatedPwGCOfferRedemptionUIModel(
            redemptionState = redemptionState,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = context.getString(R.string.pay_with_the_app_for_this_purchase),
            claimStatus = claimStatus
        )
    }

    /**
     * Chooses the accepted PwGC variant by payment state. Only PaymentMethodAvailable carries a
     * card forward, as selectedPaymentMethod.
     */
    private fun createDiscoverOfferDetailsAcceptedPwGCRedemptionUIModel(
        offerModel: OfferDetailsModel,
        redemptionState: OfferRedemptionState,
        paymentMethodState: PaymentMethodStateModel
    ): DiscoverOfferDetailsRedemptionUIModel {
        return when (paymentMethodState) {
            is PaymentMethodStateModel.AddPaymentMethod -> createAcceptedPwGCAddCardOfferRedemptionUIModel(
                offerModel, redemptionState
            )

            is PaymentMethodStateModel.PaymentMethodAvailable -> createAcceptedPwGCReadyToPayOfferRedemptionUIModel(
                offerModel, redemptionState, paymentMethodState.preferredPaymentMethod
            )

            is PaymentMethodStateModel.VerifyPaymentMethod -> createAcceptedPwGCVerifyCardOfferRedemptionUIModel(
                offerModel, redemptionState
            )
        }
    }

    /**
     * Same three-way split for PATP. Here the ready variant is built from the offer and state
     * alone, and no card model is attached to it.
     */
    private fun createDiscoverOfferDetailsAcceptedPatpRedemptionUIModel(
        offerModel: OfferDetailsModel,
        redemptionState: OfferRedemptionState,
        paymentMethodState: PaymentMethodStateModel
    ): DiscoverOfferDetailsRedemptionUIModel {
        return when (paymentMethodState) {
            is PaymentMethodStateModel.AddPaymentMethod -> createAcceptedPatpAddCardOfferRedemptionUIModel(
                offerModel, redemptionState
            )

            is PaymentMethodStateModel.PaymentMethodAvailable -> createAcceptedPayAtPumpOfferRedemptionUIModel(
                offerModel, redemptionState
            )

            is PaymentMethodStateModel.VerifyPaymentMethod -> createAcceptedPatpVerifyCardOfferRedemptionUIModel(
                offerModel, redemptionState
            )
        }
    }

    /**
     * The accepted PwGC variants fix isUnClaimable to false. The accepted PATP variants below use
     * isUnClaimableDefault, which is true for an ACCEPTED offer.
     */
    private fun createAcceptedPwGCAddCardOfferRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel {
        return DiscoverAcceptedPwGCAddCardOfferRedemptionUIModel(
            redemptionState = redemptionState,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = null,
            claimStatus = DiscoverClaimStatusUIModel(
                ctaLabel = offerModel.claimStatus?.label ?: ctaPayAddPaymentMethodLabel(),
                isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                isUnClaimable = false,
                claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                dialog = offerModel.claimStatus?.dialog
            )
        )
    }

    private fun createAcceptedPwGCReadyToPayOfferRedemptionUIModel(
        offerModel: OfferDetailsModel,
        redemptionState: OfferRedemptionState,
        paymentMethod: PaymentMethodModel
    ): DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel {
        // showPendingChargeText is true only for the auth-hold PwGC transact flow. Any other flow
        // leaves it false.
        val isAuthHold = offerModel.transactFlow is TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel
        return DiscoverAcceptedPwGCReadyToPayOfferRedemptionUIModel(
            redemptionState = redemptionState,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = null,
            claimStatus = DiscoverClaimStatusUIModel(
                ctaLabel = offerModel.claimStatus?.label ?: ctaPwGCReadyToPayLabel(),
                isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                isUnClaimable = false,
                claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                dialog = offerModel.claimStatus?.dialog
            ),
            selectedPaymentMethod = createOfferPaymentUIModel(paymentMethod),
            showPendingChargeText = isAuthHold
        )
    }

    private fun createAcceptedPwGCVerifyCardOfferRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel {
        return DiscoverAcceptedPwGCVerifyCardOfferRedemptionUIModel(
            redemptionState = redemptionState,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = null,
            claimStatus = DiscoverClaimStatusUIModel(
                ctaLabel = offerModel.claimStatus?.label ?: ctaPayReenterPaymentMethodLabel(),
                isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                isUnClaimable = false,
                claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                dialog = offerModel.claimStatus?.dialog
            )
        )
    }

    /**
     * The default label is the plain claim text, whatever the reason. textAboveCta and
     * isSiteOffline both come from isPatpSiteOffline. Example: a CREATED offer with reason
     * EXTERNAL_PROCESSOR_OFFLINE gets the offline text and isSiteOffline true. An ACCEPTED offer
     * with the same reason gets neither.
     */
    private fun createPayAtPumpOfferRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverCreatedPayAtPumpOfferRedemptionUIModel {
        val claimStatus = DiscoverClaimStatusUIModel(
            ctaLabel = offerModel.claimStatus?.label ?: context.getString(R.string.claim),
            isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
            claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
            claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
            dialog = offerModel.claimStatus?.dialog
        )
        return DiscoverCreatedPayAtPumpOfferRedemptionUIModel(
            redemptionState = redemptionState,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = if (isPatpSiteOffline(offerModel)) context.getString(R.string.patp_site_offline) else context.getString(R.string.pay_at_the_pump_with_the_app),
            claimStatus = claimStatus,
            isSiteOffline = isPatpSiteOffline(offerModel)
        )
    }

    /**
     * The default label follows ctaLabelDefault. For example, an ACCEPTED offer with no server
     * claim status shows the claimed label, isClaimable false and isUnClaimable true.
     */
    private fun createDiscoverOfferDetailsAcceptedReceiptlessWithCardRedemptionUIModel(
        offerModel: OfferDetailsModel,
        redemptionState: OfferRedemptionState,
        paymentMethod: PaymentMethodModel,
        isOneStepGuidanceNeeded: Boolean,
        discoverOfferDetailsPaymentSelectionState: DiscoverOfferDetailsPaymentSelectionState?
    ): DiscoverOfferDetailsRedemptionUIModel {
        // Built once and shared by paymentUIModel and the use-card label, so both describe the
        // same card.
        val paymentUIModel = createOfferPaymentUIModel(paymentMethod)
        val useCreditCardLabel = createReceiptlessUseCreditCardLabel(paymentUIModel)
        val siteAvailabilityLabel = createValidAtLabel(offerModel.location.addressStreet)
        val claimStatus = DiscoverClaimStatusUIModel(
            ctaLabel = offerModel.claimStatus?.label ?: ctaLabelDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
            claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
            claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
            dialog = offerModel.claimStatus?.dialog
        )
        // textAboveCta joins the use-card and valid-at labels with one space. The three config
        // texts are read from configProvider at mapping time. validUntil passes userMustTransactBy
        // unchanged.
        return DiscoverAcceptedWithCardOfferRedemptionUIModel(
            redemptionState = redemptionState,
            validUntil = offerModel.userMustTransactBy,
            offerUuid = offerModel.offerUuid,
            isOneStepGuidanceNeeded = isOneStepGuidanceNeeded,
            paymentUIModel = paymentUIModel,
            useCreditCardLabel = useCreditCardLabel,
            validOnAddressLabel = siteAvailabilityLabel,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = "$useCreditCardLabel $siteAvailabilityLabel",
            claimStatus = claimStatus,
            changePaymentMethodCtaText = configProvider.digitalPayChangePaymentMethodCtaText,
            didYouUseGooglePayText = configProvider.digitalPayDidYouUseGooglePayText,
            uploadReceiptCtaText = configProvider.digitalPayUploadReceiptCtaText,
            discoverOfferDetailsPaymentSelectionState = discoverOfferDetailsPaymentSelectionState
        )
    }

    /**
     * Same claim status as the with-card case, but textAboveCta is just the valid-at label and no
     * payment model is attached.
     */
    private fun createDiscoverOfferDetailsAcceptedReceiptlessWithoutCardRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverOfferDetailsRedemptionUIModel {
        val siteAvailabilityLabel = createValidAtLabel(offerModel.location.addressStreet)
        val claimStatus = DiscoverClaimStatusUIModel(
            ctaLabel = offerModel.claimStatus?.label ?: ctaLabelDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
            claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
            claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
            dialog = offerModel.claimStatus?.dialog
        )
        return DiscoverAcceptedWithoutCardOfferRedemptionUIModel(
            redemptionState = redemptionState,
            validUntil = offerModel.userMustTransactBy,
            validOnAddressLabel = siteAvailabilityLabel,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = siteAvailabilityLabel,
            claimStatus = claimStatus
        )
    }

    /**
     * Like the without-card model, plus cashBackLabel taken from the first discount only.
     */
    private fun createDiscoverOfferDetailsAcceptedReceiptfulRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverOfferDetailsRedemptionUIModel {
        val siteAvailabilityLabel = createValidAtLabel(offerModel.location.addressStreet)
        val claimStatus = DiscoverClaimStatusUIModel(
            ctaLabel = offerModel.claimStatus?.label ?: ctaLabelDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
            claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
            claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
            dialog = offerModel.claimStatus?.dialog
        )
        return DiscoverAcceptedReceiptfulOfferRedemptionUIModel(
            redemptionState = redemptionState,
            validUntil = offerModel.userMustTransactBy,
            validOnAddressLabel = siteAvailabilityLabel,
            cashBackLabel = getCashBackText(offerModel.discounts),
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = siteAvailabilityLabel,
            claimStatus = claimStatus
        )
    }

    /**
     * createdAt falls back to the current instant when parseExtractedTimestamp returns null, so
     * the payment model always has a date.
     */
    private fun createOfferPaymentUIModel(paymentMethod: PaymentMethodModel): DiscoverPaymentUIModel {
        return DiscoverPaymentUIModel(
            uuid = paymentMethod.paymentMethodUuid,
            firstSix = paymentMethod.firstSix,
            lastFour = paymentMethod.lastFour,
            cardBrandName = paymentMethod.cardBrandName,
            cardBrandIcon = paymentMethod.cardBrandIcon,
            createdAt = paymentMethod.createdAt.parseExtractedTimestamp() ?: Date.from(Instant.now())
        )
    }

    /**
     * textAboveCta is non-null only when the claim reason is CLAIMED_RECENTLY.
     */
    private fun createDiscoverOfferDetailsCreatedRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverCreatedOfferRedemptionUIModel {
        val claimStatus = DiscoverClaimStatusUIModel(
            ctaLabel = offerModel.claimStatus?.label ?: ctaLabelDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
            claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
            claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
            dialog = offerModel.claimStatus?.dialog
        )
        return DiscoverCreatedOfferRedemptionUIModel(
            redemptionState = redemptionState,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = getDiscoverCreatedOfferRedemptionUIModelTextAboveCta(offerModel),
            claimStatus = claimStatus
        )
    }

    /**
     * isClaimable defaults to false rather than the derived default, and isUnClaimable is fixed to
     * false. The label defaults to the request-more-offers text.
     */
    private fun createDiscoverNoOffersLeftRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverOfferDetailsRedemptionUIModel {
        return DiscoverOfferDetailsRedemptionUIModel.DiscoverNoOffersLeftCanRequestMoreRedemptionUIModel(
            redemptionState = redemptionState,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = null,
            claimStatus = DiscoverClaimStatusUIModel(
                ctaLabel = offerModel.claimStatus?.label ?: ctaLabelNoOffersLeft(),
                isClaimable = offerModel.claimStatus?.isClaimable ?: false,
                isUnClaimable = false,
                claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                dialog = offerModel.claimStatus?.dialog
            )
        )
    }

    /**
     * Example: user not at location, status ACCEPTED and not yet shown gives true. Any one of
     * these gives false: the user is at the location, the status is anything other than ACCEPTED
     * (including null), or the dialog was already shown.
     */
    private fun shouldShowNotAtSiteDialog(
        userAtLocation: Boolean, offerStatus: OfferStatus?, isNotAtSiteAlreadyShown: Boolean
    ): Boolean = !userAtLocation && offerStatus == OfferStatus.ACCEPTED && !isNotAtSiteAlreadyShown

    /**
     * Inserts the street address into the only-valid-at resource string. The receiptless and
     * receiptful builders use it for validOnAddressLabel and in textAboveCta.
     */
    internal fun createValidAtLabel(address: String): String {
        return context.getString(R.string.discover_only_valid_at, address)
    }

    /**
     * Inserts the card brand name and last four digits into the use-credit-card resource string.
     */
    internal fun createReceiptlessUseCreditCardLabel(paymentUIModel: DiscoverPaymentUIModel): String {
        return context.getString(
            R.string.discover_use_credit_card, paymentUIModel.cardBrandName, paymentUIModel.lastFour
        )
    }

    /**
     * Without an availability label, the full address is returned alone. With one, both go through
     * formatWithDotBetweenStrings with the address first.
     */
    private fun createSiteAddressWithAvailability(locationModel: OfferDetailsLocationModel): String {
        val siteAvailabilityName = locationModel.availability.label
        val addressWithAvailability = siteAvailabilityName?.let {
            formatWithDotBetweenStrings(locationModel.addressFull, it)
        }
        return addressWithAvailability ?: locationModel.addressFull
    }

    /**
     * Looks only at the first discount. An empty list or a FuelDiscountModel in first place gives
     * null, and later discounts are ignored.
     */
    private fun getCashBackText(discounts: List<BaseDiscountModel>): String? {
        return when (val discount = discounts.firstOrNull()) {
            null -> null
            is PercentDiscountModel -> discount.getCashbackText(context)
            is FuelDiscountModel -> null
        }
    }

    /**
     * The dialog copy is inserted into the message, or an empty string when claimStatus or its
     * dialog is missing.
     */
    private fun getDiscoverCreatedOfferRedemptionUIModelTextAboveCta(offerModel: OfferDetailsModel): String? {
        return if (offerModel.claimStatus?.reason == ClaimStatusReason.CLAIMED_RECENTLY) {
            context.getString(
                R.string.you_already_submitted_an_offer_here_today,
                offerModel.claimStatus?.dialog?.dialogCopy.orEmpty()
            )
        } else null
    }

    /**
     * The percent is formatted with zero decimal places, and no maximum is included.
     */
    private fun getDiscountText(discount: BasePercentDiscountModel, context: Context): String {
        return context.getString(
            R.string.percent_cash_back_without_max,
            discount.percentOff.toDouble().formatPercentageDouble(0)
        )
    }

    /**
     * With a cashBackLimit, the text adds the currency sign and the limit amount truncated by
     * toInt, so 10.75 shows as 10. Without one, the result is the same string getDiscountText
     * builds.
     */
    private fun getDiscountWithMaxText(discount: BasePercentDiscountModel, context: Context): String {
        return discount.cashBackLimit?.let {
            context.getString(
                R.string.percent_cash_back_with_max,
                discount.percentOff.toDouble().formatPercentageDouble(0),
                Utils.getCurrencySign(it.currency),
                it.amount?.toInt()
            )
        } ?: context.getString(
            R.string.percent_cash_back_without_max,
            discount.percentOff.toDouble().formatPercentageDouble(0)
        )
    }

    /**
     * Null when there is no cashBackLimit; otherwise the currency sign and truncated limit amount.
     */
    private fun getDiscountMaxText(discount: BasePercentDiscountModel, context: Context): String? {
        return discount.cashBackLimit?.let {
            context.getString(
                R.string.percent_cash_back_max,
                Utils.getCurrencySign(it.currency),
                it.amount?.toInt()
            )
        }
    }

    /**
     * CLAIM_LIMIT_REACHED overrides the status. Otherwise only a CREATED offer is claimable, so an
     * ACCEPTED or null status gives false.
     */
    private fun isClaimableDefault(offerStatus: OfferStatus?, claimStatusReason: ClaimStatusReason?): Boolean {
        return if (claimStatusReason == ClaimStatusReason.CLAIM_LIMIT_REACHED) false else offerStatus == OfferStatus.CREATED
    }

    /**
     * The limit reason is checked before the status. An ACCEPTED offer at its limit therefore
     * shows the limit label, not the claimed one.
     */
    private fun ctaLabelDefault(offerStatus: OfferStatus?, claimStatusReason: ClaimStatusReason?): String {
        return context.resources.getString(
            if (claimStatusReason == ClaimStatusReason.CLAIM_LIMIT_REACHED) R.string.max_limit_reached
            else if (offerStatus == OfferStatus.ACCEPTED) R.string.claimed_upper
            else R.string.claim
        )
    }

    private fun ctaPayAddPaymentMethodLabel(): String {
        return context.getString(R.string.add_payment_method)
    }

    private fun ctaPayReenterPaymentMethodLabel(): String {
        return context.getString(R.string.reenter_payment_method)
    }

    private fun ctaPwGCReadyToPayLabel(): String {
        return context.getString(R.string.use_this_payment_method)
    }

    /**
     * Ignores offerStatus; only the claim limit changes the label.
     */
    private fun ctaPwGCLabelDefault(claimStatusReason: ClaimStatusReason?): String {
        return context.resources.getString(
            if (claimStatusReason == ClaimStatusReason.CLAIM_LIMIT_REACHED) R.string.max_limit_reached else R.string.claim
        )
    }

    private fun ctaLabelNoOffersLeft(): String {
        return context.resources.getString(R.string.request_more_offers)
    }

    /**
     * An ACCEPTED offer counts as unclaimable; a null or CREATED status does not.
     */
    private fun isUnClaimableDefault(offerStatus: OfferStatus?): Boolean {
        return offerStatus == OfferStatus.ACCEPTED
    }

    // offline only while the offer is not accepted and the claim reason reports the external processor offline
    private fun isPatpSiteOffline(offerModel: OfferDetailsModel): Boolean =
        (!isUnClaimableDefault(offerModel.offerStatus)
                && offerModel.claimStatus?.reason == ClaimStatusReason.EXTERNAL_PROCESSOR_OFFLINE)

    private fun isPayOffer(offerDetailsModel: OfferDetailsModel): Boolean =
        offerDetailsModel.transactFlow is TransactFlowModel.PayTransactModel

    /**
     * The default label is the select-a-pump text. Unless the site is offline, textAboveCta shows
     * the time left until userMustTransactBy, computed when this runs, so it does not count down
     * by itself. With no deadline, it is an empty string.
     */
    private fun createAcceptedPayAtPumpOfferRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverAcceptedPayAtPumpOfferRedemptionUIModel {
        val claimStatus = DiscoverClaimStatusUIModel(
            ctaLabel = offerModel.claimStatus?.label ?: context.getString(R.string.select_a_pump),
            isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
            claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
            claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
            dialog = offerModel.claimStatus?.dialog
        )
        return DiscoverAcceptedPayAtPumpOfferRedemptionUIModel(
            redemptionState = redemptionState,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = if (isPatpSiteOffline(offerModel)) context.getString(R.string.patp_site_offline) else offerModel.userMustTransactBy?.let {
                context.getString(R.string.patp_expires_in, it.differenceInHoursMinutesFromNow())
            } ?: "",
            claimStatus = claimStatus,
            isSiteOffline = isPatpSiteOffline(offerModel)
        )
    }

    /**
     * Same textAboveCta and offline rules as the ready PATP model. Only the default label differs,
     * asking the user to re-enter the payment method.
     */
    private fun createAcceptedPatpVerifyCardOfferRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverAcceptedPatpVerifyCardOfferRedemptionUIModel {
        val claimStatus = DiscoverClaimStatusUIModel(
            ctaLabel = offerModel.claimStatus?.label ?: ctaPayReenterPaymentMethodLabel(),
            isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
            claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
            claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
            dialog = offerModel.claimStatus?.dialog
        )
        return DiscoverAcceptedPatpVerifyCardOfferRedemptionUIModel(
            redemptionState = redemptionState,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = if (isPatpSiteOffline(offerModel)) context.getString(R.string.patp_site_offline) else offerModel.userMustTransactBy?.let {
                context.getString(R.string.patp_expires_in, it.differenceInHoursMinutesFromNow())
            } ?: "",
            claimStatus = claimStatus,
            isSiteOffline = isPatpSiteOffline(offerModel)
        )
    }

    /**
     * Same rules again, with the add-payment-method text as the default label.
     */
    private fun createAcceptedPatpAddCardOfferRedemptionUIModel(
        offerModel: OfferDetailsModel, redemptionState: OfferRedemptionState
    ): DiscoverAcceptedPatpAddCardOfferRedemptionUIModel {
        val claimStatus = DiscoverClaimStatusUIModel(
            ctaLabel = offerModel.claimStatus?.label ?: ctaPayAddPaymentMethodLabel(),
            isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
            isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
            claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
            claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
            dialog = offerModel.claimStatus?.dialog
        )
        return DiscoverAcceptedPatpAddCardOfferRedemptionUIModel(
            redemptionState = redemptionState,
            offerUuid = offerModel.offerUuid,
            discounts = offerModel.discounts,
            name = offerModel.location.name,
            textAboveCta = if (isPatpSiteOffline(offerModel)) context.getString(R.string.patp_site_offline) else offerModel.userMustTransactBy?.let {
                context.getString(R.string.patp_expires_in, it.differenceInHoursMinutesFromNow())
            } ?: "",
            claimStatus = claimStatus,
            isSiteOffline = isPatpSiteOffline(offerModel)
        )
    }
}
