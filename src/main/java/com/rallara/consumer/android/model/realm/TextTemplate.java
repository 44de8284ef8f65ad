/*
 * Realm model of one styled text: a body with its color, font size and weight, plus a list of
 * styled variables stored as linked TextTemplateVariable objects.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A stored text with its style and variables.
 */
public class TextTemplate extends RealmObject {
    private String body;
    private String color;
    /**
     * A primitive double, so a template stored without a size reads back as 0.0, never null.
     */
    private double fontSize;
    private String fontWeight;
    /**
     * On a managed template this list is backed by Realm, so adding or removing items must happen
     * inside a write transaction.
     */
    private RealmList<TextTemplateVariable> variableItems;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getFontSize() {
        return fontSize;
    }

    public void setFontSize(double fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontWeight() {
        return fontWeight;
    }

    public void setFontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    public RealmList<TextTemplateVariable> getVariableItems() {
        return variableItems;
    }

    public void setVariableItems(RealmList<TextTemplateVariable> variableItems) {
        this.variableItems = variableItems;
    }
}
