/*
 * Reads a JSON array of PATP transaction items. Elements whose "type" is "FUEL" become
 * PatpFuelTransactionItem, and all other elements become plain PatpTransactionItem. No element is
 * dropped, so the returned list has one entry per array element, in the same order.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.model.PatpFuelTransactionItem;
import com.rallara.mobile_ui_client.model.PatpTransactionItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PatpTransactItemDeserializer implements JsonDeserializer<List<PatpTransactionItem>> {

    @Override
    public List<PatpTransactionItem> deserialize(JsonElement json, Type arrayType,
                                                 JsonDeserializationContext context)
            throws JsonParseException {
        List<PatpTransactionItem> patpTransactionItems = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();

        // Parse through and load each transaction item based on type
        for (JsonElement patpItem : jsonArray) {
            // The type field is still required: a missing key throws on the null from get, even
            // though any present value has a class to map to.
            String transactionItemType = patpItem.getAsJsonObject().get("type").getAsString() ;
            switch (transactionItemType){
                case "FUEL":
                    patpTransactionItems.add(context.deserialize(patpItem, PatpFuelTransactionItem.class));
                    break;
                default:
                    patpTransactionItems.add(context.deserialize(patpItem, PatpTransactionItem.class));
                    break;
            }

        }
        return patpTransactionItems;
    }

}
