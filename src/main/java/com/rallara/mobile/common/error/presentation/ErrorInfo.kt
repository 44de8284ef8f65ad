/*
 * Pairs each full-screen error with its title string, body string and drawable id, so a screen
 * reads all three from one constant.
 */
package com.rallara.mobile.common.error.presentation

import androidx.annotation.DrawableRes
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.resources.Strings
import dev.icerock.moko.resources.StringResource

/** The full-screen errors the rewrite shows: their title, body and picture. */
enum class ErrorInfo(
    val errorTitle: StringResource,
    val errorBody: StringResource,
    @DrawableRes val errorImage: Int,
) {
    SOMETHING_WENT_WRONG(Strings.genericError, Strings.genericErrorMessage, R.drawable.ic_void_submit_error),
    NETWORK_UNAVAILABLE(Strings.networkErrorTitle, Strings.networkErrorMessage, R.drawable.ic_banner_notification_error),
}
