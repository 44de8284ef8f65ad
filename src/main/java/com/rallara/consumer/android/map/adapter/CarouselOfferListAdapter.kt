/*
 * Shows offer cards as a hub view carousel, reading items, their count and their view types from
 * offersDataInterface. At construction it scans the current offer cards once. One check looks up
 * their sites in Realm for a hub view header image, and another checks whether any site has no
 * offers left. Those results fix the height of every inflated card and whether category
 * placeholders are used. Tapping a card sends OnOfferCardClick to the shared listener. No
 * billboard holder is ever created here.
 */
package com.rallara.consumer.android.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings
import com.rallara.consumer.android.data.source.site.local.remainingOffersAmount
import com.rallara.consumer.android.databinding.ItemHubViewCarouselOfferCardBinding
import com.rallara.consumer.android.map.offers.OffersCard
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.ui.viewholder.HubViewItemOfferCardViewHolder
import com.rallara.consumer.android.ui.viewholder.ImagePlaceholder

import io.realm.Case
import io.realm.Realm

class CarouselOfferListAdapter(
    offerListAdapterData: OfferListAdapterData,
    private val realm: Realm,
    hideOfferCTA: Boolean,
    isUserBanned: Boolean,
    isFlatPromoCodeUserExperienceEnabled: Boolean
) : OfferListAdapter(
    offerListAdapterData,
    hideOfferCTA,
    isUserBanned,
    isFlatPromoCodeUserExperienceEnabled
) {
    override val isCarousel: Boolean = true

    /**
     * Worked out in the initializer from the data present at construction, so later changes to the
     * offer list do not update it or carouselHeight.
     */
    private val isHeaderPresent: Boolean = isHeaderPresent()
    /**
     * Holds a dimension resource id, not pixels. For example, a header image with a site at zero
     * remaining offers selects carousel_card_height_with_header_image_limited.
     */
    private val carouselHeight: Int = isHeaderPresent.let { headerImg ->
        val limitedOffersPresent = isLimitedOffersPresent()
        when {
            headerImg -> when {
                limitedOffersPresent -> R.dimen.carousel_card_height_with_header_image_limited
                else -> R.dimen.carousel_card_height_with_header_image
            }
            else -> when {
                limitedOffersPresent -> R.dimen.carousel_card_height_without_header_image_limited
                else -> R.dimen.carousel_card_height_without_header_image
            }
        }
    }

    /**
     * Returns true when any of the listed sites has a hub view header image, else the cards get no placeholders.
     * The check is done once so that the card size and placeholders are decided for all of them.
     */
    private fun isHeaderPresent(): Boolean {
        // Site uuids are collected once per offer card, so a site with several offers is listed
        // more than once.
        val siteIds = mutableListOf<String>()
        iterateOffers { siteIds.add(it.siteUuid) }

        // With no offer cards there is nothing to query, and the Realm lookup is skipped.
        if (siteIds.isEmpty()) return false
        val results = realm.where(Site::class.java)
            .`in`("uuid", siteIds.toTypedArray(), Case.SENSITIVE)
            .findAll()

        // The lambda allows a null Site, and a null result counts as having no header image.
        return results.any { result: Site? ->
            result?.info?.hubViewHeaderImage != null
        }
    }

    /**
     * Returns true when the offer handler reports remaining offers of zero or less for the site of
     * any offer card. Sites with no limit settings, or with no remaining amount, never count as
     * limited.
     */
    private fun isLimitedOffersPresent(): Boolean {
        var isLimited = false
        iterateOffers { offer: Offer ->
            val limitSettings: SiteOfferLimitSettings? = offerListAdapterData.offerHandler.offerLimitsFor(offer.siteUuid)
            limitSettings?.let { settings: SiteOfferLimitSettings ->
                val remainingOffersAmount = settings.remainingOffersAmount()
                remainingOffersAmount?.let { remaining: Int ->
                    if (remaining <= 0) {
                        isLimited = true
                        // This return leaves only the current offer's lambda and the loop carries
                        // on, but isLimited stays true once set.
                        return@iterateOffers
                    }
                }
            }
        }
        return isLimited
    }

    /**
     * Runs block for each position up to itemCount, skipping every item that is not an OfferCard.
     */
    private fun iterateOffers(block: (offer: Offer) -> Unit) {
        for (position: Int in 0 until itemCount) {
            val item: OffersCard = getItem(position)
            if (item is OffersCard.OfferCard) {
                val offer: Offer = item.offer
                block(offer)
            }
        }
    }

    override val offerListType: OfferListType = OfferListType.HUB_VIEW

    override fun imagePlaceholderForCategory(offer: Offer): ImagePlaceholder {
        // With no header image on any listed site, cards get no placeholder at all.
        if (!isHeaderPresent) return ImagePlaceholder.NoPlaceholder
        return when (OfferCategory.from(offer.type)) {
            OfferCategory.GAS -> ImagePlaceholder.ResourcePlaceholder(R.drawable.ic_genericl_fuel_banner)
            OfferCategory.RESTAURANT -> ImagePlaceholder.ResourcePlaceholder(R.drawable.ic_generic_restaurant_banner)
            else -> ImagePlaceholder.GreyPlaceholder
        }
    }

    override fun getItem(position: Int): OffersCard {
        return offerListAdapterData.offersDataInterface.getItem(position)
    }

    override fun getItemCount(): Int = offerListAdapterData.offersDataInterface.size()

    override fun getItemViewType(position: Int) = offerListAdapterData.offersDataInterface.getItemType(position)

    /**
     * Inflates the carousel card and overrides its inflated height with carouselHeight, converted
     * from the dimension to whole pixels.
     */
    override fun newOfferCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHubViewCarouselOfferCardBinding.inflate(inflater, parent, false)
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // If the context or resources are missing, the height from the inflated layout params
            // stays as it is.
            binding.root.context?.resources?.let { resources ->
                this.height = resources.getDimension(carouselHeight).toInt()
            }
        }

        return HubViewItemOfferCardViewHolder(
            binding = ItemOfferCardViewBindingAdapter(binding),
            realmConfiguration = offerListAdapterData.realmConfiguration,
            textTemplateLocalMapper = offerListAdapterData.textTemplateLocalMapper,
            listener = { position -> onOfferCardClick(this, position) },
        )
    }

    override fun newBillboardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    companion object {
        /**
         * Ignores NO_POSITION taps. The cast assumes the tapped position holds an OfferCard. The
         * action is sent with true, where the hub list sends false.
         */
        private fun onOfferCardClick(adapter: CarouselOfferListAdapter, position: Int) {
            if (position == RecyclerView.NO_POSITION) return
            val item = adapter.getItem(position) as OffersCard.OfferCard
            val offer = item.offer
            val listener = adapter.offerListAdapterData.onOfferListClickListener
            listener?.onClick(OfferListAdapterAction.OnOfferCardClick(offer, true))
        }
    }
}
