package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * One line of moments-card text, with its alignment and an optional bullet image.
 */
public class MomentsCardText
{

    @JsonProperty("text")
    private ComponentUITextTemplate text = null;


    @JsonProperty("align")
    private String align = null;


    @JsonProperty("bullet_image")
    private ComponentUIImage bulletImage = null;

    public final String getAlign()
    {
        return align;
    }

    public final ComponentUIImage getBulletImage()
    {
        return bulletImage;
    }

    public final ComponentUITextTemplate getText()
    {
        return text;
    }
}
