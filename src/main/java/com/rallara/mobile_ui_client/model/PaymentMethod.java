package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain data holder for a saved payment method. Every field stays null until set, and the Boolean
 * flags are three-valued: true, false or absent.
 */
public class PaymentMethod {
    @SerializedName("cardUuid")
    private String cardUuid = null;

    @SerializedName("cardType")
    private String cardType = null;

    @SerializedName("createdAt")
    private String createdAt = null;

    @SerializedName("firstSix")
    private String firstSix = null;

    @SerializedName("hiddenAt")
    private String hiddenAt = null;

    /**
     * This is a boxed Boolean, so unboxing it into a boolean throws a NullPointerException when
     * the key is missing.
     */
    @SerializedName("isHidden")
    private Boolean isHidden = null;

    @SerializedName("lastFour")
    private String lastFour = null;

    /**
     * This may be null as well as true or false; test it with Boolean.TRUE.equals rather than
     * unboxing it.
     */
    @SerializedName("payEnabled")
    private Boolean payEnabled = null;

    @SerializedName("paymentMethodType")
    private String paymentMethodType = null;

    @SerializedName("paymentMethodUuid")
    private String paymentMethodUuid = null;

    /**
     * This is kept apart from paymentMethodUuid: that one is this client's own identifier, and
     * this one belongs to the processor.
     */
    @SerializedName("processorPaymentMethodId")
    private String processorPaymentMethodId = null;

    @SerializedName("upgradeable")
    private Boolean upgradeable = null;

    /**
     * Returns the cardType
     *
     * @return cardType
     **/
    public String getCardType() {
        return cardType;
    }

    /**
     * Returns the cardUuid
     *
     * @return cardUuid
     **/
    public String getCardUuid() {
        return cardUuid;
    }

    /**
     * Returns the createdAt
     *
     * @return createdAt
     **/
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the firstSix
     *
     * @return firstSix
     **/
    public String getFirstSix() {
        return firstSix;
    }

    /**
     * Returns the hiddenAt
     *
     * @return hiddenAt
     **/
    public String getHiddenAt() {
        return hiddenAt;
    }

    /**
     * Returns the isHidden
     *
     * @return isHidden
     **/
    public Boolean getIsHidden() {
        return isHidden;
    }

    /**
     * Returns the lastFour
     *
     * @return lastFour
     **/
    public String getLastFour() {
        return lastFour;
    }

    /**
     * Returns the payEnabled
     *
     * @return payEnabled
     **/
    public Boolean getPayEnabled() {
        return payEnabled;
    }

    /**
     * Returns the paymentMethodType
     *
     * @return paymentMethodType
     **/
    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    /**
     * Returns the paymentMethodUuid
     *
     * @return paymentMethodUuid
     **/
    public String getPaymentMethodUuid() {
        return paymentMethodUuid;
    }

    /**
     * Returns the processorPaymentMethodId
     *
     * @return processorPaymentMethodId
     **/
    public String getProcessorPaymentMethodId() {
        return processorPaymentMethodId;
    }

    /**
     * Returns the upgradeable
     *
     * @return upgradeable
     **/
    public Boolean getUpgradeable() {
        return upgradeable;
    }

    /**
     * Sets the cardType
     *
     * @param cardType
     **/
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Sets the cardUuid
     *
     * @param cardUuid
     **/
    public void setCardUuid(String cardUuid) {
        this.cardUuid = cardUuid;
    }

    /**
     * Sets the createdAt
     *
     * @param createdAt
     **/
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Sets the firstSix
     *
     * @param firstSix
     **/
    public void setFirstSix(String firstSix) {
        this.firstSix = firstSix;
    }

    /**
     * Sets the hiddenAt
     *
     * @param hiddenAt
     **/
    public void setHiddenAt(String hiddenAt) {
        this.hiddenAt = hiddenAt;
    }

    /**
     * Sets the isHidden
     *
     * @param isHidden
     **/
    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

    /**
     * Sets the lastFour
     *
     * @param lastFour
     **/
    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    /**
     * Sets the payEnabled
     *
     * @param payEnabled
     **/
    public void setPayEnabled(Boolean payEnabled) {
        this.payEnabled = payEnabled;
    }

    /**
     * Sets the paymentMethodType
     *
     * @param paymentMethodType
     **/
    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * Sets the paymentMethodUuid
     *
     * @param paymentMethodUuid
     **/
    public void setPaymentMethodUuid(String paymentMethodUuid) {
        this.paymentMethodUuid = paymentMethodUuid;
    }

    /**
     * Sets the processorPaymentMethodId
     *
     * @param processorPaymentMethodId
     **/
    public void setProcessorPaymentMethodId(String processorPaymentMethodId) {
        this.processorPaymentMethodId = processorPaymentMethodId;
    }

    /**
     * Sets the upgradeable
     *
     * @param upgradeable
     **/
    public void setUpgradeable(Boolean upgradeable) {
        this.upgradeable = upgradeable;
    }

}
