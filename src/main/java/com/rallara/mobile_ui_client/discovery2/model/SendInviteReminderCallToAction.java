package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Model for an invite reminder card action. Every field is bound by its SerializedName name and starts
 * null, so an absent key leaves the field null. Callers must null-check each getter.
 */
public class SendInviteReminderCallToAction extends CallToActionMomentsCardAction {
    @SerializedName("inviter_uuid")
    private String inviterUuid = null;

    @SerializedName("invited_uuid")
    private String invitedUuid = null;

    @SerializedName("invite_timestamp")
    private String inviteTimestamp = null;

    @SerializedName("invite_timestamp_epoch_millis")
    private BigDecimal inviteTimestampEpochMillis = null;

    /**
     * The JSON key is spelled "timetsamp" and must match the payload exactly. Correcting the
     * spelling here would leave this field always null.
     */
    @SerializedName("invite_accepted_timetsamp")
    private String inviteAcceptedTimetsamp = null;

    /**
     * This epoch-millis value is held as a String, while invite_timestamp_epoch_millis above is a
     * BigDecimal.
     */
    @SerializedName("invite_accepted_timestamp_epoch_millis")
    private String inviteAcceptedTimestampEpochMillis = null;

    @SerializedName("invited_contact_info")
    private String invitedContactInfo = null;

    @SerializedName("invited_contact_type")
    private String invitedContactType = null;

    @SerializedName("invited_first_name")
    private String invitedFirstName = null;

    @SerializedName("invited_last_name")
    private String invitedLastName = null;

    @SerializedName("invite_status")
    private String inviteStatus = null;

    @SerializedName("accept_status")
    private String acceptStatus = null;

    @SerializedName("invitation_hash")
    private String invitationHash = null;

    @SerializedName("invitation_link")
    private String invitationLink = null;

    /**
     * BigDecimal keeps any numeric JSON value without losing precision, including fractions.
     */
    @SerializedName("prompt_count")
    private BigDecimal promptCount = null;

    /**
     * Get invitationHash
     *
     * @return invitationHash
     */
    public final String getInvitationHash() {
        return invitationHash;
    }

    /**
     * Get invitationLink
     *
     * @return invitationLink
     */
    public final String getInvitationLink() {
        return invitationLink;
    }

    /**
     * Get invitedContactInfo
     *
     * @return invitedContactInfo
     */
    public final String getInvitedContactInfo() {
        return invitedContactInfo;
    }

    /**
     * Get invitedFirstName
     *
     * @return invitedFirstName
     */
    public final String getInvitedFirstName() {
        return invitedFirstName;
    }

    /**
     * Get invitedLastName
     *
     * @return invitedLastName
     */
    public final String getInvitedLastName() {
        return invitedLastName;
    }

}
