/*
 * Declares the data source behind the compound offers list. Callers load it through setUp or the
 * single setters, then read it by position through size, getItemType and getItem. A Listener
 * receives the change notices. On top of this, it adds the filtering from IFilteredOfferData.
 */
package com.rallara.consumer.android.map.offers

import androidx.annotation.IntDef

import com.rallara.consumer.android.account.promocodes.FeaturedPromoCodeModel
import com.rallara.consumer.android.component.banner.map.ComponentMapBanner
import com.rallara.consumer.android.data.source.billboard.Billboard
import com.rallara.consumer.android.model.realm.Carousel
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.offer.category.OfferCategoryData

import kotlin.annotation.AnnotationRetention

/**
 * The API and requirements for a class that can hold and load a set of items for display on a compound list.
 */
interface OffersDataInterface : IFilteredOfferData {

    /**
     * The annotation is kept only in source, so lint can check annotated ints against these values
     * and nothing of it is left at runtime.
     */
    @IntDef(UNKNOWN_VIEW_TYPE, OFFER_CARD_VIEW_TYPE, BILLBOARD_VIEW_TYPE,
        TOP_NEARBY_OFFERS_VIEW_TYPE,CAROUSEL_OFFERS_VIEW_TYPE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType

    fun areOffersNotEmpty() : Boolean

    fun setListener(listener: Listener?)

    fun setUp(
        isNeedToShowAddRestaurantViews: Boolean,
        featuredPromoCodeModel: FeaturedPromoCodeModel?,
        offers: List<Offer>, billboard: Billboard?,
        mapBanner : ComponentMapBanner?,
        carousels: List<Carousel>,
        isLoading : Boolean
    )

    /**
     * This overload also takes whether the billboard should be shown, and its carousels default to
     * an empty list.
     */
    fun setUp(
        isNeedToShowAddRestaurantViews: Boolean,
        featuredPromoCodeModel: FeaturedPromoCodeModel?,
        offers: List<Offer>,
        shouldBillboardBeShown: Boolean,
        billboard: Billboard?,
        mapBanner: ComponentMapBanner?,
        carousels: List<Carousel> = emptyList(),
        isLoading: Boolean
    )

    fun size(): Int

    fun getItemType(pos: Int): Int

    fun getItem(pos: Int): OffersCard

    fun offerListSize(): Int

    fun setOffers(offers: List<Offer>)

    /**
     * True when the list holds only the card for sites with 0 remaining offers.
     */
    val isShowingOnly0RemainingOffers: Boolean

    fun isLoading() : Boolean

    fun setBillboard(billboard: Billboard?)

    fun setBillboardShouldBeShown(shouldBeShown: Boolean)

    /**
     * Clears the current data.
     */
    fun clear()

    /**
     * The callbacks follow RecyclerView.Adapter's notify methods, so an adapter can forward them
     * directly.
     */
    interface Listener {

        fun notifyItemChanged(position: Int, payload: Any?)

        fun notifyItemRemoved(position: Int)

        fun notifyItemRangeChanged(positionStart: Int, itemCount: Int)

        fun notifyDataSetChanged()

        fun notifyItemInserted(position: Int)

        // oldData is nullable, so an implementation may dispatch without a previous list.
        fun dispatchUpdates(oldData : List<OffersCard>? , newData: List<OffersCard>)
    }

    val filteringOfferCategoryData: OfferCategoryData

    fun setHubViewMode(value: Boolean)

    fun setSelected(isSelected: Boolean)

    fun setOffersPositionConfiguration(offersPositionConfiguration: OffersPositionConfiguration)

    /**
     * shouldRefresh lets the caller choose whether setting the banner also triggers a change
     * notice.
     */
    fun setMapBanner(mapBanner: ComponentMapBanner?, shouldRefresh: Boolean)
    val shownBillboard: Billboard?
}
