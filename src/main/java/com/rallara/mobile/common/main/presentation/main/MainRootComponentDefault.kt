/*
 * Builds the main navigation root on Decompose and MVIKotlin. A MainStore kept in the instance
 * keeper holds screen state and emits labels, and a single StackNavigation drives a serializable
 * child stack of Configuration entries. Each Configuration pushed through a NavigationRouter
 * becomes a MainRootComponent.Screen in createChild. Most UI callbacks go straight to the store.
 * The two permission sheet checks ask the store first and only then consult the PermissionManager
 * injected through Koin.
 */
package com.rallara.mobile.common.main.presentation.main

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.rallara.mobile.common.discovery.presentation.uimodel.AtSiteUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferWarning
import com.rallara.mobile.common.main.navigation.args.CoreOfferArgs
import com.rallara.mobile.common.main.navigation.args.DiscoveryArgs
import com.rallara.mobile.common.main.navigation.args.GiftCardArgs
import com.rallara.mobile.common.main.navigation.args.MomentsArgs
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.common.main.navigation.args.OfferDetailsId
import com.rallara.mobile.common.main.navigation.args.OfferDetailsSourceScreen
import com.rallara.mobile.common.main.navigation.args.PaymentMethodUuid
import com.rallara.mobile.common.main.navigation.args.PhotoGalleryArgs
import com.rallara.mobile.common.main.navigation.args.TransactReceiptArgs
import com.rallara.mobile.common.main.navigation.args.VerifyTotalArgs
import com.rallara.mobile.common.main.presentation.main.store.MainStore
import com.rallara.mobile.common.main.presentation.main.store.MainStoreFactory
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs
import com.rallara.mobile.common.util.presentation.component.ScopedComponentContext
import kotlinx.serialization.Serializable
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.get
import org.koin.core.component.inject
import com.arkivanov.mvikotlin.core.store.Store as MviStore

/**
 * A non-null ccpaArgs adds a second entry above initialConfiguration in the starting stack.
 */
class MainRootComponentDefault(
    componentContext: ComponentContext,
    initialConfiguration: Configuration,
    ccpaArgs: CcpaArgs?,
) : ScopedComponentContext(componentContext), MainRootComponent {

  /**
   * getStore runs the Koin-provided MainStoreFactory only when the instance keeper holds no store
   * yet, so the same store survives configuration changes and the factory is not run again on
   * recreation.
   */
  private val store: MainStore =
      componentContext.instanceKeeper.getStore { get<MainStoreFactory>().create() }

  /**
   * Labels are one-off store events; ClaimWarningBottomSheetContent collects this flow to decide
   * when the claim warning sheet appears.
   */
  override val labels: Flow<MainStore.Label> = store.labels

  /**
   * The child stack below and every NavigationRouter built by router share this one source, so a
   * command from any of them changes the same stack.
   */
  private val navigationSource = StackNavigation<Configuration>()

  /**
   * The serializer lets the configuration stack be saved and restored under key, so every
   * Configuration must stay serializable. For example, Wallet with non-null ccpaArgs starts as
   * [Wallet, ProfileCcpaConfirm] with ProfileCcpaConfirm active, and with null ccpaArgs it starts
   * as just [Wallet]. handleBackButton lets system back pop the top entry while more than one
   * remains.
   */
  private val screenStack: Value<ChildStack<Configuration, MainRootComponent.Screen>> =
      childStack(
          source = navigationSource,
          serializer = Configuration.serializer(),
          // A privacy data request opens over the first screen.
          initialStack = { listOfNotNull(initialConfiguration, ccpaArgs?.let(Configuration::ProfileCcpaConfirm)) },
          key = "DefaultChildStack",
          handleBackButton = true,
          childFactory = ::createChild,
      )

  override fun getNavigationRouter(): NavigationRouter = router
  override fun getScreenStack(): Value<ChildStack<*, MainRootComponent.Screen>> = screenStack
  /**
   * A new NavigationRouter is built on every access, but each one drives the same navigationSource.
   */
  private val router
    get() = NavigationRouter(source = navigationSource)

  /**
   * Resolved lazily by Koin, only when a permission is first checked or requested.
   */
  private val permissionChecker: PermissionManager by inject()
  override fun getStore(): MviStore<*, MainStore.State, *> = store

  override fun processReferrerToken() {
    store.accept(MainStore.Intent.ProcessReferrerToken)
  }

  override suspend fun onAllowLocationPermissionClick() {
    store.refreshBalance()
    permissionChecker.requestPermission(PermissionType.LOCATION_FINE, true)
  }

  /**
   * The store check short-circuits, so the permission status is looked up, and the lazy
   * PermissionManager resolved, only when the store wants the sheet. For example, if the store
   * says true and the status is GRANTED, the result is false.
   */
  override suspend fun shouldShowLocationPermissionBottomSheet(): Boolean {
    val shouldShowBottomSheet = store.shouldShowLocationPermission()
    if (!shouldShowBottomSheet) return false

    return canRequestPermission(PermissionType.LOCATION_FINE)
  }

  /**
   * This uses the same gate as the location sheet, but the store condition is having unread
   * messages. The notification prompt is offered only when there are some and the permission can
   * still be requested.
   */
  override suspend fun shouldShowNotificationPermissionBottomSheet(): Boolean {
    val shouldShowBottomSheet = store.hasUnreadMessages()
    if (!shouldShowBottomSheet) return false

    return canRequestPermission(PermissionType.NOTIFICATION)
  }

  override suspend fun onAllowNotificationPermissionClick() {
    permissionChecker.requestPermission(PermissionType.NOTIFICATION, true)
  }

  // A permission can still be asked for unless it is granted or permanently denied.
  suspend fun canRequestPermission(type: PermissionType): Boolean =
      when (permissionChecker.getPermissionStatus(type)) {
        // The else branch covers every other status, so any PermissionStatus value besides these
        // two, including ones added later, counts as requestable.
        PermissionStatus.GRANTED,
        PermissionStatus.DENIED_ALWAYS -> false
        else -> true
      }

  override fun applyInviteCode() = store.accept(MainStore.Intent.ApplyInviteCode)

  override fun applyPromoCode() = store.accept(MainStore.Intent.ApplyPromoCode)


  override fun onDistanceChanged(distance: Double) = store.updateBalance(distance)

  override fun onDismiss() = store.dismissSheet()

  override suspend fun refresh() {
    store.loadClaimedOffers()
  }

  override fun logAnalyticEvent(analyticEvent: MainStore.AnalyticEvent) {
    store.trackEvent(analyticEvent)
  }

  /**
   * A null offerUuid becomes an empty OfferDetailsId instead of stopping navigation. sourceScreen
   * marks the details screen as opened from the at-site modal, and offerClaimed goes to the router
   * with the args.
   */
  override fun openOfferDetails(offerUuid: String?, offerClaimed: Boolean) {
    router.navigateToOfferDetails(
        OfferDetailsArgs(
            OfferDetailsId.OfferUuid(offerUuid.orEmpty()),
            true,
            sourceScreen = OfferDetailsSourceScreen.AtSiteModal,
        ),
        offerClaimed,
    )
  }

  override fun showOfferWarning(offerWarning: OfferWarning) {
    store.showClaimWarning(offerWarning)
  }

  override fun showAtSiteModal(atSiteUiModel: AtSiteUiModel) {
    store.openAtSite(atSiteUiModel)
  }

  override fun selectTab(selectedTab: Int) {
    store.onClaimedOffersLoaded(selectedTab)
  }

  /**
   * This runs on every resume, so the referrer token is processed again each time the screen
   * returns. processReferrerToken reaches the store through an intent instead of this direct call.
   */
  override suspend fun onResume() {
    store.processReferrerToken()
  }

  override fun onPause() {
    store.clearMessages()
  }

  /**
   * The when is exhaustive over the sealed Configuration, so adding a subclass fails compilation
   * until it gets a branch here. Objects match by equality and data classes by type, and their
   * args go to the matching Screen together with the child's own ComponentContext.
   */
  private fun createChild(config: Configuration, componentCtx: ComponentContext): MainRootComponent.Screen =
      when (config) {
        is Configuration.Discovery -> MainRootComponent.Screen.Tab.Discovery(componentCtx, config.args)
        Configuration.History -> MainRootComponent.Screen.Tab.History(componentCtx)
        Configuration.Referral -> MainRootComponent.Screen.Tab.Referral(componentCtx)
        Configuration.Wallet -> MainRootComponent.Screen.Wallet(componentCtx)
        Configuration.CashOut -> MainRootComponent.Screen.CashOut(componentCtx)
        Configuration.InviteFriends -> MainRootComponent.Screen.InviteFriends(componentCtx)
        is Configuration.OfferDetails -> MainRootComponent.Screen.OfferDetails(componentCtx, config.args)
        Configuration.Profile -> MainRootComponent.Screen.Profile(componentCtx)
        Configuration.Inbox -> MainRootComponent.Screen.Inbox(componentCtx)
        is Configuration.ReenterPaymentMethod -> MainRootComponent.Screen.ReenterPaymentMethod(componentCtx, config.args)
        is Configuration.TransactReceipt -> MainRootComponent.Screen.TransactReceipt(componentCtx, config.args)
        is Configuration.Moments -> MainRootComponent.Screen.Moments(componentCtx, config.args)
        is Configuration.PhotoGallery -> MainRootComponent.Screen.PhotoGallery(componentCtx, config.args)
        is Configuration.PwgcTermsAndConditions ->
            MainRootComponent.Screen.PwgcTermsAndConditions(componentCtx, config.terms, config.offerUuid)
        is Configuration.PwgcVerifyTotal -> MainRootComponent.Screen.PwgcVerifyTotal(componentCtx, config.args)
        is Configuration.GiftCard -> MainRootComponent.Screen.GiftCard(componentCtx, config.args)
        Configuration.ClaimedOffers -> MainRootComponent.Screen.ClaimedOffers(componentCtx)
        is Configuration.AddPaymentMethod -> MainRootComponent.Screen.AddPaymentMethod(componentCtx, config.isAddFleetCardEnabled)
        is Configuration.CoreOfferRoot -> MainRootComponent.Screen.CoreOfferRoot(componentCtx, config.args)
        is Configuration.ProfileCcpaConfirm -> MainRootComponent.Screen.ProfileCcpaConfirm(componentCtx, config.ccpaArgs)
      }

  @Serializable
  sealed class Configuration {
    @Serializable data object Wallet : Configuration()

    @Serializable data object CashOut : Configuration()

    /**
     * args defaults to null, so Discovery can be pushed with no arguments.
     */
    @Serializable data class Discovery(val args: DiscoveryArgs? = null) : Configuration()

    @Serializable data object InviteFriends : Configuration()

    @Serializable data class OfferDetails(val args: OfferDetailsArgs) : Configuration()

    @Serializable data object Profile : Configuration()

    @Serializable data object History : Configuration()

    @Serializable data object Referral : Configuration()

    @Serializable data object Inbox : Configuration()

    @Serializable
    data class ReenterPaymentMethod(val args: PaymentMethodUuid) : Configuration()

    @Serializable data class TransactReceipt(val args: TransactReceiptArgs) : Configuration()

    @Serializable data class Moments(val args: MomentsArgs) : Configuration()

    @Serializable data class PhotoGallery(val args: PhotoGalleryArgs) : Configuration()

    /**
     * This entry carries raw terms text and an offer uuid string instead of an args type, and
     * createChild passes both straight to the screen.
     */
    @Serializable
    data class PwgcTermsAndConditions(val terms: String, val offerUuid: String) : Configuration()

    @Serializable data class PwgcVerifyTotal(val args: VerifyTotalArgs) : Configuration()

    @Serializable data class GiftCard(val args: GiftCardArgs) : Configuration()

    @Serializable data object ClaimedOffers : Configuration()

    @Serializable
    data class AddPaymentMethod(val isAddFleetCardEnabled: Boolean) : Configuration()

    @Serializable data class CoreOfferRoot(val args: CoreOfferArgs) : Configuration()

    /**
     * ccpaArgs is nullable here, although the starting stack only adds this entry when ccpaArgs is
     * non-null.
     */
    @Serializable data class ProfileCcpaConfirm(val ccpaArgs: CcpaArgs?) : Configuration()
  }
}
