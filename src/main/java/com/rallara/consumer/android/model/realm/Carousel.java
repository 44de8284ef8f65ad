/*
 * A Realm model of one carousel: a user id, a name and display name, an ordering position and an
 * ordered list of offer ids.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A named, ordered group of offer ids for one user.
 */
public class Carousel extends RealmObject {
    /**
     * The class has no primary key, so a carousel is found only by querying fields such as
     * userUuid and name.
     */
    private String userUuid;
    private String name;
    private String displayName;
    /**
     * This is a primitive int, so it reads 0 when it was never set.
     */
    private int position;
    /**
     * Holds ids rather than Offer objects, so getting the offers takes a separate lookup by id;
     * list order is kept.
     */
    private RealmList<String> offersId;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public RealmList<String> getOffersId() {
        return offersId;
    }

    public void setOffersId(RealmList<String> offersId) {
        this.offersId = offersId;
    }
}
