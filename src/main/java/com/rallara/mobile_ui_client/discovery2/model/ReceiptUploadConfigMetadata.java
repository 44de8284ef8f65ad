/*
 * Describes one receipt type for receipt upload: titles and descriptions in plain and combined
 * forms, checkbox text and default state, support flags, a sort index, and whether it is required.
 * Every flag is a Boolean wrapper and the sort index is a BigDecimal, so each may be null when its
 * key is absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ReceiptUploadConfigMetadata
{

    @SerializedName("offer_uuid")
    private String offerUuid = null;


    @SerializedName("title")
    private String title = null;


    @SerializedName("description")
    private String description = null;


    /**
     * The combined title and description arrive as separate strings in the payload; nothing here
     * builds them from title or description.
     */
    @SerializedName("title_combined")
    private String titleCombined = null;


    @SerializedName("description_combined")
    private String descriptionCombined = null;


    @SerializedName("checkbox_text")
    private String checkboxText = null;


    @SerializedName("checkbox_description")
    private String checkboxDescription = null;


    @SerializedName("checkbox_selected_by_default")
    private Boolean checkboxSelectedByDefault = null;


    @SerializedName("multipart_supported")
    private Boolean multipartSupported = null;


    @SerializedName("review_flow_supported")
    private Boolean reviewFlowSupported = null;


    /**
     * Sort with compareTo, which orders 2 before 10 and treats 1.0 and 1 as equal, and decide
     * where null entries go.
     */
    @SerializedName("sort_index")
    private BigDecimal sortIndex = null;


    /**
     * Null here is not false; code that treats the type as required or optional must choose a
     * default explicitly.
     */
    @SerializedName("required")
    private Boolean required = null;

    public final String getCheckboxDescription()
    {
        return checkboxDescription;
    }

    public final Boolean getCheckboxSelectedByDefault()
    {
        return checkboxSelectedByDefault;
    }

    public final String getCheckboxText()
    {
        return checkboxText;
    }

    public final String getDescription()
    {
        return description;
    }

    public final String getDescriptionCombined()
    {
        return descriptionCombined;
    }

    public final Boolean getMultipartSupported()
    {
        return multipartSupported;
    }

    public final String getOfferUuid()
    {
        return offerUuid;
    }

    public final Boolean getRequired()
    {
        return required;
    }

    public final Boolean getReviewFlowSupported()
    {
        return reviewFlowSupported;
    }

    public final BigDecimal getSortIndex()
    {
        return sortIndex;
    }

    public final String getTitle()
    {
        return title;
    }

    public final String getTitleCombined()
    {
        return titleCombined;
    }
}
