package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * User's receipt image upload request.
 *
*/
public class UploadReceiptImageRequest {
  
  /**
   * Integer seconds since the epoch; a signed 32-bit value tops out at 2147483647, so later times
   * cannot be held in this field.
   */
  @SerializedName("createdAtEpochSeconds")
  private Integer createdAtEpochSeconds = null;
  /**
   * The image travels inline as Base64 text, which makes the JSON about four thirds the size of
   * the raw bytes, for example 3 MB of image becomes 4 MB of text.
   */
  @SerializedName("base64ReceiptImage")
  private String base64ReceiptImage = null;
  @SerializedName("offerUuid")
  private String offerUuid = null;
  @SerializedName("userLocation")
  private UserLocation userLocation = null;
  @SerializedName("imageUuid")
  private String imageUuid = null;
  /**
   * Stored as given; nothing here checks that it matches the bytes in base64ReceiptImage.
   */
  @SerializedName("contentType")
  private String contentType = null;
  /**
   * Raw text also travels Base64-encoded, so callers must encode it before setting and decode it
   * after reading.
   */
  @SerializedName("base64ReceiptRawText")
  private String base64ReceiptRawText = null;
  /**
   * Boxed Boolean, so null means not stated, which differs from false.
   */
  @SerializedName("atSite")
  private Boolean atSite = null;

  /**
   * Gets atSite
   * @return atSite
   **/
  public Boolean getAtSite() {
    return atSite;
  }

  /**
   * Gets base64ReceiptImage
   * @return base64ReceiptImage
   **/
  public String getBase64ReceiptImage() {
    return base64ReceiptImage;
  }

  /**
   * Gets base64ReceiptRawText
   * @return base64ReceiptRawText
   **/
  public String getBase64ReceiptRawText() {
    return base64ReceiptRawText;
  }

  /**
   * Gets contentType
   * @return contentType
   **/
  public String getContentType() {
    return contentType;
  }

  /**
   * Gets createdAtEpochSeconds
   * @return createdAtEpochSeconds
   **/
  public Integer getCreatedAtEpochSeconds() {
    return createdAtEpochSeconds;
  }

  /**
   * Gets imageUuid
   * @return imageUuid
   **/
  public String getImageUuid() {
    return imageUuid;
  }

  /**
   * Gets offerUuid
   * @return offerUuid
   **/
  public String getOfferUuid() {
    return offerUuid;
  }

  /**
   * Gets userLocation
   * @return userLocation
   **/
  public UserLocation getUserLocation() {
    return userLocation;
  }

  /**
   * Sets atSite
   * @param atSite 
   **/
  public void setAtSite(Boolean atSite) {
    this.atSite = atSite;
  }

  /**
   * Sets base64ReceiptImage
   * @param base64ReceiptImage 
   **/
  public void setBase64ReceiptImage(String base64ReceiptImage) {
    this.base64ReceiptImage = base64ReceiptImage;
  }

  /**
   * Sets base64ReceiptRawText
   * @param base64ReceiptRawText 
   **/
  public void setBase64ReceiptRawText(String base64ReceiptRawText) {
    this.base64ReceiptRawText = base64ReceiptRawText;
  }

  /**
   * Sets contentType
   * @param contentType 
   **/
  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  /**
   * Sets createdAtEpochSeconds
   * @param createdAtEpochSeconds 
   **/
  public void setCreatedAtEpochSeconds(Integer createdAtEpochSeconds) {
    this.createdAtEpochSeconds = createdAtEpochSeconds;
  }

  /**
   * Sets imageUuid
   * @param imageUuid 
   **/
  public void setImageUuid(String imageUuid) {
    this.imageUuid = imageUuid;
  }

  /**
   * Sets offerUuid
   * @param offerUuid 
   **/
  public void setOfferUuid(String offerUuid) {
    this.offerUuid = offerUuid;
  }

  /**
   * Sets userLocation
   * @param userLocation 
   **/
  public void setUserLocation(UserLocation userLocation) {
    this.userLocation = userLocation;
  }
}
