/*
 * Describes an offer's location as Gson reads it: name and address text, images, tags, rating,
 * hours, availability, coordinates, street view data, and the user's distance and presence. All
 * numeric values are BigDecimal and all flags are Boolean wrappers, so an absent key stays null
 * instead of becoming zero or false.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OfferDetailsLocation
{

    @SerializedName("name")
    private String name = null;


    @SerializedName("location_uuid")
    private String locationUuid = null;


    @SerializedName("address_street")
    private String addressStreet = null;


    /**
     * The whole address as one string, alongside the street-only addressStreet; neither is derived
     * from the other here.
     */
    @SerializedName("address_full")
    private String addressFull = null;


    @SerializedName("brand_image")
    private String brandImage = null;


    @SerializedName("tags")
    private List<String> tags = null;


    /**
     * Exact decimal, so a value like 4.7 stays 4.7 instead of a binary double approximation; null
     * when the key is absent.
     */
    @SerializedName("rating")
    private BigDecimal rating = null;


    /**
     * A count held as BigDecimal; intValueExact throws ArithmeticException on a fractional value
     * like 12.5, while intValue truncates it to 12.
     */
    @SerializedName("review_count")
    private BigDecimal reviewCount = null;


    @SerializedName("geo_location")
    private GeoLocation geoLocation = null;


    @SerializedName("location_images")
    private List<String> locationImages = null;


    @SerializedName("street_view")
    private StreetViewProperties streetView = null;


    @SerializedName("about_text")
    private String aboutText = null;


    @SerializedName("hours")
    private List<LocationHour> hours = null;


    @SerializedName("availability")
    private LocationAvailability availability = null;


    /**
     * Null means the key was absent, which is not the same as false; unboxing null throws
     * NullPointerException.
     */
    @SerializedName("user_at_location")
    private Boolean userAtLocation = null;


    /**
     * Read from the payload in meters and not computed from geoLocation here, so it does not
     * change as the user moves.
     */
    @SerializedName("distance_to_user_in_meters")
    private BigDecimal distanceToUserInMeters = null;


    @SerializedName("pin_icon")
    private String pinIcon = null;


    @SerializedName("price")
    private String price = null;


    @SerializedName("location_url")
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
