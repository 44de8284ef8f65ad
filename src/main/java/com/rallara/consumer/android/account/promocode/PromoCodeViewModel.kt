/*
 * Backs a promo-code entry screen: on creation it fills the entry field with the user's latest
 * promo code, picks the screen's texts and icons from the origin, and tracks a screen view. When
 * the user taps done, a blank code just asks the screen to close, while any other code is claimed
 * in a coroutine. The numeric result then drives analytics, preference flags and either a close
 * request or a localized error message. The origin reaches the constructor through Dagger assisted
 * injection, wrapped in a ViewModelProvider.Factory by the companion.
 */
package com.rallara.consumer.android.account.promocode

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.account.data.usecase.GetUserUseCase
import com.rallara.consumer.android.account.promocode.analytics.PromoCodeAnalyticEvent
import com.rallara.consumer.android.account.promocode.analytics.PromoCodeAnalyticTracker
import com.rallara.consumer.android.account.promocode.presentation.navigation.PromoCodeOrigin
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.utils.getLatestPromoCode
import com.rallara.consumer.android.utils.managers.PrefsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

@Stable
class PromoCodeViewModel @AssistedInject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val prefsManager: PrefsManager,
    private val savePromoCodeUseCase: ClaimPromoCodeUseCase,
    private val configProvider: ConfigProvider,
    @Assisted private val origin: PromoCodeOrigin,
    private val promoCodeAnalyticTracker: PromoCodeAnalyticTracker
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set to true only while a claim is in flight, and reset by onCheckPromoCodeFinished whatever
     * the result.
     */
    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    /**
     * Starts as an empty string and stays so unless the user has a non-blank latest promo code.
     */
    private val _promoCode = MutableLiveData("")
    val promoCode: LiveData<String> = _promoCode

    private val _promoCodeError = SingleLiveEvent<String?>(null)
    val promoCodeError: LiveData<String?> = _promoCodeError

    private val _closeScreen = SingleLiveEvent<Boolean>()
    val closeScreen: LiveData<Boolean> = _closeScreen

    private val _uiState = SingleLiveEvent<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * The origin is already set by the constructor, so setUiState and getAnalyticsSource can read
     * it here; setUiState uses setValue, so the ViewModel must be created on the main thread.
     */
    init {
        loadPromoCode()
        setUiState()
        promoCodeAnalyticTracker.track(
            PromoCodeAnalyticEvent.ScreenViewed(
                source = getAnalyticsSource()
            )
        )
    }

    /**
     * Each text is an optional string paired with a resource default; the Profile origin uses
     * every default, and the other origins override some of them.
     */
    @Stable
    data class UiState(
        val title: String? = null,
        @StringRes val titleDefaultValue: Int = R.string.promo_code_text,
        val description: String? = null,
        @StringRes val descriptionDefaultValue: Int = R.string.leave_blank_if_you_dont_have,
        val ctaText: String? = null,
        @StringRes val ctaTextDefaultValue: Int = R.string.done,
        @StringRes val hint: Int? = R.string.promo_code_text,
        @DrawableRes val toolbarIcon: Int = R.drawable.long_back_arrow
    )

    /**
     * The when covers every origin without an else, so adding an origin without listing it here
     * stops compilation; for example, ProfileNew and Profile both report "profile".
     */
    private fun getAnalyticsSource(): String {
        return when (origin) {
            PromoCodeOrigin.EnterPromoCodeBanner -> "promo_code_screen"
            PromoCodeOrigin.ProfileNew, PromoCodeOrigin.Profile -> "profile"
        }
    }

    /**
     * A null user, a null latest code or a blank one leaves the field at its initial empty string.
     */
    private fun loadPromoCode() {
        viewModelScope.launch {
            val user = getUserUseCase.invoke()
            user?.getLatestPromoCode()?.let {
                if (it.isNotBlank()) {
                    _promoCode.postValue(it)
                }
            }
        }
    }

    /**
     * Result 2000 is the only value treated as success; any other value takes the error branch and
     * is reported to both trackers with isSuccess false.
     */
    private fun onCheckPromoCodeFinished(claimPromoCodeResult: Int, promoCode: String) {
        _showLoading.postValue(false)
        analyticsTracker.trackPromoCodeEntered(
            isSuccess = claimPromoCodeResult == 2000,
            promoCode,
            claimPromoCodeResult,
            false
        )
        if (claimPromoCodeResult == 2000) {
            promoCodeAnalyticTracker.track(
                PromoCodeAnalyticEvent.PromoCodeApplied(
                    promoCode = promoCode,
                    source = getAnalyticsSource(),
                    resultCode = claimPromoCodeResult,
                    result = "success"
                )
            )
            // Both flags are saved before the close request is posted.
            prefsManager.saveNeedRefreshOffers(true)
            prefsManager.savePromoCodeApplied(true)
            _closeScreen.postValue(true)
        } else {
            promoCodeAnalyticTracker.track(
                PromoCodeAnalyticEvent.PromoCodeApplied(
                    promoCode = promoCode,
                    source = getAnalyticsSource(),
                    resultCode = claimPromoCodeResult,
                    result = "error"
                )
            )

            // Map the server result code to a user-facing error message
            val error = when (claimPromoCodeResult) {
                // Several codes share messages: 2001 and 2503 both map to the already-applied
                // text, 2502 and 2507 both map to the not-exists text, and any unlisted value,
                // such as 9999, falls to the cannot-be-applied text.
                2001 -> App.getContext().getString(R.string.promo_code_claim_error_already_applied)
                2500 -> App.getContext().getString(R.string.promo_code_claim_error_expired)
                2502, 2507 -> App.getContext()
                    .getString(R.string.legacy_promo_code_claim_error_not_exists)

                2503 -> App.getContext()
                    .getString(R.string.promo_code_claim_error_already_applied)

                else -> App.getContext()
                    .getString(R.string.promo_code_claim_error_cannot_be_applied)
            }

            // The tracked error is the localized message text, not the numeric code.
            promoCodeAnalyticTracker.track(
                PromoCodeAnalyticEvent.ScreenViewedError(
                    text = error
                )
            )

            showClaimPromoCodeError(error)
        }
    }

    private fun setUiState() {
        when (origin) {
            // Both origins take their title and description from remote config, with no CTA text
            // or hint, and use a close icon in place of the back arrow.
            PromoCodeOrigin.EnterPromoCodeBanner, PromoCodeOrigin.ProfileNew -> {
                configProvider.promoScreenTexts.let {
                    _uiState.setValue(
                        UiState(
                            title = it.title,
                            description = it.description,
                            ctaText = null,
                            ctaTextDefaultValue = R.string.apply,
                            hint = null,
                            toolbarIcon = R.drawable.ic_close_large
                        )
                    )
                }
            }

            PromoCodeOrigin.Profile -> {
                _uiState.setValue(
                    UiState()
                )
            }
        }
    }

    private fun showClaimPromoCodeError(error: String) {
        _promoCodeError.postValue(error)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * The apply-tap event is tracked before the blank check, so a blank submit is counted too.
     */
    fun onDoneTapped(promoCode: String) {
        promoCodeAnalyticTracker.track(PromoCodeAnalyticEvent.ApplyTapped)
        if (promoCode.isBlank()) {
            // A false close value marks a close without any claim attempt; a successful claim
            // posts true instead.
            _closeScreen.postValue(false)
        } else {
            viewModelScope.launch {
                _showLoading.postValue(true)
                // Suspends until the claim use case returns its result code, which is then passed
                // on with the entered code.
                val errorCode = savePromoCodeUseCase.invoke(promoCode)
                onCheckPromoCodeFinished(errorCode, promoCode)
            }
        }
    }

    fun trackExitTapped() {
        promoCodeAnalyticTracker.track(PromoCodeAnalyticEvent.ExitTapped)
    }

    @AssistedFactory
    interface Factory {
        fun create(origin: PromoCodeOrigin): PromoCodeViewModel
    }

    companion object {
        /**
         * Binds a fixed origin into a ViewModelProvider.Factory so that framework-driven creation
         * goes through the assisted factory.
         */
        fun provideFactory(
            assistedFactory: Factory,
            origin: PromoCodeOrigin
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // modelClass is not checked; the returned instance is always a PromoCodeViewModel
                // built for the bound origin.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(origin) as T
                }
            }
    }
}
