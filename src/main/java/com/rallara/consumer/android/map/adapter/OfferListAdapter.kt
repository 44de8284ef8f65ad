/*
 * Renders the map screen's offer list from an OffersDataInterface that supplies the count, view
 * type and card for each position. The adapter keeps no list of its own. View types choose a
 * holder in onCreateViewHolder. In onBindViewHolder the card's class decides the bind call, with
 * an as? cast on the holder, so a holder of another type is left unbound. When the data changes,
 * dispatchUpdates diffs the old and new card lists and posts item-level change events. One
 * CompositeDisposable, shared with the lite map holders, is cleared when the adapter leaves its
 * RecyclerView.
 */
package com.rallara.consumer.android.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Optional
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.site.local.remainingOffersAmount
import com.rallara.consumer.android.databinding.CarouselOffersLayoutBinding
import com.rallara.consumer.android.databinding.Item0RemainingOffersSiteViewBinding
import com.rallara.consumer.android.databinding.ItemFeaturedBannerBinding
import com.rallara.consumer.android.databinding.ItemOfferCardSkeletonBinding
import com.rallara.consumer.android.databinding.ItemOffersFilterLayoutBinding
import com.rallara.consumer.android.databinding.ItemRequestRestaurantBinding
import com.rallara.consumer.android.databinding.ItemTopNearbyOffersBinding
import com.rallara.consumer.android.databinding.LiteMapLayoutBinding
import com.rallara.consumer.android.databinding.MapBannerLayoutBinding
import com.rallara.consumer.android.ext.formatDistanceOutput
import com.rallara.consumer.android.ext.retrieveSiteInfo
import com.rallara.consumer.android.map.hubview.CarouselViewHolder
import com.rallara.consumer.android.map.hubview.ItemLiteMapViewHolder
import com.rallara.consumer.android.map.hubview.ItemOffersFilterLabelText
import com.rallara.consumer.android.map.hubview.ItemOffersFilterViewHolder
import com.rallara.consumer.android.map.offers.ADD_RESTAURANT_VIEW_TYPE
import com.rallara.consumer.android.map.offers.BILLBOARD_VIEW_TYPE
import com.rallara.consumer.android.map.offers.CAROUSEL_OFFERS_VIEW_TYPE
import com.rallara.consumer.android.map.offers.FEATURED_BANNER_VIEW_TYPE
import com.rallara.consumer.android.map.offers.FeaturedBannerViewHolder
import com.rallara.consumer.android.map.offers.ItemBillBoardViewHolder
import com.rallara.consumer.android.map.offers.LITE_MAP_VIEW_TYPE
import com.rallara.consumer.android.map.offers.MAP_BANNER_VIEW_TYPE
import com.rallara.consumer.android.map.offers.MapBannerViewHolder
import com.rallara.consumer.android.map.offers.OFFERS_FILTER_VIEW_TYPE
import com.rallara.consumer.android.map.offers.ONLY_0_REMAINING_OFFERS_SITES_VIEW_TYPE
import com.rallara.consumer.android.map.offers.OffersCard
import com.rallara.consumer.android.map.offers.OffersDataInterface
import com.rallara.consumer.android.map.offers.Only0RemainingOffersViewHolder
import com.rallara.consumer.android.map.offers.SKELETON_OFFERS_VIEW_TYPE
import com.rallara.consumer.android.map.offers.TOP_NEARBY_OFFERS_VIEW_TYPE
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.ui.viewholder.IBaseOfferCardViewHolder
import com.rallara.consumer.android.ui.viewholder.IItemOfferCardViewHolder
import com.rallara.consumer.android.ui.viewholder.ImagePlaceholder
import com.rallara.consumer.android.ui.viewholder.OfferCardSkeletonViewHolder
import com.rallara.consumer.android.utils.Utils
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm

/**
 * The offers list of the map screen: one row per card of the offers data (offer cards,
 * billboards, banners, carousels, the lite map, the category filter, skeletons), each bound by
 * its own view holder. Subclasses choose the offer card and billboard layouts.
 */
abstract class OfferListAdapter(
    val offerListAdapterData: OfferListAdapterData,
    private val hideOfferCTA: Boolean,
    private val isUserBanned: Boolean,
    private val isFlatPromoCodeUserExperienceEnabled: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OffersDataInterface.Listener {

    /**
     * Told that the user asked for more offers at the site with this uuid.
     */
    fun interface RequestMoreOffersListener {
        /**
         * Called with the offer's siteUuid each time that card's request-offers view is tapped.
         */
        fun onRequestMoreOffers(siteUuid: String)
    }

    /**
     * Compares cards by identity of what they show: offers by uuid, other cards by kind.
     */
    class OfferDiffUtilCallback(
        private val oldList: List<OffersCard>,
        private val newList: List<OffersCard>,
    ) : DiffUtil.Callback() {
        /**
         * The sizes come from the two snapshots given to the constructor, so the diff does not
         * read the live data source.
         */
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Two offer cards are the same item when their offers share a uuid. Any other pair matches
         * on view type alone, so two carousels with different titles count as the same item, and
         * only their contents are compared.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            if (oldItem is OffersCard.OfferCard && newItem is OffersCard.OfferCard) {
                return oldItem.offer.uuid == newItem.offer.uuid
            }
            return oldItem.viewType == newItem.viewType
        }

        /**
         * Uses the cards' equals. When this returns false but areItemsTheSame returned true,
         * DiffUtil reports a change at that position instead of a remove and an insert.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    abstract val offerListType: OfferListType

    /**
     * Sent with offer card click actions, so a listener can tell cards in a carousel from list
     * cards. It is false unless a subclass overrides it.
     */
    open val isCarousel: Boolean = false

    /**
     * Owned by this adapter and handed to every lite map holder. clear() disposes everything they
     * added, and the container can still take new items afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts from the adapter data. The setters below replace it, and bindOfferCard reads it at
     * click time, so a change also applies to cards already on screen.
     */
    private var requestMoreOffersListener: RequestMoreOffersListener? =
        offerListAdapterData.requestMoreOffersListener

    abstract fun newOfferCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun newBillboardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder?

    /**
     * No placeholder behind the header image unless a subclass asks for one.
     */
    open fun imagePlaceholderForCategory(offer: Offer): ImagePlaceholder = ImagePlaceholder.NoPlaceholder

    /**
     * Open so subclasses can map positions differently. onBindViewHolder and getCarouselsInRange
     * go through it.
     */
    open fun getItem(position: Int): OffersCard = offerListAdapterData.offersDataInterface.getItem(position)

    override fun getItemCount(): Int = offerListAdapterData.offersDataInterface.size()

    override fun getItemViewType(position: Int): Int = offerListAdapterData.offersDataInterface.getItemType(position)

    fun setRequestMoreOffersListenerOptional(listener: RequestMoreOffersListener) {
        requestMoreOffersListener = listener
    }

    /**
     * Optional.absent() clears the listener, just like removeRequestMoreOffersListener.
     */
    fun setRequestMoreOffersListenerOptional(listener: Optional<RequestMoreOffersListener>) {
        requestMoreOffersListener = listener.orNull()
    }

    fun getRequestMoreOffersListenerOptional(): Optional<RequestMoreOffersListener> =
        Optional.fromNullable(requestMoreOffersListener)

    fun removeRequestMoreOffersListener() {
        requestMoreOffersListener = null
    }

    /**
     * The carousels shown between the two positions (both included), as position, title and
     * filter key.
     */
    fun getCarouselsInRange(firstPosition: Int, lastPosition: Int): List<Triple<Int, String, String>> {
        if (firstPosition < 0 || lastPosition < firstPosition) return emptyList()
        // The end is capped at the last item: for example, 3..10 over 6 items scans 3..5. The
        // start is not capped, so 7..10 over 6 items gives an empty range.
        return (firstPosition..minOf(lastPosition, itemCount - 1)).mapNotNull { position ->
            (getItem(position) as? OffersCard.CarouselOffersCard)?.let { Triple(position, it.title, it.filterKey) }
        }
    }

    /**
     * Position of the category filter row, or -1 when the list has none.
     */
    fun getOffersFilterPosition(): Int =
        (0 until itemCount).firstOrNull { getItemViewType(it) == OFFERS_FILTER_VIEW_TYPE } ?: -1

    /**
     * Any view type not listed falls back to the subclass's offer card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val data = offerListAdapterData
        return when (viewType) {
            // If a subclass returns null for billboards, billboard rows get offer card holders.
            // Binding then skips them unless that holder is also an ItemBillBoardViewHolder.
            BILLBOARD_VIEW_TYPE -> newBillboardViewHolder(parent) ?: newOfferCardViewHolder(parent)
            ADD_RESTAURANT_VIEW_TYPE ->
                SimpleViewHolder(ItemRequestRestaurantBinding.inflate(inflater, parent, false).root)
            TOP_NEARBY_OFFERS_VIEW_TYPE ->
                SimpleViewHolder(ItemTopNearbyOffersBinding.inflate(inflater, parent, false).root)
            FEATURED_BANNER_VIEW_TYPE ->
                FeaturedBannerViewHolder(ItemFeaturedBannerBinding.inflate(inflater, parent, false))
            CAROUSEL_OFFERS_VIEW_TYPE ->
                CarouselViewHolder(CarouselOffersLayoutBinding.inflate(inflater, parent, false), data)
            LITE_MAP_VIEW_TYPE -> ItemLiteMapViewHolder(
                compositeDisposable,
                data.analyticTracker,
                LiteMapLayoutBinding.inflate(inflater, parent, false),
                data.onOfferListClickListener,
            )
            // With no click listener set, the filter holder gets one that ignores every action, so
            // it always receives a listener.
            OFFERS_FILTER_VIEW_TYPE -> ItemOffersFilterViewHolder(
                parent.context,
                ItemOffersFilterLayoutBinding.inflate(inflater, parent, false),
                data.offersDataInterface.filteringOfferCategoryData,
                data.offerCategoryDataSource,
                data.onOfferListClickListener ?: object : OnOfferListClickListener {
                    override fun onClick(action: OfferListAdapterAction) = Unit
                },
            )
            MAP_BANNER_VIEW_TYPE ->
                MapBannerViewHolder(MapBannerLayoutBinding.inflate(inflater, parent, false), data.onOfferListClickListener)
            ONLY_0_REMAINING_OFFERS_SITES_VIEW_TYPE ->
                Only0RemainingOffersViewHolder(Item0RemainingOffersSiteViewBinding.inflate(inflater, parent, false))
            SKELETON_OFFERS_VIEW_TYPE ->
                OfferCardSkeletonViewHolder(ItemOfferCardSkeletonBinding.inflate(inflater, parent, false))
            else -> newOfferCardViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the holder with as?, so a card whose holder does not match is skipped
        // rather than throwing.
        when (val card = getItem(position)) {
            is OffersCard.OfferCard -> bindOfferCard(holder, card.offer)
            is OffersCard.BillboardCard ->
                (holder as? ItemBillBoardViewHolder)?.bind(card.billboard, offerListAdapterData.onOfferListClickListener)
            is OffersCard.FeaturedBanner -> (holder as? FeaturedBannerViewHolder)?.bind(card.featuredPromoCodeModel)
            is OffersCard.CarouselOffersCard -> (holder as? CarouselViewHolder)?.bind(
                card.title,
                card.offers,
                hideOfferCTA,
                isUserBanned,
                isFlatPromoCodeUserExperienceEnabled,
                card.filterKey,
            )
            is OffersCard.LiteMapCard -> (holder as? ItemLiteMapViewHolder)?.bind(card)
            is OffersCard.OffersFilterCard ->
                (holder as? ItemOffersFilterViewHolder)?.bind(ItemOffersFilterLabelText.OffersCount(card.offers.size))
            is OffersCard.MapBannerCard -> (holder as? MapBannerViewHolder)?.bind(card.componentMapBanner)
            is OffersCard.Only0RemainingOffersSitesCard -> (holder as? Only0RemainingOffersViewHolder)?.bind()
            // Skeleton rows are placeholders, filled by bindView with no card data.
            OffersCard.OfferSkeletonCard -> (holder as? OfferCardSkeletonViewHolder)?.bindView()
            // These rows are fixed layouts with nothing to bind.
            OffersCard.RestaurantCard, OffersCard.TopNearbyOffers -> Unit
        }
    }

    /**
     * Fills an offer card: name, address, distance, header image, earnings lines and the claim
     * button. A click on the claim button of a created offer reports a card click.
     */
    private fun bindOfferCard(holder: RecyclerView.ViewHolder, offer: Offer) {
        // Holders that are not offer cards, and offers whose Realm object is no longer valid
        // (deleted, or its Realm closed), are left as they are.
        val cardHolder = holder as? IBaseOfferCardViewHolder ?: return
        if (!offer.isValid) return
        val data = offerListAdapterData
        val siteInfo = offer.retrieveSiteInfo()
        val limitSettings = data.offerHandler.offerLimitsFor(offer.siteUuid)
        // A missing status goes through OfferLocalState.from like any other value. The result
        // feeds both the content and the claim button.
        val isStatusCreated = OfferLocalState.from(offer.state?.status) == OfferLocalState.CREATED

        (holder as? IItemOfferCardViewHolder)?.let { itemHolder ->
            itemHolder.tvTitle().text = offer.text
            itemHolder.tvDistance().text = offer.distanceToUser.formatDistanceOutput()
            cardHolder.bindItemOfferCardHeaderImage(
                holder.itemView.context,
                itemHolder.headerImageView(),
                siteInfo?.hubViewHeaderImage,
                imagePlaceholderForCategory(offer),
            )
        }

        // A Realm instance is opened just for bindContent and closed by use right after. Anything
        // bindContent reads from that realm is only usable during the call.
        Realm.getInstance(data.realmConfiguration).use { realm ->
            cardHolder.bindContent(
                data.baseFragment,
                data.offerHandler,
                realm,
                offer,
                siteInfo,
                isStatusCreated,
                limitSettings,
                Utils.getTotalReferralBonusAmount(),
                isFlatPromoCodeUserExperienceEnabled,
            )
        }

        // Reads the listener at click time, then rebinds this card at its current adapter position
        // so the card reflects the request.
        cardHolder.requestOffersView().setOnClickListener {
            requestMoreOffersListener?.onRequestMoreOffers(offer.siteUuid)
            notifyItemChanged(holder.bindingAdapterPosition)
        }

        // One lambda fills both click slots of the claim button, so either slot reports the same
        // card click with the carousel flag.
        val onCardClick: (android.view.View) -> Unit = { _ ->
            data.onOfferListClickListener?.onClick(OfferListAdapterAction.OnOfferCardClick(offer, isCarousel))
        }
        // The remaining-offers amount is null when the site has no limit settings.
        cardHolder.bindClaimButton(
            offer,
            isUserBanned,
            isStatusCreated,
            R.string.claim,
            onCardClick,
            onCardClick,
            limitSettings?.remainingOffersAmount(),
            hideOfferCTA,
        )
    }

    override fun dispatchUpdates(oldData: List<OffersCard>?, newData: List<OffersCard>) {
        // A null old list counts as empty, so the first update reports every card as inserted.
        // With detectMoves off, a reordered item shows as a removal plus an insertion.
        DiffUtil.calculateDiff(OfferDiffUtilCallback(oldData.orEmpty(), newData), false).dispatchUpdatesTo(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Disposes the lite map holders' subscriptions when the list is detached.
        compositeDisposable.clear()
    }

    /**
     * Holds the request-restaurant and top-nearby layouts, which need no binding.
     */
    private class SimpleViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)
}
