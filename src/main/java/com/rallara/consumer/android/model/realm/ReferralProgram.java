/*
 * Persists one referral program record per user through Realm: a promo code, a list of
 * ReferralChannel objects and two separate ReferralProgramDetails links, held in detailsPostUpload
 * and detailsSharePage. userUuid is the primary key, so Realm keeps at most one record per user
 * value, and KEY_USER_UUID gives queries the field name to match on.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReferralProgram extends RealmObject {
    /**
     * Realm queries look fields up by name, so this string must stay equal to the userUuid field
     * name.
     */
    public static final String KEY_USER_UUID = "userUuid";

    private ReferralProgramDetails detailsPostUpload;
    private ReferralProgramDetails detailsSharePage;
    private String promoCode;
    private RealmList<ReferralChannel> referralChannels;
    @PrimaryKey
    private String userUuid;

    public ReferralProgramDetails getDetailsPostUpload() {
        return detailsPostUpload;
    }

    public ReferralProgramDetails getDetailsSharePage() {
        return detailsSharePage;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public RealmList<ReferralChannel> getReferralChannels() {
        return referralChannels;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setDetailsPostUpload(ReferralProgramDetails detailsPostUpload) {
        this.detailsPostUpload = detailsPostUpload;
    }

    public void setDetailsSharePage(ReferralProgramDetails detailsSharePage) {
        this.detailsSharePage = detailsSharePage;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setReferralChannels(RealmList<ReferralChannel> referralChannels) {
        this.referralChannels = referralChannels;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
