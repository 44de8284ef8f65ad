/*
 * Defines the notification and background-location permission prompt cards. Each card reads its
 * title, body and call-to-action text from the config provider and pairs them with a fixed
 * drawable. The text getters run on every access, so a card shows the config values current at
 * bind time. Any of the texts may be null.
 */
package com.rallara.consumer.android.prompts

import androidx.annotation.DrawableRes
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider

sealed class InAppPromptCard {

    /**
     * Resolved lazily from the app-wide dependency provider on the first text access, so App's
     * provider must be ready by then. Each object resolves it once and keeps it.
     */
    val configProvider: ConfigProvider by lazy { App.appDependencyProvider.configProvider }

    abstract val titleText: String?
    abstract val bodyText: String?
    abstract val callToActionText: String?
    abstract val image: Int

    object PushNotificationPrompt : InAppPromptCard() {

        override val titleText: String?
            get() = configProvider.inAppPermissionPromptNotificationsTitle

        override val bodyText: String?
            get() = configProvider.inAppPermissionPromptNotificationsBody

        override val callToActionText: String?
            get() = configProvider.inAppPermissionPromptNotificationsCTA

        override val image: Int
            @DrawableRes get() = R.drawable.ic_prompt_notifications
    }

    object BackgroundLocationPrompt : InAppPromptCard() {

        override val titleText: String?
            get() = configProvider.inAppPermissionPromptLocationTitle

        override val bodyText: String?
            get() = configProvider.inAppPermissionPromptLocationBody

        override val callToActionText: String?
            get() = configProvider.inAppPermissionPromptLocationCTA

        override val image: Int
            @DrawableRes get() = R.drawable.ic_prompt_location
    }
}
