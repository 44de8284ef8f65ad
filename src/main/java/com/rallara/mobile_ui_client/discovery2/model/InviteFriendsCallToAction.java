package com.rallara.mobile_ui_client.discovery2.model;

/**
 * Moments card call to action of its own type; Gson reads only the type and copy of the base.
 */
public class InviteFriendsCallToAction extends CallToActionMomentsCardAction {
}
