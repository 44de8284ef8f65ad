/*
 * A hub view card variant carrying a name, a body text template, a background color string and an
 * image.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class PartnerPillHubviewCard extends HubviewCard
{

    @SerializedName("name")
    private String name = null;


    @SerializedName("body")
    private ComponentUITextTemplate body = null;


    /**
     * Color kept as raw text; nothing here parses or checks its format.
     */
    @SerializedName("background_color")
    private String backgroundColor = null;


    @SerializedName("image")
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
