/*
 * Stores one referral channel for a user: a type, a subject and a body text, with the channel's
 * own uuid and the owning user's uuid. Public accessors forward to realmGet$/realmSet$ methods,
 * which alone touch the fields, so a Realm proxy can override them to read and write storage. No
 * field carries @PrimaryKey, so Realm accepts any number of rows with the same uuid or userUuid.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class ReferralChannel extends RealmObject
        {

    private String type;
    private String subject;
    private String body;
    private String uuid;
    private String userUuid;

    /**
     * Names the userUuid field for Realm queries that select one user's channels. It must match
     * the field name exactly.
     */
    public static final String KEY_USER_UUID = "userUuid";

    /**
     * Only a proxy instance takes the injection branch; an object made with new starts with every
     * field null.
     */
    public ReferralChannel() {
        // Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getSubject() {
        return realmGet$subject();
    }

    public void setSubject(String subject) {
        realmSet$subject(subject);
    }

    public String getBody() {
        return realmGet$body();
    }

    public void setBody(String body) {
        realmSet$body(body);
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

    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public String realmGet$subject() {
        return subject;
    }

    public void realmSet$subject(String subject) {
        this.subject = subject;
    }

    public String realmGet$body() {
        return body;
    }

    public void realmSet$body(String body) {
        this.body = body;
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
