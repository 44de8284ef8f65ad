package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's profile, balances and feature flags.
 *
*/
public class UserResponse {

  /**
   * Exact, case-sensitive marker compared against gasType by isDefaultGasTypeSelected.
   */
  private static final String NONE = "NONE";

  @SerializedName("firstName")
  private String firstName = null;
  @SerializedName("createdAt")
  private String createdAt = null;
  /**
   * Held apart from userGasType; only this field is read by isDefaultGasTypeSelected.
   */
  @SerializedName("gasType")
  private String gasType = null;
  /**
   * Not checked by isDefaultGasTypeSelected even when its value is NONE.
   */
  @SerializedName("userGasType")
  private String userGasType = null;
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("anonymousCreditCards")
  private List<AnonymousCreditCard> anonymousCreditCards = null;
  /**
   * One entry per site balance, each with its own siteUuid, unlike the single overall balance
   * field.
   */
  @SerializedName("storedValue")
  private List<UserResponseStoredValueItem> storedValue = null;
  @SerializedName("userUuid")
  private String userUuid = null;
  @SerializedName("balance")
  private CashAmount balance = null;
  @SerializedName("cobrands")
  private List<UserCobrand> cobrands = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("profilePictureUrl")
  private String profilePictureUrl = null;
  @SerializedName("attributes")
  private UserAttributes attributes = null;
  /**
   * All the feature flags below are boxed Booleans that stay null when the key is missing, so
   * unboxing them directly can throw a NullPointerException.
   */
  @SerializedName("showAppealScreen")
  private Boolean showAppealScreen = null;
  @SerializedName("showDonationFeature")
  private Boolean showDonationFeature = null;
  /**
   * Name used as it stands; the JSON key must match it exactly, including case.
   */
  @SerializedName("showPwGCFeature")
  private Boolean showPwGCFeature = null;
  @SerializedName("showReceiptlessFeature")
  private Boolean showReceiptlessFeature = null;
  @SerializedName("showViewthroughFeature")
  private Boolean showViewthroughFeature = null;
  @SerializedName("showReferralMessageVariationFeature")
  private Boolean showReferralMessageVariationFeature = null;
  @SerializedName("showHubViewFeature")
  private Boolean showHubViewFeature = null;
  @SerializedName("isFullStoryEnabled")
  private Boolean isFullStoryEnabled = null;
  /**
   * Free-form string; nothing here limits it to a set of modes.
   */
  @SerializedName("offerCategoriesTabsViewMode")
  private String offerCategoriesTabsViewMode = null;
  @SerializedName("groups")
  private List<String> groups = null;
  @SerializedName("groupOfferCategories")
  private List<String> groupOfferCategories = null;
  @SerializedName("showExpiringBonusFeature")
  private Boolean showExpiringBonusFeature = null;
  @SerializedName("showPayAtThePumpFeature")
  private Boolean showPayAtThePumpFeature = null;
  /**
   * Null when absent; this class never treats null as false for callers.
   */
  @SerializedName("isBanned")
  private Boolean isBanned = null;

  /**
   * True unless gasType equals exactly "NONE", so a null gasType, an empty string or "none" in
   * lower case all count as selected.
   */
  public boolean isDefaultGasTypeSelected() {

      // Calling equals on the constant avoids a NullPointerException when gasType is null.
      if ( NONE.equals(gasType) ) {
          return false;
      } else {
          return true;
      }
  }

  /**
   * Gets anonymousCreditCards
   * @return anonymousCreditCards
   **/
  public List<AnonymousCreditCard> getAnonymousCreditCards() {
    return anonymousCreditCards;
  }

  /**
   * Gets attributes
   * @return attributes
   **/
  public UserAttributes getAttributes() {
    return attributes;
  }

  /**
   * Gets balance
   * @return balance
   **/
  public CashAmount getBalance() {
    return balance;
  }

  /**
   * Gets cobrands
   * @return cobrands
   **/
  public List<UserCobrand> getCobrands() {
    return cobrands;
  }

  /**
   * Gets createdAt
   * @return createdAt
   **/
  public String getCreatedAt() {
    return createdAt;
  }

  /**
   * Gets email
   * @return email
   **/
  public String getEmail() {
    return email;
  }

  /**
   * Gets firstName
   * @return firstName
   **/
  public String getFirstName() {
    return firstName;
  }

  /**
   * Gets groupOfferCategories
   * @return groupOfferCategories
   **/
  public List<String> getGroupOfferCategories() {
    return groupOfferCategories;
  }

  /**
   * Gets groups
   * @return groups
   **/
  public List<String> getGroups() {
    return groups;
  }

  /**
   * Gets isBanned
   * @return isBanned
   **/
  public Boolean getIsBanned() {
    return isBanned;
  }

  /**
   * Gets isFullStoryEnabled
   * @return isFullStoryEnabled
   **/
  public Boolean getIsFullStoryEnabled() {
    return isFullStoryEnabled;
  }

  /**
   * Gets lastName
   * @return lastName
   **/
  public String getLastName() {
    return lastName;
  }

  /**
   * Gets offerCategoriesTabsViewMode
   * @return offerCategoriesTabsViewMode
   **/
  public String getOfferCategoriesTabsViewMode() {
    return offerCategoriesTabsViewMode;
  }

  /**
   * Gets profilePictureUrl
   * @return profilePictureUrl
   **/
  public String getProfilePictureUrl() {
    return profilePictureUrl;
  }

  /**
   * Gets showAppealScreen
   * @return showAppealScreen
   **/
  public Boolean getShowAppealScreen() {
    return showAppealScreen;
  }

  /**
   * Gets showDonationFeature
   * @return showDonationFeature
   **/
  public Boolean getShowDonationFeature() {
    return showDonationFeature;
  }

  /**
   * Gets showExpiringBonusFeature
   * @return showExpiringBonusFeature
   **/
  public Boolean getShowExpiringBonusFeature() {
    return showExpiringBonusFeature;
  }

  /**
   * Gets showHubViewFeature
   * @return showHubViewFeature
   **/
  public Boolean getShowHubViewFeature() {
    return showHubViewFeature;
  }

  /**
   * Gets showPayAtThePumpFeature
   * @return showPayAtThePumpFeature
   **/
  public Boolean getShowPayAtThePumpFeature() {
    return showPayAtThePumpFeature;
  }

  /**
   * Gets showPwGCFeature
   * @return showPwGCFeature
   **/
  public Boolean getShowPwGCFeature() {
    return showPwGCFeature;
  }

  /**
   * Gets showReceiptlessFeature
   * @return showReceiptlessFeature
   **/
  public Boolean getShowReceiptlessFeature() {
    return showReceiptlessFeature;
  }

  /**
   * Gets showReferralMessageVariationFeature
   * @return showReferralMessageVariationFeature
   **/
  public Boolean getShowReferralMessageVariationFeature() {
    return showReferralMessageVariationFeature;
  }

  /**
   * Gets showViewthroughFeature
   * @return showViewthroughFeature
   **/
  public Boolean getShowViewthroughFeature() {
    return showViewthroughFeature;
  }

  /**
   * Gets storedValue
   * @return storedValue
   **/
  public List<UserResponseStoredValueItem> getStoredValue() {
    return storedValue;
  }

  /**
   * Gets userGasType
   * @return userGasType
   **/
  public String getUserGasType() {
    return userGasType;
  }

  /**
   * Gets userUuid
   * @return userUuid
   **/
  public String getUserUuid() {
    return userUuid;
  }

  /**
   * Sets anonymousCreditCards
   * @param anonymousCreditCards 
   **/
  public void setAnonymousCreditCards(List<AnonymousCreditCard> anonymousCreditCards) {
    this.anonymousCreditCards = anonymousCreditCards;
  }

  /**
   * Sets attributes
   * @param attributes 
   **/
  public void setAttributes(UserAttributes attributes) {
    this.attributes = attributes;
  }

  /**
   * Sets balance
   * @param balance 
   **/
  public void setBalance(CashAmount balance) {
    this.balance = balance;
  }

  /**
   * Sets cobrands
   * @param cobrands 
   **/
  public void setCobrands(List<UserCobrand> cobrands) {
    this.cobrands = cobrands;
  }

  /**
   * Sets createdAt
   * @param createdAt 
   **/
  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  /**
   * Sets email
   * @param email 
   **/
  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Sets firstName
   * @param firstName 
   **/
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * Sets groupOfferCategories
   * @param groupOfferCategories 
   **/
  public void setGroupOfferCategories(List<String> groupOfferCategories) {
    this.groupOfferCategories = groupOfferCategories;
  }

  /**
   * Sets groups
   * @param groups 
   **/
  public void setGroups(List<String> groups) {
    this.groups = groups;
  }

  /**
   * Sets isBanned
   * @param isBanned 
   **/
  public void setIsBanned(Boolean isBanned) {
    this.isBanned = isBanned;
  }

  /**
   * Sets isFullStoryEnabled
   * @param isFullStoryEnabled
   **/
  public void setIsFullStoryEnabled(Boolean isFullStoryEnabled) {
    this.isFullStoryEnabled = isFullStoryEnabled;
  }

  /**
   * Sets lastName
   * @param lastName 
   **/
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  /**
   * Sets offerCategoriesTabsViewMode
   * @param offerCategoriesTabsViewMode 
   **/
  public void setOfferCategoriesTabsViewMode(String offerCategoriesTabsViewMode) {
    this.offerCategoriesTabsViewMode = offerCategoriesTabsViewMode;
  }

  /**
   * Sets profilePictureUrl
   * @param profilePictureUrl 
   **/
  public void setProfilePictureUrl(String profilePictureUrl) {
    this.profilePictureUrl = profilePictureUrl;
  }

  /**
   * Sets showAppealScreen
   * @param showAppealScreen 
   **/
  public void setShowAppealScreen(Boolean showAppealScreen) {
    this.showAppealScreen = showAppealScreen;
  }

  /**
   * Sets showDonationFeature
   * @param showDonationFeature 
   **/
  public void setShowDonationFeature(Boolean showDonationFeature) {
    this.showDonationFeature = showDonationFeature;
  }

  /**
   * Sets showExpiringBonusFeature
   * @param showExpiringBonusFeature 
   **/
  public void setShowExpiringBonusFeature(Boolean showExpiringBonusFeature) {
    this.showExpiringBonusFeature = showExpiringBonusFeature;
  }

  /**
   * Sets showHubViewFeature
   * @param showHubViewFeature 
   **/
  public void setShowHubViewFeature(Boolean showHubViewFeature) {
    this.showHubViewFeature = showHubViewFeature;
  }

  /**
   * Sets showPayAtThePumpFeature
   * @param showPayAtThePumpFeature 
   **/
  public void setShowPayAtThePumpFeature(Boolean showPayAtThePumpFeature) {
    this.showPayAtThePumpFeature = showPayAtThePumpFeature;
  }

  /**
   * Sets showPwGCFeature
   * @param showPwGCFeature 
   **/
  public void setShowPwGCFeature(Boolean showPwGCFeature) {
    this.showPwGCFeature = showPwGCFeature;
  }

  /**
   * Sets showReceiptlessFeature
   * @param showReceiptlessFeature 
   **/
  public void setShowReceiptlessFeature(Boolean showReceiptlessFeature) {
    this.showReceiptlessFeature = showReceiptlessFeature;
  }

  /**
   * Sets showReferralMessageVariationFeature
   * @param showReferralMessageVariationFeature 
   **/
  public void setShowReferralMessageVariationFeature(Boolean showReferralMessageVariationFeature) {
    this.showReferralMessageVariationFeature = showReferralMessageVariationFeature;
  }

  /**
   * Sets showViewthroughFeature
   * @param showViewthroughFeature 
   **/
  public void setShowViewthroughFeature(Boolean showViewthroughFeature) {
    this.showViewthroughFeature = showViewthroughFeature;
  }

  /**
   * Sets storedValue
   * @param storedValue 
   **/
  public void setStoredValue(List<UserResponseStoredValueItem> storedValue) {
    this.storedValue = storedValue;
  }

  /**
   * Sets userGasType
   * @param userGasType 
   **/
  public void setUserGasType(String userGasType) {
    this.userGasType = userGasType;
  }

  /**
   * Sets userUuid
   * @param userUuid 
   **/
  public void setUserUuid(String userUuid) {
    this.userUuid = userUuid;
  }
}
