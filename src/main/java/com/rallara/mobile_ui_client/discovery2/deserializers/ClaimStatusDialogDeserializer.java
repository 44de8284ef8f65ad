/*
 * Chooses the ClaimStatusDialog subtype for a JSON object from its "dialog_type" string, either
 * business-closed or claimed-recently, and lets the Gson context fill that class. Any other dialog
 * type gives a logged warning and a null result, so the returned dialog may be null.
 */
package com.rallara.mobile_ui_client.discovery2.deserializers;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.rallara.mobile_ui_client.discovery2.model.BusinessClosedClaimStatusDialog;
import com.rallara.mobile_ui_client.discovery2.model.ClaimStatusDialog;
import com.rallara.mobile_ui_client.discovery2.model.ClaimedRecentlyClaimStatusDialog;

import java.lang.reflect.Type;

public class ClaimStatusDialogDeserializer implements JsonDeserializer<ClaimStatusDialog> {

    private static final String LOG_TAG = ClaimStatusDialogDeserializer.class.getSimpleName();

    @Override
    public ClaimStatusDialog deserialize(JsonElement json, Type arrayType,
                                     JsonDeserializationContext context)
            throws JsonParseException {
        ClaimStatusDialog claimStatusDialog = null;
        // A missing "dialog_type" key makes getAsString throw on null. A JSON null value also
        // throws rather than reaching the default branch.
        String dialogType = json.getAsJsonObject().get("dialog_type").getAsString();

        switch(dialogType) {
          case "BUSINESS_CLOSED":
              claimStatusDialog = context.deserialize(json, BusinessClosedClaimStatusDialog.class);
              break;
          case "CLAIMED_RECENTLY":
              claimStatusDialog = context.deserialize(json, ClaimedRecentlyClaimStatusDialog.class);
              break;
          default:
              Log.w(LOG_TAG, "unrecognized dialog type: " + dialogType);
        }
        return claimStatusDialog;
    }
}
