/*
 * Loads the user's payment methods through the get use case and turns them into list items: a card
 * entry for each method, an optional Google Pay entry, and an "add card" entry at the end. The
 * result goes out through paymentItemsState as Loading, then Success or Error. Deleting calls the
 * delete use case, removes the item at the given position from the current Success list, and
 * reports the outcome through a separate event stream. The adapter calls back through
 * PaymentItemsListener, and this posts Empty once no card items are left.
 */
package com.rallara.consumer.android.wallet.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.usecase.WalletDeletePaymentMethodUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.rallara.consumer.android.wallet.presentation.adapter.PaymentItemsListener
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

class WalletPaymentItemsViewModel(
    private val onlyShowUpgradeablePaymentMethods: Boolean = false,
    private val source: WalletEntryPoint,
    private val walletDeletePaymentMethodUseCase: WalletDeletePaymentMethodUseCase,
    private val walletGetPaymentMethodsUseCase: WalletGetPaymentMethodsUseCase
) : ViewModel(), PaymentItemsListener {

    private val _paymentItemsState = MutableLiveData<PaymentMethodsLoadingViewState>()
    val paymentItemsState: LiveData<PaymentMethodsLoadingViewState> = _paymentItemsState

    private val _deletePaymentMethodLiveEvent = LiveEvent<DeletePaymentMethodResult>()
    val deletePaymentMethodLiveData: LiveData<DeletePaymentMethodResult> =
        _deletePaymentMethodLiveEvent

    var userSelectionState: UserSelectionState = UserSelectionState.Unselected

    private suspend fun getPaymentMethods(forceReload: Boolean): List<PaymentMethodModel> {
        // PatP sends no filters (null); every other source asks for pay-enabled and upgradeable
        // methods.
        val filters = if (source !is WalletEntryPoint.PatP) {
            listOf(
                WalletGetPaymentMethodsUseCase.Filter.PAY_ENABLED,
                WalletGetPaymentMethodsUseCase.Filter.UPGRADEABLE
            )
        } else {
            null
        }
        // The filters are only passed for the PwGC flow; any other flow calls the use case with
        // forceReload alone.
        return if (source.isPwGCFlow()) {
            walletGetPaymentMethodsUseCase(
                WalletGetPaymentMethodsUseCase.Param(
                    forceReload,
                    filters
                )
            )
        } else {
            walletGetPaymentMethodsUseCase(
                WalletGetPaymentMethodsUseCase.Param(forceReload)
            )
        }
    }

    private fun buildItemList(paymentMethods: List<PaymentMethodModel>): MutableList<PaymentListItem> {
        // The upgradeable-only option is applied here on the returned list, on top of any filters
        // the use case already used.
        val updatedCardList: List<PaymentMethodModel> = paymentMethods.run {
            return@run if (onlyShowUpgradeablePaymentMethods) {
                filter { it.upgradeable }
            } else {
                this
            }
        }

        val cardList: MutableList<PaymentListItem> = updatedCardList.map {
            PaymentListItem.Card(it)
        }.toMutableList()

        // Example: two cards with OneStepRedemption gives [Card, Card, GooglePay, AddCard]; with
        // other sources it gives [Card, Card, AddCard].
        if (source is WalletEntryPoint.OneStepRedemption || source is WalletEntryPoint.DiscoveryOneStepRedemption) {
            cardList.add(PaymentListItem.GooglePay)
        }

        // AddCard is always last, so even an empty method list gives a single item.
        cardList.add(PaymentListItem.AddCard)
        return cardList
    }

    fun fetchAndBuildItemList(forceReload: Boolean = false) {
        _paymentItemsState.postValue(PaymentMethodsLoadingViewState.Loading)
        viewModelScope.launch {
            // Any exception from fetching or from building the list ends as Error; the exception's
            // message may be null.
            runCatching {
                val methods = getPaymentMethods(forceReload)
                return@runCatching buildItemList(methods)
            }.onSuccess { items ->
                _paymentItemsState.postValue(
                    PaymentMethodsLoadingViewState.Success(items)
                )
            }.onFailure { throwable ->
                _paymentItemsState.postValue(PaymentMethodsLoadingViewState.Error(throwable.message))
                Timber.e("Error during fetching payment methods: $throwable")
            }
        }
    }

    fun deletePaymentMethod(cardUuid: String, paymentMethodUuid: String, listPosition: Int) {
        viewModelScope.launch {
            runCatching {
                walletDeletePaymentMethodUseCase(paymentMethodUuid)
            }.onSuccess {
                val currentState = _paymentItemsState.value

                // If the state is not Success, the list is left as it is, but the success event is
                // still sent.
                if (currentState is PaymentMethodsLoadingViewState.Success) {
                    val updatedList = currentState.paymentMethodItems.toMutableList()
                    // listPosition indexes the whole item list, which also holds the GooglePay and
                    // AddCard entries, not only the cards.
                    updatedList.removeAt(listPosition)
                    _paymentItemsState.value =
                        PaymentMethodsLoadingViewState.Success(updatedList)
                }
                _deletePaymentMethodLiveEvent.postValue(
                    DeletePaymentMethodResult(true, cardUuid, paymentMethodUuid)
                )
            }.onFailure {
                // Failure leaves the list untouched and reports false with both ids.
                Timber.d(it, "Failure deleting payment method")
                _deletePaymentMethodLiveEvent.postValue(
                    DeletePaymentMethodResult(false, cardUuid, paymentMethodUuid)
                )
            }
        }
    }

    /**
     * Null when the state is not Success, the list is empty, or its first item is not a Card, such
     * as when only AddCard is left.
     */
    val autoPaymentSelectItem: PaymentMethodModel?
        get() = (_paymentItemsState.value as? PaymentMethodsLoadingViewState.Success)?.paymentMethodItems?.firstOrNull().let {
            it as? PaymentListItem.Card
        }?.paymentMethod

    override fun onPaymentItemsUpdated(currentList: List<PaymentListItem>) {
        // Only the no-cards case changes state; a list that still has a card posts nothing.
        if (currentList.filterIsInstance<PaymentListItem.Card>().isEmpty()) {
            _paymentItemsState.postValue(PaymentMethodsLoadingViewState.Empty)
        }
    }
}
