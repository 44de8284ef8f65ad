/*
 * Holds root navigation state that is shared across screens. It publishes the bottom bar as a
 * StateFlow, and the drawer items, navigation events and one-shot drawer and dialog signals as
 * LiveData. The tab set and flame flag are read from config once, when the view model is built.
 * The history badge starts from the stored prefs value and then follows historyBadgeFlow for the
 * life of viewModelScope. Every badge value, both the initial one and each emitted one, also
 * passes through the streaks analytics check.
 */
package com.rallara.consumer.android.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs
import com.rallara.consumer.android.menu.DrawerItem
import com.rallara.consumer.android.utils.managers.PrefsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class RootNavigationSharedViewModel(
    private val historyOffersPrefs: HistoryOffersPrefs,
    private val prefsManager: PrefsManager,
    private val configProvider: ConfigProvider,
    private val analyticsTracker: GlobalAnalyticTracker
) : FlavorRootNavigationSharedViewModel() {

    /**
     * Always holds three tabs: Discover first, then Activity or CashBack, then EarnMoreUserStreaks
     * or EarnMore, depending on one config flag. It is computed on first access, during the
     * _bottomBarUiState initializer, so a later config change does not alter it.
     */
    private val bottomBarTabs: List<NavigationTab> by lazy {
        buildList {
            add(NavigationTab.Discover)
            if (configProvider.isUserStreaksEnabled) {
                add(NavigationTab.Activity)
            } else {
                add(NavigationTab.CashBack)
            }
            if (configProvider.isUserStreaksEnabled) {
                add(NavigationTab.EarnMoreUserStreaks)
            } else {
                add(NavigationTab.EarnMore)
            }
        }
    }

    private val _rootNavigationEventLiveData = MutableLiveData<RootNavigationEvent>()
    val rootNavigationLiveData: LiveData<RootNavigationEvent> = _rootNavigationEventLiveData

    private val _openDrawer = SingleLiveEvent<Boolean>()
    val openDrawer: LiveData<Boolean> = _openDrawer

    private val _navigationDrawerUiState = MutableLiveData<List<DrawerItem>>()
    val navigationDrawerUiState: LiveData<List<DrawerItem>> = _navigationDrawerUiState

    private val _showLegacyLoadingDialog = SingleLiveEvent<TopLevelNavigation>()
    val showLegacyLoadingDialog: LiveData<TopLevelNavigation> = _showLegacyLoadingDialog

    /**
     * The badge value here comes from prefs only until historyBadgeFlow emits; after that, only
     * the subscription changes it.
     */
    private val _bottomBarUiState: MutableStateFlow<BottomBarUiState> = MutableStateFlow(
        BottomBarUiState(
            navigationTabs = bottomBarTabs,
            shouldShowHistoryBadge = historyOffersPrefs.isNeedToShowNewIndicator,
            shouldShowFlameIcon = configProvider.isUserStreaksFlameEnabled
        )
    )
    val bottomBarUiState: StateFlow<BottomBarUiState> = _bottomBarUiState.asStateFlow()

    /**
     * The init block runs after every property initializer above it, so the state holders exist
     * before they are filled or updated.
     */
    init {
        refreshDrawerList()
        subscribeForHistoryBadgeUpdates()

        // Reports the badge state read at construction; later values are reported from the flow
        // subscription.
        sendUserStreaksAnalytics(historyOffersPrefs.isNeedToShowNewIndicator)
    }

    override fun getDrawerList(): List<DrawerItem> {
        val cashOut = prefsManager.getUserBalance()
        // A balance of 0 or less gives the plain CashOut item; for example, an amount of 5.25
        // gives CashOutBalance showing that balance.
        val cashOutEnabled = cashOut.amount.toFloat() > 0f

        return buildList {
            add(DrawerItem.ClaimedOffers)
            if (cashOutEnabled) {
                add(DrawerItem.CashOutBalance(cashOut))
            } else {
                add(DrawerItem.CashOut)
            }
            add(DrawerItem.Simple(R.id.profile_item, R.string.profile_menu_item_title))
            add(DrawerItem.Simple(R.id.my_wallet_item, R.string.my_wallet_menu_item_title))
            add(DrawerItem.Simple(R.id.help_item, R.string.help_menu_item_title))
            add(DrawerItem.Simple(R.id.inbox_item, R.string.inbox_menu_item_title))
            // Items from the flavor base class always come after the common ones.
            addAll(super.getDrawerList())
        }
    }

    fun onBottomBarTabReselected(tab: NavigationTab) {
        // Because postValue is used, this can be called from any thread, but if several events are
        // posted before the main thread runs, only the last one is delivered.
        _rootNavigationEventLiveData.postValue(RootNavigationEvent.OnBottomBarTabReselected(tab))
    }

    fun onLegacyDataLoaded(topLevelNavigation: TopLevelNavigation) {
        _rootNavigationEventLiveData.postValue(RootNavigationEvent.OnLegacyLoadedNavigation(topLevelNavigation))
    }

    fun refreshDrawerList() {
        // Because this sets value directly, it must run on the main thread, unlike the post-based
        // senders in this class.
        _navigationDrawerUiState.value = getDrawerList()
    }

    fun sendBottomNavigationTranslationEvent(yOffsetRatio: Float) {
        _rootNavigationEventLiveData.postValue(RootNavigationEvent.BottomNavigationTranslation(yOffsetRatio))
    }

    fun sendBottomNavigationVisibilityEvent(isVisible: Boolean) {
        _rootNavigationEventLiveData.postValue(RootNavigationEvent.BottomNavigationVisibility(isVisible))
    }

    fun sendLegacyLoadingDialogEvent(topLevelNavigation: TopLevelNavigation) {
        _showLegacyLoadingDialog.postValue(topLevelNavigation)
    }

    fun setOpenCloseDrawer(value: Boolean) {
        _openDrawer.postValue(value)
    }

    /**
     * Each tab group maps to one analytics label. Tabs not listed here send nothing.
     */
    fun trackBottomBarClick(tab: NavigationTab) {
        when (tab) {
            is NavigationTab.CashBack,
            NavigationTab.Activity -> {
                // Selecting the history-like tab clears the stored new-item flag before tracking.
                historyOffersPrefs.isNeedToShowNewIndicator = false
                analyticsTracker.trackBottomBarButtonSelected("cash back")
            }
            is NavigationTab.EarnMore,
            NavigationTab.EarnMoreUserStreaks -> {
                analyticsTracker.trackBottomBarButtonSelected("earn more")
            }
            is NavigationTab.Offers,
            NavigationTab.OffersRebrand,
            NavigationTab.Discover -> {
                analyticsTracker.trackBottomBarButtonSelected("discovery")
            }
            else -> Unit
        }
    }

    private fun sendUserStreaksAnalytics(shouldShowHistoryBadge: Boolean) {
        // The event is sent only when all three conditions hold. A false badge value sends
        // nothing.
        if (configProvider.isEarnFlowRebrandEnabled && configProvider.isUserStreaksEnabled && shouldShowHistoryBadge) {
            analyticsTracker.trackUserStreaksViewUpdated()
        }
    }

    private fun subscribeForHistoryBadgeUpdates() {
        // The update copies the old state, so tabs and the flame flag stay as they were and only
        // the badge changes.
        historyOffersPrefs.historyBadgeFlow
            .onEach { shouldShowHistoryBadge ->
                _bottomBarUiState.update { oldState ->
                    oldState.copy(
                        shouldShowHistoryBadge = shouldShowHistoryBadge
                    )
                }

                sendUserStreaksAnalytics(shouldShowHistoryBadge)
            }.launchIn(viewModelScope)
    }
}
