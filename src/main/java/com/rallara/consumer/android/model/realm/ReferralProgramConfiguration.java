/*
 * Stores two ReferralProgramConfigurationReferral links per user, one for the referrer and one for
 * the referree, keyed by userUuid as the Realm primary key.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReferralProgramConfiguration extends RealmObject {
    public static final String KEY_USER_UUID = "userUuid";

    private ReferralProgramConfigurationReferral referree;
    private ReferralProgramConfigurationReferral referrer;
    /**
     * As the primary key, userUuid must be unique among saved objects of this class; writing a
     * second object with the same value fails unless it is done with an update call.
     */
    @PrimaryKey
    private String userUuid;

    public ReferralProgramConfigurationReferral getReferree() {
        return referree;
    }

    public ReferralProgramConfigurationReferral getReferrer() {
        return referrer;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setReferree(ReferralProgramConfigurationReferral referree) {
        this.referree = referree;
    }

    public void setReferrer(ReferralProgramConfigurationReferral referrer) {
        this.referrer = referrer;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
