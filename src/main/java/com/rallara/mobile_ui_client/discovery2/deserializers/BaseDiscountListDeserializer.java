/*
 * Builds a list of BaseDiscount subtypes from a JSON array, choosing each element's class from its
 * "discount_type" string and handing field mapping to the Gson context. It uses the same three
 * type names as the single-object discount deserializer. Unlike that deserializer, it skips
 * unrecognized entries instead of storing null, so the list can be shorter than the array.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.discovery2.model.BaseDiscount;
import com.rallara.mobile_ui_client.discovery2.model.FuelDiscount;
import com.rallara.mobile_ui_client.discovery2.model.GiftCardPercentDiscount;
import com.rallara.mobile_ui_client.discovery2.model.PercentBasedDiscount;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BaseDiscountListDeserializer implements JsonDeserializer<List<BaseDiscount>> {

    private static final String LOG_TAG = BaseDiscountListDeserializer.class.getSimpleName();
    @Override
    public List<BaseDiscount> deserialize(JsonElement json, Type arrayType,
                                                 JsonDeserializationContext context)
            throws JsonParseException {
        // A new list is returned even for an empty array, so the result is an empty list rather
        // than null.
        List<BaseDiscount> discounts = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();

        // Parse through and add each discount based on type
        for (JsonElement discountItem : jsonArray) {
            String discountType = discountItem.getAsJsonObject().get("discount_type").getAsString();
            switch(discountType) {
              case "FUEL":
                  discounts.add(context.deserialize(discountItem, FuelDiscount.class));
                  break;
              case "PERCENT":
                  discounts.add(context.deserialize(discountItem, PercentBasedDiscount.class));
                  break;
              case "GIFTCARD_PERCENT":
                  discounts.add(context.deserialize(discountItem, GiftCardPercentDiscount.class));
                  break;
              // Example: for types FUEL, BOGUS, PERCENT the result holds two discounts,
              // FuelDiscount then PercentBasedDiscount, in array order.
              default:
                  Log.w(LOG_TAG, "unrecognized discountType: " + discountType);
                  break;
            }
        }
        return discounts;
    }
}
