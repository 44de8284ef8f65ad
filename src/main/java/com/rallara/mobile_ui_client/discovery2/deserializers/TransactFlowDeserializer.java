/*
 * Selects the TransactFlow subtype for a JSON object from its "type" string, covering receiptless,
 * receipt, PWGC and the two auth-hold flows, and has the Gson context fill that class. An unknown
 * type logs a warning and returns null.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.discovery2.model.AuthHoldPatPTransactFlow;
import com.rallara.mobile_ui_client.discovery2.model.AuthHoldPwgcTransactFlow;
import com.rallara.mobile_ui_client.discovery2.model.PwgcTransactFlow;
import com.rallara.mobile_ui_client.discovery2.model.ReceiptTransactFlow;
import com.rallara.mobile_ui_client.discovery2.model.ReceiptlessTransactFlow;
import com.rallara.mobile_ui_client.discovery2.model.TransactFlow;

import java.lang.reflect.Type;


public class TransactFlowDeserializer implements JsonDeserializer<TransactFlow> {

    private static final String LOG_TAG = TransactFlowDeserializer.class.getSimpleName();
    @Override
    public TransactFlow deserialize(JsonElement json, Type arrayType,
                                    JsonDeserializationContext context) throws JsonParseException {
        TransactFlow txFlow = null;
        // This reads the same "type" key as the call-to-action and PATP item deserializers, but
        // the values form a separate set. A missing key throws.
        String flowType = json.getAsJsonObject().get("type").getAsString();
        switch(flowType) {
            case "RECEIPTLESS":
                txFlow = context.deserialize(json, ReceiptlessTransactFlow.class);
                break;
            case "RECEIPT":
                txFlow = context.deserialize(json, ReceiptTransactFlow.class);
                break;
            case "PWGC":
                txFlow = context.deserialize(json, PwgcTransactFlow.class);
                break;
            // Matching is exact, so "PWGC" and "AUTH_HOLD_PWGC" are separate cases mapping to
            // separate classes. Neither value is treated as a prefix of the other.
            case "AUTH_HOLD_PATP":
                txFlow = context.deserialize(json, AuthHoldPatPTransactFlow.class);
                break;
            case "AUTH_HOLD_PWGC":
                txFlow = context.deserialize(json, AuthHoldPwgcTransactFlow.class);
                break;
            default:
                Log.w(LOG_TAG, "unrecognized TransactFlow type: " + flowType);
        }
        return txFlow;
    }
}
