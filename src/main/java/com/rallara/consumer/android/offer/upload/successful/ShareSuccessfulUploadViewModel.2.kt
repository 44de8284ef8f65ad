/*
 * Works out what the screen shows after an offer upload succeeds, from the offer loaded once at
 * creation. The init coroutine loads the offer and its how-to model. It either writes a Shell
 * cashback state straight into viewStateFlow or feeds the model and offer name into their own
 * flows. Those flows are combined into one state, which is copied into viewStateFlow as it passes.
 * When LOW_ON_DMA_AREA is set, that state is replaced by viewStateFlow or by a Map state based on
 * the name.
 */
package com.rallara.consumer.android.offer.upload.successful

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.AppDependencyProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * An offer name equal to this text makes the state CarliCMap, whatever the how-to model is.
 */
const val CARLIE_C_OFFER_TEXT = "Carlie C's"

/**
 * Compared by reference with ===, so only a name that is this same String instance gives Map.
 */
var DMA_MULTI_VERTICAL_FEATURE_AREA_NAME = "Raleigh, NC"

internal class ShareSuccessfulUploadViewModel(
    private val offerUuid: String,
    private val appDependencyProvider: AppDependencyProvider,
) : ViewModel() {
    /**
     * A non-null value takes priority over offerGsmFlow and gives CircleK.
     */
    private val cashbackStateFlow = MutableStateFlow<String?>(null)
    private val offerGsmFlow = MutableStateFlow<CircleKInStoreHowToModel?>(null)
    private val offerNameFlow = MutableStateFlow<String?>(null)
    /**
     * Holds the last combined state copied by onEach, or the Shell cashback state that init writes
     * directly.
     */
    private val viewStateFlow = MutableStateFlow<ShareSuccessfulUploadViewState?>(null)

    /**
     * All sources are StateFlows that start at null, so this emits Default at once, before the
     * offer loads.
     */
    private val offerViewStateFlow = cashbackStateFlow.combine(offerGsmFlow, transform = { cashbackV, offerGsmV ->
        return@combine when {
            cashbackV != null -> ShareSuccessfulUploadViewState.CircleK(cashbackV)
            offerGsmV != null -> when (offerGsmV) {
                CircleKInStoreHowToModel.CIRCLE_K_CASH, CircleKInStoreHowToModel.CIRCLE_K_CASH_EVENT -> ShareSuccessfulUploadViewState.ExpiringBonus
                CircleKInStoreHowToModel.CARLIE_C -> return@combine ShareSuccessfulUploadViewState.CarliC
                else -> null
            }
            else -> ShareSuccessfulUploadViewState.Default
        }
    }).combine(offerNameFlow, transform = { offerV, offerNameV ->
        return@combine when {
            // Checked first, so a Carlie C's name overrides every earlier state, CircleK included.
            offerNameV == CARLIE_C_OFFER_TEXT -> ShareSuccessfulUploadViewState.CarliCMap
            // Only Default is upgraded to Map; for example, an ExpiringBonus offer with a
            // map-enabled name keeps ExpiringBonus.
            offerNameV != null && RestarauntAreaHelper.isOfferOnTheMapEnabled(appDependencyProvider.configFeatureManager.getConfigValue(), offerNameV) -> when (offerV) {
                is ShareSuccessfulUploadViewState.Default -> ShareSuccessfulUploadViewState.Map
                else -> offerV
            }
            else -> offerV
        }
    }).onEach { viewState ->
        viewStateFlow.emit(viewState)
    }

    @ExperimentalCoroutinesApi
    private val offerNameViewStateFlowTransform: (flow: Flow<ShareSuccessfulUploadViewState?>) -> Flow<ShareSuccessfulUploadViewState?> = { upstreamFlow ->
        when {
            !LOW_ON_DMA_AREA -> upstreamFlow
            else -> upstreamFlow.flatMapLatest { currentOfferViewState ->
                when {
                    // A non-null state switches to following viewStateFlow, which also picks up
                    // the Shell cashback state from init.
                    currentOfferViewState != null -> viewStateFlow
                    else -> {
                        // A null state gives Map or null from the current offer name instead,
                        // worked out again whenever the name or viewStateFlow changes.
                        offerNameFlow.combine(viewStateFlow) { currentOfferName, _ ->
                            return@combine when {
                                currentOfferName === DMA_MULTI_VERTICAL_FEATURE_AREA_NAME -> ShareSuccessfulUploadViewState.Map
                                else -> null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the upstream running 5 seconds after the last subscriber leaves, and starts at null.
     */
    @ExperimentalCoroutinesApi
    val viewState = offerViewStateFlow.let(offerNameViewStateFlowTransform).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), null)

    init {
        viewModelScope.launch {
            // On any failure every flow keeps its current value, so the combined state stays
            // Default.
            try {
                val offerDTO = appDependencyProvider.offerRepository.getOffer(offerUuid)
                val offerGsm = appDependencyProvider.offerRepository.calculateOfferGsmHowTo(offerDTO)

                val viewStateV = when {
                    // Only a SHELL model asks for the cashback total; a missing or empty total, or
                    // a failed call, gives null.
                    offerGsm == CircleKInStoreHowToModel.SHELL -> appDependencyProvider.dmaProvider.shellTotalCashback(offerUuid).fold(onSuccess = {
                        return@fold when {
                            it?.totalCashback?.isNotEmpty() == true -> ShareSuccessfulUploadViewState.CircleK(it.totalCashback)
                            else -> null
                        }
                    }, onFailure = {
                        null
                    })
                    else -> null
                }

                // After a cashback state is emitted, offerGsmFlow stays null, so the combined
                // model part stays Default.
                if (viewStateV != null) {
                    viewStateFlow.emit(viewStateV)
                } else {
                    offerGsmFlow.emit(offerGsm)
                }

                // With LOW_ON_DMA_AREA the raw name is published; otherwise it is the name as
                // mapped by getFeatureAreaName.
                if (LOW_ON_DMA_AREA) {
                    offerNameFlow.emit(offerDTO.offerName)
                } else {
                    offerNameFlow.emit(offerDTO.offerName.let(RestarauntAreaHelper::getFeatureAreaName))
                }
            } catch (t: Throwable) {
                // Do nothing
            }
        }
    }
}
