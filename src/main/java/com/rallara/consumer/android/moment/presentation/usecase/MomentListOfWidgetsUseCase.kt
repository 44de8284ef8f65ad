/*
 * Builds the ordered list of widgets shown on a moment screen. The list always starts with the
 * header, followed by a cash-back widget or a processing notice. After that come either the
 * fetched moment widgets, with a HungryWidget placed before the first single-offer widget, or a
 * referral widget as a fallback. The no-argument invoke returns the same default widgets plus a
 * referral skeleton, for use before any fetch happens. Fetch errors are logged and treated as
 * empty or null results, so the default widgets are still returned.
 */
package com.rallara.consumer.android.moment.presentation.usecase

import com.rallara.consumer.android.R
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.ext.formatPercentageDouble
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.moment.domain.usecase.GetMomentWidgetsUseCase
import com.rallara.consumer.android.moment.domain.usecase.PostUploadReferralProgramUseCase
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.moment.presentation.mappers.MomentWidgetUIModelMapper
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidget
import com.rallara.consumer.android.view.ProgressType
import timber.log.Timber

/**
 * Use case to build a list of widgets dynamically depending on moment screen type
 */
class MomentListOfWidgetsUseCase(
    private val offerUuid: String,
    private val momentScreenType: MomentScreenType,
    private val progressType: ProgressType?,
    private val postUploadReferralProgramUseCase: PostUploadReferralProgramUseCase,
    private val getMomentWidgetsUseCase: GetMomentWidgetsUseCase,
    private val momentWidgetUIModelMapper: MomentWidgetUIModelMapper
) {

    /**
     * Example: with defaults [Header, CashBack] and fetched [A, SingleOffer, B], the list becomes
     * [Header, CashBack, A, SingleOffer, B]; the first single offer is at index 3, so Hungry is
     * inserted there, giving [Header, CashBack, A, Hungry, SingleOffer, B].
     */
    suspend operator fun invoke(userLocation: UserLocationModel?): List<MomentWidget> {
        val list = getDefaultWidgets()

        val momentWidgets = getMomentWidgets(userLocation)
        if (momentWidgets.isNotEmpty()) {
            list.addAll(momentWidgets)
            // Only the first single-offer widget gets a HungryWidget in front of it; if there is
            // none, nothing is inserted.
            list.indexOfFirst { it is MomentWidget.SingleOfferWidget }.takeIf { it != -1 }
                ?.let {
                    list.add(index = it, element = MomentWidget.HungryWidget)
                }
        } else {
            // The referral widget is tried only when there are no moment widgets, and a null
            // result adds nothing.
            getReferralWidget()?.let {
                list.add(it)
            }
        }
        return list
    }

    /**
     * This call does no suspending work, so it can fill the screen right away with a referral
     * skeleton in the slot that content may fill later.
     */
    operator fun invoke(): List<MomentWidget> {
        val defaultWidgets = getDefaultWidgets()
        defaultWidgets.add(MomentWidget.ReferralSkeletonWidget)
        return defaultWidgets
    }

    /**
     * Creates default widgets
     */
    private fun getDefaultWidgets() = listOfNotNull(
        createHeaderWidget(),
        createCashBackWidget()
    ).toMutableList()

    /**
     * Title and subtitle come from the screen type, and progressType may be null.
     */
    private fun createHeaderWidget(): MomentWidget = MomentWidget.HeaderWidget(
        iconRes = R.drawable.ic_green_circle_done,
        titleRes = momentScreenType.headerTitleRes,
        subTitleRes = momentScreenType.headerSubTitleRes,
        progressType = progressType
    )

    /**
     * Creates cash back widget
     */
    private fun createCashBackWidget(): MomentWidget? = when (momentScreenType) {
        is MomentScreenType.Pay.PwGC -> {
            // If the gift-card properties or the earned amount is null, the result is null and
            // listOfNotNull drops the widget.
            momentScreenType
                .payDetails.giftCardProperties
                ?.cashbackEarnedAmount?.toDouble()?.let {
                    MomentWidget.CashBackWidget(
                        R.string.cash_back_earned,
                        cashBackValue = it.formatBalance()
                    )
                }
        }

        is MomentScreenType.Pay.AuthHold -> {
            // The offer percentage is shown with percentage formatting instead of balance
            // formatting; a null percentage drops the widget.
            momentScreenType
                .payDetails.offerPercentage?.toDouble()?.let {
                    MomentWidget.CashBackWidget(
                        R.string.cash_back_earned,
                        cashBackValue = it.formatPercentageDouble()
                    )
                }
        }

        else -> {
            // Every other screen type gets a clock notice in place of a cash-back amount.
            MomentWidget.NotificationWidget(
                messageRes = R.string.we_re_processing_your_cash_back_you_ll_be_notified_in_2_4_days_when_it_s_ready,
                iconType = MomentWidget.NotificationWidget.IconType.CLOCK
            )
        }
    }

    /**
     * Gets moment widgets
     */
    private suspend fun getMomentWidgets(userLocation: UserLocationModel?): List<MomentWidget> {
        return try {
            // Without a location, no request is made and no widgets are returned.
            if (userLocation == null) {
                Timber.e("Moment widget cannot be fetched without location")
                emptyList()
            } else {
                val params = GetMomentWidgetsUseCase.Param(offerUuid = offerUuid, userLocation)
                val momentCards = getMomentWidgetsUseCase(params)
                // A null or empty card list, or a null result from the mapper, becomes an empty
                // list.
                if (momentCards.momentsCards.isNullOrEmpty())
                    emptyList()
                else
                    momentWidgetUIModelMapper.toWidgetsList(momentCards) ?: emptyList()
            }
        } catch (e: Throwable) {
            // Any error is logged and treated as having no widgets, which sends invoke to the
            // referral fallback.
            Timber.e("Failed to fetch moment widgets")
            emptyList()
        }
    }

    /**
     * Gets referral widget
     */
    private suspend fun getReferralWidget(): MomentWidget? {
        return try {
            // A null result from the referral upload yields no widget; an error is logged and also
            // yields null.
            postUploadReferralProgramUseCase()?.let { MomentWidget.ReferralWidget(it) }
        } catch (e: Throwable) {
            Timber.e("Failed to fetch referral widget")
            null
        }
    }
}
