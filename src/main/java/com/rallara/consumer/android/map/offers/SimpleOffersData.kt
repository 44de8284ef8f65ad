/*
 * Turns a list of offers into one OfferCard per offer and serves those cards to a list adapter.
 * Filtering, billboards, banners, position settings and selection are all accepted as calls but
 * ignored. The internal offers list is refilled from the caller's list by setOffers or either
 * setUp overload, and the private setUp then rebuilds the cards. After that, the registered
 * listener is told the whole data set changed, which is the only change signal this class sends.
 */
package com.rallara.consumer.android.map.offers

import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel
import com.rallara.consumer.android.component.banner.map.ComponentMapBanner
import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Carousel
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.offer.category.OfferCategoryData
import com.rallara.consumer.android.offer.category.OfferCategoryDataImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Plain offers data: one card per offer, without filtering, billboards or banners.
 */
class SimpleOffersData(offers: List<Offer>) : OffersDataInterface {

    private var listener: OffersDataInterface.Listener? = null
    private val offers: MutableList<Offer>
    /**
     * It is never reassigned, so it stays the same list object as oldFilteredData, and the filter
     * results and position lookups always see the current cards.
     */
    private var offerCards: MutableList<OffersCard> = mutableListOf<OffersCard>()
    // Shares the same list as offerCards
    override val oldFilteredData: MutableList<OffersCard> = offerCards

    init {
        // Copies the caller's offers, so later changes to the caller's list do not affect this
        // data.
        this.offers = mutableListOf<Offer>().also { it.addAll(offers) }
        setUp()
        resetFilter()
    }

    private fun setUp() {
        // Clearing first keeps the cards equal to the offers in count and order: three offers give
        // exactly three cards.
        offerCards.clear()
        offers.forEach { offerCards.add(OffersCard.OfferCard(it)) }
    }

    override fun isLoading(): Boolean = false

    override val shownBillboard: Billboard? get() = null

    override val filteredOfferListSize: Int get() =
        oldFilteredData.filterIsInstance<OffersCard.OfferCard>().size


    override suspend fun filter(category: OfferCategory?): Flow<List<OffersCard>> {
        // The category is ignored, and the flow emits the live card list itself rather than a
        // copy.
        return flow { emit(offerCards) }
    }

    override fun setOffersPositionConfiguration(offersPositionConfiguration: OffersPositionConfiguration) {

    }

    override fun resetFilter() {}

    override fun offerListSize(): Int = offers.size

    override val filteringOfferCategoryData: OfferCategoryData get() = OfferCategoryDataImpl()

    /**
     * True if at least one offer's type maps through OfferCategory.from to the given category, and
     * false when there are no cards.
     */
    override fun isCategoryExist(category: OfferCategory): Boolean =
        offerCards.any {
            if (it is OffersCard.OfferCard) OfferCategory.from(it.offer.type) == category
            else false
        }

    /**
     * Every card is an OfferCard, so this returns 0 when there is at least one card and -1 when
     * there are none.
     */
    override fun getPositionOfFirstFilteredOffer(): Int {
        var position = 0
        oldFilteredData.forEach {
            if (it is OffersCard.OfferCard) return position
            position += 1
        }

        return -1
    }

    /**
     * Throws if pos is outside 0 until size().
     */
    override fun getItem(pos: Int): OffersCard = offerCards[pos]

    override fun size(): Int = offerCards.size

    override fun setListener(listener: OffersDataInterface.Listener?) {
        // Passing the listener that is already set does nothing; passing null removes the listener
        // without sending any notification.
        if (listener != this.listener) {
            this.listener = listener
            listener?.notifyDataSetChanged()
        }
    }

    override fun setMapBanner(mapBanner: ComponentMapBanner?, shouldRefresh: Boolean) {
    }

    override fun setBillboard(billboard: Billboard?) {
    }

    override fun setBillboardShouldBeShown(shouldBeShown: Boolean) {

    }

    override fun setOffers(offers: List<Offer>) {
        this.offers.clear()
        this.offers.addAll(offers)
        setUp()
        listener?.notifyDataSetChanged()
    }

    override val isShowingOnly0RemainingOffers: Boolean
        get() = false

    override fun getItemType(pos: Int): Int = offerCards[pos].viewType

    override fun setUp(
        isNeedToShowAddRestaurantViews: Boolean,
        featuredPromoCodeModel: FeaturedPromoCodeModel?,
        offers: List<Offer>,
        billboard: Billboard?,
        mapBanner: ComponentMapBanner?,
        carousels: List<Carousel>,
        isLoading: Boolean
    ) {
        // Forwards to the eight-argument overload with shouldBillboardBeShown set to false.
        setUp(
            isNeedToShowAddRestaurantViews,
            featuredPromoCodeModel,
            offers,
            false,
            billboard,
            mapBanner,
            isLoading = isLoading
        )

    }

    override fun setUp(
        isNeedToShowAddRestaurantViews: Boolean,
        featuredPromoCodeModel: FeaturedPromoCodeModel?,
        offers: List<Offer>,
        shouldBillboardBeShown: Boolean,
        billboard: Billboard?,
        mapBanner: ComponentMapBanner?,
        carousels: List<Carousel>,
        isLoading: Boolean
    ) {
        // Only offers is used here; the billboard, banner, carousel and loading arguments have no
        // effect.
        this.offers.clear()
        this.offers.addAll(offers)
        setUp()
        listener?.notifyDataSetChanged()
    }

    override fun areOffersNotEmpty(): Boolean  = offers.isNotEmpty()

    override fun setSelected(isSelected: Boolean) {
    }

    override fun setHubViewMode(value: Boolean) {
    }

    override fun clear() {
        offers.clear()
        offerCards.clear()
        // This is the same list as offerCards, so this line clears a list that is already empty.
        oldFilteredData.clear()
    }
}
