/*
 * Names the gift card to buy by its id and program id, plus an email, all as nullable strings
 * mapped to JSON keys of the same names.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The gift card a cash out buys.
 */
public class CashOutRequestGiftCard {
    @SerializedName("giftCardId")
    private String giftCardId = null;
    /**
     * Has the same string type as the programId of GiftCard, as giftCardId does for its id, so
     * values from a listed card can be set here directly.
     */
    @SerializedName("programId")
    private String programId = null;
    @SerializedName("email")
    private String email = null;

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
