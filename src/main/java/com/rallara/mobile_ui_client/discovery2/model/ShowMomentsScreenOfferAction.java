package com.rallara.mobile_ui_client.discovery2.model;

/**
 * Offer action that opens the moments screen; it carries nothing beyond the base action.
 */
public class ShowMomentsScreenOfferAction extends OfferAction {
}
