/*
 * Builds the ordered list of cards for an offers screen from offers, carousels, a billboard, a map
 * banner and a featured promo code, and keeps a category-filtered copy of that list. Most setters
 * store their input and call updateData, which copies the current cards, rebuilds offerCards from
 * scratch in the private setUp and hands the old and new lists to the listener. Hub view mode adds
 * cards whose positions come from offersPositionConfiguration, such as the lite map, the filter
 * card, carousels and loading skeletons. oldFilteredData is rewritten at the end of every rebuild
 * and by every collected filter flow, and both paths use filteredCards, so they apply the same
 * category rules.
 */
package com.rallara.consumer.android.map.offers

import com.google.common.base.Optional
import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.component.banner.map.ComponentMapBanner
import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.site.local.remainingOffersAmount
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Carousel
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.offer.category.OfferCategoryData
import com.rallara.consumer.android.offer.category.OfferCategoryDataImpl
import com.rallara.consumer.android.utils.OfferHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * offerCategoryData's selected category decides whether the zero-remaining card can appear, while
 * filteringOfferCategoryData is only exposed through the interface.
 */
class OffersData(
    override val filteringOfferCategoryData: OfferCategoryData,
    private val offerCategoryData: OfferCategoryData,
    private val offerHandler: OfferHandler,
    private var isNeedToShowAddRestaurantViews: Boolean,
    offers: List<Offer>,
    carousels: List<Carousel> = emptyList()
) : OffersDataInterface {

    private var billboard: Billboard? = null
    private var listener: OffersDataInterface.Listener? = null
    private var isSelected = false
    private var latestFeaturedPromoCodeModel: FeaturedPromoCodeModel? = null
    private var shouldBillboardBeShown = false
    private var isHubView = false
    private var componentMapBanner: ComponentMapBanner? = null
    private val carousels = mutableListOf<Carousel>()
    private var offerFilteredCategory: OfferCategory? = null
    private var offersPositionConfiguration: OffersPositionConfiguration? = null
    /**
     * Set only through the public setUp overloads; in hub view it switches the lite map to an
     * empty placeholder and appends skeleton cards.
     */
    private var loading = false
    override var isShowingOnly0RemainingOffers = false
        private set
    private val offers = mutableListOf<Offer>()
    /**
     * Derived from offers on every rebuild; getItem, getItemType and size read this unfiltered
     * list, never oldFilteredData.
     */
    private val offerCards = mutableListOf<OffersCard>()
    /**
     * Number of OfferSkeletonCard entries appended while a hub view is loading.
     */
    private val skeletonCount = 3

    /**
     * The list most recently produced by filter or by a rebuild; filteredOfferListSize and
     * getPositionOfFirstFilteredOffer read it.
     */
    override val oldFilteredData: MutableList<OffersCard> = mutableListOf()

    /**
     * All fields above are initialised before this block runs, so the first rebuild sees empty
     * state apart from the copied offers and carousels, and no listener is notified yet.
     */
    init {
        this.offers.addAll(offers)
        this.carousels.addAll(carousels)
        setUp()
        resetFilter()
    }

    /**
     * Creates a new OfferCategoryDataImpl to serve as filteringOfferCategoryData.
     */
    constructor(
        offerCategoryData: OfferCategoryData,
        offerHandler: OfferHandler,
        isNeedToShowAddRestaurantViews: Boolean,
        offers: List<Offer>
    ) : this(
        OfferCategoryDataImpl(), offerCategoryData, offerHandler, isNeedToShowAddRestaurantViews, offers
    )

    /**
     * Hub screens start with no offers and no add-restaurant card; the first argument becomes
     * filteringOfferCategoryData.
     */
    constructor(
        hubViewOfferCategoryData: OfferCategoryData,
        offerCategoryData: OfferCategoryData,
        offerHandler: OfferHandler
    ) : this(
        hubViewOfferCategoryData, offerCategoryData, offerHandler, false, emptyList()
    )

    override suspend fun filter(category: OfferCategory?): Flow<List<OffersCard>> {
        // The flow is built on the Dispatchers.Default context. Its body runs only when the flow is collected,
        // so offerFilteredCategory and oldFilteredData do not change until then.
        return withContext(Dispatchers.Default) {
            flow {
                offerFilteredCategory = category
                val filteredList = if (category == null) {
                    // With no category the live offerCards list itself is emitted, not a copy.
                    offerCards
                } else {
                    filteredCards(category)
                }
                emit(filteredList)
                // Runs only after emit returns, so a collector reading oldFilteredData while
                // handling the emission still sees the previous filtered list.
                clearAndAdd(oldFilteredData, filteredList)
            }
        }
    }

    private fun clearAndAdd(target: MutableList<OffersCard>, addList: Collection<OffersCard>) {
        target.clear()
        target.addAll(addList)
    }

    /**
     * Counts only offer cards, so banners, billboards and other fixed cards in the filtered list
     * do not add to the total.
     */
    override val filteredOfferListSize: Int
        get() = oldFilteredData.count { it is OffersCard.OfferCard }

    override fun getItem(pos: Int): OffersCard = offerCards[pos]
    override fun getItemType(pos: Int): Int = offerCards[pos].viewType
    override fun size(): Int = offerCards.size
    override fun offerListSize(): Int = offers.size
    override fun areOffersNotEmpty(): Boolean = offers.isNotEmpty()
    /**
     * Empties the lists without rebuilding or notifying the listener; flags such as
     * isShowingOnly0RemainingOffers keep their last values until the next update.
     */
    override fun clear() {
        offers.clear()
        offerCards.clear()
        oldFilteredData.clear()
    }

    override fun resetFilter() {
        clearAndAdd(oldFilteredData, offerCards)
        offerFilteredCategory = null
    }

    override fun getPositionOfFirstFilteredOffer() =
        oldFilteredData.indexOfFirst { it is OffersCard.OfferCard }

    override fun setListener(listener: OffersDataInterface.Listener?) {
        // Setting the same listener again does nothing; any other value triggers a rebuild, and
        // with a null listener the rebuild runs but nothing is dispatched.
        if (listener == this.listener) return
        this.listener = listener
        updateData()
    }

    override fun setUp(
        isNeedToShowAddRestaurantViews: Boolean,
        featuredPromoCodeModel: FeaturedPromoCodeModel?,
        offers: List<Offer>,
        billboard: Billboard?,
        mapBanner: ComponentMapBanner?,
        carousels: List<Carousel>,
        isLoading: Boolean
    ) {
        // Passes false for shouldBillboardBeShown, so outside hub view this overload never shows
        // the billboard.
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
        this.shouldBillboardBeShown = shouldBillboardBeShown
        this.isNeedToShowAddRestaurantViews = isNeedToShowAddRestaurantViews
        latestFeaturedPromoCodeModel = featuredPromoCodeModel
        this.offers.clear()
        this.offers.addAll(offers)
        this.carousels.clear()
        this.carousels.addAll(carousels)
        this.billboard = billboard
        componentMapBanner = mapBanner
        loading = isLoading
        updateData()
    }

    override val shownBillboard: Billboard?
        get() = billboard.takeIf { shouldBillboardBeShown }

    override fun setBillboard(billboard: Billboard?) {
        this.billboard = billboard
        updateData()
    }

    override fun setBillboardShouldBeShown(shouldBeShown: Boolean) {
        shouldBillboardBeShown = shouldBeShown
        updateData()
    }

    /**
     * With shouldRefresh false the banner is only stored and appears at the next rebuild triggered
     * by another call.
     */
    override fun setMapBanner(mapBanner: ComponentMapBanner?, shouldRefresh: Boolean) {
        componentMapBanner = mapBanner
        if (shouldRefresh) {
            updateData()
        }
    }

    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        updateData()
    }

    override fun isLoading() = loading

    override fun isCategoryExist(category: OfferCategory): Boolean = offerCards
        .any { it is OffersCard.OfferCard && it.offer.isValid() && OfferCategory.from(it.offer.type) == category }

    /**
     * No rebuild here; the new positions take effect on the next update.
     */
    override fun setOffersPositionConfiguration(offersPositionConfiguration: OffersPositionConfiguration) {
        this.offersPositionConfiguration = offersPositionConfiguration
    }

    override fun setHubViewMode(value: Boolean) {
        isHubView = value
        // With no offers the mode is stored without rebuilding, and the next update applies it.
        if (offers.isNotEmpty()) {
            updateData()
        }
    }

    override fun setOffers(offers: List<Offer>) {
        this.offers.clear()
        this.offers.addAll(offers)
        updateData()
    }

    private fun updateData() {
        // A copy is needed because offerCards is cleared and refilled in place; without it the
        // listener would compare the new list with itself.
        val prevList = offerCards.toList()
        setUp()
        listener?.dispatchUpdates(prevList, offerCards)
    }

    private fun setUp() {
        offerCards.clear()
        // The featured banner, when present and the screen is not selected, is always the first
        // card.
        latestFeaturedPromoCodeModel
            ?.takeUnless { isSelected }
            ?.let { offerCards.add(OffersCard.FeaturedBanner(it)) }
        if (isHubView && areOffersNotEmpty()) {
            offerCards.add(OffersCard.TopNearbyOffers)
        }
        // Index after the banner and TopNearbyOffers, where the zero-remaining card is later
        // inserted ahead of the offer cards.
        val prevOfferCardsSizeForHub = offerCards.size
        // Valid offers whose site has no offers left and which are not already accepted there
        val only0RemainingOffers = offers
            .count {
                // Counts valid offers whose site reports 0 remaining offers and whose offer at
                // that location has no state or a status other than ACCEPTED; a null limits result
                // compares unequal to 0 and is not counted.
                if (!it.isValid()) return@count false
                val offerLimitsFor = offerHandler.offerLimitsFor(it.siteUuid)
                val isOfferHaveLimit =
                    offerHandler.getAcceptedOfferAtLocationIfAvailableOrUseGiven(it)
                if (offerLimitsFor?.remainingOffersAmount() == 0) {
                    isOfferHaveLimit?.state == null ||
                            OfferLocalState.from(isOfferHaveLimit?.state?.status) != OfferLocalState.ACCEPTED
                } else false

            }
        offers.forEach {
            if (it.isValid()) {
                offerCards.add(OffersCard.OfferCard(it))
            }
        }

        if (isHubView) {
            // Carousels with position 0 or below are skipped; the rest are inserted in ascending
            // position order. Ids with no matching offer are dropped, and a carousel with no
            // matching offers adds no card.
            carousels.filter { it.position > 0 }.sortedBy { it.position }.forEach { carousel ->
                val offersForCarousel =
                    carousel.offersId.map { id -> offers.find { it.uuid == id } }.filterNotNull()
                if (offersForCarousel.isNotEmpty()) {
                    tryToAddCard(offerCards, carousel.position) {
                        createCarouselCard(carousel, offersForCarousel)
                    }
                }
            }
        }
        // With an empty offers list the count 0 equals the size 0, so the card is still shown when
        // the other conditions hold.
        if (!isSelected && only0RemainingOffers == offers.size &&
            (offerCategoryData.selected == null || offerCategoryData.selected == OfferCategory.GAS)
            && !isHubView
        ) {
            isShowingOnly0RemainingOffers = true
            offerCards.add(prevOfferCardsSizeForHub, OffersCard.Only0RemainingOffersSitesCard())
        } else {
            isShowingOnly0RemainingOffers = false
        }
        // A billboard is never added to an empty list.
        if (offerCards.isNotEmpty()) {
            billboard?.let {
                if (isHubView) {
                    tryToAddCard(offerCards, offersPositionConfiguration?.getConfig(type = 2)) {
                        createBillboardCard(this)
                    }
                } else if (shouldBillboardBeShown) {
                    // With a featured banner shown the target is 3; if the list holds only 2 cards
                    // the billboard goes to index 2, the end.
                    val billboardPosition = if (offerCards.size < getBillboardPosition()) {
                        offerCards.size
                    } else getBillboardPosition()
                    offerCards.add(billboardPosition, OffersCard.BillboardCard(it))
                }
            }
        }
        if (isNeedToShowAddRestaurantViews) {
            // The restaurant card is appended after everything added so far.
            offerCards.add(offerCards.size, OffersCard.RestaurantCard)
        }
        if (isHubView) {
            // While loading, an empty placeholder map is appended at the end; otherwise the real
            // lite map goes to index 0.
            if (loading) {
                offerCards.add(OffersCard.LiteMapCard(emptyList(), false))
            } else {
                tryToAddCard(offerCards, 0) {
                    createLiteMapCard(this)
                }
            }
            tryToAddCard(offerCards, offersPositionConfiguration?.getConfig(type = 7)) {
                createOffersFilterCard(this)
            }
            // If a featured banner exists the map banner always goes right after it and the
            // position config for type 9 is ignored.
            componentMapBanner?.let { banner ->
                val featuredPromoCardPosition =
                    offerCards.indexOfFirst { it is OffersCard.FeaturedBanner }
                if (featuredPromoCardPosition == -1) {
                    tryToAddCard(offerCards, offersPositionConfiguration?.getConfig(type = 9)) {
                        createMapBannerCard(banner)
                    }
                } else {
                    offerCards.add(featuredPromoCardPosition + 1, OffersCard.MapBannerCard(banner))
                }
            }
        }
        // Appended last, after the placeholder map, so skeletons follow every other card.
        if (loading && isHubView) {
            offerCards.add(OffersCard.TopNearbyOffers)
            repeat(skeletonCount) {
                offerCards.add(OffersCard.OfferSkeletonCard)
            }
        }

        // Rebuilds the filtered view after every update so oldFilteredData follows offerCards,
        // through the same rules as filter().
        val category = offerFilteredCategory
        // Re-applies the current category after each rebuild so oldFilteredData follows
        // offerCards.
        if (category == null) {
            resetFilter()
        } else {
            clearAndAdd(oldFilteredData, filteredCards(category))
        }
    }

    /** The cards that [category]'s filter keeps, the screen's fixed cards and that category's offers, with the filter card placed by [moveFilterCard]. */
    private fun filteredCards(category: OfferCategory): MutableList<OffersCard> =
        offerCards.filterTo(mutableListOf()) {
            // Card kinds not listed here, such as CarouselOffersCard, RestaurantCard and
            // OfferSkeletonCard, are dropped along with offer cards of other categories.
            it is OffersCard.BillboardCard ||
                    it is OffersCard.TopNearbyOffers ||
                    it is OffersCard.MapBannerCard ||
                    it is OffersCard.FeaturedBanner ||
                    it is OffersCard.Only0RemainingOffersSitesCard ||
                    it is OffersCard.LiteMapCard ||
                    it is OffersCard.OffersFilterCard ||
                    it is OffersCard.OfferCard && OfferCategory.from(it.offer.type) == category
        }.also(::moveFilterCard)

    /**
     *  Try to add a card to [offerCards], using [viewCreator] from [config]
     */
    private fun tryToAddCard(
        offerCards: MutableList<OffersCard>, config: PositionConfig?, viewCreator: () -> OffersCard?
    ) {
        // A null config or one with shouldDisplay false adds nothing.
        if (config?.shouldDisplay == true) {
            tryToAddCard(offerCards, config.position, viewCreator)
        }
    }

    /**
     *  Try to add a card to [offerCards] at [position], using [viewCreator]
     */
    private fun tryToAddCard(
        offerCards: MutableList<OffersCard>, position: Int, viewCreator: () -> OffersCard?
    ) {
        // Out-of-range positions are appended: with 4 cards, position 7 or -1 gives index 4, while
        // position 2 inserts at 2.
        val addAt =
            if (offerCards.size < position || position < 0) offerCards.size else position
        // A creator returning null adds nothing.
        viewCreator.invoke()?.also { offerCards.add(addAt, it) }
    }

    /**
     * Places the [OffersCard.OffersFilterCard] right below the [OffersCard.LiteMapCard] or the
     * [OffersCard.MapBannerCard], depending on which cards are present.
     */
    private fun moveFilterCard(list: MutableList<OffersCard>) {
        // find returns the card itself, not an index; with no filter card the list is left as is.
        val filterCardIndex = list.find { it is OffersCard.OffersFilterCard } ?: return
        val mapBannerCard = list.find { it is OffersCard.MapBannerCard }
        val featuredPromoCard = list.find { it is OffersCard.FeaturedBanner }
        val liteMapCard = list.find { it is OffersCard.LiteMapCard }
        // Goes below the lite map when a featured banner and the lite map are both present, or
        // when only the lite map is present; otherwise below the map banner if there is no
        // featured banner. With a featured banner and no lite map the filter card stays where it
        // is.
        if ((exist(featuredPromoCard) && exist(liteMapCard)) ||
            (notExist(featuredPromoCard) && notExist(mapBannerCard) && exist(liteMapCard))
        ) {
            moveFirstCardBelowSecond(list, filterCardIndex, liteMapCard!!)
        } else if (notExist(featuredPromoCard) && exist(mapBannerCard)) {
            moveFirstCardBelowSecond(list, filterCardIndex, mapBannerCard!!)
        }
    }

    private fun exist(card: OffersCard?): Boolean = card != null

    private fun notExist(card: OffersCard?): Boolean = card == null

    private fun moveFirstCardBelowSecond(
        fromList: MutableList<OffersCard>,
        firstCard: OffersCard,
        secondCard: OffersCard
    ) {
        // Removing first makes the following indexOf account for the shift: [Filter, LiteMap, X]
        // becomes [LiteMap, X], LiteMap is at 0, and Filter is inserted at 1.
        fromList.remove(firstCard)
        fromList.add(fromList.indexOf(secondCard) + 1, firstCard)
    }

    private fun getBillboardPosition(): Int {
        // 2 when no featured banner is shown, 3 when the banner occupies index 0 and pushes the
        // slot down by one.
        return if (latestFeaturedPromoCodeModel == null || isSelected) {
            2
        } else {
            3
        }
    }

    companion object {
        private fun createCarouselCard(carousel: Carousel, offers: List<Offer>): OffersCard =
            OffersCard.CarouselOffersCard(carousel.displayName, carousel.name, offers)

        /**
         * Receives every offer, including invalid ones, not only those shown as offer cards.
         */
        private fun createOffersFilterCard(offersData: OffersData): OffersCard =
            OffersCard.OffersFilterCard(offersData.offers)

        private fun createLiteMapCard(offersData: OffersData): OffersCard {
            // Keeps at most the first 3 valid offers of type "GAS" whose site still has offers
            // left or has no limit.
            val offers = offersData.offers
                .filter {
                    it.isValid() && it.type == "GAS" && offersData.isNoOfferLimitsPresent(it)
                }
                .take(3)
                .mapTo(mutableListOf()) { it }

            return OffersCard.LiteMapCard(offers, true)
        }

        private fun createMapBannerCard(banner: ComponentMapBanner): OffersCard =
            OffersCard.MapBannerCard(banner)

        private fun createBillboardCard(offersData: OffersData): OffersCard =
            OffersCard.BillboardCard(offersData.billboard!!)
    }

    /**
     * True when the site or its limit settings are missing, when the remaining amount is null, or
     * when it is above 0; false only for a known amount of 0 or less.
     */
    private fun isNoOfferLimitsPresent(offer: Offer): Boolean {
        val siteOfferLimitSettings =
            App.getInstance().getSiteHelper().getSite(offer.siteUuid)?.siteOfferLimitSettings
        val remainingOffersAmount: Optional<Int> = if (siteOfferLimitSettings != null) {
            Optional.fromNullable(siteOfferLimitSettings.remainingOffersAmount())
        } else {
            Optional.absent()
        }
        return remainingOffersAmount.let {
            !it.isPresent || it.get() > 0
        }
    }
}
