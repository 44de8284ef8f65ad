/*
 * Describes the place tied to a map view offer card, read by Gson from the object under its
 * location key. It carries the same keys as SingleOfferHubviewCardLocation except hubview_image.
 * Each field starts null, so any getter may return null when its key was missing.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SingleOfferMapviewCardLocation {
    @SerializedName("name")
    private String name = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("brand_image")
    private String brandImage = null;

    @SerializedName("location_uuid")
    private String locationUuid = null;

    @SerializedName("availability")
    private LocationAvailability availability = null;

    /**
     * Gson reads the rating into a BigDecimal from the number's text, without rounding it through
     * a double.
     */
    @SerializedName("rating")
    private BigDecimal rating = null;

    @SerializedName("tags")
    private List<String> tags = null;

    /**
     * The distance keeps the scale that was sent, so 80.0 and 80 are not equal under equals(),
     * while compareTo() treats them as the same distance.
     */
    @SerializedName("distance_to_user_in_meters")
    private BigDecimal distanceToUserInMeters = null;

    @SerializedName("user_at_location")
    private Boolean userAtLocation = null;

    @SerializedName("price")
    private String price = null;

    @SerializedName("review_count")
    private BigDecimal reviewCount = null;

    @SerializedName("site_url")
    private String siteUrl = null;

    /**
     * Get address
     *
     * @return address
     */
    public final String getAddress() {
        return address;
    }

    /**
     * Get availability
     *
     * @return availability
     */
    public final LocationAvailability getAvailability() {
        // A nested object that Gson builds from the availability key, or null if that key was
        // absent.
        return availability;
    }

    /**
     * Get brandImage
     *
     * @return brandImage
     */
    public final String getBrandImage() {
        return brandImage;
    }

    /**
     * Get distanceToUserInMeters
     *
     * @return distanceToUserInMeters
     */
    public final BigDecimal getDistanceToUserInMeters() {
        return distanceToUserInMeters;
    }

    /**
     * Get locationUuid
     *
     * @return locationUuid
     */
    public final String getLocationUuid() {
        return locationUuid;
    }

    /**
     * Get name
     *
     * @return name
     */
    public final String getName() {
        return name;
    }

    /**
     * Get rating
     *
     * @return rating
     */
    public final BigDecimal getRating() {
        return rating;
    }

    /**
     * Get reviewCount
     *
     * @return reviewCount
     */
    public final BigDecimal getReviewCount() {
        return reviewCount;
    }

    /**
     * Get tags
     *
     * @return tags
     */
    public final List<String> getTags() {
        // Returns the list Gson built, not a copy, or null when tags was absent.
        return tags;
    }

    /**
     * Get userAtLocation
     *
     * @return userAtLocation
     */
    public final Boolean getUserAtLocation() {
        // Null when user_at_location was absent, and auto-unboxing it into a boolean then throws
        // NullPointerException.
        return userAtLocation;
    }

}
