/*
 * Builds Zendesk request settings and support text for the current user. The static builder
 * attaches one metadata custom field plus tags. The instance reads the user's balance from Realm
 * and formats a cash-out message with the user uuid and an app version string.
 */
package com.rallara.consumer.android.utils

import com.google.common.base.Optional
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.utils.managers.PrefsManager

import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.Locale

import zendesk.configurations.Configuration
import zendesk.support.CustomField
import zendesk.support.request.RequestConfiguration

class ZendeskSupportUtils(private val realmConfig: RealmConfiguration, private val prefsManager: PrefsManager) {

    companion object {
        /**
         * Zendesk custom field id that the metadata string is sent under.
         */
        private const val ZENDESK_CUSTOM_FIELD_METADATA_ID = 360029032134
        /**
         * The field value is additionalInfo when present; otherwise it is "userUuid=<uuid>" read
         * from App.prefsManager, not from an instance. The tags go to withTags unchanged.
         */
        fun getZDRequestUiConfig(additionalInfoOpt: Optional<String>, vararg  tags: String): Configuration {
            val customFields = listOf(
                CustomField(
                    ZENDESK_CUSTOM_FIELD_METADATA_ID,
                    additionalInfoOpt.or(
                        String.format(Locale.getDefault(), "userUuid=%s", App.prefsManager.userUuid)
                    )
                )
            )
            return RequestConfiguration.Builder().apply {
                withCustomFields(customFields)
                withTags(*tags)
            }.config()
        }

        /**
         * Overload that has no extra info, so the field always carries the userUuid line.
         */
        fun getZDRequestUiConfig(vararg  tags: String): Configuration {
            return getZDRequestUiConfig(Optional.absent(), *tags)
        }
    }

    /**
     * Each read opens its own Realm instance and closes it via use, returning "Balance=<value>".
     */
    private val balance: String
        get() {
            val balance = Realm.getInstance(realmConfig).use { realm ->
                App.getInstance().getUser(realm).balance
            }
            return "Balance=$balance"
        }

    /**
     * @return cashout message
     */
    fun getHistoryCashOutMessage(): String {
        val balance = balance
        // Produces three lines: "userUuid=…", "appVersion=Android v8.54", and "Balance=…".
        return String.format(
            Locale.getDefault(),
            "userUuid=%s\nappVersion=Android v%s\n%s",
            prefsManager.userUuid,
            "8.54",
            balance
        )
    }
}
