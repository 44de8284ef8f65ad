/*
 * Turns an optional map direction into a bottom bar navigation event, posted at most once for the
 * life of the view model. The fragment observes startDestination, and checkForStartDestination
 * feeds it. An atomic flag is cleared by the first call, so every later call does nothing, even
 * when that first call had a null direction. Each direction kind maps to the event of the same
 * name, with its fields copied across unchanged.
 */
package com.rallara.consumer.android.root.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.root.RootBottomBarFragmentNavigationEvent
import java.util.concurrent.atomic.AtomicBoolean

class RootFragmentViewModel : ViewModel() {

    /**
     * Mutable backing event; outside code only sees it through the read-only LiveData below.
     */
    private val _startDestination = SingleLiveEvent<RootBottomBarFragmentNavigationEvent>()
    val startDestination: LiveData<RootBottomBarFragmentNavigationEvent> = _startDestination

    /**
     * Starts true and is cleared by the first call to checkForStartDestination, whether or not
     * that call posts anything.
     */
    private val isFirstCheckForStartDestination = AtomicBoolean(true)

    fun checkForStartDestination(
        direction: NavigatorMapDataDirection?
    ) {
        // The flag check comes first, so the flag is cleared even when direction is null. Example:
        // a first call with null clears it, and a second call with Wallet then posts nothing.
        if (isFirstCheckForStartDestination.compareAndSet(true, false) &&
            direction != null
        ) {
            // Map the map direction onto the matching bottom bar navigation event
            val event = when (direction) {
                is NavigatorMapDataDirection.CashOut ->
                    RootBottomBarFragmentNavigationEvent.CashOut(direction.withError)
                is NavigatorMapDataDirection.CcpaConfirmation ->
                    RootBottomBarFragmentNavigationEvent.CcpaConfirmation(
                        direction.ticketNumber,
                        direction.privacyType,
                        direction.responseType
                    )
                is NavigatorMapDataDirection.CcpaLogOut ->
                    RootBottomBarFragmentNavigationEvent.CcpaLogOut(direction.privacyType)
                // Directions without fields are single objects, matched by equality instead of an
                // is-check.
                NavigatorMapDataDirection.CcpaSupport ->
                    RootBottomBarFragmentNavigationEvent.CcpaSupport
                is NavigatorMapDataDirection.ChooseCashOutAmount ->
                    RootBottomBarFragmentNavigationEvent.ChooseCashOutAmount(direction.params)
                NavigatorMapDataDirection.ClaimedOffers ->
                    RootBottomBarFragmentNavigationEvent.ClaimedOffers
                is NavigatorMapDataDirection.DiscoverOfferDetails ->
                    RootBottomBarFragmentNavigationEvent.DiscoverOfferDetails(
                        direction.offerDescriptor,
                        direction.descriptorType,
                        direction.sourceCameFrom
                    )
                is NavigatorMapDataDirection.HistoryDetails ->
                    RootBottomBarFragmentNavigationEvent.HistoryDetails(
                        direction.offerUuid,
                        direction.goToMapFragmentOnClose
                    )
                is NavigatorMapDataDirection.HistoryDetailsIssues ->
                    RootBottomBarFragmentNavigationEvent.HistoryDetailsIssues(direction.params)
                is NavigatorMapDataDirection.LegacyOfferDetails ->
                    RootBottomBarFragmentNavigationEvent.LegacyOfferDetails(direction.params)
                NavigatorMapDataDirection.Profile ->
                    RootBottomBarFragmentNavigationEvent.Profile
                NavigatorMapDataDirection.Wallet ->
                    RootBottomBarFragmentNavigationEvent.Wallet
                NavigatorMapDataDirection.WalletAddCard ->
                    RootBottomBarFragmentNavigationEvent.WalletAddCard
            }
            // postValue hands the value to the main thread, so this method may be called from any
            // thread; observers receive it asynchronously.
            _startDestination.postValue(event)
        }
    }
}
