/*
 * Realm model for one text override, stored with its title and body and found by its string id.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Title and body that replace a screen's text (force upgrade, full outage).
 */
public class TextOverride extends RealmObject {
    /**
     * Realm keeps ids unique, so storing a second override with an existing id fails unless it is
     * written as an update.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String body;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
