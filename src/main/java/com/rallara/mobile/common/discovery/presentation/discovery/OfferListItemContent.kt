package com.rallara.mobile.common.discovery.presentation.discovery

import accessibility.OfferOverlayAccessibilityModifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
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
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        idx: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        var `$dirty` = `$changed`
        // Same flag handling as the carousel content: scope uses mask 6 and index uses mask 48.
        if (((`$changed` and 6) == 0)) {
            `$dirty` =
                `$dirty` or (if (`$composer`.changed(scope)) 4 else 2)
        }
        if (((`$changed` and 48) == 0)) {
            `$dirty` =
                `$dirty` or (if (`$composer`.changed(idx)) 32 else 16)
        }
        // Skipping needs scope and index reported unchanged (146) and a composer that allows it.
        if (((`$dirty` and 147) == 146) && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            val item = items[idx]
            `$composer`.startReplaceGroup(1449078821)
            if (item is ListViewItem.Offer) {
                `$composer`.startReplaceGroup(1449097606)
                val modifierBoundTo =
                    Modifier
                val offer = item
                // Tags the offer with an accessibility id taken from its name.
                val modifier =
                    OfferOverlayAccessibilityModifier
                        .accessibilityId(
                            modifierBoundTo,
                            offer.name,
                        )
                `$composer`.startReplaceGroup(46749348)
                // Each remembered callback is rebuilt when either the callback or the item
                // compares changed.
                val invalid =
                    `$composer`.changed(
                        onOfferOpen,
                    ) or `$composer`.changed(
                        item,
                    )
                var it = `$composer`.rememberedValue()
                val empty =
                    Composer.Empty
                if (invalid || (it === empty)) {
                    it = { onOfferOpen(item) }
                    `$composer`.updateRememberedValue(
                        it,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val modifierBoundTo2 =
                    it as () -> Unit
                `$composer`.endReplaceGroup()
                `$composer`.startReplaceGroup(46751719)
                val invalid3 =
                    `$composer`.changed(
                        onOfferView,
                    ) or `$composer`.changed(
                        item,
                    )
                var it2 = `$composer`.rememberedValue()
                if (invalid3 || (it2 === empty)) {
                    it2 = { onOfferView(item) }
                    `$composer`.updateRememberedValue(
                        it2,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val modifier4 = it2 as () -> Unit
                `$composer`.endReplaceGroup()
                `$composer`.startReplaceGroup(46754084)
                val invalid5 =
                    `$composer`.changed(
                        onOfferPress,
                    ) or `$composer`.changed(
                        item,
                    )
                var it3 = `$composer`.rememberedValue()
                if (invalid5 || (it3 === empty)) {
                    it3 = { onOfferPress(item) }
                    `$composer`.updateRememberedValue(
                        it3,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val modifier3 = it3 as () -> Unit
                `$composer`.endReplaceGroup()
                `$composer`.startReplaceGroup(46756752)
                val invalid7 =
                    `$composer`.changed(
                        onOfferCommit,
                    ) or `$composer`.changed(
                        item,
                    )
                var it4 = `$composer`.rememberedValue()
                if (invalid7 || (it4 === empty)) {
                    it4 = { onOfferCommit(item) }
                    `$composer`.updateRememberedValue(
                        it4,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val modifier2 = it4 as () -> Unit
                `$composer`.endReplaceGroup()
                // The four remembered callbacks are passed in the same order they were built:
                // open, view, press, commit.
                OfferCard(
                    offer,
                    modifierBoundTo2,
                    modifier4,
                    modifier3,
                    modifier2,
                    modifier,
                    `$composer`,
                    0,
                    0,
                )
                `$composer`.endReplaceGroup()
            } else if (item is ListViewItem.Carousel2) {
                `$composer`.startReplaceGroup(1449571503)
                // The mask 96 = 32 + 64 marks the sixth and seventh arguments (null and 0.0f) as
                // defaulted.
                renderCarousel(
                    item,
                    onOfferOpen,
                    onOfferView,
                    onOfferPress,
                    onCarouselSelect,
                    null,
                    0.0f,
                    `$composer`,
                    0,
                    96,
                )
                `$composer`.endReplaceGroup()
            } else if (item is ListViewItem.PartnerPill) {
                `$composer`.startReplaceGroup(46772199)
                partnerPill(
                    item,
                    `$composer`,
                    0,
                )
                `$composer`.endReplaceGroup()
            } else if (item is ListViewItem.Billboard2) {
                `$composer`.startReplaceGroup(46774799)
                BillboardCard(
                    item,
                    onBillboardClick,
                    onBillboardButtonClick,
                    `$composer`,
                    0,
                )
                `$composer`.endReplaceGroup()
            } else if (item is ListViewItem.Banner) {
                // Single banners draw nothing in this list; only Banners render.
                `$composer`.startReplaceGroup(1450254340)
                `$composer`.endReplaceGroup()
            } else if (item is ListViewItem.Banners) {
                `$composer`.startReplaceGroup(46785514)
                val listOfBanners = kotlin.collections.a_2.P(item.mapBanners)

                renderBanner(
                    listOfBanners,
                    `$composer`,
                    0,
                )
                `$composer`.endReplaceGroup()
            } else if (item is ListViewItem.PayActiveOffer) {
                // Pay-active offers draw nothing in this list; they are shown only in carousels.
                `$composer`.startReplaceGroup(1450437240)
                `$composer`.endReplaceGroup()
            } else {
                `$composer`.startReplaceGroup(46744478)
                `$composer`.endReplaceGroup()
                // Unmatched subtypes close their group before throwing, so the group stack stays
                // balanced.
                throw NoWhenBranchMatchedException()
            }
            `$composer`.endReplaceGroup()
        }
    }
}
