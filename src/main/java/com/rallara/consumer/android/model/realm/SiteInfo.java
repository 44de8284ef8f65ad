/*
 * A Realm model of a site's details, keyed by the site's uuid so there is at most one per site. It
 * holds a URL, business id, review count, price, rating, categories, opening hours in two list
 * forms, two hours flags, photos, a description, a brand image and a hub view header image. Every
 * getter and setter passes its value straight through, with no checks or conversion.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Details of a site: description, rating, photos, categories and opening hours.
 */
public class SiteInfo extends RealmObject {
    /**
     * This uses the same uuid as the site it describes, so it joins to that site by value.
     */
    @PrimaryKey
    private String siteUuid;
    private String url;
    private String businessId;
    /**
     * reviewCount and rating are primitives, so a missing value reads 0 or 0.0 and looks the same
     * as a real zero.
     */
    private int reviewCount;
    /**
     * Price is kept as a string, not a number, and is never parsed here.
     */
    private String price;
    private double rating;
    private RealmList<String> categories;
    /**
     * hoursByDays and hours are separate lists with their own element types, and each has its own
     * setter; nothing here keeps them consistent.
     */
    private RealmList<HoursByDay> hoursByDays;
    private RealmList<Hours> hours;
    /**
     * These are primitive booleans that default to false, so with no hours data a site reads as
     * not open around the clock and as having no hours info.
     */
    private boolean open24HoursAllWeek;
    private boolean anyHoursInfoAvailable;
    /**
     * Photos are stored as strings, one entry per photo, in list order.
     */
    private RealmList<String> photos;
    private String description;
    private String brandImageUrl;
    private String hubViewHeaderImage;

    public String getSiteUuid() {
        return siteUuid;
    }

    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public RealmList<String> getCategories() {
        return categories;
    }

    public void setCategories(RealmList<String> categories) {
        this.categories = categories;
    }

    public RealmList<Hours> getHours() {
        return hours;
    }

    public void setHours(RealmList<Hours> hours) {
        this.hours = hours;
    }

    public RealmList<HoursByDay> getHoursByDays() {
        return hoursByDays;
    }

    public void setHoursByDays(RealmList<HoursByDay> hoursByDays) {
        this.hoursByDays = hoursByDays;
    }

    public boolean isOpen24HoursAllWeek() {
        return open24HoursAllWeek;
    }

    public void setOpen24HoursAllWeek(boolean open24HoursAllWeek) {
        this.open24HoursAllWeek = open24HoursAllWeek;
    }

    public boolean isAnyHoursInfoAvailable() {
        return anyHoursInfoAvailable;
    }

    public void setAnyHoursInfoAvailable(boolean anyHoursInfoAvailable) {
        this.anyHoursInfoAvailable = anyHoursInfoAvailable;
    }

    public RealmList<String> getPhotos() {
        return photos;
    }

    public void setPhotos(RealmList<String> photos) {
        this.photos = photos;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public void setBrandImageUrl(String brandImageUrl) {
        this.brandImageUrl = brandImageUrl;
    }

    public String getHubViewHeaderImage() {
        return hubViewHeaderImage;
    }

    public void setHubViewHeaderImage(String hubViewHeaderImage) {
        this.hubViewHeaderImage = hubViewHeaderImage;
    }
}
