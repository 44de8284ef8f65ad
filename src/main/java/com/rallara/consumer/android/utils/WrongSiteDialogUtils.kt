/*
 * Fills one shared wrong-site dialog layout with four variants: a go-to-location warning, a
 * claim-anyway prompt, an at-site offer card, and a reminder with Got it and Directions buttons.
 * Each public method wraps the binding in a new WrongSiteDialogViewHolder, shows or hides views,
 * and sets texts and click listeners. Each then hands the map ImageView to
 * showWrongSiteDialogMapPreview. That method looks up the site's geofence radius and the user's
 * last location. setWrongSiteDialogMapPreviewImage then builds a Google Static Maps URL and loads
 * it with Glide. On success it reports back through the fragment's
 * IWrongSiteDialogMapPreviewImageLoadedCallback, and on failure it hides the main activity's
 * container progress bar.
 */
package com.rallara.consumer.android.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rallara.consumer.android.R
import com.rallara.consumer.android.adapters.holders.WrongSiteDialogViewBinding
import com.rallara.consumer.android.adapters.holders.WrongSiteDialogViewHolder
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.PromotedItemValueType
import com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl
import com.rallara.consumer.android.model.realm.MonitorLocation
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.quadtree.QTUtils
import io.realm.Sort
import kotlin.jvm.JvmStatic
import java.math.BigDecimal
import java.math.RoundingMode

object WrongSiteDialogUtils {
    @JvmStatic
    fun showWrongSiteDialogMakeSureGoToLocation(baseFragment: BaseFragment, binding: WrongSiteDialogViewBinding, siteUuid: String,
                                                closeClickListener: View.OnClickListener?, okayClickListener: View.OnClickListener?) {
        // Every show method builds its own holder from the app's Realm configs and text template
        // mapper, so nothing is cached between calls on the same binding.
        val appDependencyProvider = App.getAppDependencyProvider()
        val wrongSiteDialogViewHolder =
            WrongSiteDialogViewHolder(binding, appDependencyProvider.realmConfigs(), appDependencyProvider.textTemplateLocalMapper)

        // Visibility is set before the map preview call below, because
        // showWrongSiteDialogMapPreview only loads a map when ivMapImage is neither GONE nor
        // INVISIBLE.
        wrongSiteDialogViewHolder.offerAddress?.visibility = View.GONE
        wrongSiteDialogViewHolder.tvSubTitle?.visibility = View.GONE
        wrongSiteDialogViewHolder.vBottomDivider?.visibility = View.VISIBLE
        wrongSiteDialogViewHolder.ivMapImage.visibility = View.VISIBLE
        wrongSiteDialogViewHolder.llOfferCardContainer.visibility = View.GONE
        wrongSiteDialogViewHolder.tvButtonPositive.visibility = View.GONE
        wrongSiteDialogViewHolder.tvButtonSkip.visibility = View.VISIBLE
        wrongSiteDialogViewHolder.tvButtonOkay.visibility = View.VISIBLE

        // setOnClickListener with null clears any earlier listener, so passing null close or okay
        // listeners leaves those views without a click action.
        wrongSiteDialogViewHolder.ivClose.setOnClickListener(closeClickListener)
        wrongSiteDialogViewHolder.tvTitle.text = baseFragment.getString(R.string.heads_up_this_offer_not_for_your_location)
        showWrongSiteDialogMapPreview(baseFragment, wrongSiteDialogViewHolder.ivMapImage, siteUuid)
        // tvButtonSkip has no listener here and acts as a text line telling the user to go to the
        // right location; only tvButtonOkay carries an action.
        wrongSiteDialogViewHolder.tvButtonSkip.text = baseFragment.getString(R.string.make_sure_to_go_to_right_location)
        wrongSiteDialogViewHolder.tvButtonOkay.setOnClickListener(okayClickListener)
    }

    /**
     * Shows the Directions button as the positive action and tvButtonSkip as the claim-anyway
     * action, with the okay button and bottom divider hidden.
     */
    @JvmStatic
    fun showWrongSiteDialogClaimAnyway(
        baseFragment: BaseFragment,
        binding: WrongSiteDialogViewBinding,
        siteUuid: String,
        closeClickListener: View.OnClickListener?,
        positiveClickListener: View.OnClickListener?,
        skipClickListener: View.OnClickListener?) {
        val appDependencyProvider = App.getAppDependencyProvider()
        val wrongSiteDialogViewHolder =
            WrongSiteDialogViewHolder(binding, appDependencyProvider.realmConfigs(), appDependencyProvider.textTemplateLocalMapper)

        wrongSiteDialogViewHolder.offerAddress?.visibility = View.GONE
        wrongSiteDialogViewHolder.tvSubTitle?.visibility = View.GONE
        wrongSiteDialogViewHolder.vBottomDivider?.visibility = View.GONE
        wrongSiteDialogViewHolder.ivMapImage.visibility = View.VISIBLE
        wrongSiteDialogViewHolder.llOfferCardContainer.visibility = View.GONE
        wrongSiteDialogViewHolder.tvButtonPositive.visibility = View.VISIBLE
        wrongSiteDialogViewHolder.tvButtonSkip.visibility = View.VISIBLE
        wrongSiteDialogViewHolder.tvButtonOkay.visibility = View.GONE

        wrongSiteDialogViewHolder.ivClose.setOnClickListener(closeClickListener)
        wrongSiteDialogViewHolder.tvTitle.text = baseFragment.getString(R.string.heads_up_this_offer_not_for_your_location)
        showWrongSiteDialogMapPreview(baseFragment, wrongSiteDialogViewHolder.ivMapImage, siteUuid)
        wrongSiteDialogViewHolder.tvButtonPositive.text = baseFragment.getString(R.string.directions)
        wrongSiteDialogViewHolder.tvButtonPositive.setOnClickListener(positiveClickListener)
        wrongSiteDialogViewHolder.tvButtonSkip.text = baseFragment.getString(R.string.claim_this_offer_anyway)
        // Unlike the other listeners, a null skipClickListener is not applied, so tvButtonSkip
        // keeps whatever listener it already had.
        if (skipClickListener != null) {
            wrongSiteDialogViewHolder.tvButtonSkip.setOnClickListener(skipClickListener)
        }
    }

    /**
     * Builds the at-site offer card for primaryOffer, with its address, cash-back figures, title
     * icon, claim button and content. A null or invalid offer collapses the card and only hides
     * the progress bar. The title comes from offerCategory only when isNewDesign is true.
     */
    @JvmStatic
    fun showWrongSiteDialogAtSiteOfferCard(
        baseFragment: BaseFragment,
        offerHandler : OfferHandler,
        binding: WrongSiteDialogViewBinding,
        primaryOffer: Offer?,
        isUserBanned: Boolean,
        negativeClickListener: View.OnClickListener,
        positiveClickListener: View.OnClickListener,
        isNewDesign: Boolean,
        isFlatPromoCodeUserExperienceEnabled: Boolean,
        offerCategory: OfferCategory?,
    ) {
        val appDependencyProvider = App.getAppDependencyProvider()
        val wrongSiteDialogViewHolder =
            WrongSiteDialogViewHolder(binding, appDependencyProvider.realmConfigs(), appDependencyProvider.textTemplateLocalMapper)

        wrongSiteDialogViewHolder.ivMapImage.visibility = View.VISIBLE
        wrongSiteDialogViewHolder.llOfferCardContainer.visibility = View.VISIBLE
        wrongSiteDialogViewHolder.tvButtonSkip.visibility = View.GONE
        wrongSiteDialogViewHolder.vBottomDivider?.visibility = View.GONE
        wrongSiteDialogViewHolder.tvButtonOkay.visibility = View.GONE
        wrongSiteDialogViewHolder.vGetDirectionsContainer.visibility = View.GONE
        // offerAddress and the other nullable holder views may be absent, so each is checked
        // before use; the address stays unchanged if Utils.getOfferLocation returns null.
        if (wrongSiteDialogViewHolder.offerAddress != null) {
            val offerLocation = Utils.getOfferLocation(primaryOffer)
            if (offerLocation != null) {
                wrongSiteDialogViewHolder.offerAddress?.text = offerLocation.address1
            }
        }
        wrongSiteDialogViewHolder.tvSubTitle?.text = baseFragment.getString(R.string.we_found_a_great_offer_near_you)
        // Cash-back text is bound only when the fragment is attached (requireContext below would
        // throw otherwise), both cash-back views exist, and there is an offer.
        if (baseFragment.context != null && wrongSiteDialogViewHolder.offerCashBackAmountTv != null && wrongSiteDialogViewHolder.offerCashBackTv != null && primaryOffer != null) {
            bindCashBackText(
                baseFragment.requireContext(),
                wrongSiteDialogViewHolder.offerCashBackAmountTv,
                wrongSiteDialogViewHolder.offerCashBackTv,
                primaryOffer,
                offerCategory
            )
        }

        wrongSiteDialogViewHolder.ivClose.setOnClickListener(negativeClickListener)
        wrongSiteDialogViewHolder.tvTitle.text =
            if (isNewDesign && offerCategory != null) {
                baseFragment.getString(offerCategory.textWrongSiteDialogAtSiteOfferResId)
            } else {
                baseFragment.getString(R.string.we_found_an_offer_at_your_location)
            }

        // isValid is Realm's check that the object is still usable; only then are its fields such
        // as siteUuid, type and text read.
        if (primaryOffer != null && primaryOffer.isValid) {
            showWrongSiteDialogMapPreview(baseFragment, wrongSiteDialogViewHolder.ivMapImage, primaryOffer.siteUuid)
            val realm = baseFragment.mainActivity.realm
            // The icon uses the category from the offer's own type, not the offerCategory
            // parameter; an unknown type leaves the icon untouched.
            OfferCategory.from(primaryOffer.type)?.let {
                if (isNewDesign) {
                    // Load the brand image, falling back to the category placeholder
                    loadBrandImage(baseFragment, primaryOffer, wrongSiteDialogViewHolder.ivOfferCardTitleIcon, it.iconBrandPlaceholderResId)
                } else {
                    // Show the category icon
                    wrongSiteDialogViewHolder.ivOfferCardTitleIcon.setImageResource(it.iconCardMiniOldResId)
                }
            }
            wrongSiteDialogViewHolder.tvOfferCardTitle.text = primaryOffer.text
            wrongSiteDialogViewHolder.tvOfferCardYouHere.visibility = View.VISIBLE
            // isUnclaimed is true only when the offer's local status maps to
            // OfferLocalState.CREATED; a null state maps through OfferLocalState.from.
            val isUnclaimed = OfferLocalState.from(primaryOffer.state?.status) == OfferLocalState.CREATED
            // positiveClickListener is passed twice, so both click slots of bindClaimButton run
            // the same action.
            wrongSiteDialogViewHolder.bindClaimButton(
                primaryOffer, isUserBanned, isUnclaimed, R.string.claim, positiveClickListener, positiveClickListener, null, false
            )
            // Whenever history loading signals for tvButtonPositive, the claim button is rebound
            // with the same arguments; the subscription is tied to the fragment's view and
            // released on destroy view.
            baseFragment.unsubscribeOnDestroyView(
                App.getInstance().subscribeWithClaimOfferButtonViewForHistoryLoading(
                    wrongSiteDialogViewHolder.tvButtonPositive
                ) {
                    wrongSiteDialogViewHolder.bindClaimButton(
                        primaryOffer, isUserBanned, isUnclaimed, R.string.claim, positiveClickListener, positiveClickListener, null, false
                    )
                }
            )
            val site = App.getInstance().siteHelper.getSite(primaryOffer.siteUuid)
            val info = site?.info
            // The referral bonus total goes into bindContent here and is also added to the gas
            // discount inside bindCashBackText.
            val referralBonus = Utils.getTotalReferralBonusAmount()

            wrongSiteDialogViewHolder.bindContent(
                baseFragment,
                offerHandler,
                realm!!,
                primaryOffer,
                info,
                isUnclaimed,
                null,
                referralBonus,
                isFlatPromoCodeUserExperienceEnabled
            )
        } else {
            wrongSiteDialogViewHolder.llOfferCardContainer.visibility = View.GONE
            baseFragment.mainActivity.setContainerPBVisible(false)
        }
        // When the close view in this layout is a TextView, it is labelled Dismiss instead of
        // showing an icon.
        if (wrongSiteDialogViewHolder.ivClose is TextView) {
            (wrongSiteDialogViewHolder.ivClose as TextView).setText(R.string.dismiss)
        }
        // The address view is made visible at the end in every branch, even when no offer location
        // was found and it keeps its earlier text.
        wrongSiteDialogViewHolder.offerAddress?.visibility = View.VISIBLE
    }


    /**
     * Shows a reminder to go to the named site, with only the Got it and Directions buttons inside
     * vGetDirectionsContainer wired up. The close view is INVISIBLE rather than GONE, so it still
     * takes up its space in the layout.
     */
    @JvmStatic
    fun showWrongLocationNewDialogLocalPrompt(
        baseFragment: BaseFragment,
        binding: WrongSiteDialogViewBinding,
        siteUuid: String,
        addressDescription: String?,
        name: String?,
        okayClickListener: View.OnClickListener?,
        directionClickListener: View.OnClickListener?,
    ) {
        val appDependencyProvider = App.getAppDependencyProvider()
        val wrongSiteDialogViewHolder =
            WrongSiteDialogViewHolder(binding, appDependencyProvider.realmConfigs(), appDependencyProvider.textTemplateLocalMapper)

        wrongSiteDialogViewHolder.offerAddress?.visibility = View.GONE
        wrongSiteDialogViewHolder.tvSubTitle?.visibility = View.GONE
        wrongSiteDialogViewHolder.vBottomDivider?.visibility = View.GONE
        wrongSiteDialogViewHolder.ivMapImage.visibility = View.VISIBLE
        wrongSiteDialogViewHolder.ivClose.visibility = View.INVISIBLE
        wrongSiteDialogViewHolder.llOfferCardContainer.visibility = View.GONE
        wrongSiteDialogViewHolder.tvButtonPositive.visibility = View.GONE
        wrongSiteDialogViewHolder.tvButtonOkay.visibility = View.GONE
        wrongSiteDialogViewHolder.vGetDirectionsContainer.visibility = View.VISIBLE

        // Resets the divider to full width, divider_thickness height and zero margins; the divider
        // was set GONE above, so these params matter only if it is shown later.
        wrongSiteDialogViewHolder.vBottomDivider?.let {
            val dividerHeight = baseFragment.resources.getDimension(R.dimen.divider_thickness).toInt()
            // Define the layout parameters with the divider height
            val params = LinearLayout.LayoutParams(
                /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                /* height = */ dividerHeight
            )
            params.setMargins(0, 0, 0, 0)
            it.layoutParams = params
        }

        wrongSiteDialogViewHolder.tvButtonOkay.text = baseFragment.getString(R.string.dismiss)
        // name and addressDescription, either of which may be null, are passed as the strings that
        // tintTextStyleAllWithBold styles inside the formatted go_to_at text.
        val brandTextH = ArrayList<String?>()
        brandTextH.add(name)
        brandTextH.add(addressDescription)
        wrongSiteDialogViewHolder.tvTitle.text = baseFragment.getString(R.string.reminder_when_you_are_ready)
        wrongSiteDialogViewHolder.tvButtonSkip.text = Utils.tintTextStyleAllWithBold(baseFragment.requireContext(),
            String.format(
                baseFragment.getString(R.string.go_to_at),
                name, addressDescription
            ),
            brandTextH)
        // The skip text is forced to black, overriding the button's own text color.
        wrongSiteDialogViewHolder.tvButtonSkip.setTextColor(
            /* color = */ ContextCompat.getColor(
                /* context = */ baseFragment.requireContext(),
                /* id = */ R.color.black
            )
        )
        wrongSiteDialogViewHolder.tvButtonSkip.visibility = View.VISIBLE
        showWrongSiteDialogMapPreview(baseFragment, wrongSiteDialogViewHolder.ivMapImage, siteUuid)
        // Clicks go to buttonGotIt and buttonDirections, not to tvButtonOkay or tvButtonPositive,
        // which are hidden in this variant.
        wrongSiteDialogViewHolder.buttonGotIt.setOnClickListener(okayClickListener)
        wrongSiteDialogViewHolder.buttonDirections.setOnClickListener(directionClickListener)
    }

    /**
     * Fills the price views for gas offers. Restaurant and grocery hide both views, while any
     * other category, including null, takes the gas path.
     */
    private fun bindCashBackText(
        context : Context,
        offerCashBackAmountTv: TextView,
        offerCashBackTv: TextView,
        offer: Offer,
        offerCategory: OfferCategory?
    ) {
        if (offerCategory == OfferCategory.RESTAURANT || offerCategory == OfferCategory.GROCERY) {
            offerCashBackAmountTv.visibility = View.GONE
            offerCashBackTv.visibility = View.GONE
        } else {
            // Get the gas discount per gallon
            val gasType = offer.gasType
            // The discount falls back to 0.0 when the offer has no gas type or
            // Utils.findDiscountForGasType finds no matching entry.
            val gasDiscount = if (gasType != null) Utils.findDiscountForGasType(offer, gasType)?.discountPerGallon ?: 0.0 else 0.0
            val gasPricePerGallon = offer.gasPrice
            val cashback = gasDiscount + Utils.getTotalReferralBonusAmount()
            // Rounding to 6 places with HALF_UP before flooring to cents absorbs binary double
            // error. For example, 3.459 becomes 3.459000 and then $3.45, instead of a value just
            // under 3.459 being floored a cent too low.
            val itemCost = "$" + gasPricePerGallon.toBigDecimal().setScale(6, RoundingMode.HALF_UP)
                .setScale(2, RoundingMode.FLOOR).toPlainString()
            // isPricingValid comes from QTUtils.doubleGrater(gasPricePerGallon, 0.0) and decides
            // whether real prices or the placeholder are shown.
            val isPricingValid = QTUtils.doubleGrater(gasPricePerGallon, 0.0)
            val promotedItemValueType = PromotedItemValueType.from(offer)
            when(promotedItemValueType) {
                PromotedItemValueType.ITEM_VALUE  -> {
                    // ITEM_VALUE offers show only the per-gallon saving in cents. For example,
                    // cashback 0.25 prints "25.0¢" followed by the slash_gal string, and the
                    // struck-through view is hidden but still takes its space.
                    offerCashBackAmountTv.text = "${cashback * 100}" + "¢" + context.getString(R.string.slash_gal)
                    offerCashBackTv.visibility = View.INVISIBLE
                }
                else -> {
                    if (isPricingValid) {
                        // Shows the net price per gallon using the same round-then-floor steps.
                        // For example, price 3.459 minus cashback 0.15 gives 3.309, shown as
                        // "$3.30", while the struck-through view shows "$3.45".
                        offerCashBackAmountTv.text = "$" + BigDecimal(gasPricePerGallon - cashback).setScale(6, RoundingMode.HALF_UP)
                            .setScale(2, RoundingMode.FLOOR).toPlainString()
                        // Set old value with strike-through for context
                        val spannableString = SpannableString(itemCost)
                        spannableString.setSpan(StrikethroughSpan(), 0, itemCost.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        offerCashBackTv.text = spannableString
                        offerCashBackTv.visibility = View.VISIBLE
                    } else {
                        // Without a valid price, a placeholder is shown in place of a number and
                        // the struck-through old price is hidden.
                        offerCashBackAmountTv.text = "_.__"
                        offerCashBackTv.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Loads the site's brand image into the card icon, falling back to the category placeholder
     * resource.
     */
    private fun loadBrandImage(
        baseFragment: BaseFragment,
        offer: Offer,
        ivOfferCardTitleIcon: ImageView,
        placeHolderResId: Int
    ) {
        // Get the site object associated with offer#siteUuid
        val site = App.getInstance().siteHelper.getSite(offer.siteUuid)
        // Load Icon
        val brandImageUrl = site?.info?.brandImageUrl
        // A null or empty brand URL skips the network request and loads the placeholder resource
        // directly; otherwise the placeholder shows while loading and again on error.
        if (!TextUtils.isEmpty(brandImageUrl)) {
            Glide.with(baseFragment)
                .load(brandImageUrl)
                .error(placeHolderResId)
                .placeholder(placeHolderResId)
                .into(ivOfferCardTitleIcon)
        } else {
            // If the url is not set then load the default image.
            Glide.with(baseFragment)
                .load(placeHolderResId)
                .into(ivOfferCardTitleIcon)
        }
    }

    /**
     * Loads the map only when the ImageView exists and is VISIBLE. Otherwise it reports success at
     * once, so baseFragment must implement IWrongSiteDialogMapPreviewImageLoadedCallback on both
     * paths.
     */
    private fun showWrongSiteDialogMapPreview(baseFragment: BaseFragment, mapPreviewIv: ImageView?, siteUuid: String) {
        if (mapPreviewIv != null && mapPreviewIv.visibility != View.GONE && mapPreviewIv.visibility != View.INVISIBLE) {
            val realm = baseFragment.mainActivity.realm
            val resources = baseFragment.resources
            val imageWidth = resources.getDimension(R.dimen.view_wrong_site_dialog_width).toInt()
            val imageHeight = resources.getDimension(R.dimen.view_wrong_site_dialog_map_preview_height).toInt()

            // The first MonitorLocation of type SITE linked to this siteUuid supplies the geofence
            // radius.
            val monitorLocation = realm.where(MonitorLocation::class.java)
                    .equalTo("linkedUuid", siteUuid)
                    .equalTo("monitorType", "SITE")
                    .findFirst()
            // The radius defaults to 150 meters when no such monitor exists, and is used only to
            // decide whether the user counts as at the site.
            val geofenceRadius = monitorLocation?.radiusInMeters ?: 150.0
            val isUserAtLocation = Utils.checkUserLocationAtSite(siteUuid, geofenceRadius)
            val userLocation = App.getInstance().locationServiceUtils.lastLocation
            // Show map preview
            val siteLocation = Utils.getSiteLocation(siteUuid)
            if (siteLocation != null) {
                // Without a last known location, the preview shows only the site marker, with no
                // route line, no user marker and no scale parameter.
                if (userLocation == null) {
                    setWrongSiteDialogMapPreviewImage(
                        baseFragment, mapPreviewIv,
                        imageWidth,
                        imageHeight,
                        siteLocation.latitude,
                        siteLocation.longitude,
                        null,
                        null,
                        false
                    )
                } else {
                    setWrongSiteDialogMapPreviewImage(
                        baseFragment, mapPreviewIv,
                        imageWidth,
                        imageHeight,
                        siteLocation.latitude,
                        siteLocation.longitude,
                        userLocation.latitude,
                        userLocation.longitude,
                        isUserAtLocation
                    )
                }
            } else {
                // Location is null, hide progress bar for now
                baseFragment.mainActivity.setContainerPBVisible(false)
            }
        } else {
            (baseFragment as IWrongSiteDialogMapPreviewImageLoadedCallback).onSuccess()
        }
    }

    /**
     * Builds a Static Maps URL centered on the markers, signs it, and loads it into mapPreviewIv.
     * It reports success to the fragment on load, and on failure it only hides the progress bar.
     */
    private fun setWrongSiteDialogMapPreviewImage(
        baseFragment: BaseFragment,
        mapPreviewIv: ImageView,
        width: Int,
        height: Int,
        siteLatitude: Double,
        siteLongitude: Double,
        userLatitude: Double?,
        userLongitude: Double?,
        isUserAtLocation: Boolean
    ) {
        // The user location counts as available only when both coordinates are non-null, which
        // also makes the !! reads below hold.
        val isUserLocationAvailable = userLatitude != null && userLongitude != null
        val markerIcon =
            if (isUserLocationAvailable && !isUserAtLocation) {
                // Pick the site marker that matches the distance between the user and the site
                val distanceInMiles = Utils.convertMetersToMiles(
                    Utils.calcDistance(userLatitude!!, userLongitude!!, siteLatitude, siteLongitude)
                )
                // Picks the US pin with the smallest distance above the user's distance minus 0.05
                // miles. For example, 1.03 miles with pins at 0.5, 1.0 and 1.5 gives a threshold
                // of 0.98 and picks the 1.0 pin.
                val markerPinUrls = baseFragment.mainActivity.realm
                    .where(ConstantDistanceMarkerPinUrl::class.java)
                    .equalTo("system", "US")
                    .greaterThan("distance", distanceInMiles - 0.05)
                    .sort("distance", Sort.ASCENDING)
                    .findAll()
                // When no pin row qualifies, or the user is at the site or has no location, the
                // default site marker URL is used.
                if (markerPinUrls.size > 0) markerPinUrls[0]!!.url else "https://maps-assets.example/site-marker.png"
            }
            else "https://maps-assets.example/site-marker.png"

        // Halve the dimensions for scale 2, capping the longer side at 1280
        val imageWidth: Int
        // The requested size is half the pixel size, with the longer side capped at 1280 pixels
        // before halving. For example, 700x300 becomes 350x150, and 2000x600 becomes 640x192.
        val imageHeight: Int
        if (width > height) {
            if (width <= 1280) {
                imageWidth = width / 2
                imageHeight = height / 2
            } else {
                imageWidth = 1280 / 2
                // The cap keeps the aspect ratio: 600 * 1280 / (2000 * 2) = 192. Integer division
                // truncates any fraction.
                imageHeight = height * 1280 / (width * 2)
            }
        } else {
            if (height <= 1280) {
                imageHeight = height / 2
                imageWidth = width / 2
            } else {
                imageHeight = 1280 / 2
                imageWidth = width * 1280 / (height * 2)
            }
        }
        // scale=2 and the marker's scale prefix are added only when the user location is known;
        // the halved size is requested either way.
        val scale = if (isUserLocationAvailable) "&scale=2" else ""
        val scaleInMarkerIcon = if (isUserLocationAvailable) "scale:2%7C" else ""
        // The route line from the user to the site is drawn only when the user is away from the
        // site; %7C is the URL-encoded pipe that separates style values and points.
        val path =
            if (isUserLocationAvailable && !isUserAtLocation)
                "&path=weight:6%7Ccolor:0x4196FEFF%7C$userLatitude,$userLongitude%7C$siteLatitude,$siteLongitude"
            else ""

        // The user marker is added whenever a location is known, including when the user is at the
        // site.
        val userLocationMarker =
            if (isUserLocationAvailable)
                "&markers=anchor:center%7Cicon:https://maps-assets.example/user-location-marker.png%7C$userLatitude,$userLongitude"
            else ""
        val srcMapPreviewImageUrl =
            "https://maps.googleapis.com/maps/api/staticmap?" +
                    "size=$imageWidth" + "x" +
                    "$imageHeight&" +
                    "api_options=B3MWHUG2MR0DQW$scale&" +
                    "markers=$scaleInMarkerIcon" +
                    "icon:$markerIcon%7C$siteLatitude,$siteLongitude" +
                    "&key=YOUR_GOOGLE_MAPS_API_KEY" +
                    path + userLocationMarker
        // The assembled URL goes through Utils.signGoogleMapsUrl, and the signed result is what
        // Glide loads.
        val signedUrl = Utils.signGoogleMapsUrl(srcMapPreviewImageUrl)
        timber.log.Timber.d("Loading into map preview")
        // The map request is tied to the main activity, whereas the brand icon load is tied to the
        // fragment.
        Glide.with(baseFragment.mainActivity)
                .load(signedUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure only the progress bar is hidden and the fragment's success
                        // callback is not called; returning false lets Glide still apply its
                        // normal failure handling to the target.
                        baseFragment.mainActivity.setContainerPBVisible(false)
                        return false
                    }

                    // Success requires baseFragment to implement
                    // IWrongSiteDialogMapPreviewImageLoadedCallback, because it is cast to that
                    // interface here.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        (baseFragment as IWrongSiteDialogMapPreviewImageLoadedCallback).onSuccess()
                        // Returning false lets Glide still set the drawable into mapPreviewIv
                        // after the callback runs.
                        return false
                    }
                })
                .into(mapPreviewIv)
    }
}
