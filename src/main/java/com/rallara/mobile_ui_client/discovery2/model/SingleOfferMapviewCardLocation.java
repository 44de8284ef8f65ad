package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonKey;

import java.math.BigDecimal;
import java.util.List;

/**
 * Location details for mapview cards. These are the same keys as the hubview location, apart from
 * hubview_image.
 */
public class SingleOfferMapviewCardLocation {
    @JsonKey("name")
    private String name = null;

    @JsonKey("address")
    private String address = null;

    @JsonKey("brand_image")
    private String brandImage = null;

    @JsonKey("location_uuid")
    private String locationUuid = null;

    @JsonKey("availability")
    private LocationAvailability availability = null;

    @JsonKey("rating")
    private BigDecimal rating = null;

    @JsonKey("tags")
    private List<String> tags = null;

    /**
     * Distance in meters. May be null when the key is missing.
     */
    @JsonKey("distance_to_user_in_meters")
    private BigDecimal distanceToUserInMeters = null;

    /**
     * Boxed Boolean that may be null. Unboxing a null value throws.
     */
    @JsonKey("user_at_location")
    private Boolean userAtLocation = null;

    /**
     * price and site_url are bound but have no getters.
     */
    @JsonKey("price")
    private String price = null;

    @JsonKey("review_count")
    private BigDecimal reviewCount = null;

    @JsonKey("site_url")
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
        return tags;
    }

    /**
     * Get userAtLocation
     *
     * @return userAtLocation
     */
    public final Boolean getUserAtLocation() {
        return userAtLocation;
    }

}
