/*
 * Wraps the giftCards list of GiftCard objects. An absent key leaves null, while an empty JSON
 * array gives an empty list.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The gift cards on offer.
 */
public class GetGiftCardsResponse {
    @SerializedName("giftCards")
    private List<GiftCard> giftCards = null;

    public List<GiftCard> getGiftCards() {
        return giftCards;
    }

    public void setGiftCards(List<GiftCard> giftCards) {
        this.giftCards = giftCards;
    }
}
