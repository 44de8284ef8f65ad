/*
 * A hubview card holding the list of MapBannerEntry objects from map_banner_entries, null when the
 * key is absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapBannerHubviewCard extends HubviewCard {
    @SerializedName("map_banner_entries")
    private List<MapBannerEntry> mapBannerEntries = null;

    public final List<MapBannerEntry> getMapBannerEntries() {
        return mapBannerEntries;
    }
}
