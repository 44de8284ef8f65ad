/*
 * Adds to TransactFlow a hold amount, a list of explainer strings to show and a pump distance
 * limit, each read by Gson from the snake_case key named on its field.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class AuthHoldPatPTransactFlow extends TransactFlow {
    @SerializedName("auth_hold_amount")
    private MonetaryAmount authHoldAmount = null;

    @SerializedName("show_explainers")
    private List<String> showExplainers = null;

    /**
     * BigDecimal keeps the JSON number as written, so 150.5 stays exactly 150.5 with no
     * floating-point rounding.
     */
    @SerializedName("reserve_pump_max_distance_meters")
    private BigDecimal reservePumpMaxDistanceMeters = null;

    public final MonetaryAmount getAuthHoldAmount() {
        return authHoldAmount;
    }

    public final BigDecimal getReservePumpMaxDistanceMeters() {
        return reservePumpMaxDistanceMeters;
    }

    public final List<String> getShowExplainers() {
        return showExplainers;
    }
}
