/*
 * Holds the achievements list that Gson reads from the achievements key. When the key is missing
 * the list is null, not empty.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's achievements.
 */
public class AchievementsResponse {
    @SerializedName("achievements")
    private List<Achievement> achievements = null;

    public List<Achievement> getAchievements() {
        return achievements;
    }

    public void setAchievements(List<Achievement> achievements) {
        this.achievements = achievements;
    }
}
