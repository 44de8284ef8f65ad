/*
 * Tags a Zendesk support request with the user's uuid as "userUuid=<uuid>", replacing any custom
 * fields already set on it.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.app.App
import java.util.Locale
import zendesk.support.CreateRequest
import zendesk.support.CustomField

fun CreateRequest.includeAdditionalInfo() {
    val userUuid = String.format(Locale.getDefault(), "userUuid=%s", App.getPrefsManager().userUuid)

    this.customFields = listOf(CustomField(360029032134, userUuid))
}
