package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Location detail for an offer; every field may be null.
 */
public class OfferDetailsLocation
{

    @JsonProperty("name")
    private String name = null;


    @JsonProperty("location_uuid")
    private String locationUuid = null;


    @JsonProperty("address_street")
    private String addressStreet = null;


    @JsonProperty("address_full")
    private String addressFull = null;


    @JsonProperty("brand_image")
    private String brandImage = null;


    @JsonProperty("tags")
    private List<String> tags = null;


    /**
     * BigDecimal for rating and review count, so neither is range-checked here.
     */
    @JsonProperty("rating")
    private BigDecimal rating = null;


    @JsonProperty("review_count")
    private BigDecimal reviewCount = null;


    @JsonProperty("geo_location")
    private GeoLocation geoLocation = null;


    @JsonProperty("location_images")
    private List<String> locationImages = null;


    @JsonProperty("street_view")
    private StreetViewProperties streetView = null;


    @JsonProperty("about_text")
    private String aboutText = null;


    @JsonProperty("hours")
    private List<LocationHour> hours = null;


    @JsonProperty("availability")
    private LocationAvailability availability = null;


    /**
     * Boxed Boolean, so treat null as unknown, not false.
     */
    @JsonProperty("user_at_location")
    private Boolean userAtLocation = null;


    /**
     * Distance is kept in meters; any conversion for display is done by callers.
     */
    @JsonProperty("distance_to_user_in_meters")
    private BigDecimal distanceToUserInMeters = null;


    @JsonProperty("pin_icon")
    private String pinIcon = null;


    @JsonProperty("price")
    private String price = null;


    @JsonProperty("location_url")
    private String locationUrl = null;

    public final String getAboutText()
    {
        return aboutText;
    }

    public final String getAddressFull()
    {
        return addressFull;
    }

    public final String getAddressStreet()
    {
        return addressStreet;
    }

    public final LocationAvailability getAvailability()
    {
        return availability;
    }

    public final String getBrandImage()
    {
        return brandImage;
    }

    public final BigDecimal getDistanceToUserInMeters()
    {
        return distanceToUserInMeters;
    }

    public final GeoLocation getGeoLocation()
    {
        return geoLocation;
    }

    public final List<LocationHour> getHours()
    {
        return hours;
    }

    public final List<String> getLocationImages()
    {
        return locationImages;
    }

    public final String getLocationUrl()
    {
        return locationUrl;
    }

    public final String getLocationUuid()
    {
        return locationUuid;
    }

    public final String getName()
    {
        return name;
    }

    public final String getPinIcon()
    {
        return pinIcon;
    }

    public final String getPrice()
    {
        return price;
    }

    public final BigDecimal getRating()
    {
        return rating;
    }

    public final BigDecimal getReviewCount()
    {
        return reviewCount;
    }

    public final StreetViewProperties getStreetView()
    {
        return streetView;
    }

    public final List<String> getTags()
    {
        return tags;
    }

    public final Boolean getUserAtLocation()
    {
        return userAtLocation;
    }
}
