/*
 * One histogram entry for LifetimeEarnings: a double key paired with a String value, both reached
 * through realmGet$ and realmSet$ methods that read and write the fields directly.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class LifetimeEarningsHistogram extends RealmObject {

    /**
     * key defaults to 0.0 and value to null; the setters store any value, including NaN or null,
     * without checks.
     */
    private double key;
    private String value;

    public LifetimeEarningsHistogram() {
        // Managed proxies set up their own state on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getKey() {
        return realmGet$key();
    }

    public void setKey(double key) {
        realmSet$key(key);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public double realmGet$key() {
        return key;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$key(double key) {
        this.key = key;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
