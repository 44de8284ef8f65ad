/*
 * Describes one line of moments card text: a text template, an alignment string and a bullet
 * image, each left null when its JSON key is absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class MomentsCardText
{

    @SerializedName("text")
    private ComponentUITextTemplate text = null;


    @SerializedName("align")
    private String align = null;


    @SerializedName("bullet_image")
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
