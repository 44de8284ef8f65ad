/*
 * Reads a JSON array of carousel entries into HubviewCard objects, picking each element's class
 * from its "hubview_card_type" string. It accepts the pay and PATP active-offer cards plus
 * single-offer cards. It logs and drops any other type, so the list can be shorter than the array.
 * It reads the same type field as the hubview list deserializer but accepts a different set of
 * values.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.discovery2.model.HubviewCard;
import com.rallara.mobile_ui_client.discovery2.model.PatpActiveOfferHubviewCard;
import com.rallara.mobile_ui_client.discovery2.model.PayActiveOfferHubviewCard;
import com.rallara.mobile_ui_client.discovery2.model.SingleOfferHubviewCard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CarouselCardListDeserializer implements JsonDeserializer<List<HubviewCard>> {

    /**
     * The tag is a fixed string rather than derived from the class, so warnings from this class
     * appear under this name.
     */
    private static final String LOG_TAG = "CarouselCardDeserializer";
    @Override
    public List<HubviewCard> deserialize(JsonElement json, Type arrayType,
                                                 JsonDeserializationContext context)
            throws JsonParseException {
        List<HubviewCard> hubviewCardSet = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();

        // Parse through and add each card based on type
        for (JsonElement hubviewItem : jsonArray) {
            String hubviewType = hubviewItem.getAsJsonObject().get("hubview_card_type").getAsString();
            switch(hubviewType) {
              case "PAY_ACTIVE_OFFER":
                  hubviewCardSet.add(context.deserialize(hubviewItem, PayActiveOfferHubviewCard.class));
                  break;
              case "PATP_ACTIVE_OFFER":
                  hubviewCardSet.add(context.deserialize(hubviewItem, PatpActiveOfferHubviewCard.class));
                  break;
              case "SINGLE_OFFER":
                  hubviewCardSet.add(context.deserialize(hubviewItem, SingleOfferHubviewCard.class));
                  break;
              // A type that is valid in the top-level hubview list, such as "BILLBOARD", is not
              // accepted here and is only logged.
              default:
                  Log.w(LOG_TAG, "unrecognized hubviewType: " + hubviewType);
                  break;
            }
        }
        return hubviewCardSet;
    }
}
