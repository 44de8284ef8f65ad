/*
 * Names a support ticket by its number and carries the comment text to add to it, both as strings
 * bound by Gson.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A comment added to a support ticket.
 */
public class UpdateSupportTicketRequest {
    /**
     * ticketNumber is a string, so any leading zeros or letters are kept.
     */
    @SerializedName("ticketNumber")
    private String ticketNumber = null;
    @SerializedName("comment")
    private String comment = null;

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
