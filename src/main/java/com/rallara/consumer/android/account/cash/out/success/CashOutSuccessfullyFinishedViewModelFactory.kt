/*
 * Builds the view model for the screen shown after a successful cash-out, from the fragment's
 * navigation arguments and app-wide dependencies. getInstance reads the arguments and decides
 * which optional fields to fill based on the cash-out type. The factory later runs create, which
 * wires the shared repositories into three use cases and passes them to the view model along with
 * those fields. The two review use cases receive the same version code, so the check and the mark
 * always refer to one version.
 */
package com.rallara.consumer.android.account.cash.out.success

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutSuccessfullyFinishedParams
import com.rallara.consumer.android.account.cash.out.success.domain.GetReferralProgramDataUseCase
import com.rallara.consumer.android.account.cash.out.success.domain.ReviewShouldBeShownUseCase
import com.rallara.consumer.android.account.cash.out.success.domain.SetReviewShownUseCase
import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.referral.ReferralProgramRepository
import com.rallara.consumer.android.data.source.review.ReviewRepository
import timber.log.Timber

class CashOutSuccessfullyFinishedViewModelFactory(
    private val appDependencyProvider: AppDependencyProvider,
    private val cashOutType: CashOutDestinationOldStyleType,
    private val emailSentTo: String?,
    private val amount: Double?,
    private val bankName: String?,
    private val bankLastFourDigits: String?,
) : ViewModelProvider.Factory {

    /**
     * create ignores modelClass and always builds CashOutSuccessfullyFinishedViewModel. The cast
     * to T is unchecked, so a request for any other class is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val referralProgramRepository: ReferralProgramRepository = appDependencyProvider.referralProgramRepository
        val reviewRepository: ReviewRepository = appDependencyProvider.reviewRepository
        val analyticsTracker: CompositeAnalyticsTracker = appDependencyProvider.globalAnalyticTracker
        // App version code the review state is tracked against: the installed package's, so an
        // update offers the review again.
        val appVersionCode = appDependencyProvider.appContext.let { it.packageManager.getPackageInfo(it.packageName, 0).versionCode }

        Timber.d("VERSIONCODE $appVersionCode")

        // The arguments are positional, so their order must match the view model's constructor.
        return CashOutSuccessfullyFinishedViewModel(
            cashOutType,
            emailSentTo,
            amount,
            bankName,
            bankLastFourDigits,
            GetReferralProgramDataUseCase(referralProgramRepository = referralProgramRepository),
            ReviewShouldBeShownUseCase(repository = reviewRepository, versionCode = appVersionCode),
            SetReviewShownUseCase(repository = reviewRepository, versionCode = appVersionCode),
            analyticsTracker,
        ) as T
    }

    companion object {
        @JvmStatic
        fun getInstance(fragment: Fragment): CashOutSuccessfullyFinishedViewModelFactory {
            // Reading value resolves the navArgs delegate at once, so the fragment's arguments
            // must already be set when this runs.
            val params: CashOutSuccessfullyFinishedParams = fragment.navArgs<CashOutSuccessfullyFinishedFragmentArgs>().value.params
            val cashOutType: CashOutDestinationOldStyleType = params.cashOutType
            val cashedOutAmount: Double = params.cashedOutAmount
            val emailSentTo: String? = params.emailSentTo

            return CashOutSuccessfullyFinishedViewModelFactory(
                appDependencyProvider = App.getAppDependencyProvider(),
                cashOutType = cashOutType,
                emailSentTo = if (cashOutType == CashOutDestinationOldStyleType.PAYPAL
                    || cashOutType == CashOutDestinationOldStyleType.GIFT_CARD
                ) emailSentTo else null,
                amount = cashedOutAmount,
                bankName = if (cashOutType == CashOutDestinationOldStyleType.ACH) {
                    // The ACH destination is split into parts: index 0 is the bank name and index
                    // 1 is the last four digits. The returned list must therefore have at least
                    // two entries.
                    CashOutUtils().breakCashOutACHDestinationIntoParameters(emailSentTo)[0]
                } else null,
                bankLastFourDigits = if (cashOutType == CashOutDestinationOldStyleType.ACH) {
                    CashOutUtils().breakCashOutACHDestinationIntoParameters(emailSentTo)[1]
                } else null
            )
        }
    }
}
