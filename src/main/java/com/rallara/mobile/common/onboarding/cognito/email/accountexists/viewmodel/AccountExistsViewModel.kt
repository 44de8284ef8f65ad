/*
 * Drives the account-exists screen as an MVI view model. Intents arrive from the UI and from the
 * social sign-in event flow, processIntent turns them into authentication calls, and reduce folds
 * the returned actions into AccountExistsState. Google and Facebook results go through the
 * bootstrap use case, the CTA button launches the provider matching args.accountType, and a failed
 * Apple sign-up is retried as a sign-in. Successes end in an analytics identify or alias call plus
 * an Identify or Alias event, while errors become ShowError actions held in state. Background work
 * runs through UseCaseRunner on ioContext within the view model scope.
 */
package com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel

import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsMvi.AppleAuthenticationType.SignIn
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsMvi.AppleAuthenticationType.SignUp
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsAction.ClearError
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsAction.EmailChanged
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsAction.Loading
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsAction.ShowError
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.AuthMethod
import com.rallara.mobile.common.util.appsflyer.AppsFlyerConversionTracker
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.authentication.data.storage.ClearStorageUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import com.rallara.mobile.common.authentication.domain.model.AppleAuthEvent
import com.rallara.mobile.common.authentication.domain.model.AuthenticationEvent
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.domain.model.AccountExistsCode
import com.rallara.mobile.common.authentication.domain.model.FacebookAuthEvent
import com.rallara.mobile.common.authentication.domain.model.FacebookCancelledAuthEvent
import com.rallara.mobile.common.authentication.domain.model.GoogleAuthEvent
import com.rallara.mobile.common.authentication.domain.model.GoogleCancelledAuthEvent
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.authentication.domain.usecase.CognitoIdentityUseCase
import com.rallara.mobile.common.user.domain.usecase.SaveUserUuidUseCase
import com.rallara.mobile.common.onboarding.domain.usecase.AuthFlagsData
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import com.rallara.mobile.common.authentication.domain.usecase.BootstrapUseCase
import com.rallara.mobile.common.app.config.AppConfig
import com.rallara.mobile.common.util.appsflyer.AppsFlyerIdProvider
import com.rallara.mobile.common.onboarding.domain.usecase.NewUserUseCase
import com.rallara.mobile.common.authentication.domain.model.SocialAuthenticationEventFlow

class AccountExistsViewModel(
  componentContext: ComponentContext,
  private val args: AccountExistsArgs,
  private val ioContext: CoroutineDispatcher,
  private val analyticsTracker: AnalyticsTracker,
  private val authenticationUseCase: AuthenticationUseCase,
  private val newUserUseCase: NewUserUseCase,
  private val bootstrapUseCase: BootstrapUseCase,
  private val cognitoIdentityUseCase: CognitoIdentityUseCase,
  private val appsFlyerConversionTracker: AppsFlyerConversionTracker,
  private val authenticationEventWatcher: AuthenticationEventWatcher,
  private val saveUserUuidUseCase: SaveUserUuidUseCase,
  private val appsFlyerInfo: AppsFlyerIdProvider,
  private val clearStorageUseCase: ClearStorageUseCase,
  socialAuthenticationEventFlow: SocialAuthenticationEventFlow,
) : MviViewModel<AccountExistsState, AccountExistsIntent, AccountExistsAction, AccountExistsEvent>(
  initialState = AccountExistsState(),
  componentContext = componentContext
) {

  /**
   * Subscribes for the life of scope, so each social auth result delivered after construction is
   * fed back through onIntent; cancellation events and any other event types are dropped without
   * changing state.
   */
  init {
    socialAuthenticationEventFlow.onEach {
      when (it) {
        is GoogleAuthEvent -> {
          onIntent(
            AccountExistsIntent.SocialLogin(
              it.email,
              it.token,
              AuthMethod.Google
            )
          )
        }
        is GoogleCancelledAuthEvent -> { // Nothing to do here
        }
        is FacebookAuthEvent -> {
          onIntent(
            AccountExistsIntent.SocialLogin(
              it.email,
              it.token,
              AuthMethod.Facebook
            )
          )
        }
        is FacebookCancelledAuthEvent -> { // Nothing to do here
        }
        is AppleAuthEvent -> {
          // Apple results arriving on this flow always enter as a sign-in attempt.
          onIntent(
            AccountExistsIntent.AppleLogin(
              email = it.identityToken,
              token = it.authorizationCode,
              type = SignIn
            )
          )
        }
        else -> {}
      }
    }.launchIn(scope)
  }

  /**
   * Pure state transition in which every action is handled; both ClearError and ShowError also
   * reset isLoading, so reaching or leaving an error always clears the loading flag.
   */
  override fun reduce(
    state: AccountExistsState,
    action: AccountExistsAction
  ): AccountExistsState {
    return when (action) {
      ClearError -> {
        state.copy(isError = false, isLoading = false)
      }
      is Loading -> {
        state.copy(isLoading = action.value)
      }
      is ShowError -> {
        state.copy(isError = true, errorMessage = action.message, isLoading = false)
      }
      is EmailChanged -> {
        // Derives authMethod from the text case-insensitively; ScreenOpened passes the account
        // type's enum name, so "Google" becomes "google" and maps to AuthMethod.Google, while
        // "Email" falls through to AuthMethod.Upside.
        state.copy(
          email = action.email,
          authMethod = when (action.email.lowercase()) {
            "google" -> {
              AuthMethod.Google
            }
            "facebook" -> {
              AuthMethod.Facebook
            }
            "apple" -> {
              AuthMethod.Apple
            }
            else -> {
              AuthMethod.Upside
            }
          }
        )
      }
    }
  }

  /**
   * Forwards analytics events straight to the tracker without touching state.
   */
  fun track(event: AccountExistsMvi.AnalyticsEvent) = analyticsTracker.track(event)

  /**
   * Each branch reports its outcome through handler; when a helper returns null it has already
   * fired its own event or had nothing to report, so no action is dispatched.
   */
  override suspend fun processIntent(
    handler: MviViewModel.ActionHandler<AccountExistsAction>,
    intent: AccountExistsIntent
  ) {
    when (intent) {
      // Confirming and dismissing the error dialog are handled the same way, by clearing the
      // error.
      AccountExistsIntent.ErrorDialogConfirmed, AccountExistsIntent.ErrorDialogDismissed -> {
        handler.handle(ClearError)
      }
      is AccountExistsIntent.BackClicked -> {
        fireEvent(AccountExistsEvent.Dismissed)
      }
      is AccountExistsIntent.SocialLogin -> {
        // Loading is switched on before the bootstrap call and off again after whichever action it
        // returned has been handled.
        handler.handle(Loading(true))
        handleBootstrapIntent(intent)?.let { handler.handle(it) }
        handler.handle(Loading(false))
      }
      is AccountExistsIntent.ButtonClicked -> {
        // No loading flag is set around the CTA path; only an error produces an action here.
        handleCtaAction()?.let { handler.handle(it) }
      }
      is AccountExistsIntent.AppleLogin -> {
        // On this path loading is turned on here and the next change to it comes from the action
        // handleAppleAuthentication returns, such as ShowError or Loading(false).
        handler.handle(Loading(true))
        handleAppleAuthentication(intent)?.let { handler.handle(it) }
      }
      is AccountExistsIntent.LinkClicked -> Unit
      is AccountExistsIntent.ScreenOpened -> handler.handle(
        EmailChanged(
          args.accountType.name
        )
      )
    }
  }

  /**
   * Runs the Apple request matching the intent's type; a sign-in that identifies the user fires
   * Identify, a sign-up that does so fires Alias.
   */
  private suspend fun handleAppleAuthentication(action: AccountExistsIntent.AppleLogin): AccountExistsAction? {
    return when (action.type) {
      SignIn -> {
        when (val result = launchAuthentication(AuthenticationRequest.Apple.SignIn(action.email, action.token))) {
          is AuthenticationResult.Identified -> {
            fireEvent(AccountExistsEvent.Identify)
            analyticsTracker.identify(result.userId)
            null
          }
          is AuthenticationResult.Error -> {
            // Storage is cleared through clearStorageUseCase before the error action is returned;
            // a null message is shown as an empty string.
            clearStorageUseCase()
            ShowError(result.message ?: "")
          }
          else -> {
            null
          }
        }
      }
      SignUp -> {
        when (val result = launchAuthentication(AuthenticationRequest.Apple.SignUp(action.email, action.token))) {
          is AuthenticationResult.Identified -> {
            fireEvent(AccountExistsEvent.Alias)
            analyticsTracker.alias(result.userId)
            Loading(false)
          }
          is AuthenticationResult.Error -> {
            // Sign-up failed: retry the same credentials as a sign-in
            onIntent(
              AccountExistsIntent.AppleLogin(
                email = action.email,
                token = action.token,
                type = SignIn
              )
            )
            // Returning null dispatches no action, leaving loading on while the sign-in intent
            // sent above runs and produces its own result.
            null
          }
          else -> null
        }
      }
    }
  }

  /**
   * Maps the bootstrap outcome: errors clear storage and surface a message, while successes split
   * on isNewUser into conversion tracking plus alias for new users or identify for returning ones.
   */
  private suspend fun handleBootstrapIntent(action: AccountExistsIntent.SocialLogin): AccountExistsAction? {
    return when (val result = bootstrap(action.email, action.token)) {
      is AuthenticationResult.Error -> {
        clearStorageUseCase()
        ShowError(result.message ?: "")
      }
      is AuthenticationResult.Success -> {
        val id = result.userUuid
        if (result.isNewUser) {
          // Only new users are reported to the AppsFlyer conversion tracker, with the email, uuid
          // and a true flag.
          appsFlyerConversionTracker.trackAuthentication(action.email, id, true)
          analyticsTracker.alias(id)
          fireEvent(AccountExistsEvent.Alias)
        } else {
          analyticsTracker.identify(id)
          fireEvent(AccountExistsEvent.Identify)
        }
        null
      }
      else -> {
        null
      }
    }
  }

  private suspend fun handleCtaAction(): AccountExistsAction? {
    // launchAuthentication never returns null, so the elvis return is taken only by the Email
    // branch, which fires EmailCtaTapped instead of authenticating.
    val authenticationResult = when (args.accountType) {
      AccountExistsCode.Google -> {
        launchAuthentication(
          AuthenticationRequest.Social.Google
        )
      }
      AccountExistsCode.Facebook -> {
        launchAuthentication(
          AuthenticationRequest.Social.Facebook
        )
      }
      AccountExistsCode.Apple -> {
        launchAuthentication(
          AuthenticationRequest.Apple.Continue
        )
      }
      AccountExistsCode.Email -> {
        fireEvent(AccountExistsEvent.EmailCtaTapped)
        null
      }
    } ?: return null

    return handleAuthenticationResult(authenticationResult)
  }

  /**
   * The result here carries no new-user flag, so isNewUser queries NewUserUseCase to choose
   * between alias and identify.
   */
  private suspend fun handleAuthenticationResult(authenticationResult: AuthenticationResult): AccountExistsAction? {
    return when (authenticationResult) {
      is AuthenticationResult.Error -> ShowError(authenticationResult.message ?: "")
      is AuthenticationResult.Identified -> {
        if (isNewUser()) {
          analyticsTracker.alias(authenticationResult.userId)
          fireEvent(AccountExistsEvent.Alias)
        } else {
          analyticsTracker.identify(authenticationResult.userId)
          fireEvent(AccountExistsEvent.Identify)
        }
        null
      }
      else -> {
        null
      }
    }
  }

  /**
   * Builds bootstrap params from the Cognito identity value, the AppsFlyer id and the configured
   * flow, runs the use case on ioContext and awaits it, then turns the response into an
   * AuthenticationResult.
   */
  private suspend fun bootstrap(email: String, token: String): AuthenticationResult {
    return when (val result = UseCaseRunner.runAsync(
      useCase = bootstrapUseCase,
      params = BootstrapUseCase.Params(
        linkUuid = cognitoIdentityUseCase(Unit),
        email = email,
        token = token,
        appsFlyerUuid = appsFlyerInfo.getAppsFlyerId(),
        flow = AppConfig.bootstrapFlow
      ),
      scope = scope,
      dispatcher = ioContext
    ).await()) {
      is UseCaseResult.Success -> {
        val originalResult = result.value
        // Success needs both a non-blank uuid and a status exactly equal to "SUCCESS"; uuid "abc"
        // with any other status, or status "SUCCESS" with a blank uuid, goes to the error branch.
        if (!(originalResult.uuid.isNullOrBlank() || "SUCCESS" != originalResult.status)) {
          // Only on that success is SIGNED_IN emitted and the uuid saved, and the returned result
          // carries the original token with isNewUser defaulting to false.
          authenticationEventWatcher.emit(AuthenticationEvent.SIGNED_IN)
          saveUserUuidUseCase(originalResult.uuid ?: "")
          AuthenticationResult.Success(originalResult.uuid ?: "", token, originalResult.isNewUser ?: false)
        } else {
          // The message falls back from errorMessage to errorDetail and then to the raw status.
          AuthenticationResult.Error(message = originalResult.errorMessage ?: originalResult.errorDetail ?: originalResult.status)
        }
      }
      is UseCaseResult.Failure -> AuthenticationResult.Error(message = result.error.message, value = token)
    }
  }

  /**
   * Passes the current instant as the use case input and awaits it on ioContext.
   */
  private suspend fun isNewUser(): Boolean {
    val result = UseCaseRunner.runAsync(
      useCase = newUserUseCase,
      params = Clock.System.now(),
      scope = scope,
      dispatcher = ioContext
    ).await()
    // Any failure, a value that is not AuthFlagsData, or a null flag counts as a returning user,
    // so the method yields false.
    val resultSuccess = result as? UseCaseResult.Success
    return (resultSuccess?.value as? AuthFlagsData?)?.isNewUser ?: false
  }

  /**
   * Wraps the authentication use case so a failure becomes AuthenticationResult.Error carrying the
   * error's message, giving callers a single result type.
   */
  private suspend fun launchAuthentication(request: AuthenticationRequest): AuthenticationResult {
    return when (val authenticationResult = UseCaseRunner.runAsync(authenticationUseCase, AuthenticationUseCase.Params(request), scope, ioContext).await()) {
      is UseCaseResult.Success -> {
        authenticationResult.value
      }
      is UseCaseResult.Failure -> {
        AuthenticationResult.Error(authenticationResult.error.message)
      }
    }
  }
}
