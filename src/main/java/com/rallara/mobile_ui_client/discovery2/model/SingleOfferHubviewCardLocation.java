/*
 * Describes the place tied to a hub view or moments offer card, read by Gson from the object
 * nested under location. Every field starts null and stays null when its key is missing, so any
 * getter can return null. Numbers such as rating, review count and distance arrive as BigDecimal
 * and keep the precision that was sent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SingleOfferHubviewCardLocation {
    @SerializedName("name")
    private String name = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("brand_image")
    private String brandImage = null;

    @SerializedName("hubview_image")
    private String hubviewImage = null;

    @SerializedName("availability")
    private LocationAvailability availability = null;

    @SerializedName("rating")
    private BigDecimal rating = null;

    @SerializedName("tags")
    private List<String> tags = null;

    @SerializedName("user_at_location")
    private Boolean userAtLocation = null;

    /**
     * The distance keeps the exact decimal text sent, so 152.40 keeps scale 2; compare distances
     * with compareTo() rather than equals() so trailing zeros are ignored.
     */
    @SerializedName("distance_to_user_in_meters")
    private BigDecimal distanceToUserInMeters = null;

    @SerializedName("price")
    private String price = null;

    /**
     * The review count is still a BigDecimal: intValue() would drop any fraction, and past the int
     * range it silently keeps only the low 32 bits instead of failing.
     */
    @SerializedName("review_count")
    private BigDecimal reviewCount = null;

    @SerializedName("site_url")
    private String siteUrl = null;

    @SerializedName("location_uuid")
    private String locationUuid = null;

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
     * Get hubviewImage
     *
     * @return hubviewImage
     */
    public final String getHubviewImage() {
        return hubviewImage;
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
        // This is a boxed Boolean that is null when user_at_location was absent, and unboxing that
        // null into a boolean throws NullPointerException.
        return userAtLocation;
    }

}
