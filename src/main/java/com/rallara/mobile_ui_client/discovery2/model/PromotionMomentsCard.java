package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.util.List;

/**
 * Moments card with header and footer text lines around an image.
 */
public class PromotionMomentsCard extends MomentsCard
{

    /**
     * Has no getter, unlike image.
     */
    @JsonProperty("header_image")
    private ComponentUIImage headerImage = null;


    @JsonProperty("header")
    private List<MomentsCardText> header = null;


    @JsonProperty("image")
    private ComponentUIImage image = null;


    @JsonProperty("footer")
    private List<MomentsCardText> footer = null;

    public final List<MomentsCardText> getFooter()
    {
        return footer;
    }

    public final List<MomentsCardText> getHeader()
    {
        return header;
    }

    public final ComponentUIImage getImage()
    {
        return image;
    }
}
