/*
 * Wraps the JSON userStreakCards array as a list of UserStreak cards; the list is null, not empty,
 * when the key is missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's streak cards.
 */
public class UserStreakResponse {
    @SerializedName("userStreakCards")
    private List<UserStreak> userStreakCards = null;

    public List<UserStreak> getUserStreakCards() {
        return userStreakCards;
    }

    public void setUserStreakCards(List<UserStreak> userStreakCards) {
        this.userStreakCards = userStreakCards;
    }
}
