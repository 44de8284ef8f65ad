package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One status detail code; stored once per value.
 */
public class DetailStatusCode extends RealmObject {
    @PrimaryKey
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
