/*
 * Turns a JSON array of moments cards into MomentsCard subtypes, reading each element's
 * "moments_card_type" to choose between call-to-action, single-offer and promotion classes. Each
 * element is then passed to the Gson context with the chosen class. Unrecognized types are logged
 * and left out, so indices in the result need not match the input array.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.discovery2.model.CallToActionMomentsCard;
import com.rallara.mobile_ui_client.discovery2.model.MomentsCard;
import com.rallara.mobile_ui_client.discovery2.model.PromotionMomentsCard;
import com.rallara.mobile_ui_client.discovery2.model.SingleOfferMomentsCard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MomentsCardListDeserializer implements JsonDeserializer<List<MomentsCard>> {

    private static final String LOG_TAG = MomentsCardListDeserializer.class.getSimpleName();
    @Override
    public List<MomentsCard> deserialize(JsonElement json, Type arrayType,
                                                 JsonDeserializationContext context)
            throws JsonParseException {
        List<MomentsCard> momentsCards = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();

        // Parse through and add each card based on type
        for (JsonElement momentsItem : jsonArray) {
            // The element must be a JSON object carrying the type as a string. Otherwise
            // getAsJsonObject or getAsString throws, and no partial list is returned.
            String momentsCardType = momentsItem.getAsJsonObject().get("moments_card_type").getAsString();
            switch (momentsCardType) {
                case "CALL_TO_ACTION":
                    momentsCards.add(context.deserialize(momentsItem, CallToActionMomentsCard.class));
                    break;
                case "SINGLE_OFFER":
                    momentsCards.add(context.deserialize(momentsItem, SingleOfferMomentsCard.class));
                    break;
                case "PROMOTION":
                    momentsCards.add(context.deserialize(momentsItem, PromotionMomentsCard.class));
                    break;
                // Example: types PROMOTION, UNKNOWN, CALL_TO_ACTION give a two-card list,
                // PromotionMomentsCard then CallToActionMomentsCard.
                default:
                    Log.w(LOG_TAG, "unrecognized momentsCardType: " + momentsCardType);
                    break;
            }
        }
        return momentsCards;
    }
}
