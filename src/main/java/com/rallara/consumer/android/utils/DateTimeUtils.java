/*
 * Checks whether the device sets its time automatically and, if it does not, shows a dialog that
 * leads the user to the system date settings. It also returns the current epoch time in whole
 * seconds.
 */
package com.rallara.consumer.android.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.rallara.consumer.android.R;

public class DateTimeUtils {

    //Check if the device date and time are set to automatic
    public static boolean checkIfDateTimeAutomatic(Context context) {
        // A missing setting reads as 0, so the result is then false; only the exact value 1 counts
        // as automatic.
        int value = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        return value == 1;
    }

    //ErrorDialog if date and time are manual mode
    public static void showDateTimeErrorDialog(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(R.string.please_set_date_time_automatic_settings);
        builder.setNeutralButton(R.string.go_to_date_time_settings,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Starts the settings screen from the given context, then dismisses the
                        // dialog so it is gone when the user comes back.
                        context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                        dialog.dismiss();
                    }
                });
        // The button colour is applied in the show listener because the dialog's buttons are
        // fetched only once it is displayed.
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Colors BUTTON_NEUTRAL, the button set through setNeutralButton above;
                // this lookup finds nothing.
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
        });
        dialog.show();
    }

    public long getCurrentTimeInSeconds() {
        // Integer division drops the milliseconds, so 1700000123999 ms becomes 1700000123 s.
        return System.currentTimeMillis() / 1000;
    }
}
