/*
 * Models the body of an offers listing, which Gson builds from JSON by matching each field's
 * @SerializedName key. It groups the offer list with referral-bonus totals, group and category
 * names, territory strings, and nested display settings for the billboard, the category list and
 * the carousels. Every field starts null, and only keys present in the JSON replace it, so a
 * partial response yields a partly filled object. Accessors pass references straight through with
 * no copying, validation or defaults.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersResponse {
    @SerializedName("totalReferralBonus")
    private CashAmount totalReferralBonus = null;
    @SerializedName("totalStaticReferralBonus")
    private CashAmount totalStaticReferralBonus = null;
    /**
     * offers is null, not empty, when the key is absent, so callers must null-check it before
     * iterating or calling size().
     */
    @SerializedName("offers")
    private List<Offer> offers = null;
    /**
     * This is a boxed Boolean: null means the flag was not sent, which differs from an explicit
     * false, and unboxing null throws NullPointerException.
     */
    @SerializedName("didExpandSearchArea")
    private Boolean didExpandSearchArea = null;
    /**
     * groupOfferCategories and groups are separate string lists, and the code does not require
     * them to line up by index or length.
     */
    @SerializedName("groupOfferCategories")
    private List<String> groupOfferCategories = null;
    @SerializedName("groups")
    private List<String> groups = null;
    /**
     * This is kept as a raw string with no enum mapping, so a value the client has never seen
     * still parses and is stored unchanged.
     */
    @SerializedName("gasOfferMarginState")
    private String gasOfferMarginState = null;
    /**
     * locationTerritory and userLocationTerritory come from two distinct keys, so each can differ
     * from the other or be null on its own.
     */
    @SerializedName("locationTerritory")
    private String locationTerritory = null;
    @SerializedName("userLocationTerritory")
    private String userLocationTerritory = null;
    /**
     * billboardConfig, offerCategoryListConfig and each carousel item are nested objects that Gson
     * builds from their own annotated fields. A JSON null or a missing key leaves the reference
     * null.
     */
    @SerializedName("billboardConfig")
    private OffersResponseBillboardConfig billboardConfig = null;
    @SerializedName("offerCategoryListConfig")
    private OfferCategoryListConfig offerCategoryListConfig = null;
    @SerializedName("carousels")
    private List<OffersResponseCarouselsItem> carousels = null;

    public OffersResponse() {

    }

    /**
     * Get totalReferralBonus
     *
     * @return totalReferralBonus
     **/
    public CashAmount getTotalReferralBonus() {
        return totalReferralBonus;
    }

    public void setTotalReferralBonus(CashAmount totalReferralBonus) {
        this.totalReferralBonus = totalReferralBonus;
    }

    /**
     * Get totalStaticReferralBonus
     *
     * @return totalStaticReferralBonus
     **/
    public CashAmount getTotalStaticReferralBonus() {
        return totalStaticReferralBonus;
    }

    public void setTotalStaticReferralBonus(CashAmount totalStaticReferralBonus) {
        this.totalStaticReferralBonus = totalStaticReferralBonus;
    }

    /**
     * Get offers
     *
     * @return offers
     **/
    public List<Offer> getOffers() {
        // Returns the stored list reference itself, so changes made through it are visible to
        // every holder of this response.
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    /**
     * Get didExpandSearchArea
     *
     * @return didExpandSearchArea
     **/
    public Boolean getDidExpandSearchArea() {
        return didExpandSearchArea;
    }

    public void setDidExpandSearchArea(Boolean didExpandSearchArea) {
        this.didExpandSearchArea = didExpandSearchArea;
    }

    /**
     * Get groupOfferCategories
     *
     * @return groupOfferCategories
     **/
    public List<String> getGroupOfferCategories() {
        return groupOfferCategories;
    }

    public void setGroupOfferCategories(List<String> groupOfferCategories) {
        this.groupOfferCategories = groupOfferCategories;
    }

    /**
     * Get groups
     *
     * @return groups
     **/
    public List<String> getGroups() {
        return groups;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    /**
     * Get gasOfferMarginState
     *
     * @return gasOfferMarginState
     **/
    public String getGasOfferMarginState() {
        return gasOfferMarginState;
    }

    public void setGasOfferMarginState(String gasOfferMarginState) {
        this.gasOfferMarginState = gasOfferMarginState;
    }

    /**
     * Get locationTerritory
     *
     * @return locationTerritory
     **/
    public String getLocationTerritory() {
        return locationTerritory;
    }

    public void setLocationTerritory(String locationTerritory) {
        this.locationTerritory = locationTerritory;
    }

    /**
     * Get userLocationTerritory
     *
     * @return userLocationTerritory
     **/
    public String getUserLocationTerritory() {
        return userLocationTerritory;
    }

    public void setUserLocationTerritory(String userLocationTerritory) {
        this.userLocationTerritory = userLocationTerritory;
    }

    /**
     * Get billboardConfig
     *
     * @return billboardConfig
     **/
    public OffersResponseBillboardConfig getBillboardConfig() {
        return billboardConfig;
    }

    public void setBillboardConfig(OffersResponseBillboardConfig billboardConfig) {
        this.billboardConfig = billboardConfig;
    }

    /**
     * Get offerCategoryListConfig
     *
     * @return offerCategoryListConfig
     **/
    public OfferCategoryListConfig getOfferCategoryListConfig() {
        return offerCategoryListConfig;
    }

    public void setOfferCategoryListConfig(OfferCategoryListConfig offerCategoryListConfig) {
        this.offerCategoryListConfig = offerCategoryListConfig;
    }

    /**
     * Get carousels
     *
     * @return carousels
     **/
    public List<OffersResponseCarouselsItem> getCarousels() {
        return carousels;
    }

    public void setCarousels(List<OffersResponseCarouselsItem> carousels) {
        this.carousels = carousels;
    }

}
