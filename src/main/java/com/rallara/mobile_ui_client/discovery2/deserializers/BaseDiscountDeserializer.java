/*
 * Turns one JSON object into the BaseDiscount subtype named by its "discount_type" string, so Gson
 * can fill fields that exist only on FuelDiscount, PercentBasedDiscount or
 * GiftCardPercentDiscount. The type is read first, then the same JSON goes back to the Gson
 * context with the chosen class. Unrecognized types yield null plus a warning.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.discovery2.model.BaseDiscount;
import com.rallara.mobile_ui_client.discovery2.model.FuelDiscount;
import com.rallara.mobile_ui_client.discovery2.model.GiftCardPercentDiscount;
import com.rallara.mobile_ui_client.discovery2.model.PercentBasedDiscount;

import java.lang.reflect.Type;

public class BaseDiscountDeserializer implements JsonDeserializer<BaseDiscount> {

    private static final String LOG_TAG = BaseDiscountDeserializer.class.getSimpleName();

    @Override
    public BaseDiscount deserialize(JsonElement json, Type arrayType, JsonDeserializationContext context)
            throws JsonParseException {
        BaseDiscount baseDiscount = null;
        // The element must be an object with a string "discount_type". If the key is missing, get
        // returns null and getAsString throws. A non-object element makes getAsJsonObject throw.
        String discountType = json.getAsJsonObject().get("discount_type").getAsString();

        switch(discountType) {
          case "FUEL":
              baseDiscount = context.deserialize(json, FuelDiscount.class);
              break;
          case "PERCENT":
              baseDiscount = context.deserialize(json, PercentBasedDiscount.class);
              break;
          case "GIFTCARD_PERCENT":
              baseDiscount = context.deserialize(json, GiftCardPercentDiscount.class);
              break;
          // Matching is exact and case-sensitive, so "fuel" lands here and the method returns the
          // initial null.
          default:
              Log.w(LOG_TAG, "unrecognized discountType: " + discountType);
         }
        return baseDiscount;
    }
}
