/*
 * Drives the gas type selection screen. On creation it loads the user, publishes the list of gas
 * types and shows the user's current type as a display label, and it keeps the loaded value and
 * default flag for later comparison. Selections are held as labels and turned back into values
 * only for analytics and saving. Done checks the network and saves the value. On success it flags
 * an offer refresh if the type changed, then either opens the map or closes the screen, depending
 * on setGoToMapOnResult.
 */
package com.rallara.consumer.android.account.gasselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.account.data.usecase.GetUserUseCase
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCase
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.GasPriceHelper
import com.rallara.consumer.android.utils.OfferHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class GasSelectorViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val saveGasTypeUseCase: SaveGasTypeUseCase,
    private val appMonitor: AppMonitor,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val gasTypeSelectionAnalyticsTracker: GasTypeSelectionAnalyticsTracker,
    private val offerHandler: OfferHandler,
    private val gasTypes: List<String>,
    private val gasPriceHelper: GasPriceHelper
) : ViewModel() {

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    private val _errorMessage = SingleLiveEvent<String?>(null)
    val errorMessage: LiveData<String?> = _errorMessage

    private val _possibleGasTypes = MutableLiveData<List<String>>()
    val possibleGasTypes: LiveData<List<String>> = _possibleGasTypes

    private val _selectedGasType = MutableLiveData<String?>()
    val selectedGasType: LiveData<String?> = _selectedGasType

    private val _showMap = SingleLiveEvent(false)
    val showMap: LiveData<Boolean> = _showMap

    private val _closeScreen = SingleLiveEvent(false)
    val closeScreen: LiveData<Boolean> = _closeScreen

    private val _defaultGasTypeChanged = SingleLiveEvent(false)
    val defaultGasTypeChanged: LiveData<Boolean> = _defaultGasTypeChanged

    /**
     * Holds the value loaded from the user at start. It stays null if no user was returned, so any
     * later save counts as a change.
     */
    private var previousGasType: String? = null
    /**
     * Set by the screen through setGoToMapOnResult. It decides whether a successful save leads to
     * the map or to closing the screen.
     */
    private var goToMapOnResult: Boolean = false
    private var isDefaultGasTypeSelected: Boolean = true

    // The previous gas type is only reported while the user still has the default one selected
    private val analyticsPreviousGasType: String? by lazy {
        if (isDefaultGasTypeSelected) previousGasType else null
    }

    init {
        // Loading is set directly, before the coroutine runs, so the first observer already sees
        // it.
        _showLoading.value = true
        viewModelScope.launch {
            val user = getUserUseCase()
            _showLoading.value = false
            // The list is published even when no user comes back, so the screen can still offer a
            // choice.
            _possibleGasTypes.postValue(gasTypes)
            user?.let {
                previousGasType = it.gasType
                isDefaultGasTypeSelected = it.isDefaultGasTypeSelected
                // The stored value is turned into its label, because the screen and onDoneTapped
                // work in labels.
                _selectedGasType.postValue(
                    gasPriceHelper.getGasTypeLabelByValue(it.gasType)
                )
            }
        }
    }

    /**
     * Runs only after saveGasTypeUseCase succeeds. For example, if the loaded type equals the
     * saved value, no refresh is flagged and defaultGasTypeChanged does not fire, but the screen
     * still goes to the map or closes.
     */
    private fun onUserLoadFinished(gasType: String) {
        gasTypeSelectionAnalyticsTracker.trackGasTypeUpdated(
            gasType,
            analyticsPreviousGasType
        )

        if (previousGasType != gasType) {
            offerHandler.saveNeedRefreshOffers(true)
            _defaultGasTypeChanged.postValue(true)
        }
        if (goToMapOnResult) {
            _showMap.postValue(true)
        } else {
            _closeScreen.postValue(true)
        }
    }

    fun onBackTapped() {
        gasTypeSelectionAnalyticsTracker.trackGasTypeBackTapped()
        _closeScreen.postValue(true)
    }

    fun onDoneTapped() {
        // Converts the selected label back to the stored value. That value is what gets tracked
        // and saved.
        val selectedGasTypeValue = gasPriceHelper.getGasTypeValueByLabel(_selectedGasType.value)

        gasTypeSelectionAnalyticsTracker.trackGasTypeDoneTapped(selectedGasTypeValue)

        // When offline, the user gets an error message and nothing is saved. The loading indicator
        // is never shown on this path.
        if (!appMonitor.isNetworkAvailable()) {
            analyticsTracker.trackNetworkUnavailable("GetUpdateUser", "Dialogue")
            _errorMessage.postValue(
                App.getContext().getString(R.string.network_issue_try_again)
            )
            return
        }

        viewModelScope.launch {
            _showLoading.postValue(true)
            runCatching {
                saveGasTypeUseCase(selectedGasTypeValue!!)
            }.onSuccess {
                onUserLoadFinished(selectedGasTypeValue!!)
            }.onFailure {
                Timber.e(it)
                CrashlyticsHelper.logException(it)
            }

            // Runs after either outcome, so loading is cleared on both success and failure.
            _showLoading.postValue(false)
        }
    }

    fun onGasTypeSelected(gasType: String) {
        // Analytics receives the stored value, while the LiveData keeps the label that the screen
        // displays.
        gasTypeSelectionAnalyticsTracker.trackGasTypeSelectionUpdated(
            gasPriceHelper.getGasTypeValueByLabel(gasType)!!
        )
        _selectedGasType.postValue(gasType)
    }

    fun trackViewGasTypeScreen(source: String) {
        gasTypeSelectionAnalyticsTracker.trackViewGasTypeScreen(source, previousGasType)
    }

    fun setGoToMapOnResult(value: Boolean) {
        goToMapOnResult = value
    }
}
