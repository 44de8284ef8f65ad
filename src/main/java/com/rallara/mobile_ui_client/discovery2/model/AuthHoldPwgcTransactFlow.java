/*
 * Adds to TransactFlow a hold amount, a starting gift card balance and two lists of strings, one
 * for explainers and one for help screens, each read by Gson from its @SerializedName key.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthHoldPwgcTransactFlow extends TransactFlow {
    @SerializedName("auth_hold_amount")
    private MonetaryAmount authHoldAmount = null;

    @SerializedName("initial_giftcard_balance")
    private MonetaryAmount initialGiftcardBalance = null;

    @SerializedName("show_explainers")
    private List<String> showExplainers = null;

    @SerializedName("help_screens")
    private List<String> helpScreens = null;

    public final MonetaryAmount getAuthHoldAmount() {
        return authHoldAmount;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object; it is null
     * when help_screens is absent.
     */
    public final List<String> getHelpScreens() {
        return helpScreens;
    }

    public final MonetaryAmount getInitialGiftcardBalance() {
        return initialGiftcardBalance;
    }

    public final List<String> getShowExplainers() {
        return showExplainers;
    }
}
