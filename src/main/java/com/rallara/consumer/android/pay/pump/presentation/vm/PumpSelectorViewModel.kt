/*
 * Holds the pump options for a selector, splits them into pages of at most eight, tracks which
 * option is selected, and forwards selector analytics events to the tracker. setupPumps sets the
 * list synchronously, while selectPump posts a copy with the selection flag moved. Each new list
 * passes through the switchMap into pumpsByPages, which rebuilds every page. Page count and page
 * slicing read _pumps.value directly rather than the list handed to the switchMap.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import kotlin.math.ceil

class PumpSelectorViewModel(
    private val patpAnalyticsTracker: PatpAnalyticsTracker
) : ViewModel() {
    private val _pumps = MutableLiveData<List<PumpOptionUiModel>>()
    /**
     * Each emission of _pumps produces a fresh LiveData holding all pages, so observers always get
     * the whole paged list, not a diff.
     */
    val pumpsByPages = _pumps.switchMap { pumps -> pumps.toPumpsByPages() }

    val selectedPump: PumpOptionUiModel?
        get() = _pumps.value?.firstOrNull { it.selected }

    /**
     * ceil(size / 8) gives, for example, 17 pumps → 3 pages and 16 pumps → 2 pages. An empty list
     * gives 0, and no value yet gives 1.
     */
    val pumpPagesCount: Int
        get() = _pumps.value?.let { pumps ->
            ceil(pumps.size.toDouble() / MAX_PUMPS_FOR_PAGE).toInt()
        } ?: 1

    /**
     * Returns the index of the first page holding a selected pump, or null. The loop bound comes
     * from the current _pumps value, so the passed list must have at least that many entries or
     * indexing throws.
     */
    fun getSelectedPumpPage(pumpsByPages: List<List<PumpOptionUiModel>?>): Int? {
        for (page in 0 until pumpPagesCount) {
            if (pumpsByPages[page]?.any { it.selected } == true) {
                return page
            }
        }
        return null
    }

    private fun getPumpsForPage(page: Int): List<PumpOptionUiModel> {
        _pumps.value?.let { pumpList ->
            val isLastPage = page >= (pumpPagesCount - 1)
            // On the last page the remainder is used unless it is 0, which means the page is full
            // and falls back to 8. For 17 pumps, page 2 gets 17 % 8 = 1 → subList(16, 17). For 16
            // pumps, page 1 gets 0 → 8 → subList(8, 16).
            val leftPumpsOnLastPage = (pumpList.size % MAX_PUMPS_FOR_PAGE).takeIf {
                !isLastPage || it != 0
            }?.let { it } ?: MAX_PUMPS_FOR_PAGE
            val pumpsPerPage = if (isLastPage) leftPumpsOnLastPage else MAX_PUMPS_FOR_PAGE
            val pageStartIndex = MAX_PUMPS_FOR_PAGE * page

            return pumpList.subList(pageStartIndex, pageStartIndex + pumpsPerPage)
        }
        return emptyList()
    }

    fun setupPumps(pumps: List<PumpOptionUiModel>) {
        _pumps.value = pumps
    }

    fun selectPump(pump: PumpOptionUiModel) {
        // postValue applies the change later on the main thread, so selectedPump can still return
        // the old choice right after this call.
        _pumps.value?.let { pumps -> _pumps.postValue(pumps.withSelected(pump)) }
    }

    private fun List<PumpOptionUiModel>.withSelected(pump: PumpOptionUiModel?) = map {
        // Selection is matched by pump number, so every entry sharing that number is marked
        // selected. A null pump clears all flags.
        it.copy(id = it.id, number = it.number, selected = pump?.number == it.number)
    }

    private fun List<PumpOptionUiModel>?.toPumpsByPages(): LiveData<List<List<PumpOptionUiModel>>> {
        val pumps = mutableListOf<List<PumpOptionUiModel>>()
        // The receiver list is not used; each page is sliced from _pumps.value.
        repeat(pumpPagesCount) { page -> pumps.add(page, getPumpsForPage(page)) }
        return MutableLiveData(pumps)
    }

    companion object {
        private const val MAX_PUMPS_FOR_PAGE: Int = 8
    }

    fun trackViewedBottomSheetSelectPump(
        offerUuid: String,
        pageNum: String,
        pageTotalCount: String,
        pumpOptionsVisible: List<String>,
        screen: String,
        siteUuid: String
    ) {
        patpAnalyticsTracker.track(
            PatpAnalyticEvent.ViewedBottomSheetSelectPump(
                offerUuid = offerUuid,
                pageNum = pageNum,
                pageTotalCount = pageTotalCount,
                pumpOptionsVisible = pumpOptionsVisible,
                screen = screen,
                siteUuid = siteUuid,
            )
        )
    }

    fun trackSelectPumpPumpOptionTapped(
        offerUuid: String,
        pageNum: String,
        pageTotalCount: String,
        pumpId: String,
        pumpName: String
    ) {
        patpAnalyticsTracker.track(
            PatpAnalyticEvent.PumpOptionTapped(
                offerUuid = offerUuid,
                pageNum = pageNum,
                pageTotalCount = pageTotalCount,
                pumpId = pumpId,
                pumpName = pumpName
            )
        )
    }

    fun trackPumpSelectionUpdated(
        offerUuid: String,
        pumpId: String,
        pumpName: String
    ) {
        patpAnalyticsTracker.track(
            PatpAnalyticEvent.PumpSelectionUpdated(
                offerUuid = offerUuid,
                pumpId = pumpId,
                pumpName = pumpName
            )
        )
    }
}
