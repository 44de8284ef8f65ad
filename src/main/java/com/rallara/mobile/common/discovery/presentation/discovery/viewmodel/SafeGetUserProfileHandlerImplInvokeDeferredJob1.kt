package com.rallara.mobile.common.discovery.presentation.discovery.viewmodel

import kotlinx.coroutines.CoroutineScope
import user.UserProfile
import userprofile.UserProfileHandler

internal class SafeGetUserProfileHandlerImplInvokeDeferredJob1(
  private val handler: UserProfileHandler,
) {

  /**
   * Catches every Throwable, including coroutine cancellation, so callers receive null rather than
   * an exception and must treat null as failure.
   */
  suspend fun invoke(scope: CoroutineScope): UserProfile? {
    return try {
      handler.source.api.fetchUserProfile()
    } catch (_: Throwable) {
      // Any failure while loading the profile yields null
      null
    }
  }
}
