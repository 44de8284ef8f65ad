/*
 * Parcelable value that pairs a site uuid and a gas type with a CashAmount price. equals and
 * hashCode cover all three fields with null-aware comparisons. Parcelling writes the two strings
 * and the price amount as plain text, and CREATOR rebuilds the object through the private Parcel
 * constructor, which reads in the same order.
 */
package com.rallara.consumer.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallara.mobile_ui_client.model.CashAmount;

import java.math.BigDecimal;

    public class GasPrice implements Parcelable {

    public static final Creator<GasPrice> CREATOR = new Creator<GasPrice>() {
        @Override
        public GasPrice createFromParcel(Parcel source) {
            return new GasPrice(source);
        }

        @Override
        public GasPrice[] newArray(int size) {
            return new GasPrice[size];
        }
    };

    /**
     * All three fields start null with the no-arg constructor, and the setters are the only way to
     * fill them.
     */
    private String siteUuid = null;
    private String gasType = null;
    private CashAmount gasPrice = null;

    public GasPrice() {}

    /**
     * Always creates a CashAmount and parses the third string. A null string here makes the
     * BigDecimal constructor throw. Only the amount is restored on the new CashAmount.
     */
    private GasPrice(Parcel parcel) {
        siteUuid = parcel.readString();
        gasType = parcel.readString();
        gasPrice = new CashAmount();
        gasPrice.setAmount(new BigDecimal(parcel.readString()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        GasPrice other = (GasPrice) obj;

        // Null on both sides counts as equal, and null on one side only does not. The price
        // comparison relies on CashAmount.equals.
        if (siteUuid != null ? !siteUuid.equals(other.siteUuid) : other.siteUuid != null)
            return false;
        if (gasType != null ? !gasType.equals(other.gasType) : other.gasType != null)
            return false;
        return gasPrice != null ? gasPrice.equals(other.gasPrice) : other.gasPrice == null;

    }

    public CashAmount getGasPrice() {
        return gasPrice;
    }

    public String getGasType() {
        return gasType;
    }

    public String getSiteUuid() {
        return siteUuid;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, combined as 31*(31*a+b)+c with null mapped to 0,
        // so equal objects get equal hashes.
        int result = siteUuid != null ? siteUuid.hashCode() : 0;
        result = 31 * result + (gasType != null ? gasType.hashCode() : 0);
        result = 31 * result + (gasPrice != null ? gasPrice.hashCode() : 0);
        return result;
    }

    public void setGasPrice(CashAmount gasPrice) {
        this.gasPrice = gasPrice;
    }

    public void setGasType(String gasType) {
        this.gasType = gasType;
    }

    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteUuid);
        dest.writeString(gasType);
        // Requires gasPrice and its amount to be non-null. toPlainString avoids exponent form; for
        // example, an amount of 1E+3 is written as "1000".
        dest.writeString(gasPrice.getAmount().toPlainString());
    }
}
