// Stand-in for Google Places SDK 3.x (not served at a version with the Autocomplete widgets): the
// autocomplete screen. No Places server is reachable here, so it finishes at once with
// RESULT_ERROR and a status that says the service is unavailable.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    static Status unavailable() {
        return new Status(CommonStatusCodes.API_NOT_CONNECTED, "Places is not available on this machine.");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, unavailable()));
        finish();
    }
}
