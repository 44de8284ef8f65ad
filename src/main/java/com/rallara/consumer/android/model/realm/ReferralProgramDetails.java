/*
 * Stores an image link, a text template and a list of ReferralDetailTextVariable objects for
 * ReferralProgram's two detail links; nothing here substitutes the variables into the template.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ReferralProgramDetails extends RealmObject {
    private String imageLink;
    private String textTemplate;
    /**
     * On an object not yet saved to Realm, this stays null until setTextVariables is called.
     */
    private RealmList<ReferralDetailTextVariable> textVariables;

    public String getImageLink() {
        return imageLink;
    }

    public String getTextTemplate() {
        return textTemplate;
    }

    public RealmList<ReferralDetailTextVariable> getTextVariables() {
        return textVariables;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setTextTemplate(String textTemplate) {
        this.textTemplate = textTemplate;
    }

    public void setTextVariables(RealmList<ReferralDetailTextVariable> textVariables) {
        this.textVariables = textVariables;
    }
}
