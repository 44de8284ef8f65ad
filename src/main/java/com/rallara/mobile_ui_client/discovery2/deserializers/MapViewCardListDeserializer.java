/*
 * Builds a list of MapviewCard objects from a JSON array, reading each element's
 * "mapview_card_type" and deserializing recognized ones through the Gson context as
 * SingleOfferMapviewCard. Only the single-offer type is mapped, so the result contains only
 * SingleOfferMapviewCard instances and may be shorter than the input.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.discovery2.model.MapviewCard;
import com.rallara.mobile_ui_client.discovery2.model.SingleOfferMapviewCard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MapViewCardListDeserializer implements JsonDeserializer<List<MapviewCard>> {

    private static final String LOG_TAG = MapViewCardListDeserializer.class.getSimpleName();
    @Override
    public List<MapviewCard> deserialize(JsonElement json, Type arrayType,
                                                 JsonDeserializationContext context)
            throws JsonParseException {
        // Example: an array of three single-offer cards and one other type yields a list of three.
        List<MapviewCard> mapviewCards = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();

        // Only single offer map cards are recognized; other types are logged and skipped
        for (JsonElement mapviewItem : jsonArray) {
            // A missing type field throws instead of being skipped, so one malformed element fails
            // the whole array.
            String mapviewCardType = mapviewItem.getAsJsonObject().get("mapview_card_type").getAsString();
            switch (mapviewCardType) {
                case "SINGLE_OFFER":
                  mapviewCards.add(context.deserialize(mapviewItem, SingleOfferMapviewCard.class));
                  break;
                default:
                  Log.w(LOG_TAG, "unrecognized mapviewCardType: " + mapviewCardType);
                  break;
            }
        }
        return mapviewCards;
    }
}
