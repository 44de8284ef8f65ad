package com.rallara.mobile.common.main.presentation.main

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.rallara.mobile.common.discovery.presentation.uimodel.AtSiteUiModel
import com.rallara.mobile.common.main.navigation.args.OfferDetailsSourceScreen
import com.rallara.mobile.common.main.presentation.main.store.MainStore
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import kotlinx.serialization.Serializable
import kotlinx.coroutines.flow.Flow
import user.GetUserUuidUseCase
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import permissions.PermissionManager
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import offers.OfferWarning
import navigation.ConfigurationSubject
import basecomponent.BaseComponent
import router.NavigationRouter
import launch.LaunchParams
import route.PendingRoute
import screenargs.GiftCardArgs
import screenargs.VerifyTotalArgs
import screenargs.OfferDetailsArgs
import screenargs.OfferDetailsTarget
import screenargs.MomentsArgs
import screenargs.PhotoGalleryArgs
import screenargs.TransactReceiptArgs
import payment.PaymentMethodUuid
import coreoffer.CoreOfferArgs
import discovery.DiscoveryArgs
import ccpa.CcpaArgs

/**
 * Root component of the main flow: owns the screen stack and forwards user actions to the retained
 * MainStore.
 */
class MainRootComponentDefault(
    componentContext: ComponentContext,
    launchParams: LaunchParams?,
    initialConfiguration: Configuration,
    ccpaArgs: CcpaArgs?,
    getUserUuid: GetUserUuidUseCase?,
    pendingRoute: PendingRoute?,
) : BaseComponent(componentContext), MainComponent {

  /**
   * Kept in the instanceKeeper, so the store is created once and survives configuration changes
   * instead of being rebuilt with this component.
   */
  private val store: MainStore =
      componentContext.instanceKeeper.getStore { mainStoreFactory.create() }

  override val labels: Flow<MainStore.Label> = store.labels

  private val navigationSource = ConfigurationSubject<Configuration>()

  /**
   * The stack is saved and restored through Configuration.serializer(); initialStack runs only
   * when there is no saved state. The key must stay unique within this ComponentContext, and
   * handleBackButton lets system back pop the stack.
   */
  private val screenStack: Value<ChildStack<Configuration, MainComponent.Screen>> =
      childStack(
          source = navigationSource,
          serializer = Configuration.serializer(),
          initialStack = {
            buildInitialStack(
                launchParams,
                initialConfiguration,
                ccpaArgs,
                getUserUuid,
                pendingRoute,
            )
          },
          key = "DefaultChildStack",
          handleBackButton = true,
          childFactory = { configuration, componentContext ->
            getChildComponent(
                configuration = configuration,
                componentContext = componentContext,
            )
          },
      )

  override fun getNavigationRouter(): NavigationRouter = router
  override fun getScreenStack(): Value<ChildStack<*, MainComponent.Screen>> = screenStack
  /**
   * A new NavigationRouter is built on every access, but each one drives the same navigationSource
   * and screenStack.
   */
  private val router
    get() =
        NavigationRouter(
            source = navigationSource,
            stack = screenStack,
            getFeatureFlagUseCase = featureFlags,
        )

  /**
   * Lazy, so serviceLocator is resolved only when a permission is first checked or requested.
   */
  private val permissionChecker by lazy { permissionManager(serviceLocator) }
  private val featureFlags: GetFeatureFlagUseCase by lazy {
    getFeatureFlagUseCase(serviceLocator)
  }
  override fun getStore(): MviStore<MainStore.State> = store

  override fun processReferrerToken() {
    store.accept(MainStore.Intent.ProcessReferrerToken)
  }

  override suspend fun onAllowLocationPermissionClick() {
    store.refreshBalance()
    permissionChecker.requestPermission(PermissionType.LOCATION_FINE, true)
  }

  /**
   * The store decides first; the permission manager is queried only if the store would show the
   * sheet.
   */
  override suspend fun shouldShowLocationPermissionBottomSheet(): Boolean {
    val shouldShowBottomSheet = store.shouldShowLocationPermission()
    if (!shouldShowBottomSheet) return false

    return canRequestPermission(PermissionType.LOCATION_FINE)
  }

  /**
   * Shown only when the store reports unread messages and notification permission can still be
   * requested.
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
      when (permissionChecker.checkPermission(type)) {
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
   * The source screen is always AtSiteModal, whoever calls this. A null offerUuid is passed
   * through unchanged.
   */
  override fun openOfferDetails(offerUuid: String?, offerClaimed: Boolean) {
    router.navigateToOfferDetails(
        OfferDetailsArgs(
            OfferDetailsTarget.Offer(offerUuid),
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
   * The router resumes before the referrer token is processed.
   */
  override suspend fun onResume() {
    getNavigationRouter().resume()
    store.processReferrerToken()
  }

  override fun onPause() {
    store.clearMessages()
  }

  @Serializable
  sealed class Configuration {
    @Serializable data object Wallet : Configuration()

    @Serializable data object CashOut : Configuration()

    /**
     * A null args value stands for Discovery opened without arguments.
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

    @Serializable
    data class PwgcTermsAndConditions(val terms: String, val offerUuid: String) : Configuration()

    @Serializable data class PwgcVerifyTotal(val args: VerifyTotalArgs) : Configuration()

    @Serializable data class GiftCard(val args: GiftCardArgs) : Configuration()

    @Serializable data object ClaimedOffers : Configuration()

    @Serializable
    data class AddPaymentMethod(val isAddFleetCardEnabled: Boolean) : Configuration()

    @Serializable data class CoreOfferRoot(val args: CoreOfferArgs) : Configuration()

    @Serializable data class ProfileCcpaConfirm(val ccpaArgs: CcpaArgs?) : Configuration()
  }
}
