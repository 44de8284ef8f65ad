/*
 * Maps each offer type string to a category constant that carries the resource ids, flags and
 * analytics event names the UI needs for that kind of offer. A caller resolves a raw type with
 * from, or checks it with isValid, and then reads the getters off the constant. The constants hold
 * only final values set once by the constructor, so they carry no mutable state. Several getters
 * hand back the same stored id under different screen-specific names, and a few return one shared
 * resource for every category, so changing a field changes every screen that reads it.
 */
package com.rallara.consumer.android.data.source.offer.category;

import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;

/**
 * The kinds of offers (the offer's type string names one), with the texts, pins and analytics
 * events that the legacy screens show for each.
 */
public enum OfferCategory {
    /**
     * The only constant built with cashbackInPercents false, which makes it the only one that does
     * not support sharing; separately, it is the only one without opening hours.
     */
    GAS(R.string.offer_category_gas, R.string.offer_category_gas_location, R.string.offer_category_gas_wrong_site,
            R.string.offer_category_gas_request_title, R.string.offer_category_gas_request_question,
            R.string.offer_category_gas_no_offers_title, R.string.offer_category_gas_no_offers_body,
            R.drawable.small_gas_pin, R.drawable.ic_disovery_gas_pin, R.drawable.ic_disovery_gas_pin_selected,
            false, "ViewGasOffersButton", "ClickGasCategory"),
    GROCERY(R.string.offer_category_grocery, R.string.offer_category_grocery_location, R.string.offer_category_grocery_wrong_site,
            R.string.offer_category_grocery_request_title, R.string.offer_category_grocery_request_question,
            R.string.offer_category_grocery_no_offers_title, R.string.offer_category_grocery_no_offers_body,
            R.drawable.small_grocery_pin, R.drawable.ic_disovery_grocery_pin, R.drawable.ic_disovery_grocery_pin_selected,
            true, "ViewGroceryOffersButton", "ClickGroceryCategory"),
    RESTAURANT(R.string.offer_category_restaurant, R.string.offer_category_restaurant_location, R.string.offer_category_restaurant_wrong_site,
            R.string.offer_category_restaurant_request_title, R.string.offer_category_restaurant_request_question,
            R.string.offer_category_restaurant_no_offers_title, R.string.offer_category_restaurant_no_offers_body,
            R.drawable.small_restaurant_pin, R.drawable.ic_disovery_restourant_pin, R.drawable.ic_disovery_restourant_pin_selected,
            true, "ViewRestaurantsOffersButton", "ClickRestaurantsCategory"),
    /**
     * Passes the same three pin drawables as GAS, so convenience-store sites use the gas pins on
     * the map and in navigation.
     */
    CONVENIENCE_STORE(R.string.offer_category_convenience_store, R.string.offer_category_convenience_store_location, R.string.offer_category_convenience_store_wrong_site,
            R.string.offer_category_convenience_store_request_title, R.string.offer_category_convenience_store_request_question,
            R.string.offer_category_convenience_store_no_offers_title, R.string.offer_category_convenience_store_no_offers_body,
            R.drawable.small_gas_pin, R.drawable.ic_disovery_gas_pin, R.drawable.ic_disovery_gas_pin_selected,
            true, "ViewConvenienceOffersButton", "ClickConvenienceCategory"),
    RETAIL(R.string.offer_category_retail, R.string.offer_category_retail_location, R.string.offer_category_retail_wrong_site,
            R.string.offer_category_retail_request_title, R.string.offer_category_retail_request_question,
            R.string.offer_category_retail_no_offers_title, R.string.offer_category_retail_no_offers_body,
            R.drawable.small_retail_pin, R.drawable.ic_disovery_retail_pin, R.drawable.ic_disovery_retail_pin_selected,
            true, "ViewRetailOffersButton", "ClickRetailCategory"),
    /**
     * Reuses the RETAIL pin drawables, and is the one constant for which isPrimaryVertical is
     * false.
     */
    SERVICE(R.string.offer_category_service, R.string.offer_category_service_location, R.string.offer_category_service_wrong_site,
            R.string.offer_category_service_request_title, R.string.offer_category_service_request_question,
            R.string.offer_category_service_no_offers_title, R.string.offer_category_service_no_offers_body,
            R.drawable.small_retail_pin, R.drawable.ic_disovery_retail_pin, R.drawable.ic_disovery_retail_pin_selected,
            true, "ViewServicesOffersButton", "ClickServicesCategory");

    /**
     * Display name string, returned alike by the filter, history, history detail and navigation
     * text getters.
     */
    private final int nameResId;
    private final int locationResId;
    private final int wrongSiteResId;
    private final int requestTitleResId;
    private final int requestQuestionResId;
    private final int noOffersTitleResId;
    private final int noOffersBodyResId;
    /**
     * Small pin drawable, read only through getIconLiteMapPinPlaceholderResId.
     */
    private final int litePinResId;
    /**
     * Unselected and selected map pins; the navigation icon getters return these same two ids.
     */
    private final int mapPinResId;
    private final int mapPinSelectedResId;
    /**
     * Read by both isCashbackInPercents and isSupportingSharing, so flipping it for a constant
     * changes both answers.
     */
    private final boolean cashbackInPercents;
    /**
     * Analytics event names are literal strings per constant, returned unchanged by the two event
     * getters.
     */
    private final String viewButtonAnalyticsEvent;
    private final String clickButtonAnalyticsEvent;

    /**
     * Arguments must follow the order of each constant's list: seven string ids, three drawable
     * ids, the percent flag, then the view and click event names. The ids are all plain ints, so a
     * swapped pair still compiles and only shows the wrong resource.
     */
    OfferCategory(int nameResId, int locationResId, int wrongSiteResId, int requestTitleResId,
                  int requestQuestionResId, int noOffersTitleResId, int noOffersBodyResId,
                  int litePinResId, int mapPinResId, int mapPinSelectedResId,
                  boolean cashbackInPercents, String viewButtonAnalyticsEvent,
                  String clickButtonAnalyticsEvent) {
        this.nameResId = nameResId;
        this.locationResId = locationResId;
        this.wrongSiteResId = wrongSiteResId;
        this.requestTitleResId = requestTitleResId;
        this.requestQuestionResId = requestQuestionResId;
        this.noOffersTitleResId = noOffersTitleResId;
        this.noOffersBodyResId = noOffersBodyResId;
        this.litePinResId = litePinResId;
        this.mapPinResId = mapPinResId;
        this.mapPinSelectedResId = mapPinSelectedResId;
        this.cashbackInPercents = cashbackInPercents;
        this.viewButtonAnalyticsEvent = viewButtonAnalyticsEvent;
        this.clickButtonAnalyticsEvent = clickButtonAnalyticsEvent;
    }

    /**
     * The category an offer type names, ignoring case; null for a null or unknown type.
     */
    @Nullable
    public static OfferCategory from(@Nullable String type) {
        // Checked first because type.trim() below would throw on null.
        if (type == null) return null;
        for (OfferCategory category : values()) {
            // The type is trimmed and compared case-insensitively with the constant name, so "
            // restaurant " resolves to RESTAURANT and "convenience_store" to CONVENIENCE_STORE.
            // "convenience store", with a space, matches nothing and falls through to null.
            if (category.name().equalsIgnoreCase(type.trim())) return category;
        }
        return null;
    }

    /**
     * True exactly when from resolves the type, so it accepts the same trimmed, case-insensitive
     * names and is false for null.
     */
    public static boolean isValid(@Nullable String type) {
        return from(type) != null;
    }

    public int getTextFilterCategoryResId() { return nameResId; }

    public int getTextHistoryItemVisibleResId() { return nameResId; }

    public int getTextHistoryDetailItemVisibleResId() { return nameResId; }

    public int getTextHistoryGiftCardLocationResId() { return locationResId; }

    public int getTextWrongSiteDialogAtSiteOfferResId() { return wrongSiteResId; }

    public int getTextRequestSitesToolbarTitleResId() { return requestTitleResId; }

    public int getTextRequestSitesTitleTextResId() { return requestQuestionResId; }

    public int getTextMapNoOffersTitleResId() { return noOffersTitleResId; }

    public int getTextMapNoOffersBodyRequestTextResId() { return noOffersBodyResId; }

    /**
     * Unlike the getters above, these two ignore the constant and return one shared string for
     * every category.
     */
    public int getTextMapNoOffersBodyThanksForSubmittingTextResId() { return R.string.offer_category_no_offers_thanks; }

    public int getTextMapNoOffersRequestButtonTextResId() { return R.string.offer_category_request_button; }

    public int getIconLiteMapPinPlaceholderResId() { return litePinResId; }

    public int getIconMapPinResId() { return mapPinResId; }

    public int getIconMapPinSelectedResId() { return mapPinSelectedResId; }

    /**
     * All three icon getters return the same placeholder drawable whatever the category.
     */
    public int getIconBrandPlaceholderResId() { return R.drawable.ic_offer_category_placeholder; }

    public int getIconCardMiniOldResId() { return R.drawable.ic_offer_category_placeholder; }

    public int getIconHistoryResId() { return R.drawable.ic_offer_category_placeholder; }

    /**
     * Navigation reuses the stored name and map pin ids rather than fields of its own.
     */
    public int getTextNavigationResId() { return nameResId; }

    public int getIconNavigationResId() { return mapPinResId; }

    public int getIconNavigationActiveResId() { return mapPinSelectedResId; }

    /**
     * Gas cash back is an amount per gallon; every other category's is a percentage.
     */
    public boolean isCashbackInPercents() { return cashbackInPercents; }

    /** The verticals that get a map filter tab of their own (services are listed under others). */
    public boolean isPrimaryVertical() { return this != SERVICE; }

    /** Site sharing quotes the site's maximum percent cash back, so only percent categories share. */
    public boolean isSupportingSharing() { return cashbackInPercents; }

    /** Restaurants and groceries show their site's Yelp description and photos on the offer details. */
    public boolean isShowOfferDetailsAboutSection() { return this == RESTAURANT || this == GROCERY; }

    /**
     * Tied to the about-section check, so photos show for exactly the same two categories.
     */
    public boolean isShowOfferDetailsPhotosSection() { return isShowOfferDetailsAboutSection(); }

    /** Only restaurants show their Yelp reviews and cuisines under the site's title. */
    public boolean isShowOfferDetailsRatingAndCuisineInTitle() { return this == RESTAURANT; }

    /** Every category but gas shows its site's opening hours (gas stations' are not shown). */
    public boolean isSupportingOpeningClosingHours() { return this != GAS; }

    /**
     * Both event getters return the name given to the constructor; for GAS, the click getter gives
     * "ClickGasCategory".
     */
    public String getViewButtonAnalyticsEvent() { return viewButtonAnalyticsEvent; }

    public String getClickButtonAnalyticsEvent() { return clickButtonAnalyticsEvent; }
}
