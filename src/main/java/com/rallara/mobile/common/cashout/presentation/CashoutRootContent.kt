package com.rallara.mobile.common.cashout.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.AchNameOnAccountScreen
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.AchSelectAccountScreen
import com.rallara.mobile.common.cashout.presentation.amount.CashoutAmountScreen
import com.rallara.mobile.common.cashout.presentation.cashoutlist.CashoutListScreen
import com.rallara.mobile.common.cashout.presentation.paypal.email.PaypalEmailCheckScreen
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountScreen
import com.rallara.mobile.common.cashout.presentation.success.CashoutSuccessScreen
import com.rallara.mobile.common.cashout.presentation.summary.CashoutSummaryScreen
import com.rallara.mobile.common.cashout.presentation.verifyaccount.VerifyAccountScreen
import com.rallara.mobile.common.invitefriends.presentation.InviteFriendsContent
import com.rallara.mobile.common.util.deeplink.LocalAppDeepLink
import navigation.CashoutDependencies
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun CashoutRootContent(
    componentContext: ComponentContext,
    parentNavigator: CashoutDependencies,
) {
    val appDeepLink = LocalAppDeepLink.current
    // Keyed on the deep link so a new deep link resolves a fresh root component from Koin; without
    // the key the component would keep the first deep link for the life of this composition.
    val component = remember(appDeepLink) {
        GlobalContext.get().get<CashoutRootComponent> {
            // Parameter order here must match the order the Koin definition reads them in;
            // swapping them would hand the wrong value to each constructor argument.
            parametersOf(componentContext, parentNavigator, appDeepLink)
        }
    }
    // Metadata is read once per component and shared by every child screen; it is keyed the same
    // way so it is recomputed together with the component it comes from.
    val childrenModel = remember(appDeepLink) { component.metadata() }
    // Renders only the top of the child stack, sliding between screens on push and pop.
    Children(stack = component.childStack, animation = stackAnimation(slide())) {
        when (val child = it.instance) {
            is CashoutRootComponent.Child.CashoutList -> {
                CashoutListScreen(child.component, childrenModel)
            }
            is CashoutRootComponent.Child.CashoutSuccess -> {
                CashoutSuccessScreen(child.component, childrenModel, child.value)
            }
            is CashoutRootComponent.Child.VerifyAccount -> {
                VerifyAccountScreen(child.component, childrenModel, child.value)
            }
            is CashoutRootComponent.Child.CashoutAmount -> {
                // The amount child carries the amount parameters, the verification and the amount
                // component as separate fields, and each is passed on by name.
                val amountParams = child.component
                val amountVerification = child.verification
                val amountComponent = child.amountComponent
                CashoutAmountScreen(
                    cashOutAmountParams = amountParams,
                    cashoutAmountComponent = amountComponent,
                    metadata = childrenModel,
                    verification = amountVerification,
                )
            }
            is CashoutRootComponent.Child.InviteFriends -> {
                InviteFriendsContent(child.component, childrenModel)
            }
            is CashoutRootComponent.Child.AchSelectAccount -> {
                AchSelectAccountScreen(child.component, childrenModel)
            }
            is CashoutRootComponent.Child.PaypalEmailCheck -> {
                PaypalEmailCheckScreen(child.component, childrenModel)
            }
            is CashoutRootComponent.Child.AchNameOnAccount -> {
                AchNameOnAccountScreen(
                    component = child.component,
                    value = child.value,
                    metadata = childrenModel,
                )
            }
            is CashoutRootComponent.Child.PaypalSelectAccount -> {
                PaypalSelectAccountScreen(child.component, childrenModel)
            }
            is CashoutRootComponent.Child.CashoutSummary -> {
                CashoutSummaryScreen(
                    component = child.component,
                    initialState = child.value,
                    cashoutAmountComponent = child.amountComponent,
                    metadata = childrenModel,
                )
            }
            else -> {
                // no ops
            }
        }
    }
}
