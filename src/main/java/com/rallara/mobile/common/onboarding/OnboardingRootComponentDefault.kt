/*
 * Hosts the onboarding flow as a Decompose child stack of screens that starts on Landing. One
 * StackNavigation feeds the stack, and the child factory turns each Configuration into its
 * matching Screen. AccountExists is the only case whose screen gets arguments, built from its
 * account type. createOnboarding hands the same navigation and stack to an OnboardingComponent, so
 * pushes made through that shared object change the stack returned by getScreenStack.
 */
package com.rallara.mobile.common.onboarding

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable
import com.rallara.mobile.common.authentication.domain.model.AccountExistsCode as AccountType
import com.rallara.mobile.common.util.presentation.component.ScopedComponentContext as BaseComponent
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsArgs

/**
 * Main Onboarding flow
 */
public class OnboardingRootComponentDefault(
  componentContext: ComponentContext,
) : BaseComponent(componentContext), OnboardingRootComponent {

  /**
   * This is the stack's only navigation source, and every OnboardingComponent built here shares
   * it, so they all drive the same stack.
   */
  private val events = StackNavigation<Configuration>()

  /**
   * The serializer lets Decompose save and restore the stack's configurations, and the when must
   * stay exhaustive over the sealed Configuration subclasses.
   */
  private val screenStack = childStack(
    source = events,
    serializer = Configuration.serializer(),
    initialConfiguration = Configuration.Landing,
    childFactory = { configuration, childComponentContext ->
      when (configuration) {
        Configuration.Landing -> OnboardingRootComponent.Screen.Landing(
          componentContext = childComponentContext,
        )

        Configuration.PromoAndFuelGrade -> OnboardingRootComponent.Screen.PromoAndFuelGrade(
          componentContext = childComponentContext,
        )

        Configuration.Idfa -> OnboardingRootComponent.Screen.Idfa(
          componentContext = childComponentContext,
        )

        Configuration.SignIn -> OnboardingRootComponent.Screen.SignIn(
          componentContext = childComponentContext,
        )

        Configuration.SignUp -> OnboardingRootComponent.Screen.SignUp(
          componentContext = childComponentContext,
        )

        is Configuration.AccountExists -> OnboardingRootComponent.Screen.AccountExists(
          componentContext = childComponentContext,
          args = AccountExistsArgs(accountType = configuration.accountType),
        )

        Configuration.ForgotPassword -> OnboardingRootComponent.Screen.ForgotPassword(
          componentContext = childComponentContext,
        )
      }
    },
  )

  override fun getScreenStack(): Value<ChildStack<*, OnboardingRootComponent.Screen>> = screenStack

  /**
   * Each call builds a new OnboardingComponent over the same events and screenStack, and only the
   * completion callback differs.
   */
  override fun createOnboarding(
    onOnboardingComplete: () -> Unit,
  ): OnboardingComponent = OnboardingComponent(
    events = events,
    onOnboardingCompleted = onOnboardingComplete,
    screenStack = screenStack,
  )

  @Serializable
  public sealed class Configuration {
    @Serializable
    public data object Landing : Configuration()

    @Serializable
    public data object PromoAndFuelGrade : Configuration()

    @Serializable
    public data object Idfa : Configuration()

    @Serializable
    public data object SignIn : Configuration()

    @Serializable
    public data object SignUp : Configuration()

    // The only configuration carrying data, and its account type becomes AccountExistsArgs when
    // the screen is created.
    @Serializable
    public data class AccountExists(val accountType: AccountType) : Configuration()

    @Serializable
    public data object ForgotPassword : Configuration()
  }
}
