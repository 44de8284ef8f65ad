/*
 * Carries the body of a cash-out call: a type string, a destination UUID, the amount to withdraw
 * and a fee as CashAmount objects, and per-method details held in a gift card object, a mailing
 * address object, an email string and a recipient string. Every field is null until it is set,
 * independently of the others. The class holds no logic, so nothing here links the type value to
 * which of the detail fields are filled.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class CashOutRequest {
    @SerializedName("giftCard")
    private CashOutRequestGiftCard giftCard = null;
    @SerializedName("mailingAddress")
    private CashOutRequestMailingAddress mailingAddress = null;
    @SerializedName("paypalEmail")
    private String paypalEmail = null;
    @SerializedName("recipient")
    private String recipient = null;
    @SerializedName("type")
    private String type = null;
    @SerializedName("cashOutDestinationUuid")
    private String cashOutDestinationUuid = null;
    /**
     * amountToWithdraw and fee are separate CashAmount values; this class neither adds nor
     * subtracts them and holds no net total.
     */
    @SerializedName("amountToWithdraw")
    private CashAmount amountToWithdraw = null;
    @SerializedName("fee")
    private CashAmount fee = null;

    
    public CashAmount getAmountToWithdraw() {
        return amountToWithdraw;
    }

    
    public String getCashOutDestinationUuid() {
        return cashOutDestinationUuid;
    }

    
    public CashAmount getFee() {
        return fee;
    }

    
    public CashOutRequestGiftCard getGiftCard() {
        return giftCard;
    }

    
    public CashOutRequestMailingAddress getMailingAddress() {
        return mailingAddress;
    }

    
    public String getPaypalEmail() {
        return paypalEmail;
    }

    
    public String getRecipient() {
        return recipient;
    }

    
    public String getType() {
        return type;
    }

    
    public void setAmountToWithdraw(CashAmount amountToWithdraw) {
        this.amountToWithdraw = amountToWithdraw;
    }

    
    public void setCashOutDestinationUuid(String cashOutDestinationUuid) {
        this.cashOutDestinationUuid = cashOutDestinationUuid;
    }

    
    public void setFee(CashAmount fee) {
        this.fee = fee;
    }

    
    public void setGiftCard(CashOutRequestGiftCard giftCard) {
        this.giftCard = giftCard;
    }

    
    public void setMailingAddress(CashOutRequestMailingAddress mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    
    public void setPaypalEmail(String paypalEmail) {
        this.paypalEmail = paypalEmail;
    }

    
    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    
    public void setType(String type) {
        this.type = type;
    }
}
