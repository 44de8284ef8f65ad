package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.math.BigDecimal;

/**
 * One receipt type option, with checkbox text and the features it supports.
 */
public class ReceiptUploadConfigMetadata
{

    @JsonProperty("offer_uuid")
    private String offerUuid = null;


    @JsonProperty("title")
    private String title = null;


    @JsonProperty("description")
    private String description = null;


    /**
     * The combined title and description exist next to the plain ones; the caller chooses which to
     * show.
     */
    @JsonProperty("title_combined")
    private String titleCombined = null;


    @JsonProperty("description_combined")
    private String descriptionCombined = null;


    @JsonProperty("checkbox_text")
    private String checkboxText = null;


    @JsonProperty("checkbox_description")
    private String checkboxDescription = null;


    @JsonProperty("checkbox_selected_by_default")
    private Boolean checkboxSelectedByDefault = null;


    @JsonProperty("multipart_supported")
    private Boolean multipartSupported = null;


    @JsonProperty("review_flow_supported")
    private Boolean reviewFlowSupported = null;


    /**
     * BigDecimal sort key; callers that order on it must handle null.
     */
    @JsonProperty("sort_index")
    private BigDecimal sortIndex = null;


    /**
     * Boxed Boolean, so null is distinct from false.
     */
    @JsonProperty("required")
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
