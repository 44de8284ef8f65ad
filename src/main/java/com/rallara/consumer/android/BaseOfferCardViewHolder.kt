/*
 * Binds offer data to a recycled RecyclerView card. It picks which call-to-action to show, fills
 * up to three earnings lines from the offers grouped with a primary offer, and loads a rounded
 * header image with Glide. The views come from accessor methods such as claimButtonView() and
 * requestOffersView(), and several of these may return null when a layout lacks that view, so each
 * use of them is null-safe. The only state kept between binds is the request-offers view's
 * original text colors and background, captured the first time that branch runs so later binds can
 * restore them. Most branches set the visibility of the views they touch, because a recycled
 * holder keeps whatever the previous bind left.
 */
package com.rallara.consumer.android

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.common.base.Optional
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.local.toNonManaged
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings
import com.rallara.consumer.android.data.source.site.local.has0RemainingOffers
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.SiteInfo
import com.rallara.consumer.android.template.text.applyTextTemplate
import com.rallara.consumer.android.ui.viewholder.IBaseOfferCardViewHolder
import com.rallara.consumer.android.ui.viewholder.IItemOfferCardViewHolder
import com.rallara.consumer.android.ui.viewholder.ImagePlaceholder
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.OfferUtils
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

import io.realm.Realm
import io.realm.RealmConfiguration

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Subclasses supply the concrete views. The realm configuration is used to turn grouped offers
 * into non-managed objects before they are indexed, and the text template mapper converts stored
 * card text for the no-offers view.
 */
abstract class BaseOfferCardViewHolder(
    itemView: View,
    private val realmConfiguration: RealmConfiguration,
    private val textTemplateLocalMapper: TextTemplateLocalMapper
) : RecyclerView.ViewHolder(itemView), IBaseOfferCardViewHolder {

    /**
     * Null means not captured yet. It is set the first time the zero-remaining branch of
     * bindClaimButton runs, and it is kept per holder so the requested styling can be undone when
     * the same view is rebound for a site that has not requested more offers.
     */
    private var requestOffersDefaultTextColors: ColorStateList? = null
    private var requestOffersDefaultBackground: Drawable? = null

    /**
     * Shows one of the claim button, the request-offers view or the limit-reached view, chosen by
     * the first matching branch below, and hides the other two. The hideOfferCTA step at the end
     * can still hide the chosen one.
     */
    override fun bindClaimButton(
        offer: Offer,
        isUserBanned: Boolean,
        isStatusCreated: Boolean,
        claimTextStrId: Int,
        createdClaimClickListener: View.OnClickListener,
        claimedClickListener: View.OnClickListener,
        remainingOffersAmount: Int?,
        hideOfferCTA: Boolean
    ) {
        // Only the first element of the pair is read here: a flag for whether the offer is closed
        // right now. The string ids format reopening and closing text that this method does not
        // use.
        val pairIsClosedNowClosingOpeningTextOpt = Utils.getPairIsClosedNowClosingOpeningTextOpt(
            itemView.context,
            offer,
            Optional.absent(),
            R.string.reopens_on_time,
            R.string.closing_at_time
        )

        // A null flag counts as open, so the claim button stays enabled when closing status is
        // unknown.
        val isOfferClosed = pairIsClosedNowClosingOpeningTextOpt.first ?: false
        // Branch order matters. An offer no longer in created status shows Claimed even if the
        // site has no remaining offers or the limit is reached, and the zero-remaining check in
        // turn wins over the per-offer limit.
        if (!isStatusCreated) {
            limitReachedView()?.visibility = View.GONE
            requestOffersView()?.visibility = View.GONE
            claimButtonView().visibility = View.VISIBLE
            claimButtonView().setSafeClickListener(claimedClickListener)
            claimButtonView().isEnabled = true
            claimButtonView().isClickable = true
            // The tint is applied with SRC_IN to the button's background drawable. The open-offer
            // branch clears this filter so a rebound holder does not stay tinted.
            claimButtonView().background.setColorFilter(
                App.getContext().resources.getColor(R.color.disabled_blue_29_alpha), PorterDuff.Mode.SRC_IN
            )
            claimButtonView().setText(R.string.claimed_upper)
            claimButtonView().invalidate()

        } else if (remainingOffersAmount != null && remainingOffersAmount <= 0 && requestOffersView() != null) {
            limitReachedView()?.visibility = View.GONE
            // The requested styling is applied here, and the other branch restores the view's
            // original text color and background so a recycled view does not keep them from an
            // earlier site.
            if (requestOffersDefaultTextColors == null) {
                // Captured once, before this branch restyles anything, so the stored values are
                // the layout's own and not the requested look.
                requestOffersDefaultTextColors = requestOffersView()?.textColors
                requestOffersDefaultBackground = requestOffersView()?.background
            }
            // The requested state is looked up by site uuid, so every card of the same site shows
            // the same label.
            if (App.getAppDependencyProvider().requestMoreOffersPrefs.hasMoreOffersBeenRequested(offer.siteUuid)) {
                requestOffersView()?.setText(R.string.requested_with_exclamation)
                requestOffersView()?.setTextColor(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.white,
                        null
                    )
                )
                requestOffersView()?.setBackgroundResource(R.drawable.rounded_20dp_rect_0_remaining_offers_disabled)
            } else {
                requestOffersView()?.setText(R.string.request_offers)
                requestOffersDefaultTextColors?.let { requestOffersView()?.setTextColor(it) }
                requestOffersView()?.background = requestOffersDefaultBackground
            }
            requestOffersView()?.visibility = View.VISIBLE
            claimButtonView().visibility = View.GONE

        } else if (offer.isValid && OfferUtils.isOfferLimitReached(offer)) {
            limitReachedView()?.visibility = View.VISIBLE
            requestOffersView()?.visibility = View.GONE
            claimButtonView().visibility = View.GONE

        } else {
            limitReachedView()?.visibility = View.GONE
            requestOffersView()?.visibility = View.GONE
            claimButtonView().visibility = View.VISIBLE
            claimButtonView().setSafeClickListener(createdClaimClickListener)
            // Enabled and clickable both follow the closed flag. A closed offer keeps its listener
            // but cannot be tapped, and the button reads closed now instead of claimTextStrId.
            claimButtonView().isEnabled = !isOfferClosed
            claimButtonView().isClickable = !isOfferClosed
            if (isOfferClosed) {
                claimButtonView().background.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
            } else {
                // Clearing the filter undoes the grey or blue tint left by an earlier bind of this
                // holder.
                claimButtonView().background.colorFilter = null
            }

            claimButtonView().setText(
                if (isOfferClosed) R.string.closed_now_upper else claimTextStrId)
            claimButtonView().invalidate()
        }

        // Runs after the branch above, so it overrides what that branch chose for the claim and
        // request views. The limit-reached view is not in offerCTAsToHide and stays as set.
        if (hideOfferCTA) {
            offerCTAsToHide().forEach { it?.visibility = View.GONE }
        }
    }


    /**
     * Fills the first earnings line from primaryOffer, then the second and third from the other
     * offers in its group. At the end it swaps all three for the no-offers view when the site has
     * none left and the primary offer is not accepted.
     */
    override fun bindContent(
        baseFragment: BaseFragment,
        offerHandler: OfferHandler,
        realm: Realm,
        primaryOffer: Offer,
        siteInfo: SiteInfo?,
        isStatusCreated: Boolean,
        siteOfferLimitSettings: SiteOfferLimitSettings?,
        totalReferralBonusAmount: Double,
        isFlatPromoCodeUserExperienceEnabled: Boolean
    ) {
        // Index 0 of the grouped list is never read below. The first line always comes from
        // primaryOffer, and indices 1 and 2 feed the other lines.
        val offers =  offerHandler.getOffersGroupByOffer(realm, primaryOffer)
        val unmanagedOffers = realmConfiguration.toNonManaged(offers)
        // The true argument marks this as the first line, while the other lines pass false. The
        // holder is passed as IItemOfferCardViewHolder, or as null when it does not implement that
        // interface.
        Utils.bindItemOfferCardEarning(baseFragment,
            (this as? IItemOfferCardViewHolder),
            primaryOffer,
            firstEarningsView(),
            true,
            siteInfo,
            isStatusCreated,
            siteOfferLimitSettings,
            totalReferralBonusAmount,
            isFlatPromoCodeUserExperienceEnabled
        )
        // The group size selects the layout. With 0 or 1 offers, lines two and three are hidden.
        // With 2, line two is filled. With 3, lines two and three are filled. With more than 3,
        // line two is filled and line three shows a count of the rest.
        when (unmanagedOffers.size) {
            0 -> {
                secondEarningsView().visibility = View.GONE
                thirdEarningsView().visibility = View.GONE
            }
            1 -> {
                secondEarningsView().visibility = View.GONE
                thirdEarningsView().visibility = View.GONE

                // With a single offer in the group, a gas offer reuses the second and third views,
                // which were just hidden, for its templates. Showing them again is left to
                // populateItemOfferCardSVTemplates.
                if (OfferCategory.from(primaryOffer.type) == OfferCategory.GAS) {
                    Utils.populateItemOfferCardSVTemplates(
                        realm,
                        baseFragment.mainActivity,
                        primaryOffer, secondEarningsView(),
                        thirdEarningsView(),
                        Utils.retrieveDiscountColor((this as? IItemOfferCardViewHolder)),
                        Utils.isHubView((this as? IItemOfferCardViewHolder))
                    )
                }
            }
            2 -> {
                Utils.bindItemOfferCardEarning(
                    baseFragment,
                    (this as? IItemOfferCardViewHolder),
                    unmanagedOffers[1] as Offer,
                    secondEarningsView(),
                    false,
                    siteInfo,
                    isStatusCreated,
                    siteOfferLimitSettings,
                    totalReferralBonusAmount,
                    isFlatPromoCodeUserExperienceEnabled
                )
                thirdEarningsView().visibility = View.GONE
            }
            3 -> {
                Utils.bindItemOfferCardEarning(
                    baseFragment,
                    (this as? IItemOfferCardViewHolder),
                    unmanagedOffers[1] as Offer,
                    secondEarningsView(),
                    false,
                    siteInfo,
                    isStatusCreated,
                    siteOfferLimitSettings,
                    totalReferralBonusAmount,
                    isFlatPromoCodeUserExperienceEnabled
                )
                Utils.bindItemOfferCardEarning(
                    baseFragment,
                    (this as? IItemOfferCardViewHolder),
                    unmanagedOffers[2] as Offer,
                    thirdEarningsView(),
                    false,
                    siteInfo,
                    isStatusCreated,
                    siteOfferLimitSettings,
                    totalReferralBonusAmount,
                    isFlatPromoCodeUserExperienceEnabled
                )
            }
            else -> {
                // More than three offers: the third line shows how many more there are
                if (unmanagedOffers.size > 3) {
                    Utils.bindItemOfferCardEarning(
                        baseFragment,
                        (this as? IItemOfferCardViewHolder),
                        unmanagedOffers[1] as Offer,
                        secondEarningsView(),
                        false,
                        siteInfo,
                        isStatusCreated,
                        siteOfferLimitSettings,
                        totalReferralBonusAmount,
                        isFlatPromoCodeUserExperienceEnabled
                    )
                    thirdEarningsView().visibility = View.VISIBLE
                    // The count passed is size - 2, the offers that the first and second lines do
                    // not show. With 5 grouped offers the lines show offers 0 and 1, and this line
                    // reports 3.
                    thirdEarningsView().text = baseFragment.getString(R.string.num_additional_offers, (unmanagedOffers.size - 2))
                }
            }
        }

        // Takes over the card only when all four conditions hold. An accepted primary offer keeps
        // its earnings visible even with no offers remaining. The else branch hides the view so a
        // recycled card does not keep it.
        if (OfferLocalState.from(primaryOffer.state?.status) != OfferLocalState.ACCEPTED
            && siteOfferLimitSettings != null
            && siteOfferLimitSettings.has0RemainingOffers()
            && noAvailableOffersView() != null
        ) {
            // Without stored card text, the view keeps the text it already has, which on a
            // recycled holder may come from an earlier bind.
            if (siteOfferLimitSettings.noOffersRemainingCardText != null) {
                noAvailableOffersView()?.applyTextTemplate(textTemplateLocalMapper.fromLocal(siteOfferLimitSettings.noOffersRemainingCardText)!!)
            }
            noAvailableOffersView()?.visibility = View.VISIBLE
            firstEarningsView().visibility = View.GONE
            secondEarningsView().visibility = View.GONE
            thirdEarningsView().visibility = View.GONE
        } else {
            noAvailableOffersView()?.visibility = View.GONE
        }
    }

    /**
     * Clears any earlier Glide request for the view first, so a load started for a previous item
     * cannot land on this recycled view.
     */
    override fun bindItemOfferCardHeaderImage(context: Context, imageView: ImageView?, url: String?, placeHolder: ImagePlaceholder) {
        if (imageView == null) return
        Glide.with(context).clear(imageView)

        val radius = context.resources.getInteger(R.integer.header_image_rounded_corner)
        val margin = context.resources.getInteger(R.integer.header_image_margin_transform)
        // Built lazily, so the drawable is created only when the grey placeholder is used, in
        // either the URL path or the no-URL path.
        val headerBackground: GradientDrawable by lazy {
            val drawable = GradientDrawable()
            drawable.cornerRadius = radius.toFloat()
            drawable.setColor(context.resources.getColor(R.color.common_grey_button_color))
            drawable
        }

        // Made visible up front because the failure callback or the no-URL path with no
        // placeholder may have hidden it on an earlier bind.
        imageView.visibility = View.VISIBLE
        if (!url.isNullOrEmpty()) {
            Glide.with(context).load(url).apply {
                when (placeHolder) {
                    is ImagePlaceholder.GreyPlaceholder -> {
                        placeholder(headerBackground).error(headerBackground)
                    }
                    is ImagePlaceholder.ResourcePlaceholder -> {
                        placeholder(placeHolder.resourceId).error(placeHolder.resourceId)
                    }
                    ImagePlaceholder.NoPlaceholder -> {}
                }
                // CenterCrop runs before the corner rounding. The corners are cut from the cropped
                // image using the radius and margin read from integer resources.
                transform(CenterCrop(), RoundedCornersTransformation(radius, margin))
                listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The view is hidden on failure only when there is no placeholder; the
                        // other cases leave their error drawable showing. Returning false lets
                        // Glide go on to handle the failure itself, which includes setting that
                        // error drawable.
                        if (placeHolder == ImagePlaceholder.NoPlaceholder) {
                            imageView.visibility = View.GONE
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the loaded image into the view as usual.
                        return false
                    }
                })
            }.into(imageView)
        } else {
            // Without a URL nothing is loaded, and the placeholder is set as the view's background
            // rather than its image. With no placeholder the view is hidden, matching the
            // failed-load case.
            when (placeHolder) {
                is ImagePlaceholder.GreyPlaceholder -> {
                    imageView.background = headerBackground
                }
                is ImagePlaceholder.ResourcePlaceholder -> {
                    imageView.setBackgroundResource(placeHolder.resourceId)
                }
                ImagePlaceholder.NoPlaceholder -> {
                    imageView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Views that the layout lacks are left out of the list.
     */
    override fun offerCTAsToHide(): ArrayList<View> =
        arrayListOf(claimButtonView(), requestOffersView(), moreInfoView()).filterNotNullTo(ArrayList())
}
