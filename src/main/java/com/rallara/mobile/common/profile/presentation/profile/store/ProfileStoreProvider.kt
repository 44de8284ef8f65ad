/*
 * Builds the MVIKotlin store behind the profile screen, wiring a coroutine executor,
 * ProfileReducer and an analytics hook. On start, the bootstrapper emits one Unit action, which
 * dispatches Loading and then loads profile and referral data together on ioContext, ending in one
 * ProfileLoaded message. Refresh and Retry repeat the load without Loading. Logout runs the logout
 * use case, and CopyInviteCode only publishes a label. The executor runs on mainContext, and the
 * private helpers take the executor scope so their messages reach the reducer.
 */
package com.rallara.mobile.common.profile.presentation.profile.store

import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper as ActionBootstrapper
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope as StoreContext
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import com.rallara.mobile.common.discovery.domain.usecase.LogoutUseCase
import com.rallara.mobile.common.profile.domain.usecase.ProfileUseCase
import com.rallara.mobile.common.profile.domain.usecase.ReferralUseCase
import com.rallara.mobile.common.referral.domain.model.UserReferralExperienceDomainModel
import com.rallara.mobile.common.user.domain.model.User
import kotlinx.coroutines.CoroutineScope
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

internal class ProfileStoreProvider(
  private val storeFactory: StoreFactory,
  private val mainContext: CoroutineDispatcher,
  private val ioContext: CoroutineDispatcher,
  private val profileUseCase: ProfileUseCase,
  private val referralUseCase: ReferralUseCase,
  private val logoutUseCase: LogoutUseCase,
  private val analyticsTracker: AnalyticsTracker
) {

  /**
   * Messages from executor to reducer; ProfileLoaded with both fields null stands for a failed
   * load.
   */
  sealed class Msg : Serializable {
    data object Loading : Msg()
    data class ProfileLoaded(val profile: User?, val referral: UserReferralExperienceDomainModel?) : Msg()
  }

  private suspend fun loadProfile(
    scope: CoroutineScope,
    store: StoreContext<ProfileStore.State, Msg, ProfileStore.Label>
  ) {
    // Both use cases are started before anything is awaited, so the two requests run concurrently
    // on ioContext instead of one after the other.
    val profileResult = UseCaseRunner.runAsync(profileUseCase, scope, ioContext)
    val referralResult = UseCaseRunner.runAsync(referralUseCase, scope, ioContext)
    
    // awaitAll keeps argument order, so index 0 is always the profile result and index 1 the
    // referral result.
    val results = awaitAll(profileResult, referralResult)
    val profile = results[0]
    val referral = results[1]
    
    // A single failure discards the other result, so a successful profile with a failed referral
    // still yields ProfileLoaded(null, null).
    if (profile is UseCaseResult.Success && referral is UseCaseResult.Success) {
      store.dispatch(
        Msg.ProfileLoaded(
          profile = profile.value as User,
          referral = referral.value as UserReferralExperienceDomainModel
        )
      )
    } else {
      store.dispatch(Msg.ProfileLoaded(null, null))
    }
  }

  /**
   * Loading is dispatched before the fetch so the reducer can show the indicator; only the
   * bootstrap path calls this, while Refresh and Retry call loadProfile directly.
   */
  private suspend fun loadWithLoading(
    scope: CoroutineScope,
    store: StoreContext<ProfileStore.State, Msg, ProfileStore.Label>
  ) {
    store.dispatch(Msg.Loading)
    loadProfile(scope, store)
  }

  private suspend fun logout(
    scope: CoroutineScope,
    intent: ProfileStore.Intent.Logout
  ) {
    // join suspends until logout finishes; no message or label follows, so the state is left
    // unchanged.
    UseCaseRunner.runAsyncWithParam(logoutUseCase, intent.reason, scope, ioContext).join()
  }

  fun provide(): ProfileStore = ProfileStoreImpl(this)

  internal class ProfileStoreImpl(private val provider: ProfileStoreProvider) :
    ProfileStore, MviStore<ProfileStore.Intent, ProfileStore.State, ProfileStore.Label> by provider.storeFactory.create(
      name = "ProfileStore",
      initialState = ProfileStore.State(),
      bootstrapper = ActionBootstrapper(Unit),
      executorFactory = coroutineExecutorFactory<ProfileStore.Intent, Unit, ProfileStore.State, Msg, ProfileStore.Label>(
        provider.mainContext
      ) {
        // Начальная загрузка по действию бутстраппера, с индикатором загрузки
        onAction<Unit> { launch { provider.loadWithLoading(this, this@onAction) } }
        onIntent<ProfileStore.Intent> { intent ->
          when (intent) {
            is ProfileStore.Intent.Logout -> launch { provider.logout(this, intent) }
            is ProfileStore.Intent.Refresh, is ProfileStore.Intent.Retry ->
              launch { provider.loadProfile(this, this@onIntent) }
            // The component has copied the code already; the label lets the screen confirm it.
            is ProfileStore.Intent.CopyInviteCode -> publish(ProfileStore.Label.InviteCodeCopied())
          }
        }
      },
      reducer = ProfileReducer()
    ) {

    // Maps each screen event one-to-one onto its own tracker event.
    override fun trackAnalyticEvent(analyticEvent: AnalyticEvent) {
      val tracker = provider.analyticsTracker
      when (analyticEvent) {
        AnalyticEvent.ScreenShown -> tracker.track(ProfileViewedEvent())
        AnalyticEvent.ButtonTapped -> tracker.track(ProfileTappedEvent())
        AnalyticEvent.Dismissed -> tracker.track(ProfileDismissedEvent())
        AnalyticEvent.Back -> tracker.track(ProfileBackEvent())
      }
    }
  }
}
