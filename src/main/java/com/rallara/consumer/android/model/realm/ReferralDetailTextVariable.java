/*
 * Holds one key/value text variable for a user's referral details, together with a colour string,
 * its own uuid and the owning user's uuid. Each public getter and setter only forwards to a
 * realmGet$ or realmSet$ method, and those are the sole code touching the fields, which lets a
 * Realm proxy supply stored values by overriding them. With no @PrimaryKey, rows are not unique by
 * uuid, key or user.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class ReferralDetailTextVariable extends RealmObject
        {

    /**
     * key, value and colorString are stored exactly as given; the class does no format check or
     * parsing on any of them.
     */
    private String key;
    private String value;
    private String colorString;
    private String uuid;
    private String userUuid;

    /**
     * Field-name constant for filtering by userUuid in Realm queries. It must stay equal to the
     * field's name.
     */
    public static final String KEY_USER_UUID = "userUuid";
    public static final String REFERRAL_BONUS_KEY = "referralBonus";

    /**
     * Sets no defaults, so every field is null on an object made with new. A proxy instead backs
     * the accessors with its injected context.
     */
    public ReferralDetailTextVariable() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public String getColorString() {
        return realmGet$colorString();
    }

    public void setColorString(String colorString) {
        realmSet$colorString(colorString);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getUserUuid() {
        return realmGet$userUuid();
    }

    public void setUserUuid(String userUuid) {
        realmSet$userUuid(userUuid);
    }

    public String realmGet$key() {
        return key;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public String realmGet$colorString() {
        return colorString;
    }

    public void realmSet$colorString(String colorString) {
        this.colorString = colorString;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public String realmGet$userUuid() {
        return userUuid;
    }

    public void realmSet$userUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
