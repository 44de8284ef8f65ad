/*
 * Renders the signed-in root. It gets the MainRootComponent from Koin with this context and the
 * CCPA args, subscribes to its screen stack and store state, and wraps everything in the drawer.
 * Inside, a Children host maps each stack entry's Screen subtype to its feature composable and
 * wires that feature's navigator callbacks to the shared router. The bottom bar sits below, and
 * the permission, referral and claim-warning sheets are layered on top. Two effects run beside the
 * UI: a lifecycle subscription that passes resume and pause to the component, and a handler for
 * the link in LocalAppDeepLink.
 */
package com.rallara.mobile.common.main.presentation.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.Children
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.jetbrains.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.jetbrains.subscribeAsState
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCase
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOfferItem
import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOfferScreen
import com.rallara.mobile.common.claimed.offers.presentation.navigation.ParentNavigator
import com.rallara.mobile.common.cashout.presentation.CashoutDeepLinks
import com.rallara.mobile.common.cashout.presentation.CashoutRootContent
import com.rallara.mobile.common.coreoffer.system.presentation.root.CoreOfferRootContent
import com.rallara.mobile.common.discovery.presentation.discovery.DiscoveryScreen
import com.rallara.mobile.common.discovery.presentation.offerdetails.components.PhotoGalleryContent
import com.rallara.mobile.common.discovery.presentation.offerdetails.OfferDetailsNavigator
import com.rallara.mobile.common.discovery.presentation.offerdetails.OfferDetailsScreen
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsEvent
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsScreenState
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.main.navigation.HistoryNavigator
import com.rallara.mobile.common.main.presentation.history.HistoryScreen
import com.rallara.mobile.common.main.presentation.main.warning.ClaimWarningBottomSheetContent
import com.rallara.mobile.common.inbox.presentation.InboxNavigator
import com.rallara.mobile.common.inbox.presentation.InboxScreen
import com.rallara.mobile.common.invitefriends.presentation.InviteFriendsContent
import com.rallara.mobile.common.moments.domain.model.CallToActionMomentsCardAction
import com.rallara.mobile.common.moments.presentation.MomentsContent
import com.rallara.mobile.common.profile.presentation.ProfileConfiguration
import com.rallara.mobile.common.profile.presentation.ProfileRootContent
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs
import com.rallara.mobile.common.referral.presentation.ReferralContent
import com.rallara.mobile.common.wallet.presentation.WalletRootComponentImpl
import com.rallara.mobile.common.wallet.presentation.WalletRootContent
import com.rallara.mobile.common.main.navigation.args.GiftCardArgs
import com.rallara.mobile.common.pwgc.presentation.giftcard.GiftCardScreen
import com.rallara.mobile.common.pwgc.presentation.termsandconditions.TermsAndConditionsRoute
import com.rallara.mobile.common.pwgc.presentation.verifytotal.HelpNavigator
import com.rallara.mobile.common.pwgc.presentation.verifytotal.VerifyTotalScreen
import com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel.VerifyTotalLabel
import com.rallara.mobile.common.transactreceipt.presentation.TransactReceiptRoot
import com.rallara.mobile.common.util.deeplink.LocalAppDeepLink
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.launch

/**
 * Both arguments are used only in the Koin lookup, and remember has no keys, so the first
 * component is kept: a later context or ccpaArgs has no effect.
 */
@Composable
fun MainRootContent(context: ComponentContext, ccpaArgs: CcpaArgs?) {
    // remember keeps the component across recompositions, and with it the navigation stack.
    val component = remember { GlobalContext.get().get<MainRootComponent> { parametersOf(context, ccpaArgs) } }
    // Recomposes whenever navigation changes the stack; the Children host, the deep-link check and
    // the bottom bar all read this same value.
    val stack by component.getScreenStack().subscribeAsState()
    // The drawer over the whole root shows the store's settings (claimed offers, balance, unread inbox);
    // the Discovery tab's menu button opens it, and its rows open their screens and close it. Help has no screen in the rewrite.
    // The tab hands on the balance it loads with the user's profile (onDistanceChanged puts it in the store).
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // One scope for the drawer's animations, the lifecycle callbacks and the refresh; its
    // coroutines are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    // Starts from the store's current state, so the drawer has its settings on the first frame,
    // then follows each new state.
    val main by component.getStore().states.collectAsState(component.getStore().state)
    // Closing is a suspending animation, hence the launch; the same lambda is passed to the drawer
    // twice.
    val closeDrawer: () -> Unit = { scope.launch { drawerState.close() } }
    // Read once here for the drawer rows, the deep-link handler and the moments call-to-action
    // mapping.
    val router = component.getNavigationRouter()
    // The root follows its context's lifecycle: on leaving it checks the inbox's unread dot again, and on return the referrer token.
    DisposableEffect(component) {
        // onResume suspends, so it is launched in the scope, while onPause is a plain call; the
        // returned callbacks object is kept so that this exact subscription can be removed.
        val callbacks = context.lifecycle.subscribe(onResume = { scope.launch { component.onResume() } }, onPause = component::onPause)
        // Removing it on dispose stops a departed root from getting its context's lifecycle
        // events; the effect is keyed on the component, which remember never replaces.
        onDispose { context.lifecycle.unsubscribe(callbacks) }
    }
    // A cash-out link that the app component resolved opens the cash-out flow, whose root reads the link's screens.
    val deepLink = LocalAppDeepLink.current
    // Keyed on the link, so each new link runs this block once. The three checks are independent,
    // so a single link may trigger more than one.
    LaunchedEffect(deepLink) {
        // Cash-out is pushed only if the link's first path segment names a cash-out component and
        // no CashOut entry is already in the stack, so the same link arriving again does not stack
        // a second flow.
        if (deepLink?.path?.firstOrNull() in CashoutDeepLinks.cashoutComponents &&
            stack.items.none { it.configuration == MainRootComponentDefault.Configuration.CashOut }) router.navigateToCashOut()
        // A "my_network" link opens the Referral tab, which turns to its network page for it.
        if (deepLink?.path?.lastOrNull() == "my_network") router.navigateToReferral()
        // A post-claim reminder's link opens its claimed offer; one for an offer that the user has not claimed (unknown) changes nothing.
        val offerUuid = deepLink?.parameters?.get("offerUuid")
        // The claimed-offers use case is fetched from Koin and run for each such link; runCatching
        // turns a failure into an empty list, so the link then changes nothing. Only
        // ClaimedOffer.Offer entries can match, by dealId against the link's offerUuid.
        if (deepLink?.path?.lastOrNull() == "offer_details" && runCatching { GlobalContext.get().get<ClaimedOffersUseCase>()(Unit) }.getOrDefault(emptyList())
                .any { (it as? ClaimedOffer.Offer)?.data?.dealId == offerUuid }) component.openOfferDetails(offerUuid, true)
    }
    // The drawer's row actions are the router's push methods, so a screen opened from the drawer
    // sits over whatever was on top, and closing it returns there.
    UpsideDrawer(drawerState, main.settings, closeDrawer, router::navigateToClaimedOffers, router::navigateToCashOut,
        router::navigateToProfile, router::navigateToWallet, {}, router::navigateToInbox, closeDrawer) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the screens all the height the bottom bar leaves, so the bar keeps
            // its own height at the bottom.
            Box(modifier = Modifier.weight(1f)) {
                // fade animates the switch whenever the top entry changes.
                Children(stack = stack, animation = stackAnimation(fade())) { child ->
                    when (val screen = child.instance) {
                        is MainRootComponent.Screen.Tab.Discovery -> DiscoveryScreen(screen.componentContext, component.getNavigationRouter(), component::onDistanceChanged) {
                            // The menu callback opens the drawer and, in a separate coroutine,
                            // refreshes the component, so the drawer slides open without waiting
                            // for the refresh.
                            scope.launch { drawerState.open() }
                            scope.launch { component.refresh() }
                        }
                        // The history tab's empty state leads back to Discovery.
                        is MainRootComponent.Screen.Tab.History -> HistoryScreen(screen.componentContext, object : HistoryNavigator {
                            // The router keeps only the stack's Discovery entries, dropping
                            // History, or starts a new Discovery if there are none.
                            override fun navigateBack() = component.getNavigationRouter().navigateToDiscovery()
                        })
                        is MainRootComponent.Screen.InviteFriends ->
                            InviteFriendsContent(screen.componentContext, component.getNavigationRouter())
                        is MainRootComponent.Screen.Profile ->
                            ProfileRootContent(screen.componentContext, component.getNavigationRouter(), ProfileConfiguration.Profile())
                        is MainRootComponent.Screen.ProfileCcpaConfirm ->
                            ProfileRootContent(screen.componentContext, component.getNavigationRouter(), ProfileConfiguration.ConfirmSubmitDataRequest(screen.ccpaArgs))
                        is MainRootComponent.Screen.Tab.Referral ->
                            ReferralContent(screen.componentContext, component.getNavigationRouter())
                        is MainRootComponent.Screen.CashOut -> CashoutRootContent(screen.componentContext, component.getNavigationRouter())
                        is MainRootComponent.Screen.Wallet ->
                            WalletRootContent(screen.componentContext, component.getNavigationRouter(), WalletRootComponentImpl.Configuration.Wallet)
                        is MainRootComponent.Screen.AddPaymentMethod -> WalletRootContent(
                            screen.componentContext, component.getNavigationRouter(),
                            WalletRootComponentImpl.Configuration.AddPaymentMethod(screen.isAddFleetCardEnabled),
                        )
                        is MainRootComponent.Screen.ReenterPaymentMethod -> WalletRootContent(
                            screen.componentContext, component.getNavigationRouter(),
                            WalletRootComponentImpl.Configuration.ReenterPaymentMethod(screen.args),
                        )
                        // An offer's details: claiming opens the offer's flow; the payment selector adds or re-enters a card.
                        is MainRootComponent.Screen.OfferDetails -> OfferDetailsScreen(screen.componentContext, screen.args, object : OfferDetailsNavigator {
                            // Both parameters are ignored; back always just pops the details.
                            override fun back(state: OfferDetailsScreenState, supportHandler: AnalyticsTracker?) = component.getNavigationRouter().navigateBack()
                            // Every event other than Claimed is ignored here.
                            override fun onEvent(event: OfferDetailsEvent, args: OfferDetailsArgs, state: OfferDetailsScreenState) {
                                // The core offer flow replaces the details, so back from the flow
                                // goes to the screen that was under them, not to the details.
                                if (event is OfferDetailsEvent.Claimed) component.getNavigationRouter().openClaimedOffer(event.offerId)
                            }
                            override fun openPhotoGallery(photoUrls: List<String>) = component.getNavigationRouter().openPhotoGallery(photoUrls)
                            override fun openAddPaymentMethod() = component.getNavigationRouter().openAddPaymentMethod()
                            // A card added or re-entered here closes back through putResult, which
                            // writes its id into these details' args as a pending addition or a
                            // pending selection.
                            override fun reenterPaymentMethod(paymentMethodId: String) = component.getNavigationRouter().openReenterPaymentMethod(paymentMethodId)
                        })
                        is MainRootComponent.Screen.PhotoGallery -> PhotoGalleryContent(screen.args, component.getNavigationRouter()::navigateBack)
                        is MainRootComponent.Screen.Moments ->
                            MomentsContent(screen.componentContext, screen.args, component.getNavigationRouter()::navigateBack, { type ->
                                // A card's call to action opens its screen over the moments, as the legacy moments do;
                                // a reminder goes to one friend of the network, which the card does not name.
                                when (type) {
                                    // Pushed over the moments, so closing it returns to them.
                                    CallToActionMomentsCardAction.Type.INVITE_FRIENDS -> router.openInviteFriends()
                                    // The wallet's result goes through putResult, which updates
                                    // only an OfferDetails entry directly under it. From moments,
                                    // with [Discovery, Moments, AddPaymentMethod], the stack
                                    // becomes [Discovery, Moments] and nothing else changes.
                                    CallToActionMomentsCardAction.Type.ADD_CARD -> router.openAddPaymentMethod()
                                    // Discovery replaces the whole stack with its Discovery
                                    // entries, so the moments and every page above the tabs are
                                    // dropped.
                                    CallToActionMomentsCardAction.Type.SEARCH_OFFERS -> router.navigateToDiscovery()
                                    CallToActionMomentsCardAction.Type.SEND_REMINDER -> Unit
                                }
                            })
                        is MainRootComponent.Screen.Inbox -> InboxScreen(screen.componentContext, object : InboxNavigator {
                            override fun onBackPress() = component.getNavigationRouter().navigateBack()
                        })
                        // Pay with a gift card: the terms, the total (paid with the args' payment method), then the card.
                        is MainRootComponent.Screen.PwgcTermsAndConditions ->
                            TermsAndConditionsRoute(screen.terms, screen.offerUuid, component.getNavigationRouter())
                        is MainRootComponent.Screen.PwgcVerifyTotal -> VerifyTotalScreen(screen.componentContext, screen.args, object : HelpNavigator {
                            // The gift card replaces the verify total screen, so back from the
                            // card does not return to the paid total. The card's id is this
                            // screen's referralId (empty when it is null), while the offer, the
                            // site and the flow come from the event.
                            override fun navigate(event: VerifyTotalLabel) = when (event) {
                                is VerifyTotalLabel.PaymentSucceeded -> component.getNavigationRouter().navigateToGiftCard(
                                    GiftCardArgs(screen.args.referralId.orEmpty(), event.offerUuid, event.siteUuid, event.transactFlow),
                                )
                            }
                            override fun back() = component.getNavigationRouter().navigateBack()
                        })
                        is MainRootComponent.Screen.GiftCard -> GiftCardScreen(screen.componentContext, screen.args, { component.getNavigationRouter().onTransactionCompleted(screen.args.offerUuid) })
                        is MainRootComponent.Screen.CoreOfferRoot ->
                            CoreOfferRootContent(screen.componentContext, component.getNavigationRouter(), screen.args)
                        is MainRootComponent.Screen.TransactReceipt ->
                            TransactReceiptRoot(screen.componentContext, screen.args, component.getNavigationRouter()::navigateBack)
                        // A claimed offer opens its core offer flow.
                        is MainRootComponent.Screen.ClaimedOffers -> ClaimedOfferScreen(screen.componentContext, object : ParentNavigator {
                            override fun onBackPress() = component.getNavigationRouter().navigateBack()
                            // The claimed offer's core offer flow replaces the list, so back goes
                            // to the screen under the list.
                            override fun onClaimedOfferClick(offer: ClaimedOfferItem.Offer) = component.getNavigationRouter().openClaimedOffer(offer.dealId)
                        })
                        // The other tabs' and screens' content (receipts) is not compiled
                        // yet (pending.txt): it joins here once it is.
                        else -> Unit
                    }
                }
            }
            // The bar shows while a tab is on top.
            UpsideBottomNavigation(stack, component.getNavigationRouter(), component::logAnalyticEvent)
        }
        // The main sheets, over the stack and the bar: permission prompts, referral and claim warning.
        LocationPermissionContent(component)
        // Later children of the Box are drawn over earlier ones, which puts these sheets over the
        // screens; each one takes the whole component and reads what it needs from it.
        NotificationPermissionContent(component)
        ReferralBottomSheetContent(component)
        ClaimWarningBottomSheetContent(component)
    }
    }
}
