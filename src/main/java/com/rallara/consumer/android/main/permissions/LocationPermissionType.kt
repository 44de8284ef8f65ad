/*
 * Lists the four location permission presentations and turns each one into its
 * LocationPermissionParams. buildParams reads string resources through the given Context, so it
 * needs a Context that can resolve them.
 */
package com.rallara.consumer.android.main.permissions

import android.content.Context

import com.rallara.consumer.android.R

enum class LocationPermissionType {
    LOCATION_PERMISSION_FULL_SCREEN,
    LOCATION_PERMISSION_MODAL_PROMPT,
    LOCATION_PERMISSION_OLD_MODAL_PROMPT,
    BG_LOCATION_PERMISSION_FULL_SCREEN;

    companion object {
        /**
         * Because it is declared in the companion, this extension is directly available inside the
         * enum. Code elsewhere needs the companion in scope as a receiver to call it.
         */
        fun LocationPermissionType.buildParams(context: Context): LocationPermissionParams =
            when (this) {
                LOCATION_PERMISSION_FULL_SCREEN -> LocationPermissionParams.FSLocationPermissionParams(
                    context
                )
                // This branch resolves its own string, a different resource from the variants'
                // defaults, and passes the resolved text rather than the Context.
                LOCATION_PERMISSION_OLD_MODAL_PROMPT -> {
                    val description =
                        context.getString(R.string.to_find_best_offers_give_access_location_permission)
                    LocationPermissionParams.OldModalLocationPermissionParams(description)
                }
                LOCATION_PERMISSION_MODAL_PROMPT -> LocationPermissionParams.ModalLocationPermissionParams(
                    context
                )
                BG_LOCATION_PERMISSION_FULL_SCREEN -> LocationPermissionParams.BGLocationPermissionParams(
                    context
                )
            }
    }

}
