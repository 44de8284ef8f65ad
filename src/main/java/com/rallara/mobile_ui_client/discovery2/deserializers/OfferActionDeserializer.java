/*
 * Picks the OfferAction subtype for a JSON object from its "user_offer_action_type" string,
 * mapping the barcode-screen and moments-screen values to their own classes. Unlike the other
 * single-object deserializers here, an unrecognized type is not turned into null. After the
 * warning, the JSON is deserialized as the OfferAction base class.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.discovery2.model.OfferAction;
import com.rallara.mobile_ui_client.discovery2.model.ShowBarcodeScreenOfferAction;
import com.rallara.mobile_ui_client.discovery2.model.ShowMomentsScreenOfferAction;

import java.lang.reflect.Type;


public class OfferActionDeserializer implements JsonDeserializer<OfferAction> {
    private static final String LOG_TAG = OfferActionDeserializer.class.getSimpleName();
    @Override
    public OfferAction deserialize(JsonElement json, Type arrayType,
                                   JsonDeserializationContext context) throws JsonParseException {
        OfferAction offerAction = null;
        // A missing type field throws on the null from get, so the fallback to the base class
        // covers only values that are present but unknown.
        String offerActionType = json.getAsJsonObject().get("user_offer_action_type").getAsString();
        switch(offerActionType) {
            case "SHOW_BARCODE_SCREEN":
                offerAction = context.deserialize(json, ShowBarcodeScreenOfferAction.class);
                break;
            case "SHOW_MOMENTS_SCREEN":
                offerAction = context.deserialize(json, ShowMomentsScreenOfferAction.class);
                break;
            default:
                Log.w(LOG_TAG, "unrecognized offerActionType: " + offerActionType);
                // Default to base class
                offerAction = context.deserialize(json, OfferAction.class);
        }
        return offerAction;
    }
}
