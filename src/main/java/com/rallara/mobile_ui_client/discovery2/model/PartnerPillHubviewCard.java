package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Hubview card for a partner pill; the name field has no getter.
 */
public class PartnerPillHubviewCard extends HubviewCard
{

    @JsonProperty("name")
    private String name = null;


    @JsonProperty("body")
    private ComponentUITextTemplate body = null;


    /**
     * Raw color string; no format is checked here.
     */
    @JsonProperty("background_color")
    private String backgroundColor = null;


    @JsonProperty("image")
    private ComponentUIImage image = null;

    public final String getBackgroundColor()
    {
        return backgroundColor;
    }

    public final ComponentUITextTemplate getBody()
    {
        return body;
    }

    public final ComponentUIImage getImage()
    {
        return image;
    }
}
