package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Various details about a payment transaction.
 */
public class PaymentTransactionResponse {
    /**
     * The money fields are BigDecimal, so a decimal value such as 1.10 keeps its exact digits
     * instead of being rounded as a double would be.
     */
    @SerializedName("cashbackAmount")
    private BigDecimal cashbackAmount = null;
    @SerializedName("giftcardAmount")
    private BigDecimal giftcardAmount = null;
    @SerializedName("giftcardNumber")
    private String giftcardNumber = null;
    @SerializedName("giftcardPin")
    private String giftcardPin = null;
    @SerializedName("instructionText")
    private String instructionText = null;
    @SerializedName("logoLargeUrl")
    private String logoLargeUrl = null;
    @SerializedName("logoSmallUrl")
    private String logoSmallUrl = null;
    @SerializedName("merchantName")
    private String merchantName = null;
    @SerializedName("paymentNumber")
    private String paymentNumber = null;
    @SerializedName("paymentType")
    private String paymentType = null;
    @Deprecated
    @SerializedName("scannableCode")
    private String scannableCode = null;
    /**
     * This is a boxed Integer, so it is null when the key is missing, and unboxing it then throws.
     * A value above 2147483647 does not fit this type.
     */
    @SerializedName("timestamp")
    private Integer timestamp = null;
    @SerializedName("transactionStatus")
    private String transactionStatus = null;
    @SerializedName("uuid")
    private String uuid = null;
    @SerializedName("percentCashbackText")
    private String percentCashbackText = null;
    @SerializedName("giftcardBarcodeUrl")
    private String giftcardBarcodeUrl = null;
    /**
     * These two giftcard fields are separate strings with no link between them; either one, both
     * or neither may be present.
     */
    @SerializedName("giftcardBarcodeImage")
    private String giftcardBarcodeImage = null;
    @SerializedName("giftcardColor")
    private String giftcardColor = null;
    @SerializedName("termsAndConditions")
    private String termsAndConditions = null;
    @SerializedName("expirationText")
    private String expirationText = null;
    @SerializedName("expirationInfoMessage")
    private String expirationInfoMessage = null;

    /**
     * Returns the cashbackAmount
     *
     * @return cashbackAmount
     **/
    public BigDecimal getCashbackAmount() {
        return cashbackAmount;
    }

    /**
     * Returns null when the response had no expirationInfoMessage key.
     */
    public String getExpirationInfoMessage() {
        return expirationInfoMessage;
    }

    /**
     * Returns null when the response had no expirationText key.
     */
    public String getExpirationText() {
        return expirationText;
    }


    /**
     * Returns the giftcardAmount
     *
     * @return giftcardAmount
     **/
    public BigDecimal getGiftcardAmount() {
        return giftcardAmount;
    }

    /**
     * Returns the giftcardBarcodeImage
     *
     * @return giftcardBarcodeImage
     **/
    public String getGiftcardBarcodeImage() {
        return giftcardBarcodeImage;
    }

    /**
     * Returns the giftcardBarcodeUrl
     *
     * @return giftcardBarcodeUrl
     **/
    public String getGiftcardBarcodeUrl() {
        return giftcardBarcodeUrl;
    }

    /**
     * Returns the giftcardColor
     *
     * @return giftcardColor
     **/
    public String getGiftcardColor() {
        return giftcardColor;
    }

    /**
     * Returns the giftcardNumber
     *
     * @return giftcardNumber
     **/
    public String getGiftcardNumber() {
        return giftcardNumber;
    }

    /**
     * Returns the giftcardPin
     *
     * @return giftcardPin
     **/
    public String getGiftcardPin() {
        return giftcardPin;
    }

    /**
     * Returns the instructionText
     *
     * @return instructionText
     **/
    public String getInstructionText() {
        return instructionText;
    }

    /**
     * Returns the logoLargeUrl
     *
     * @return logoLargeUrl
     **/
    public String getLogoLargeUrl() {
        return logoLargeUrl;
    }

    /**
     * Returns the logoSmallUrl
     *
     * @return logoSmallUrl
     **/
    public String getLogoSmallUrl() {
        return logoSmallUrl;
    }

    /**
     * Returns the merchantName
     *
     * @return merchant name
     */
    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Returns null when the key is missing.
     */
    public String getPaymentNumber() {
        return paymentNumber;
    }

    /**
     * Returns the paymentType
     *
     * @return paymentType
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * This is ready-made display text, not a number, so it cannot be used in calculations.
     */
    public String getPercentCashbackText() {
        return percentCashbackText;
    }

    /**
     * Returns the scannableCode
     *
     * @return scannableCode
     **/
    @Deprecated
    public String getScannableCode() {
        return scannableCode;
    }

    /**
     * Returns the termsAndConditions
     *
     * @return termsAndConditions
     */
    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    /**
     * Returns the timestamp
     *
     * @return timestamp
     **/
    public Integer getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the transactionStatus
     *
     * @return transactionStatus
     **/
    public String getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Returns the uuid
     *
     * @return uuid
     **/
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the cashbackAmount
     *
     * @param cashbackAmount
     **/
    public void setCashbackAmount(BigDecimal cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    /**
     * Plain setter; the value is stored as given.
     */
    public void setExpirationInfoMessage(String expirationInfoMessage) {
        this.expirationInfoMessage = expirationInfoMessage;
    }

    /**
     * Plain setter; the value is stored as given.
     */
    public void setExpirationText(String expirationText) {
        this.expirationText = expirationText;
    }


    /**
     * Sets the giftcardAmount
     *
     * @param giftcardAmount
     **/
    public void setGiftcardAmount(BigDecimal giftcardAmount) {
        this.giftcardAmount = giftcardAmount;
    }

    /**
     * Sets the giftcardBarcodeImage
     *
     * @param giftcardBarcodeImage
     **/
    public void setGiftcardBarcodeImage(String giftcardBarcodeImage) {
        this.giftcardBarcodeImage = giftcardBarcodeImage;
    }

    /**
     * Sets the giftcardBarcodeUrl
     *
     * @param giftcardBarcodeUrl
     **/
    public void setGiftcardBarcodeUrl(String giftcardBarcodeUrl) {
        this.giftcardBarcodeUrl = giftcardBarcodeUrl;
    }

    /**
     * Sets the giftcardColor
     *
     * @param giftcardColor
     **/
    public void setGiftcardColor(String giftcardColor) {
        this.giftcardColor = giftcardColor;
    }

    /**
     * Sets the giftcardNumber
     *
     * @param giftcardNumber
     **/
    public void setGiftcardNumber(String giftcardNumber) {
        this.giftcardNumber = giftcardNumber;
    }

    /**
     * Sets the giftcardPin
     *
     * @param giftcardPin
     **/
    public void setGiftcardPin(String giftcardPin) {
        this.giftcardPin = giftcardPin;
    }

    /**
     * Sets the instructionText
     *
     * @param instructionText
     **/
    public void setInstructionText(String instructionText) {
        this.instructionText = instructionText;
    }

    /**
     * Sets the logoLargeUrl
     *
     * @param logoLargeUrl
     **/
    public void setLogoLargeUrl(String logoLargeUrl) {
        this.logoLargeUrl = logoLargeUrl;
    }

    /**
     * Sets the logoSmallUrl
     *
     * @param logoSmallUrl
     **/
    public void setLogoSmallUrl(String logoSmallUrl) {
        this.logoSmallUrl = logoSmallUrl;
    }

    /**
     * Sets the merchantName
     *
     * @param merchantName
     */
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * Plain setter; the value is stored as given.
     */
    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    /**
     * Sets the paymentType
     *
     * @param paymentType
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Plain setter; the value is stored as given.
     */
    public void setPercentCashbackText(String percentCashbackText) {
        this.percentCashbackText = percentCashbackText;
    }

    /**
     * Sets the scannableCode
     *
     * @param scannableCode
     **/
    @Deprecated
    public void setScannableCode(String scannableCode) {
        this.scannableCode = scannableCode;
    }

    /**
     * Sets the termsAndConditions
     *
     * @param termsAndConditions
     */
    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * Sets the timestamp
     *
     * @param timestamp
     **/
    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Sets the transactionStatus
     *
     * @param transactionStatus
     **/
    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Sets the uuid
     *
     * @param uuid
     **/
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
