/*
 * Stores in Realm the details a user enters for a cash-out: name, email, street, city, state, zip
 * code and a type, tied to the user by userUuid. Every member is a plain field with a getter and
 * setter and no checks, so any of them may be null or empty.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

public class CashOutForm extends RealmObject {
    /**
     * Equals the name of the userUuid field, so it can name that field in Realm queries.
     */
    public static final String KEY_USER_UUID = "userUuid";

    private String city;
    private String email;
    private String name;
    private String state;
    private String street;
    private String type;
    private String userUuid;
    private String zipCode;

    public CashOutForm() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
