/*
 * Realm model for one variable of a text template: a key and its value, each with its own color,
 * font size and weight.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

/**
 * A stored styled variable of a text template.
 */
public class TextTemplateVariable extends RealmObject {
    /**
     * No primary key is declared, so nothing here stops two variables of one template from sharing
     * a key.
     */
    private String key;
    private String value;
    private String color;
    /**
     * As in TextTemplate, a primitive double, so an unset size reads as 0.0.
     */
    private double fontSize;
    private String fontWeight;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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
}
