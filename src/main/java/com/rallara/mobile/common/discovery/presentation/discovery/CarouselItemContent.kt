package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.discovery.presentation.uimodel.ListViewItem

/**
 * Content of one carousel entry: offers and pay-active offers are boxed to [width],
 * partner pills are drawn directly, and nested lists, billboards and banners draw nothing.
 */
class CarouselItemContent(
    private val items: List<ListViewItem>,
    private val width: Float,
    private val onOfferSelect: (ListViewItem) -> Unit,
    private val onOfferDetail: (ListViewItem) -> Unit,
    private val onOfferTap: (ListViewItem) -> Unit,
    private val onListItemSelect: (ListViewItem) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        if ((item is ListViewItem.Carousel) || (item is ListViewItem.Billboard) || (item is ListViewItem.Banner) || (item is ListViewItem.Banners)) {
            // These kinds draw nothing inside a carousel.
        } else if (item is ListViewItem.Offer) {
            // A Box-style layout with TopStart alignment, bound to the carousel's item width.
            Box(Modifier.width(width.dp)) {
                // Each callback is remembered on its own, rebuilt when the callback or item changes.
                val onSelect = remember(onOfferSelect, item) { { onOfferSelect(item) } }
                val onDetail = remember(onOfferDetail, item) { { onOfferDetail(item) } }
                val onTap = remember(onOfferTap, item) { { onOfferTap(item) } }
                OfferCard(
                    item,
                    onSelect,
                    onDetail,
                    onTap,
                )
            }
        } else if (item is ListViewItem.PartnerPill) {
            // Partner pills get no box or width; they are drawn directly.
            partnerPill(
                item,
            )
        } else if (item is ListViewItem.PayActiveOffer) {
            Box(Modifier.width(width.dp)) {
                val onSelect = remember(onListItemSelect, item) { { onListItemSelect(item) } }
                readyToPayOfferCard(
                    item,
                    onSelect,
                )
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
