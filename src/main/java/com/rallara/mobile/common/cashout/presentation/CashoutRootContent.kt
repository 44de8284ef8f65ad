/*
 * Shows the cashout flow. It resolves a CashoutRootComponent from the global Koin context, passing
 * the component context, the parent navigator and the current deep link. It then renders that
 * component's child stack with slide transitions, choosing a screen for each child type. Every
 * screen gets its child's component context and the shared model, and some also get data carried
 * by the child, such as the destination, amount, verification or account data. A child that
 * matches no branch draws nothing.
 */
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
import com.rallara.mobile.common.cashout.presentation.summary.CashoutSummaryScreen
import com.rallara.mobile.common.cashout.presentation.success.CashoutSuccessScreen
import com.rallara.mobile.common.cashout.presentation.verifyaccount.VerifyAccScreen
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountScreen
import com.rallara.mobile.common.cashout.presentation.paypal.email.PaypalEmailCheckScreen
import com.rallara.mobile.common.invitefriends.presentation.InviteFriendsContent
import com.rallara.mobile.common.util.deeplink.LocalAppDeepLink
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun CashoutRootContent(
    componentContext: ComponentContext,
    parentNavigator: CashoutDependencies,
) {
    // The deep link has to be read here and not inside the remember block, because remember's
    // calculation lambda may not make composable calls and CompositionLocal.current is a
    // composable getter.
    val appDeepLink = LocalAppDeepLink.current
    // The component is built once for its context, which takes its stack once (a deep link
    // arriving does not rebuild it).
    val component = remember {
        // The three values go to Koin as injection parameters, so the CashoutRootComponent
        // definition must accept them; if there is no definition, Koin throws the first time this
        // is composed.
        GlobalContext.get().get<CashoutRootComponent> {
            parametersOf(componentContext, parentNavigator, appDeepLink)
        }
    }
    // The model is read once per component and shared by every child screen.
    val childrenModel = remember { component.model }
    // Children observes the component's child stack and recomposes when entries are pushed or
    // popped, animating each change with a slide; the lambda receives each created child, whose
    // instance picks the screen.
    Children(stack = component.childStack, animation = stackAnimation(slide())) {
        // The screens not compiled yet (pending.txt) join here once they are.
        when (val child = it.instance) {
            is CashoutRootComponent.Child.CashoutList -> CashoutListScreen(child.componentContext, childrenModel)
            is CashoutRootComponent.Child.CashoutAmount ->
                CashoutAmountScreen(child.destination, child.componentContext, childrenModel, child.verification)
            is CashoutRootComponent.Child.CashoutSummary ->
                CashoutSummaryScreen(child.destination, child.amount, child.componentContext, childrenModel)
            is CashoutRootComponent.Child.PaypalSelectAccount -> PaypalSelectAccountScreen(child.componentContext, childrenModel)
            is CashoutRootComponent.Child.VerifyAccount ->
                VerifyAccScreen(child.componentContext, childrenModel, child.cashOutDestinationUuid)
            is CashoutRootComponent.Child.CashoutSuccess ->
                CashoutSuccessScreen(child.componentContext, child.destination, childrenModel)
            is CashoutRootComponent.Child.AchNameOnAccount ->
                AchNameOnAccountScreen(child.componentContext, child.achAccountData, childrenModel)
            is CashoutRootComponent.Child.CashoutPaypalEmailCheck -> PaypalEmailCheckScreen(child.componentContext, childrenModel)
            is CashoutRootComponent.Child.AchSelectAccount -> AchSelectAccountScreen(child.componentContext, childrenModel)
            is CashoutRootComponent.Child.InviteFriends -> {
                // The invite-friends content is given the same cashout model as the cashout
                // screens, so it reads the state they share.
                InviteFriendsContent(child.componentContext, childrenModel)
            }
            else -> {
                // no ops
            }
        }
    }
}
