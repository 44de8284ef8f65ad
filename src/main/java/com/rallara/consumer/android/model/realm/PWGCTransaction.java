/*
 * Holds one gift-card transaction as a Realm object: a scan code, the card number and pin,
 * purchase and cashback amounts, legal text, a note, a payment number and type, a status string, a
 * voidable flag and a timestamp, keyed by uuid. Every public getter and setter forwards to a
 * matching realmGet$ or realmSet$ method, and only those methods touch the fields. Because of
 * that, when the instance is a Realm proxy, the proxy's versions of those methods are the ones
 * that read and write storage. The constructor injects the proxy context first and then zeroes
 * both amounts through the same setters.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class PWGCTransaction extends RealmObject
        {
    private String scanCode;
    private String giftCardNumber;
    private String giftCardPin;
    private double cashbackAmount;
    private double purchaseAmount;
    private String legalText;
    private String additionalNote;
    private String paymentNumber;
    private String paymentType;
    @PrimaryKey
    private String uuid;
    private String status;
    /**
     * The field keeps its is prefix, so its Realm column is named isVoidable, while the accessors
     * are isVoidable() and setVoidable().
     */
    private boolean isVoidable;
    private Date timestamp;

    /**
     * Runs both when the app calls new and when Realm builds a proxy subclass instance; only the
     * proxy case takes the injection branch.
     */
    public PWGCTransaction() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The injection above has to come first, because these two writes go through realmSet$,
        // which a proxy overrides and which then needs its context. Both amounts start at 0, the
        // same value Java gives a double field by default.
        realmSet$cashbackAmount(0);
        realmSet$purchaseAmount(0);
    }

    /**
     * Field-name string for Realm queries such as equalTo(KEY_UUID, id). It must stay equal to the
     * uuid field's name, or those queries fail.
     */
    public static final String KEY_UUID = "uuid";

    public String getScanCode() {
        return realmGet$scanCode();
    }

    public void setScanCode(String k) {
        realmSet$scanCode(k);
    }

    public String getGiftCardNumber() {
        return realmGet$giftCardNumber();
    }

    public void setGiftCardNumber(String k) {
        realmSet$giftCardNumber(k);
    }

    public String getGiftCardPin() {
        return realmGet$giftCardPin();
    }

    public void setGiftCardPin(String k) {
        realmSet$giftCardPin(k);
    }

    /**
     * Boxes the stored double, so the result is never null; a stored 0 comes back as 0.0.
     */
    public Double getCashbackAmount() {
        return realmGet$cashbackAmount();
    }

    /**
     * The Double argument is unboxed to call realmSet$cashbackAmount(double), so passing null
     * throws NullPointerException.
     */
    public void setCashbackAmount(Double v) {
        realmSet$cashbackAmount(v);
    }

    public Double getPurchaseAmount() {
        return realmGet$purchaseAmount();
    }

    /**
     * Same rule as the cashback pair: the getter returns a non-null Double, and
     * setPurchaseAmount(null) throws NullPointerException when the argument is unboxed.
     */
    public void setPurchaseAmount(Double k) {
        realmSet$purchaseAmount(k);
    }

    public String getLegalText() {
        return realmGet$legalText();
    }

    public void setLegalText(String k) {
        realmSet$legalText(k);
    }

    public String getAdditionalNote() {
        return realmGet$additionalNote();
    }

    public void setAdditionalNote(String k) {
        realmSet$additionalNote(k);
    }

    public String getPaymentNumber() {
        return realmGet$paymentNumber();
    }

    public void setPaymentNumber(String k) {
        realmSet$paymentNumber(k);
    }

    public String getPaymentType() {
        return realmGet$paymentType();
    }

    public void setPaymentType(String k) {
        realmSet$paymentType(k);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String k) {
        realmSet$uuid(k);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String k) {
        realmSet$status(k);
    }

    public boolean isVoidable() {
        return realmGet$isVoidable();
    }

    public void setVoidable(boolean v) {
        realmSet$isVoidable(v);
    }

    public Date getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(Date timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * These realmGet$/realmSet$ pairs are the only code that reads or writes the fields directly.
     * The public accessors call them so that a Realm proxy subclass, by overriding them, can serve
     * values from the database instead of the fields.
     */
    public String realmGet$scanCode() {
        return scanCode;
    }

    public void realmSet$scanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public String realmGet$giftCardNumber() {
        return giftCardNumber;
    }

    public void realmSet$giftCardNumber(String giftCardNumber) {
        this.giftCardNumber = giftCardNumber;
    }

    public String realmGet$giftCardPin() {
        return giftCardPin;
    }

    public void realmSet$giftCardPin(String giftCardPin) {
        this.giftCardPin = giftCardPin;
    }

    /**
     * Uses a primitive double, unlike the public Double accessors; boxing and unboxing happen only
     * in getCashbackAmount and setCashbackAmount.
     */
    public double realmGet$cashbackAmount() {
        return cashbackAmount;
    }

    public void realmSet$cashbackAmount(double cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    public double realmGet$purchaseAmount() {
        return purchaseAmount;
    }

    public void realmSet$purchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public String realmGet$legalText() {
        return legalText;
    }

    public void realmSet$legalText(String legalText) {
        this.legalText = legalText;
    }

    public String realmGet$additionalNote() {
        return additionalNote;
    }

    public void realmSet$additionalNote(String additionalNote) {
        this.additionalNote = additionalNote;
    }

    public String realmGet$paymentNumber() {
        return paymentNumber;
    }

    public void realmSet$paymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public String realmGet$paymentType() {
        return paymentType;
    }

    public void realmSet$paymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public boolean realmGet$isVoidable() {
        return isVoidable;
    }

    public void realmSet$isVoidable(boolean isVoidable) {
        this.isVoidable = isVoidable;
    }

    public Date realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
