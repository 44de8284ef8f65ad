package com.rallara.mobile_ui_client.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.PatpTransactItemDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * pump receipt response object
 */
public class PumpiReceiptResponse {
    @SerializedName("siteName")
    private String siteName = null;
    @SerializedName("siteAddressText")
    private String siteAddressText = null;
    @SerializedName("pumpName")
    private String pumpName = null;
    @SerializedName("invoiceId")
    private String invoiceId = null;
    @SerializedName("authCode")
    private String authCode = null;
    /**
     * The amounts use the MonetaryAmount type, not BigDecimal, unlike PaymentTransactionResponse.
     */
    @SerializedName("totalPurchaseAmount")
    private MonetaryAmount totalPurchaseAmount = null;
    @SerializedName("paymentMethodDetails")
    private PatpPaymentMethod paymentMethodDetails = null;
    @SerializedName("status")
    private String status = null;
    /**
     * This list is built by PatpTransactItemDeserializer instead of the default mapping, so any
     * change to the item format has to be made there.
     */
    @JsonAdapter(PatpTransactItemDeserializer.class)
    @SerializedName("transactionItems")
    private List<PatpTransactionItem> transactionItems = null;
    /**
     * The timestamp is kept as a raw string, so callers must parse it themselves.
     */
    @SerializedName("transactionTimestamp")
    private String transactionTimestamp = null;
    @SerializedName("offerText")
    private String offerText = null;
    @SerializedName("siteImageUrl")
    private String siteImageUrl = null;
    @SerializedName("amountEarned")
    private MonetaryAmount amountEarned = null;
    @SerializedName("serviceLevel")
    private String serviceLevel = null;
    /**
     * Null when the response had no discountDetails key.
     */
    @SerializedName("discountDetails")
    private PatpDiscountDetails discountDetails = null;

    /**
     * Returns the amountEarned
     *
     * @return amountEarned
     **/
    public MonetaryAmount getAmountEarned() {
        return amountEarned;
    }

    /**
     * Returns the authCode
     *
     * @return authCode
     **/
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Returns the discountDetails
     *
     * @return discountDetails
     **/
    public PatpDiscountDetails getDiscountDetails() {
        return discountDetails;
    }

    /**
     * Returns the invoiceId
     *
     * @return invoiceId
     **/
    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * Returns the offerText
     *
     * @return offerText
     **/
    public String getOfferText() {
        return offerText;
    }

    /**
     * Returns the paymentMethodDetails
     *
     * @return paymentMethodDetails
     **/
    public PatpPaymentMethod getPaymentMethodDetails() {
        return paymentMethodDetails;
    }

    /**
     * Returns the pumpName
     *
     * @return pumpName
     **/
    public String getPumpName() {
        return pumpName;
    }

    /**
     * Returns the serviceLevel
     *
     * @return serviceLevel
     **/
    public String getServiceLevel() {
        return serviceLevel;
    }

    /**
     * Returns the siteAddressText
     *
     * @return siteAddressText
     **/
    public String getSiteAddressText() {
        return siteAddressText;
    }

    /**
     * Returns the siteImageUrl
     *
     * @return siteImageUrl
     **/
    public String getSiteImageUrl() {
        return siteImageUrl;
    }

    /**
     * Returns the siteName
     *
     * @return siteName
     **/
    public String getSiteName() {
        return siteName;
    }

    /**
     * Returns the status
     *
     * @return status
     **/
    public String getStatus() {
        return status;
    }

    /**
     * Returns the totalPurchaseAmount
     *
     * @return totalPurchaseAmount
     **/
    public MonetaryAmount getTotalPurchaseAmount() {
        return totalPurchaseAmount;
    }

    /**
     * Returns the transactionItems
     *
     * @return transactionItems
     **/
    public List<PatpTransactionItem> getTransactionItems() {
        // Returns the stored list itself, not a copy, so changes made by the caller show up here.
        return transactionItems;
    }

    /**
     * Returns the transactionTimestamp
     *
     * @return transactionTimestamp
     **/
    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * Sets the amountEarned
     *
     * @param amountEarned
     **/
    public void setAmountEarned(MonetaryAmount amountEarned) {
        this.amountEarned = amountEarned;
    }

    /**
     * Sets the authCode
     *
     * @param authCode
     **/
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Sets the discountDetails
     *
     * @param discountDetails
     **/
    public void setDiscountDetails(PatpDiscountDetails discountDetails) {
        this.discountDetails = discountDetails;
    }

    /**
     * Sets the invoiceId
     *
     * @param invoiceId
     **/
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Sets the offerText
     *
     * @param offerText
     **/
    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    /**
     * Sets the paymentMethodDetails
     *
     * @param paymentMethodDetails
     **/
    public void setPaymentMethodDetails(PatpPaymentMethod paymentMethodDetails) {
        this.paymentMethodDetails = paymentMethodDetails;
    }

    /**
     * Sets the pumpName
     *
     * @param pumpName
     **/
    public void setPumpName(String pumpName) {
        this.pumpName = pumpName;
    }

    /**
     * Sets the serviceLevel
     *
     * @param serviceLevel
     **/
    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    /**
     * Sets the siteAddressText
     *
     * @param siteAddressText
     **/
    public void setSiteAddressText(String siteAddressText) {
        this.siteAddressText = siteAddressText;
    }

    /**
     * Sets the siteImageUrl
     *
     * @param siteImageUrl
     **/
    public void setSiteImageUrl(String siteImageUrl) {
        this.siteImageUrl = siteImageUrl;
    }

    /**
     * Sets the siteName
     *
     * @param siteName
     **/
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * Sets the status
     *
     * @param status
     **/
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Sets the totalPurchaseAmount
     *
     * @param totalPurchaseAmount
     **/
    public void setTotalPurchaseAmount(MonetaryAmount totalPurchaseAmount) {
        this.totalPurchaseAmount = totalPurchaseAmount;
    }

    /**
     * Sets the transactionItems
     *
     * @param transactionItems
     **/
    public void setTransactionItems(List<PatpTransactionItem> transactionItems) {
        // Stores the given reference as it is; it is not copied and null is accepted.
        this.transactionItems = transactionItems;
    }

    /**
     * Sets the transactionTimestamp
     *
     * @param transactionTimestamp
     **/
    public void setTransactionTimestamp(String transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

}
