package com.rallara.mobile.common.authentication.domain.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** What a social sign-in SDK's screen answered: the account's email and the provider's token. */
sealed interface SocialAuthEvent

data class GoogleAuthEvent(val email: String, val token: String) : SocialAuthEvent
data object GoogleCancelledAuthEvent : SocialAuthEvent
data class FacebookAuthEvent(val email: String, val token: String) : SocialAuthEvent
data object FacebookCancelledAuthEvent : SocialAuthEvent
data class AppleAuthEvent(val identityToken: String, val authorizationCode: String) : SocialAuthEvent

/** The social sign-in answers, as the SDKs' callbacks [emit] them. */
class SocialAuthenticationEventFlow(
    private val events: MutableSharedFlow<SocialAuthEvent> = MutableSharedFlow(extraBufferCapacity = 16),
) : Flow<SocialAuthEvent> by events {
    fun emit(event: SocialAuthEvent) {
        events.tryEmit(event)
    }
}
