/*
 * A moments card variant laid out as a header image, header text lines, a main image and footer
 * text lines, each line a MomentsCardText.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionMomentsCard extends MomentsCard
{

    @SerializedName("header_image")
    private ComponentUIImage headerImage = null;


    /**
     * List order is kept as read from the JSON array.
     */
    @SerializedName("header")
    private List<MomentsCardText> header = null;


    @SerializedName("image")
    private ComponentUIImage image = null;


    @SerializedName("footer")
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
