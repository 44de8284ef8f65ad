/*
 * Configures receipt upload: a title, two Boolean flags, per-offer attributes and a list of
 * receipt type entries.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptUploadConfig
{

    @SerializedName("title")
    private String title = null;


    /**
     * Boolean wrapper, so it is null when the key is absent; unboxing it directly throws
     * NullPointerException.
     */
    @SerializedName("show_attachments_flow")
    private Boolean showAttachmentsFlow = null;


    @SerializedName("offer_attributes")
    private List<ReceiptUploadConfigOfferAttributes> offerAttributes = null;


    /**
     * Entries carry a sortIndex, but this list keeps JSON array order; any sorting is up to the
     * caller.
     */
    @SerializedName("receipt_types")
    private List<ReceiptUploadConfigMetadata> receiptTypes = null;


    @SerializedName("is_discovery2_generated")
    private Boolean isDiscovery2Generated = null;

    public final Boolean getIsDiscovery2Generated()
    {
        return isDiscovery2Generated;
    }

    public final List<ReceiptUploadConfigOfferAttributes> getOfferAttributes()
    {
        return offerAttributes;
    }

    public final List<ReceiptUploadConfigMetadata> getReceiptTypes()
    {
        return receiptTypes;
    }

    public final Boolean getShowAttachmentsFlow()
    {
        return showAttachmentsFlow;
    }

    public final String getTitle()
    {
        return title;
    }
}
