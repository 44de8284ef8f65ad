/*
 * Turns a server streak response into the local Realm card model, keeping only the first card of
 * the response.
 */
package com.rallara.consumer.android.userstreaks.mapper

import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal
import com.rallara.mobile_ui_client.model.UserStreakResponse

/**
 * Null when there are no cards or the first card has no content.
 */
internal fun UserStreakResponse.toRequest() =
    userStreakCards.firstOrNull()?.content?.let { content ->
        with(content) {
            // uuid, wasUpdated and timestamp keep their defaults, and a missing type becomes an
            // empty string.
            UserStreaksCardContentLocal(
                header = header,
                description = description,
                expiresText = expires?.text,
                expiresColor = expires?.textColor,
                endStep = endStep,
                currentStep = currStep,
                infoHeader = info?.header,
                infoBody = info?.body,
                type = userStreakCards.firstOrNull()?.type.orEmpty()
            )
        }
    }
