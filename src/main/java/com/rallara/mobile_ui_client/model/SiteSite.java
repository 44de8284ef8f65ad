/*
 * Describes one site in detail. It holds identifiers (uuid, merchantUuid, locationUuid), a name
 * and brand, visibility and offer category as free-form Strings, the redemption methods, site
 * info, offer limit settings, a maximum discount and a GupayGasInfo object. Every field is a
 * reference type that starts null. A response missing a key therefore leaves that value null, not
 * a default such as false or zero.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SiteSite {
  /**
   * The JSON key keeps the "is" prefix. Gson maps fields by the SerializedName string, so the
   * getter name getIsUpsideCreditSupported has no effect on the key.
   */
  @SerializedName("isUpsideCreditSupported")
  private Boolean isUpsideCreditSupported = null;

  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("merchantUuid")
  private String merchantUuid = null;

  /**
   * visibility and offerCategory are plain Strings, not enums, so an unexpected value from the
   * JSON is kept as it is instead of failing to parse.
   */
  @SerializedName("visibility")
  private String visibility = null;

  @SerializedName("locationUuid")
  private String locationUuid = null;

  @SerializedName("offerCategory")
  private String offerCategory = null;

  @SerializedName("additionalProperties")
  private SiteSiteAdditionalProperties additionalProperties = null;

  @SerializedName("name")
  private String name = null;

  /**
   * redemptionMethods is a list of raw Strings, and its duplicates and order come straight from
   * the JSON array.
   */
  @SerializedName("redemptionMethods")
  private List<String> redemptionMethods = null;

  @SerializedName("siteInfo")
  private SiteSiteSiteInfo siteInfo = null;

  @SerializedName("offerLimitSettings")
  private SiteSiteOfferLimitSettings offerLimitSettings = null;

  /**
   * BigDecimal keeps the decimal digits of the JSON number exactly, with no double rounding.
   * Compare values with compareTo, because new BigDecimal("0.10").equals(new BigDecimal("0.1")) is
   * false: the scales differ, 2 against 1.
   */
  @SerializedName("maxDiscount")
  private BigDecimal maxDiscount = null;

  @SerializedName("gupayGasInfo")
  private GupayGasInfo gupayGasInfo = null;

  @SerializedName("brand")
  private Brand brand = null;

  public SiteSiteAdditionalProperties getAdditionalProperties() {
    return additionalProperties;
  }

  public Brand getBrand() {
    return brand;
  }

  public GupayGasInfo getGupayGasInfo() {
    return gupayGasInfo;
  }

  public Boolean getIsUpsideCreditSupported() {
    return isUpsideCreditSupported;
  }

  public String getLocationUuid() {
    return locationUuid;
  }

  public BigDecimal getMaxDiscount() {
    return maxDiscount;
  }

  public String getMerchantUuid() {
    return merchantUuid;
  }

  public String getName() {
    return name;
  }

  public String getOfferCategory() {
    return offerCategory;
  }

  public SiteSiteOfferLimitSettings getOfferLimitSettings() {
    return offerLimitSettings;
  }

  public List<String> getRedemptionMethods() {
    return redemptionMethods;
  }

  public SiteSiteSiteInfo getSiteInfo() {
    return siteInfo;
  }

  public String getUuid() {
    return uuid;
  }

  public String getVisibility() {
    return visibility;
  }

  public void setAdditionalProperties(SiteSiteAdditionalProperties additionalProperties) {
    this.additionalProperties = additionalProperties;
  }

  public void setBrand(Brand brand) {
    this.brand = brand;
  }

  public void setGupayGasInfo(GupayGasInfo gupayGasInfo) {
    this.gupayGasInfo = gupayGasInfo;
  }

  public void setIsUpsideCreditSupported(Boolean isUpsideCreditSupported) {
    this.isUpsideCreditSupported = isUpsideCreditSupported;
  }

  public void setLocationUuid(String locationUuid) {
    this.locationUuid = locationUuid;
  }

  public void setMaxDiscount(BigDecimal maxDiscount) {
    this.maxDiscount = maxDiscount;
  }

  public void setMerchantUuid(String merchantUuid) {
    this.merchantUuid = merchantUuid;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOfferCategory(String offerCategory) {
    this.offerCategory = offerCategory;
  }

  public void setOfferLimitSettings(SiteSiteOfferLimitSettings offerLimitSettings) {
    this.offerLimitSettings = offerLimitSettings;
  }

  public void setRedemptionMethods(List<String> redemptionMethods) {
    this.redemptionMethods = redemptionMethods;
  }

  public void setSiteInfo(SiteSiteSiteInfo siteInfo) {
    this.siteInfo = siteInfo;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setVisibility(String visibility) {
    this.visibility = visibility;
  }
}
