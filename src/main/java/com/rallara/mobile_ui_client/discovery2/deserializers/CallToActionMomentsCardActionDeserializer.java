/*
 * Maps a call-to-action JSON object onto one of four CallToActionMomentsCardAction subtypes chosen
 * by its "type" string, letting the Gson context fill the chosen class's fields. The object is
 * read once for the type, then the whole object is deserialized again as that class. Any other
 * type logs a warning and returns null.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.discovery2.model.CallToActionMomentsCardAction;
import com.rallara.mobile_ui_client.discovery2.model.AddCardCallToAction;
import com.rallara.mobile_ui_client.discovery2.model.InviteFriendsCallToAction;
import com.rallara.mobile_ui_client.discovery2.model.SearchOffersCallToAction;
import com.rallara.mobile_ui_client.discovery2.model.SendInviteReminderCallToAction;

import java.lang.reflect.Type;


public class CallToActionMomentsCardActionDeserializer implements JsonDeserializer<CallToActionMomentsCardAction> {
    private static final String LOG_TAG = CallToActionMomentsCardActionDeserializer.class.getSimpleName();

    @Override
    public CallToActionMomentsCardAction deserialize(JsonElement json, Type arrayType,
                                           JsonDeserializationContext context) throws JsonParseException {
        CallToActionMomentsCardAction action = null;
        // The key here is plain "type", not a prefixed name like the card lists use. A missing key
        // makes getAsString throw on the null returned by get.
        String actionType = json.getAsJsonObject().get("type").getAsString();
        switch(actionType) {
            case "ADD_CARD":
                action = context.deserialize(json, AddCardCallToAction.class);
                break;
            case "SEARCH_OFFERS":
                action = context.deserialize(json, SearchOffersCallToAction.class);
                break;
            // The wire value "SEND_REMINDER" maps to SendInviteReminderCallToAction, so the JSON
            // name and the class name differ.
            case "SEND_REMINDER":
                action = context.deserialize(json, SendInviteReminderCallToAction.class);
                break;
            case "INVITE_FRIENDS":
                action = context.deserialize(json, InviteFriendsCallToAction.class);
                break;
            default:
                Log.w(LOG_TAG, "unrecognized action tyoe: " + actionType);
        }
        return action;
    }
}
