/*
 * Carries one entry of OfferState's earnings list, which Gson maps from the JSON keys named in the
 * annotations. Money values use the CashAmount type, the nested breakdown uses EarningsBreakdown,
 * and gallons stay an exact BigDecimal. The class only stores and returns these values. A key
 * missing from the payload leaves its field null, and the setters accept any value, null included,
 * without checking.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OfferStateEarningsItem {
    @SerializedName("upsideCreditEarned")
    private CashAmount upsideCreditEarned = null;
    @SerializedName("earningsBreakdown")
    private EarningsBreakdown earningsBreakdown = null;
    /**
     * discountId is a boxed Integer: it is null when absent, and a JSON number too large for int
     * or with a fraction makes Gson's parse fail.
     */
    @SerializedName("discountId")
    private Integer discountId = null;
    /**
     * Holds a single status code as a string, whereas OfferState keeps a list of such codes;
     * nothing in these classes links the two.
     */
    @SerializedName("statusDetailCode")
    private String statusDetailCode = null;
    /**
     * transactionUuid is kept as plain text with no format check, so any string is stored exactly
     * as given.
     */
    @SerializedName("transactionUuid")
    private String transactionUuid = null;
    /**
     * amountEarned, amountSpent and upsideCreditEarned are separate CashAmount objects, and the
     * class derives none of them from another.
     */
    @SerializedName("amountEarned")
    private CashAmount amountEarned = null;
    @SerializedName("amountSpent")
    private CashAmount amountSpent = null;
    @SerializedName("gallonsBought")
    private BigDecimal gallonsBought = null;

    public OfferStateEarningsItem() {
    }

    /**
     * Get upsideCreditEarned
     *
     * @return upsideCreditEarned
     **/
    public CashAmount getUpsideCreditEarned() {
        return upsideCreditEarned;
    }

    public void setUpsideCreditEarned(CashAmount upsideCreditEarned) {
        this.upsideCreditEarned = upsideCreditEarned;
    }

    /**
     * Get earningsBreakdown
     *
     * @return earningsBreakdown
     **/
    public EarningsBreakdown getEarningsBreakdown() {
        return earningsBreakdown;
    }

    public void setEarningsBreakdown(EarningsBreakdown earningsBreakdown) {
        this.earningsBreakdown = earningsBreakdown;
    }

    /**
     * Get discountId
     *
     * @return discountId
     **/
    public Integer getDiscountId() {
        return discountId;
    }

    public void setDiscountId(Integer discountId) {
        this.discountId = discountId;
    }

    /**
     * Get statusDetailCode
     *
     * @return statusDetailCode
     **/
    public String getStatusDetailCode() {
        return statusDetailCode;
    }

    public void setStatusDetailCode(String statusDetailCode) {
        this.statusDetailCode = statusDetailCode;
    }

    /**
     * Get transactionUuid
     *
     * @return transactionUuid
     **/
    public String getTransactionUuid() {
        return transactionUuid;
    }

    public void setTransactionUuid(String transactionUuid) {
        this.transactionUuid = transactionUuid;
    }

    /**
     * Get amountEarned
     *
     * @return amountEarned
     **/
    public CashAmount getAmountEarned() {
        return amountEarned;
    }

    public void setAmountEarned(CashAmount amountEarned) {
        this.amountEarned = amountEarned;
    }

    /**
     * Get amountSpent
     *
     * @return amountSpent
     **/
    public CashAmount getAmountSpent() {
        return amountSpent;
    }

    public void setAmountSpent(CashAmount amountSpent) {
        this.amountSpent = amountSpent;
    }

    /**
     * Get gallonsBought
     *
     * @return gallonsBought
     **/
    public BigDecimal getGallonsBought() {
        return gallonsBought;
    }

    public void setGallonsBought(BigDecimal gallonsBought) {
        this.gallonsBought = gallonsBought;
    }

}
