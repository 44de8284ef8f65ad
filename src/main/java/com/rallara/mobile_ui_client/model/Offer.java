/*
 * Gathers one offer-shaped JSON object as Gson parses it. It holds identifier, type and text
 * strings, decimal durations and a percent, money amounts as CashAmount, a rank, flags, lists of
 * bonuses, banners, discounts and stored-value templates, and nested site, brand, state and
 * transaction objects. Gson sets each field from the key named in its annotation and leaves it
 * null when the key is absent, so any getter may return null. Nested types are parsed recursively
 * under the same rules. No method computes or cross-checks values; getters and setters only read
 * and replace references.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class Offer {
  
  /**
   * Null when the key is absent, but an empty list when the JSON holds an empty array, so code
   * that iterates must handle both cases.
   */
  @SerializedName("availableBonuses")
  private List<BonusDetail> availableBonuses = null;

  /**
   * Held separately from siteUuid; nothing here keeps the nested site and the plain identifier in
   * agreement.
   */
  @SerializedName("site")
  private Site site = null;

  @SerializedName("itemLevelOffers")
  private ItemLevelOffersResponse itemLevelOffers = null;

  @SerializedName("siteUuid")
  private String siteUuid = null;

  @SerializedName("locationUuid")
  private String locationUuid = null;

  @SerializedName("type")
  private String type = null;

  /**
   * A decimal, so a value such as 90.5 is kept exactly; no unit conversion happens here.
   */
  @SerializedName("durationToCompletePurchase")
  private BigDecimal durationToCompletePurchase = null;

  @SerializedName("durationToUploadReceipt")
  private BigDecimal durationToUploadReceipt = null;

  @SerializedName("banners")
  private List<OfferBanner> banners = null;

  @SerializedName("historyListEarningsIcon")
  private OfferHistoryListEarningsIcon historyListEarningsIcon = null;

  @SerializedName("storedValueTemplates")
  private List<OfferStoredValueTemplatesItem> storedValueTemplates = null;

  /**
   * A boxed Integer that is null when the key is absent. A JSON number above 2147483647, or one
   * with a fraction such as 1.5, makes Gson throw JsonSyntaxException and fail the whole offer.
   */
  @SerializedName("rank")
  private Integer rank = null;

  @SerializedName("gasType")
  private String gasType = null;

  @SerializedName("discounts")
  private List<Discount> discounts = null;

  /**
   * A nested status object whose time points, earnings and redemptions follow the same rule of
   * being null when absent.
   */
  @SerializedName("offerState")
  private OfferOfferState offerState = null;

  @SerializedName("gasPrice")
  private CashAmount gasPrice = null;

  @SerializedName("text")
  private String text = null;

  /**
   * A boxed Boolean: writing if (offer.getCanResubmit()) throws NullPointerException when the key
   * was missing, while Boolean.TRUE.equals(...) returns false instead.
   */
  @SerializedName("canResubmit")
  private Boolean canResubmit = null;

  @SerializedName("isDiscovery2Generated")
  private Boolean isDiscovery2Generated = null;

  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("promotedItemValueLayout")
  private String promotedItemValueLayout = null;

  /**
   * This field and patpTransaction are separate nested objects; both, either or neither may be
   * set, since nothing here enforces a choice.
   */
  @SerializedName("pwgcTransaction")
  private PWGCTransaction pwgcTransaction = null;

  @SerializedName("patpTransaction")
  private PumpiReceiptResponse patpTransaction = null;

  @SerializedName("brand")
  private Brand brand = null;

  /**
   * minAmount and maxAmount are stored independently; nothing checks that the minimum is not above
   * the maximum.
   */
  @SerializedName("minAmount")
  private CashAmount minAmount = null;

  @SerializedName("maxAmount")
  private CashAmount maxAmount = null;

  /**
   * BigDecimal.equals also compares scale, so 5.0 and 5 are unequal there; compareTo returns 0 for
   * them.
   */
  @SerializedName("offerPercent")
  private BigDecimal offerPercent = null;

  /**
   * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
   * offer.
   */
  public List<BonusDetail> getAvailableBonuses() {
    return availableBonuses;
  }

  /**
   * The same aliasing holds here as in the other list getters: the returned list is the one held
   * by this offer.
   */
  public List<OfferBanner> getBanners() {
    return banners;
  }

  public Brand getBrand() {
    return brand;
  }

  public Boolean getCanResubmit() {
    return canResubmit;
  }

  public List<Discount> getDiscounts() {
    return discounts;
  }

  public BigDecimal getDurationToCompletePurchase() {
    return durationToCompletePurchase;
  }

  public BigDecimal getDurationToUploadReceipt() {
    return durationToUploadReceipt;
  }

  public CashAmount getGasPrice() {
    return gasPrice;
  }

  public String getGasType() {
    return gasType;
  }

  public OfferHistoryListEarningsIcon getHistoryListEarningsIcon() {
    return historyListEarningsIcon;
  }

  public Boolean getIsDiscovery2Generated() {
    return isDiscovery2Generated;
  }

  public ItemLevelOffersResponse getItemLevelOffers() {
    return itemLevelOffers;
  }

  public String getLocationUuid() {
    return locationUuid;
  }

  public CashAmount getMaxAmount() {
    return maxAmount;
  }

  public CashAmount getMinAmount() {
    return minAmount;
  }

  public BigDecimal getOfferPercent() {
    return offerPercent;
  }

  public OfferOfferState getOfferState() {
    return offerState;
  }

  public PumpiReceiptResponse getPatpTransaction() {
    return patpTransaction;
  }

  public String getPromotedItemValueLayout() {
    return promotedItemValueLayout;
  }

  public PWGCTransaction getPwgcTransaction() {
    return pwgcTransaction;
  }

  public Integer getRank() {
    return rank;
  }

  public Site getSite() {
    return site;
  }

  public String getSiteUuid() {
    return siteUuid;
  }

  public List<OfferStoredValueTemplatesItem> getStoredValueTemplates() {
    return storedValueTemplates;
  }

  public String getText() {
    return text;
  }

  public String getType() {
    return type;
  }

  public String getUuid() {
    return uuid;
  }

  /**
   * Stores the caller's list reference, so later changes the caller makes to that list show
   * through getAvailableBonuses.
   */
  public void setAvailableBonuses(final List<BonusDetail> availableBonuses) {
    this.availableBonuses = availableBonuses;
  }

  public void setBanners(final List<OfferBanner> banners) {
    this.banners = banners;
  }

  public void setBrand(final Brand brand) {
    this.brand = brand;
  }

  public void setCanResubmit(final Boolean canResubmit) {
    this.canResubmit = canResubmit;
  }

  public void setDiscounts(final List<Discount> discounts) {
    this.discounts = discounts;
  }

  public void setDurationToCompletePurchase(final BigDecimal durationToCompletePurchase) {
    this.durationToCompletePurchase = durationToCompletePurchase;
  }

  public void setDurationToUploadReceipt(final BigDecimal durationToUploadReceipt) {
    this.durationToUploadReceipt = durationToUploadReceipt;
  }

  public void setGasPrice(final CashAmount gasPrice) {
    this.gasPrice = gasPrice;
  }

  public void setGasType(final String gasType) {
    this.gasType = gasType;
  }

  public void setHistoryListEarningsIcon(final OfferHistoryListEarningsIcon historyListEarningsIcon) {
    this.historyListEarningsIcon = historyListEarningsIcon;
  }

  public void setIsDiscovery2Generated(final Boolean isDiscovery2Generated) {
    this.isDiscovery2Generated = isDiscovery2Generated;
  }

  public void setItemLevelOffers(final ItemLevelOffersResponse itemLevelOffers) {
    this.itemLevelOffers = itemLevelOffers;
  }

  public void setLocationUuid(final String locationUuid) {
    this.locationUuid = locationUuid;
  }

  public void setMaxAmount(final CashAmount maxAmount) {
    this.maxAmount = maxAmount;
  }

  public void setMinAmount(final CashAmount minAmount) {
    this.minAmount = minAmount;
  }

  public void setOfferPercent(final BigDecimal offerPercent) {
    this.offerPercent = offerPercent;
  }

  public void setOfferState(final OfferOfferState offerState) {
    this.offerState = offerState;
  }

  public void setPatpTransaction(final PumpiReceiptResponse patpTransaction) {
    this.patpTransaction = patpTransaction;
  }

  public void setPromotedItemValueLayout(final String promotedItemValueLayout) {
    this.promotedItemValueLayout = promotedItemValueLayout;
  }

  public void setPwgcTransaction(final PWGCTransaction pwgcTransaction) {
    this.pwgcTransaction = pwgcTransaction;
  }

  public void setRank(final Integer rank) {
    this.rank = rank;
  }

  public void setSite(final Site site) {
    this.site = site;
  }

  public void setSiteUuid(final String siteUuid) {
    this.siteUuid = siteUuid;
  }

  public void setStoredValueTemplates(final List<OfferStoredValueTemplatesItem> storedValueTemplates) {
    this.storedValueTemplates = storedValueTemplates;
  }

  public void setText(final String text) {
    this.text = text;
  }

  public void setType(final String type) {
    this.type = type;
  }

  public void setUuid(final String uuid) {
    this.uuid = uuid;
  }
}
