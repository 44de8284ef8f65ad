/*
 * Draws one row of a lazy offer list by checking which kind of ListViewItem sits at the given
 * index and calling the matching composable. An offer becomes an OfferCard with four item-bound
 * callbacks and an accessibility id. Carousels, partner pills and billboards go to their own
 * renderers. A Banners item is copied into a list before rendering. Banner and pay-active items
 * draw nothing in this list.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.discovery.presentation.uimodel.ListViewItem

/**
 * Content of one offer list row, chosen by the kind of item at the given index.
 */
class OfferListItemContent(
    private val items: List<ListViewItem>,
    private val onOfferOpen: (ListViewItem) -> Unit,
    private val onOfferView: (ListViewItem) -> Unit,
    private val onOfferPress: (ListViewItem) -> Unit,
    private val onOfferCommit: (ListViewItem) -> Unit,
    private val onCarouselSelect: (ListViewItem) -> Unit,
    private val onBillboardClick: (ListViewItem) -> Unit,
    private val onBillboardButtonClick: (ListViewItem) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        idx: Int,
    ) {
        // The index must lie within items, since the list lookup throws otherwise.
        val item = items[idx]
        if (item is ListViewItem.Offer) {
            val offer = item
            // Tags the card with the offer's name as its accessibility id.
            val modifier =
                Modifier
                    .accessibilityId(
                        offer.name,
                    )
            // Each wrapper survives recomposition and is rebuilt only when its callback or the
            // item changes, so OfferCard receives stable lambdas.
            val open = remember(onOfferOpen, item) { { onOfferOpen(item) } }
            val view = remember(onOfferView, item) { { onOfferView(item) } }
            val press = remember(onOfferPress, item) { { onOfferPress(item) } }
            val commit = remember(onOfferCommit, item) { { onOfferCommit(item) } }
            OfferCard(
                offer,
                open,
                view,
                press,
                commit,
                modifier,
            )
        } else if (item is ListViewItem.Carousel) {
            // The callbacks are passed as given, without being bound to this item.
            renderCarousel(
                item,
                onOfferOpen,
                onOfferView,
                onOfferPress,
                onCarouselSelect,
            )
        } else if (item is ListViewItem.PartnerPill) {
            partnerPill(
                item,
            )
        } else if (item is ListViewItem.Billboard) {
            BillboardCard(
                item,
                onBillboardClick,
                onBillboardButtonClick,
            )
        } else if (item is ListViewItem.Banner) {
        } else if (item is ListViewItem.Banners) {
            // renderBanner takes a list, so mapBanners is copied into one first.
            val listOfBanners = item.mapBanners.toList()

            renderBanner(
                listOfBanners,
            )
        } else if (item is ListViewItem.PayActiveOffer) {
        } else {
            // Reached only by a ListViewItem kind that none of the branches above handles.
            throw NoWhenBranchMatchedException()
        }
    }
}
