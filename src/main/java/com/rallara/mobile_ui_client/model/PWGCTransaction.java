/*
 * Represents one transaction record as Gson reads it from JSON, with each field tied to the key in
 * its @SerializedName. Money values are BigDecimal, so decimal amounts keep their exact digits,
 * while numbers, codes and text are kept as strings. The class performs no validation or
 * derivation: every field starts null, stays null for an absent key, and is replaced as-is by its
 * setter. Two time fields sit side by side, a string timestamp and an Integer timestampInt, and
 * the code does not keep them in step.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PWGCTransaction {
    @SerializedName("additionalNote")
    private String additionalNote = null;
    /**
     * cashbackAmount and purchaseAmount are separate BigDecimal values, and no method computes one
     * from the other. Compare them with compareTo, because equals also checks scale; for example,
     * 5.00 and 5 are unequal under equals.
     */
    @SerializedName("cashbackAmount")
    private BigDecimal cashbackAmount = null;
    /**
     * giftcardNumber, giftcardPin, paymentNumber and scanCode are strings, so leading zeros, as in
     * 0012, are kept exactly where a numeric type would drop them.
     */
    @SerializedName("giftcardNumber")
    private String giftcardNumber = null;
    @SerializedName("giftcardPin")
    private String giftcardPin = null;
    @SerializedName("legalText")
    private String legalText = null;
    @SerializedName("paymentNumber")
    private String paymentNumber = null;
    @SerializedName("paymentType")
    private String paymentType = null;
    @SerializedName("scanCode")
    private String scanCode = null;
    /**
     * status is an unconstrained string, so code that branches on it should expect null and
     * unlisted values.
     */
    @SerializedName("status")
    private String status = null;
    /**
     * Setting either timestamp or timestampInt does not touch the other, so a caller that updates
     * one must set both if both are read later.
     */
    @SerializedName("timestamp")
    private String timestamp = null;
    @SerializedName("purchaseAmount")
    private BigDecimal purchaseAmount = null;
    @SerializedName("uuid")
    private String uuid = null;
    /**
     * This Boolean has three states. Gson binds it through the field, so the getIsVoidable and
     * setIsVoidable names do not affect the JSON key isVoidable.
     */
    @SerializedName("isVoidable")
    private Boolean isVoidable = null;
    /**
     * A JSON number above 2147483647, or one with a fraction, makes Gson's parse fail here instead
     * of wrapping or truncating.
     */
    @SerializedName("timestampInt")
    private Integer timestampInt = null;

    public PWGCTransaction() {
    }

    /**
     * Get additionalNote
     *
     * @return additionalNote
     **/
    public String getAdditionalNote() {
        return additionalNote;
    }

    public void setAdditionalNote(String additionalNote) {
        this.additionalNote = additionalNote;
    }

    /**
     * Get cashbackAmount
     *
     * @return cashbackAmount
     **/
    public BigDecimal getCashbackAmount() {
        return cashbackAmount;
    }

    public void setCashbackAmount(BigDecimal cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    /**
     * Get giftcardNumber
     *
     * @return giftcardNumber
     **/
    public String getGiftcardNumber() {
        return giftcardNumber;
    }

    public void setGiftcardNumber(String giftcardNumber) {
        this.giftcardNumber = giftcardNumber;
    }

    /**
     * Get giftcardPin
     *
     * @return giftcardPin
     **/
    public String getGiftcardPin() {
        return giftcardPin;
    }

    public void setGiftcardPin(String giftcardPin) {
        this.giftcardPin = giftcardPin;
    }

    /**
     * Get legalText
     *
     * @return legalText
     **/
    public String getLegalText() {
        return legalText;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    /**
     * Get paymentNumber
     *
     * @return paymentNumber
     **/
    public String getPaymentNumber() {
        return paymentNumber;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    /**
     * Get paymentType
     *
     * @return paymentType
     **/
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Get scanCode
     *
     * @return scanCode
     **/
    public String getScanCode() {
        return scanCode;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    /**
     * Get status
     *
     * @return status
     **/
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Get timestamp
     *
     * @return timestamp
     **/
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Get purchaseAmount
     *
     * @return purchaseAmount
     **/
    public BigDecimal getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(BigDecimal purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    /**
     * Get uuid
     *
     * @return uuid
     **/
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Get isVoidable
     *
     * @return isVoidable
     **/
    public Boolean getIsVoidable() {
        return isVoidable;
    }

    public void setIsVoidable(Boolean isVoidable) {
        this.isVoidable = isVoidable;
    }

    /**
     * Get timestampInt
     *
     * @return timestampInt
     **/
    public Integer getTimestampInt() {
        return timestampInt;
    }

    public void setTimestampInt(Integer timestampInt) {
        this.timestampInt = timestampInt;
    }


}
