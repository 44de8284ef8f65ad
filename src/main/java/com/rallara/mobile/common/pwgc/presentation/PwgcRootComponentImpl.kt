/*
 * Builds the navigation stack for the PWGC flow, starting from one given configuration and turning
 * each Configuration into its matching Screen. Navigation commands go through stackNavigation, and
 * childStack turns them into a stack of screens. Configurations are serialized, so the stack can
 * be saved and restored. createComponent passes the navigation, the stack and the dependencies to
 * a PWGCFlowOutput.
 */
package com.rallara.mobile.common.pwgc.presentation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import gj0.BaseComponent
import kotlinx.serialization.Serializable
import lj0.ComponentDependencies
import o80.GiftCardArgs
import o80.VerifyTotalArgs

class PwgcRootComponentImpl(
  componentContext: ComponentContext,
  initialConfiguration: Configuration,
  val dependencies: ComponentDependencies,
) : BaseComponent(componentContext), PwgcRootComponent {

  /**
   * Public so that holders of this component, or of the PWGCFlowOutput, can push and pop
   * configurations.
   */
  val stackNavigation = StackNavigation<Configuration>()
  /**
   * The key must be unique among child stacks in this context. With handleBackButton set, the
   * system back press pops the top screen.
   */
  private val screenStack = childStack(
    source = stackNavigation,
    serializer = Configuration.serializer(),
    initialStack = { listOf(initialConfiguration) },
    key = "DefaultChildStack",
    handleBackButton = true,
    childFactory = ::createChild,
  )

  override val childStack: Value<ChildStack<*, PwgcRootComponent.Screen>>
    get() = this.screenStack

  override fun createComponent(): PWGCFlowOutput {
    return PWGCFlowOutput(
      this.stackNavigation,
      this.screenStack,
      this.dependencies,
    )
  }

  private fun createChild(
    configuration: Configuration,
    componentContext: ComponentContext,
  ): PwgcRootComponent.Screen {
    // The when is exhaustive over the sealed class, so any new Configuration subtype needs a
    // branch here or the code won't compile.
    return when (configuration) {
      is Configuration.VerifyTotal -> PwgcRootComponent.Screen.VerifyTotalScreen(
        componentContext,
        configuration.args,
      )
      is Configuration.GiftCard -> PwgcRootComponent.Screen.GiftCardScreen(
        componentContext,
        configuration.args,
      )
      is Configuration.TermsAndConditions -> PwgcRootComponent.Screen.TermsAndConditionsScreen(
        componentContext,
        configuration.terms,
        configuration.offerUuid,
      )
      is Configuration.NCRHelp -> PwgcRootComponent.Screen.NCRHelpScreen(
        componentContext,
        configuration.offerUuid,
      )
    }
  }

  @Serializable
  sealed class Configuration {

    @Serializable
    data class VerifyTotal(val args: VerifyTotalArgs) : Configuration()

    @Serializable
    data class GiftCard(val args: GiftCardArgs) : Configuration()

    @Serializable
    data class TermsAndConditions(
      val offerUuid: String,
      val terms: String,
    ) : Configuration()

    @Serializable
    data class NCRHelp(
      val offerUuid: String,
    ) : Configuration()
  }
}
