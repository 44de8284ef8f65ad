/*
 * A Gson model of a card that is seen only through its uuid, type, first six digits and last four
 * digits. Each field maps to the JSON key of the same name and stays null when that key is
 * missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * A card known by its first six and last four digits only.
 */
public class AnonymousCreditCard {
    @SerializedName("uuid")
    private String uuid = null;
    @SerializedName("type")
    private String type = null;
    /**
     * The digits are kept as strings so that leading zeros survive; for example, a last four of
     * 0042 stays 0042 instead of becoming 42.
     */
    @SerializedName("firstSix")
    private String firstSix = null;
    @SerializedName("lastFour")
    private String lastFour = null;
    /**
     * BigDecimal keeps every digit of the number exactly as it was sent.
     */
    @SerializedName("createdAt")
    private BigDecimal createdAt = null;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFirstSix() {
        return firstSix;
    }

    public void setFirstSix(String firstSix) {
        this.firstSix = firstSix;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public BigDecimal getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(BigDecimal createdAt) {
        this.createdAt = createdAt;
    }
}
