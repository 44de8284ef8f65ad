/*
 * Parcelable money value that keeps the amount as a string beside a currency string.
 * getAmountValue() turns a null or empty amount into "0", and getAmount() parses that result into
 * a BigDecimal. setAmount() stores a BigDecimal's string form.
 */
package com.rallara.consumer.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;

public class LocalCashAmount implements Parcelable {

    public static final Creator<LocalCashAmount> CREATOR = new Creator<LocalCashAmount>() {
        @Override
        public LocalCashAmount createFromParcel(Parcel source) {
            return new LocalCashAmount(source);
        }

        @Override
        public LocalCashAmount[] newArray(int size) {
            return new LocalCashAmount[size];
        }
    };

    private String amountValue;
    private String currency;

    public LocalCashAmount(){}

    public LocalCashAmount(Parcel parcel) {
        amountValue = parcel.readString();
        currency = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Throws NumberFormatException if the stored string isn't a decimal number; a null or empty
     * amount gives BigDecimal zero.
     */
    public BigDecimal getAmount() {
        return new BigDecimal(getAmountValue());
    }

    public String getAmountValue() {
        return TextUtils.isEmpty(this.amountValue) ? "0" : this.amountValue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(BigDecimal value) {
        // String.valueOf uses BigDecimal.toString, which may use exponent form: for example, 1E+3
        // is stored as "1E+3", and getAmount() parses it back to the same value. A null value
        // clears the amount, which then reads as "0".
        this.setAmountValue(value != null ? String.valueOf(value) : null);
    }

    public void setAmountValue(String amountValue) {
        this.amountValue = amountValue;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw field rather than getAmountValue(), so a null amount stays null after a
        // round trip instead of becoming "0".
        dest.writeString(this.amountValue);
        dest.writeString(this.currency);
    }
}
