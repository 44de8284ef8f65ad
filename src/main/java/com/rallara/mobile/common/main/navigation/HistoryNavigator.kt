package com.rallara.mobile.common.main.navigation

/** What the history tab can ask of the main root: leave the tab (its empty state's call to action). */
interface HistoryNavigator {
    fun navigateBack()
}
