/*
 * Gathers a site's details from JSON through Gson. It holds text fields for an id, a description,
 * a link, a price and two image references, a rating with its review count, lists of photos and
 * categories, and per-day opening hours with two summary flags. Every field starts null and stays
 * null for any key the JSON lacks. The list getters return the stored lists themselves, not
 * copies.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Details of a site.
 */
public class SiteSiteSiteInfo {
    @SerializedName("businessId")
    private String businessId = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("url")
    private String url = null;
    /**
     * price is kept as the raw string from JSON, not as a number.
     */
    @SerializedName("price")
    private String price = null;
    /**
     * rating and reviewCount are boxed and independent, so a rating can arrive without a count or
     * a count without a rating.
     */
    @SerializedName("rating")
    private Double rating = null;
    @SerializedName("reviewCount")
    private Integer reviewCount = null;
    @SerializedName("brandImage")
    private String brandImage = null;
    @SerializedName("hubViewHeaderImage")
    private String hubViewHeaderImage = null;
    /**
     * photos holds strings only; nothing here checks that they are URLs.
     */
    @SerializedName("photos")
    private List<String> photos = null;
    @SerializedName("categories")
    private List<String> categories = null;
    /**
     * Each entry is a SiteSiteSiteInfoHoursByDayItem; this class enforces no order and no coverage
     * of days.
     */
    @SerializedName("hoursByDay")
    private List<SiteSiteSiteInfoHoursByDayItem> hoursByDay = null;

    /**
     * The two hours flags are stored apart from hoursByDay; this class neither derives them from
     * the list nor checks one against the other.
     */
    @SerializedName("isOpen24HoursAllWeek")
    private Boolean isOpen24HoursAllWeek = null;

    @SerializedName("isAnyHoursInfoAvailable")
    private Boolean isAnyHoursInfoAvailable = null;

    /**
     * Named getIsOpen24HoursAllWeek to match the field; it returns Boolean, so the result is null
     * rather than false when the key was missing.
     */
    public Boolean getIsOpen24HoursAllWeek() {
        return isOpen24HoursAllWeek;
    }

    public void setIsOpen24HoursAllWeek(Boolean isOpen24HoursAllWeek) {
        this.isOpen24HoursAllWeek = isOpen24HoursAllWeek;
    }

    public Boolean getIsAnyHoursInfoAvailable() {
        return isAnyHoursInfoAvailable;
    }

    public void setIsAnyHoursInfoAvailable(Boolean isAnyHoursInfoAvailable) {
        this.isAnyHoursInfoAvailable = isAnyHoursInfoAvailable;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public Integer getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public String getHubViewHeaderImage() {
        return hubViewHeaderImage;
    }

    public void setHubViewHeaderImage(String hubViewHeaderImage) {
        this.hubViewHeaderImage = hubViewHeaderImage;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<SiteSiteSiteInfoHoursByDayItem> getHoursByDay() {
        return hoursByDay;
    }

    public void setHoursByDay(List<SiteSiteSiteInfoHoursByDayItem> hoursByDay) {
        this.hoursByDay = hoursByDay;
    }
}
