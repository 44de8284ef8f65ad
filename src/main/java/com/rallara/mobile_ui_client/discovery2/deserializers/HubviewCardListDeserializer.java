/*
 * Converts a JSON array of hub cards into HubviewCard subtypes, reading each element's
 * "hubview_card_type" and passing the element to the Gson context with the matching class. Five
 * types are recognized: partner pill, map banner, billboard, carousel and single offer. Other
 * types are logged and skipped.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.discovery2.model.BillboardHubviewCard;
import com.rallara.mobile_ui_client.discovery2.model.CarouselHubviewCard;
import com.rallara.mobile_ui_client.discovery2.model.HubviewCard;
import com.rallara.mobile_ui_client.discovery2.model.MapBannerHubviewCard;
import com.rallara.mobile_ui_client.discovery2.model.PartnerPillHubviewCard;
import com.rallara.mobile_ui_client.discovery2.model.SingleOfferHubviewCard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HubviewCardListDeserializer implements JsonDeserializer<List<HubviewCard>> {

    /**
     * The literal tag differs from the class name, so log filters must use this string.
     */
    private static final String LOG_TAG = "HubviewCardDeserializer";
    @Override
    public List<HubviewCard> deserialize(JsonElement json, Type arrayType,
                                                 JsonDeserializationContext context)
            throws JsonParseException {
        // The list keeps array order among recognized elements, and an empty array yields an empty
        // list.
        List<HubviewCard> hubviewCardSet = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();

        // Parse through and add each card based on type
        for (JsonElement hubviewItem : jsonArray) {
            // Every element must be an object with a string type field. A missing field or a
            // non-object element throws and aborts the whole list rather than skipping one card.
            String hubviewType = hubviewItem.getAsJsonObject().get("hubview_card_type").getAsString();
            switch(hubviewType) {
              case "PARTNER_PILL":
                  hubviewCardSet.add(context.deserialize(hubviewItem, PartnerPillHubviewCard.class));
                  break;
              case "MAP_BANNER":
                  hubviewCardSet.add(context.deserialize(hubviewItem, MapBannerHubviewCard.class));
                  break;
              case "BILLBOARD":
                  hubviewCardSet.add(context.deserialize(hubviewItem, BillboardHubviewCard.class));
                  break;
              case "CAROUSEL":
                  hubviewCardSet.add(context.deserialize(hubviewItem, CarouselHubviewCard.class));
                  break;
              case "SINGLE_OFFER":
                  hubviewCardSet.add(context.deserialize(hubviewItem, SingleOfferHubviewCard.class));
                  break;
              default:
                  Log.w(LOG_TAG, "unrecognized hubviewType: " + hubviewType);
                  break;
            }
        }
        return hubviewCardSet;
    }
}
