package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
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
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        var `$dirty` = `$changed`
        // Scope is compared only when the caller's flags (mask 6) leave its state unknown; 4 marks
        // it changed, 2 unchanged.
        if (((`$changed` and 6) == 0)) {
            `$dirty` =
                `$dirty` or (if (`$composer`.changed(scope)) 4 else 2)
        }
        // Index gets the same treatment in the next slot (mask 48): 32 marks it changed, 16
        // unchanged.
        if (((`$changed` and 48) == 0)) {
            `$dirty` =
                `$dirty` or (if (`$composer`.changed(index)) 32 else 16)
        }
        // Skipping needs scope and index both reported unchanged (146 = 128 + 16 + 2) with bit 1
        // clear, and the composer must allow it.
        if (((`$dirty` and 147) == 146) && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            val item = items[index]
            // Keeps only the scope (14) and index (112) slots, so nothing falls in the 896 slot
            // used below.
            val `$dirty2` = (`$dirty` and 112) or (`$dirty` and 14)
            // Each item kind sits under its own replace group, so changing an item's kind replaces
            // that content instead of reusing it.
            `$composer`.startReplaceGroup(-1550665080)
            // These kinds still open and close an empty group, which keeps the group structure the
            // same shape for every kind.
            if ((item is ListViewItem.Carousel2) || (item is ListViewItem.Billboard2) || (item is ListViewItem.Banner) || (item is ListViewItem.Banners)) {
                `$composer`.startReplaceGroup(-1550507105)
                `$composer`.endReplaceGroup()
            } else if (item is ListViewItem.Offer) {
                `$composer`.startReplaceGroup(1335461650)
                val modifier1 =
                    o_2.q(
                        Modifier,
                        width,
                    )
                // A Box-style layout with TopStart alignment and no min-constraint propagation.
                val alignment = Alignment.TopStart
                val propagateMinConstraints = false
                val measurePolicy =
                    maybeCachedBoxMeasurePolicy(
                        alignment,
                        propagateMinConstraints,
                    )
                // Key hash and composition locals are read before the node starts, so they reflect
                // this position in the tree.
                val currentCompositeKeyHash = `$composer`.compoundKeyHash
                val localMap = `$composer`.currentCompositionLocalMap
                val modifier =
                    `$composer`.materialize(
                        modifier1,
                    )
                val factory =
                    ComposeUiNode.Constructor
                if (`$composer`.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A new layout node is made only while inserting; recomposition reuses the
                // existing one. It must be closed by endNode below.
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.useNode()
                }
                Updater<ComposeUiNode>(`$composer`).set(
                    measurePolicy,
                    ComposeUiNode.SetMeasurePolicy,
                )
                Updater<ComposeUiNode>(`$composer`).set(
                    localMap,
                    ComposeUiNode.SetResolvedCompositionLocals,
                )
                val setCompositeKeyHash =
                    ComposeUiNode.SetCompositeKeyHash
                // The key hash is pushed to the node only on insert or when it differs from the
                // remembered value, not on every pass.
                if (`$composer`.inserting || `$composer`.rememberedValue() != currentCompositeKeyHash) {
                    `$composer`.updateRememberedValue(
                        currentCompositeKeyHash,
                    )
                    `$composer`.apply(
                        currentCompositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                Updater<ComposeUiNode>(`$composer`).set(
                    modifier,
                    ComposeUiNode.SetModifier,
                )
                val original = item
                val empty = Composer.Empty
                // Each callback lambda has its own replace group, so each one keeps a separate
                // remembered slot.
                `$composer`.startReplaceGroup(1521074761)
                val invalid =
                    `$composer`.changed(onOfferSelect)
                // $dirty2 has no bits in 896, so this is always 0 xor 384 = 384 > 256. Every
                // lambda therefore compares item, and the == 256 test is never true.
                val itemDirty = (`$dirty2` and 896) xor 384
                val invalid2 = invalid or (
                    itemDirty > 256 && `$composer`.changed(
                        item,
                    ) || (`$dirty2` and 384) == 256
                    )
                var it = `$composer`.rememberedValue()
                // Composer.Empty means nothing is remembered yet. Otherwise the lambda is rebuilt
                // only when the callback or item compares changed.
                if (invalid2 || (it === empty)) {
                    it = { onOfferSelect(item) }
                    `$composer`.updateRememberedValue(
                        it,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val onSelect = it as () -> Unit
                `$composer`.endReplaceGroup()
                `$composer`.startReplaceGroup(1521079788)
                val invalid3 = `$composer`.changed(onOfferDetail) or (
                    itemDirty > 256 && `$composer`.changed(
                        item,
                    ) || (`$dirty2` and 384) == 256
                    )
                var it2 = `$composer`.rememberedValue()
                if (invalid3 || (it2 === empty)) {
                    it2 = { onOfferDetail(item) }
                    `$composer`.updateRememberedValue(
                        it2,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val onDetail = it2 as () -> Unit
                `$composer`.endReplaceGroup()
                `$composer`.startReplaceGroup(1521084741)
                val invalid4 = `$composer`.changed(onOfferTap) or (
                    itemDirty > 256 && `$composer`.changed(
                        item,
                    ) || (`$dirty2` and 384) == 256
                    )
                var it3 = `$composer`.rememberedValue()
                if (invalid4 || (it3 === empty)) {
                    it3 = { onOfferTap(item) }
                    `$composer`.updateRememberedValue(
                        it3,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val onTap = it3 as () -> Unit
                `$composer`.endReplaceGroup()
                // Called between startReusableNode and endNode, so the card is laid out inside the
                // width-bound box.
                offerCard(
                    original,
                    onSelect,
                    onDetail,
                    onTap,
                    `$composer`,
                    0,
                )
                // Closes the node opened by startReusableNode; the two must stay paired.
                `$composer`.endNode()
                `$composer`.endReplaceGroup()
            } else if (item is ListViewItem.PartnerPill) {
                // Partner pills get no box or width; they are drawn directly.
                `$composer`.startReplaceGroup(1335481538)
                partnerPill(
                    item,
                    `$composer`,
                    0,
                )
                `$composer`.endReplaceGroup()
            } else if (item is ListViewItem.PayActiveOffer) {
                `$composer`.startReplaceGroup(1335484399)
                val modifier1 =
                    o_2.q(
                        Modifier,
                        width,
                    )
                val alignment = Alignment.TopStart
                val propagateMinConstraints = false
                val measurePolicy =
                    maybeCachedBoxMeasurePolicy(
                        alignment,
                        propagateMinConstraints,
                    )
                val currentCompositeKeyHash = `$composer`.compoundKeyHash
                val localMap = `$composer`.currentCompositionLocalMap
                val modifier =
                    `$composer`.materialize(
                        modifier1,
                    )
                val factory =
                    ComposeUiNode.Constructor
                if (`$composer`.applier !is Applier<*>) {
                    invalidApplier()
                }
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.useNode()
                }
                Updater<ComposeUiNode>(`$composer`).set(
                    measurePolicy,
                    ComposeUiNode.SetMeasurePolicy,
                )
                Updater<ComposeUiNode>(`$composer`).set(
                    localMap,
                    ComposeUiNode.SetResolvedCompositionLocals,
                )
                val setCompositeKeyHash =
                    ComposeUiNode.SetCompositeKeyHash
                if (`$composer`.inserting || `$composer`.rememberedValue() != currentCompositeKeyHash) {
                    `$composer`.updateRememberedValue(
                        currentCompositeKeyHash,
                    )
                    `$composer`.apply(
                        currentCompositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                Updater<ComposeUiNode>(`$composer`).set(
                    modifier,
                    ComposeUiNode.SetModifier,
                )
                val original = item
                `$composer`.startReplaceGroup(1521097672)
                // Same invalidation rule as the offer callbacks: the callback, plus item, which is
                // always compared.
                val invalid6 = `$composer`.changed(onListItemSelect) or (
                    ((`$dirty2` and 896) xor 384) > 256 && `$composer`.changed(
                        item,
                    ) || (`$dirty2` and 384) == 256
                    )
                var it = `$composer`.rememberedValue()
                if (invalid6 || (it === Composer.Empty)) {
                    it = { onListItemSelect(item) }
                    `$composer`.updateRememberedValue(
                        it,
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val onSelect = it as () -> Unit
                `$composer`.endReplaceGroup()
                readyToPayOfferCard(
                    original,
                    onSelect,
                    `$composer`,
                    0,
                )
                `$composer`.endNode()
                `$composer`.endReplaceGroup()
            } else {
                `$composer`.startReplaceGroup(1335451867)
                `$composer`.endReplaceGroup()
                // Any other item subtype closes its group first, keeping the group stack balanced,
                // then throws.
                throw NoWhenBranchMatchedException()
            }
            // Closes the group opened before the kind check, for every branch that does not throw.
            `$composer`.endReplaceGroup()
        }
    }
}
