/*
 * Holds twelve extracted values with a getter and setter for each: address, card type and last
 * four, date, time and timestamp strings, gas volume and unit, and total and cash-total amounts
 * with their currencies. set() overwrites every field of this object from another instance, so one
 * object can be refreshed in place. No method validates, parses or converts, and the numbers are
 * boxed Doubles, so any value can be null.
 */
package com.rallara.consumer.android.model;

public class ExtractedFieldsResponse {

    /**
     * All text values, including date, time and timestamp, stay as unparsed strings, and nothing
     * here checks their format.
     */
    private String addressString;
    private String cardLastFour;
    private String cardType;
    private String dateString;
    private String timeString;
    private String transactionTimestamp;
    /**
     * Boxed Double rather than double, so an absent value is null rather than 0.0; callers that
     * unbox it must check for null first.
     */
    private Double gasVolume;
    private String gasUnit;
    private Double totalAmount;
    private String totalCurrency;
    private Double cashTotalAmount;
    private String cashTotalCurrency;

    /**
     * Copies all twelve fields by reference, and since String and Double are immutable this
     * behaves as a value copy. A null argument throws NullPointerException on the first read,
     * before any field changes. Passing this makes every assignment a no-op.
     */
    public void set(ExtractedFieldsResponse fieldsResponse) {
        this.cardType = fieldsResponse.cardType;
        this.cardLastFour = fieldsResponse.cardLastFour;
        this.addressString = fieldsResponse.addressString;
        this.dateString = fieldsResponse.dateString;
        this.timeString = fieldsResponse.timeString;
        this.transactionTimestamp = fieldsResponse.transactionTimestamp;
        this.gasVolume = fieldsResponse.gasVolume;
        this.gasUnit = fieldsResponse.gasUnit;
        this.totalAmount = fieldsResponse.totalAmount;
        this.totalCurrency = fieldsResponse.totalCurrency;
        this.cashTotalAmount = fieldsResponse.cashTotalAmount;
        this.cashTotalCurrency = fieldsResponse.cashTotalCurrency;
    }

    /**
     * Getters return the stored field as is, null included, with no default applied.
     */
    public String getAddressString() {
        return addressString;
    }

    public String getCardLastFour() {
        return cardLastFour;
    }

    public String getCardType() {
        return cardType;
    }

    public Double getCashTotalAmount() {
        return cashTotalAmount;
    }

    public String getCashTotalCurrency() {
        return cashTotalCurrency;
    }

    public String getDateString() {
        return dateString;
    }

    public String getGasUnit() {
        return gasUnit;
    }

    public Double getGasVolume() {
        return gasVolume;
    }

    public String getTimeString() {
        return timeString;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCurrency() {
        return totalCurrency;
    }

    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * Setters accept any value, including null, and overwrite without checks. The fields are
     * independent, so setting one currency does not touch its amount.
     */
    public void setAddressString(String addressString) {
        this.addressString = addressString;
    }

    public void setCardLastFour(String cardLastFour) {
        this.cardLastFour = cardLastFour;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCashTotalAmount(Double cashTotalAmount) {
        this.cashTotalAmount = cashTotalAmount;
    }

    public void setCashTotalCurrency(String cashTotalCurrency) {
        this.cashTotalCurrency = cashTotalCurrency;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public void setGasUnit(String gasUnit) {
        this.gasUnit = gasUnit;
    }

    public void setGasVolume(Double gasVolume) {
        this.gasVolume = gasVolume;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCurrency(String totalCurrency) {
        this.totalCurrency = totalCurrency;
    }

    public void setTransactionTimestamp(String transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }
}
