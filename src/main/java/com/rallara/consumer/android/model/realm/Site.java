/*
 * A Realm model of a site keyed by uuid. It holds a name, an offer category, location and merchant
 * ids, a maximum discount, links to location, info, offer limit settings and additional
 * properties, gas prices, redemption methods and two update times. Accessors pass values through
 * unchanged, except maxDiscount, which converts between BigDecimal and the stored double. The
 * new-site flag is a boxed Boolean and may be null.
 */
package com.rallara.consumer.android.model.realm;

import com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties;
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A stored site: where an offer can be redeemed, with its location, details, gas prices and
 * offer limits.
 */
public class Site extends RealmObject {
    /**
     * The primary key makes uuid unique among stored sites.
     */
    @PrimaryKey
    private String uuid;
    private String name;
    private String offerCategory;
    /**
     * locationUuid is stored as a plain id beside the location link; nothing here keeps the two
     * consistent.
     */
    private String locationUuid;
    private String merchantUuid;
    /**
     * Kept as a double, which Realm can store; callers hand it in and read it back as BigDecimal.
     */
    private double maxDiscount;
    /**
     * These are links to other Realm objects, and an unset link reads back as null.
     */
    private Location location;
    private SiteInfo info;
    private SiteOfferLimitSettings siteOfferLimitSettings;
    private SiteAdditionalProperties siteAdditionalProperties;
    /**
     * Both are Realm lists, with gas prices as objects and redemption methods as plain strings.
     */
    private RealmList<GasPrice> gasPrices;
    private RealmList<String> redemptionMethods;
    /**
     * lastTimeUpdated is a primitive that reads 0 when unset, while locallyStoredAt is a nullable
     * Date.
     */
    private long lastTimeUpdated;
    private Date locallyStoredAt;
    /**
     * This is a boxed Boolean, so null differs from false, and unboxing a null value in Java
     * throws a NullPointerException.
     */
    private Boolean isNewAndOfferCategoryTabNotClickedYet;

    public String getUuid() { return uuid; }

    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getOfferCategory() { return offerCategory; }

    public void setOfferCategory(String offerCategory) { this.offerCategory = offerCategory; }

    public String getLocationUuid() { return locationUuid; }

    public void setLocationUuid(String locationUuid) { this.locationUuid = locationUuid; }

    public String getMerchantUuid() { return merchantUuid; }

    public void setMerchantUuid(String merchantUuid) { this.merchantUuid = merchantUuid; }

    /**
     * BigDecimal.valueOf goes through the double's shortest string form. For example, setting new
     * BigDecimal("0.1") stores 0.1, and this returns 0.1 rather than its long binary expansion.
     */
    public BigDecimal getMaxDiscount() { return BigDecimal.valueOf(maxDiscount); }

    /**
     * A null discount is stored as zero.
     */
    public void setMaxDiscount(BigDecimal maxDiscount) {
        // A value later reads back as 0.0, not null, and doubleValue drops digits a double cannot
        // hold. For example, 1.00000000000000000001 reads back as 1.0.
        this.maxDiscount = maxDiscount == null ? 0.0 : maxDiscount.doubleValue();
    }

    public Location getLocation() { return location; }

    public void setLocation(Location location) { this.location = location; }

    public SiteInfo getInfo() { return info; }

    public void setInfo(SiteInfo info) { this.info = info; }

    public SiteOfferLimitSettings getSiteOfferLimitSettings() { return siteOfferLimitSettings; }

    public void setSiteOfferLimitSettings(SiteOfferLimitSettings siteOfferLimitSettings) {
        this.siteOfferLimitSettings = siteOfferLimitSettings;
    }

    public SiteAdditionalProperties getSiteAdditionalProperties() { return siteAdditionalProperties; }

    public void setSiteAdditionalProperties(SiteAdditionalProperties siteAdditionalProperties) {
        this.siteAdditionalProperties = siteAdditionalProperties;
    }

    public RealmList<GasPrice> getGasPrices() { return gasPrices; }

    public void setGasPrices(RealmList<GasPrice> gasPrices) { this.gasPrices = gasPrices; }

    public RealmList<String> getRedemptionMethods() { return redemptionMethods; }

    public void setRedemptionMethods(RealmList<String> redemptionMethods) { this.redemptionMethods = redemptionMethods; }

    public long getLastTimeUpdated() { return lastTimeUpdated; }

    public void setLastTimeUpdated(long lastTimeUpdated) { this.lastTimeUpdated = lastTimeUpdated; }

    public Date getLocallyStoredAt() { return locallyStoredAt; }

    public void setLocallyStoredAt(Date locallyStoredAt) { this.locallyStoredAt = locallyStoredAt; }

    public Boolean getIsNewAndOfferCategoryTabNotClickedYet() { return isNewAndOfferCategoryTabNotClickedYet; }

    public void setIsNewAndOfferCategoryTabNotClickedYet(Boolean isNewAndOfferCategoryTabNotClickedYet) {
        this.isNewAndOfferCategoryTabNotClickedYet = isNewAndOfferCategoryTabNotClickedYet;
    }
}
