/*
 * Routes the single MainActivity to its screens. Each method builds a fragment (through a
 * newInstance factory or a generated Args bundle), an Intent, or a NavigatorMapData, then hands it
 * to the activity's switchContent, startActivity or startActivityForResult. Many destinations are
 * tabs or start directions of the root bottom-bar screen, so they end in showRootFragment, which
 * picks the start tab from config when none is given. Config flags choose between alternative
 * login screens, history and referral tabs, and the default tab. The streaks flag is read once per
 * instance; the other flags are read on each call.
 */
package com.rallara.consumer.android.utils

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.CardInformationIsEncryptedInfoDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.achievements.AchievementsFragment
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragment
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentArgs
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.navigation.CashOutSummaryParams
import com.rallara.consumer.android.account.cash.out.summary.navigation.CashOutSummaryParams as SummaryParams
import com.rallara.consumer.android.account.cash.out.summary.presentation.CashOutSummaryFragment
import com.rallara.consumer.android.account.cash.out.summary.presentation.CashOutSummaryFragmentArgs
import com.rallara.consumer.android.account.cash.out.verification.email.verify.VerifyCashOutFragment
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationFragment
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeFragment
import com.rallara.consumer.android.account.sign.signin.SignInFragment
import com.rallara.consumer.android.account.sign.up.SignUpFragment
import com.rallara.consumer.android.activities.CameraActivity
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen
import com.rallara.consumer.android.auth.cognito.landing.CognitoLandingFragment
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginFragment
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginType
import com.rallara.consumer.android.auth.error.SignInErrorFragment
import com.rallara.consumer.android.auth.error.SignInErrorState
import com.rallara.consumer.android.auth.login.LoginFragment
import com.rallara.consumer.android.auth.reset.ResetPasswordFragment
import com.rallara.consumer.android.browser.BrowserFragment
import com.rallara.consumer.android.camera.presentation.CameraRebrandActivity
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.deep.link.CameFrom
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.fragments.CheckinTutorial3Fragment
import com.rallara.consumer.android.fragments.CheckinTutorialScanningFragment
import com.rallara.consumer.android.landing.Auth0NativeLoginFragment
import com.rallara.consumer.android.landing.LandingFragment
import com.rallara.consumer.android.main.permissions.BackgroundLocationPermissionFragment
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.navigation.SavedCardsParams
import com.rallara.consumer.android.notification.NotificationPermissionDialog
import com.rallara.consumer.android.root.NavigationTab
import com.rallara.consumer.android.root.RootBottomBarFragment
import com.rallara.consumer.android.takeover.presentation.TakeOverFragment
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragmentArgs
import com.rallara.design.catalog.main.UpsideComponentsCatalogActivity
import java.math.BigDecimal
import zendesk.support.request.RequestActivity
import com.rallara.consumer.android.inbox.InboxNavigator

/**
 * The activity passed in goes to FlavorNavigator, and every method here acts on the base class's
 * mainActivity.
 */
class Navigator(mainActivity: MainActivity) : FlavorNavigator(mainActivity) {

    /**
     * Both services come from App, with the activity as context, and are fetched once when the
     * navigator is built.
     */
    private val analyticTracker: GlobalAnalyticTracker = App.getAnalyticTracker(mainActivity)
    private val configProvider: ConfigProvider = App.getConfigProvider(mainActivity)
    private val isEarnFlowRebrandEnabled: Boolean by lazy { configProvider.isEarnFlowRebrandEnabled }

    /**
     * Read on first use and then cached for this Navigator's lifetime, so a later config change
     * does not alter which history or referral tab opens.
     */
    private val isUserStreaksEnabled: Boolean by lazy { configProvider.isUserStreaksEnabled }

    companion object {
        /**
         * Fragment tags that showInOrder uses to identify the two permission prompts in the
         * activity's fragment manager.
         */
        private const val BACKGROUND_LOCATION_PERMISSION_DIALOG_TAG = "BACKGROUND_LOCATION_PERMISSION_DIALOG_TAG"
        private const val NOTIFICATION_PERMISSION_BOTTOM_SHEET_TAG = "NOTIFICATION_PERMISSION_BOTTOM_SHEET_TAG"

        /**
         * Public so other code can reach them; showTermsOfServices and showPrivacyPolicy open them
         * in a BrowserFragment.
         */
        const val TERMS_OF_SERVICES_URL = "https://www.rewards-app.example/terms"
        const val PRIVACY_POLICY_URL = "https://www.rewards-app.example/privacy"
    }

    /**
     * The when covers every Auth0LoginScreen value. UNIVERSAL gives the landing fragment, and both
     * native variants share one fragment. The optional token is forwarded unchanged to either one.
     */
    private fun getAuth0LoginScreen(token: String? = null): BaseFragment = when (configProvider.auth0LoginScreenVariation) {
        Auth0LoginScreen.UNIVERSAL -> LandingFragment.newInstance(token)
        Auth0LoginScreen.NATIVE, Auth0LoginScreen.NATIVE_V2 -> Auth0NativeLoginFragment.newInstance(token)
    }

    fun goBack() {
        mainActivity.onBackPressed()
    }

    @JvmOverloads
    fun handleDeferredIntent(cameFrom: CameFrom = CameFrom.ANY) {
        mainActivity.handleDeferredIntent(cameFrom, true)
    }

    /**
     * The five drawer ids handled here map to root-screen tabs or the inbox. Any other id goes to
     * FlavorNavigator's implementation.
     */
    override fun navigateFromDrawer(id: Int) {
        if (id == R.id.history_item) {
            analyticTracker.trackMenuOfferHistory()
            showHistoryFragment()
        } else if (id == R.id.free_gas_item) {
            analyticTracker.apply {
                trackMenuShareUpsideView()
                trackRefCtaClick("menu")
            }
            showReferralFragment(false, ShareViewCameFrom.FreeGasMenuOption)
        } else if (id == R.id.invite_friends_item) {
            showReferralFragment(false, ShareViewCameFrom.InviteFriendsMenuOption)
        } else if (id == R.id.my_referrals_item) {
            // This is the only drawer path that asks the referral tab to open its my-referrals
            // view directly.
            showReferralFragment(true, ShareViewCameFrom.MyNetworkPage)
        } else if (id == R.id.inbox_item) {
            InboxNavigator(mainActivity).showInbox()
        } else
            super.navigateFromDrawer(id)
    }

    fun showBackgroundLocationPermissionRationale() {
        // showInOrder is given the activity-level fragment manager and a fixed tag, unlike the
        // encrypted-card dialog, which uses the caller's manager.
        BackgroundLocationPermissionFragment()
            .showInOrder(mainActivity.supportFragmentManager, BACKGROUND_LOCATION_PERMISSION_DIALOG_TAG)
    }

    fun showCardInformationIsEncryptedInfoDialog(childFragmentManager: FragmentManager) {
        // Shown on the caller's child manager, so the dialog is attached to that fragment rather
        // than to the activity.
        CardInformationIsEncryptedInfoDialogFragment.newInstance().show(
            childFragmentManager,
            "CardInformationIsEncryptedInfoDialogFragment"
        )
    }

    fun showCashOutSummaryFragment(params: CashOutSummaryParams) {
        val fragment = CashOutSummaryFragment()
        // The navigation params are copied into the summary screen's own params type, imported as
        // SummaryParams because it shares the same simple name. The amount is converted with
        // BigDecimal.valueOf on the way.
        fragment.arguments = CashOutSummaryFragmentArgs(
            SummaryParams(
                params.cashOutType, BigDecimal.valueOf(params.amount), params.cashOutArguments,
                params.isShowWarning, params.cashOutDestinationUuid
            )
        ).toBundle()
        mainActivity.switchContent(fragment, true)
    }

    fun showCashOutGiftCardDetailsFragment(giftCardId: String, giftCardProgramId: String) {
        val fragment = ChooseCashOutAmountFragment()
        // The gift-card path always fixes the cash-out type to GIFT_CARD and passes only the two
        // ids; the other ChooseCashOutAmountParams fields keep their defaults.
        fragment.arguments = ChooseCashOutAmountFragmentArgs(
            ChooseCashOutAmountParams(
                cashOutType = CashOutDestinationOldStyleType.GIFT_CARD,
                giftCardId = giftCardId,
                giftCardProgramId = giftCardProgramId
            )
        ).toBundle()
        mainActivity.switchContent(fragment, true)
    }

    fun showCheckinTutorial3Fragment(offerUuid: String?, offerDetailsSourceCameFrom: String?) {
        mainActivity.switchContent(CheckinTutorial3Fragment.newInstance(offerUuid, offerDetailsSourceCameFrom), true)
    }

    fun showCheckinTutorialScanningFragment(offerUuid: String?, offerDetailsSourceCameFrom: String?) {
        mainActivity.switchContent(CheckinTutorialScanningFragment.newInstance(offerUuid, offerDetailsSourceCameFrom), true)
    }

    fun showCognitoLanding() {
        mainActivity.switchContent(CognitoLandingFragment.newInstance(), false, true)
    }

    fun showCognitoLogin(loginType: CognitoLoginType, clearFragmentsBackStack: Boolean) {
        // The caller's flag goes in the third switchContent slot, whereas showCognitoLanding
        // always passes true there.
        mainActivity.switchContent(CognitoLoginFragment.newInstance(loginType), false, clearFragmentsBackStack)
    }

    fun showComponentsCatalogActivity() {
        // This is a plain explicit Intent with no result expected, unlike the camera and support
        // activities below.
        val componentsCatalogActivityIntent = Intent(mainActivity, UpsideComponentsCatalogActivity::class.java)
        mainActivity.startActivity(componentsCatalogActivityIntent)
    }

    fun showEmailVerificationFragment(purpose: EmailVerificationPurpose) {
        mainActivity.switchContent(EmailVerificationFragment.newInstance(purpose), false, true)
    }

    fun showHistoryFragment() {
        // With streaks on, history opens the Activity tab, otherwise the CashBack tab. In both
        // cases the tab id becomes initialRoute, which overrides showRootFragment's default tab.
        val tabId: Int = if (isUserStreaksEnabled) NavigationTab.Activity.id else NavigationTab.CashBack.id
        showRootFragment(NavigatorMapData(initialRoute = tabId))
    }

    @JvmOverloads
    fun showLastClaimedAsFirstViewOrStartMapFragment(
        navigatorMapData: NavigatorMapData = NavigatorMapData()
    ) {
        // The Realm is synced before the history query so the count reflects the latest stored
        // offers.
        val realm = mainActivity.realm
        App.getInstance().realmHelper.syncRealm(realm)
        val siteUuid: String? = Utils.getSiteUserLocatedAt(realm)
        var count = 0
        // The first offer that passes the site filter, in the order this list returns, becomes
        // lastClaimedOffer. The count covers only offers that pass the filter.
        val list = OfferHandler().getHistoryOffers(realm, true)
        var lastClaimedOffer: Offer? = null
        for (offer: Offer in list) {
            // when the user's site is known, only count history offers from that site
            if (siteUuid != null && !TextUtils.isEmpty(siteUuid)) {
                if (siteUuid != offer.siteUuid) {
                    continue
                }

                if (lastClaimedOffer == null) {
                    lastClaimedOffer = offer
                }
            } else {
                if (lastClaimedOffer == null) {
                    lastClaimedOffer = offer
                }
            }
            count++
        }

        // Example: site A is known and the history holds offers from A, B and A, so the count is 2
        // and the root opens on the claimed-offers list. For B then A, the count is 1 and the
        // details of the A offer open.
        if (count > 1) {
            // App load-time tracking is turned off whenever any matching history exists; with no
            // history it is left unchanged.
            App.trackAppLoadTime = false

            // apply changes the caller's NavigatorMapData itself, replacing any directionOnStart
            // the caller had set.
            navigatorMapData.apply {
                directionOnStart = NavigatorMapDataDirection.ClaimedOffers
            }
            showRootFragment(navigatorMapData)
        } else if (count == 1) {
            App.trackAppLoadTime = false

            // isValid is false for a Realm object that is no longer usable. In that case the root
            // opens without a start direction.
            if (lastClaimedOffer == null || !lastClaimedOffer.isValid()) {
                showRootFragment(navigatorMapData)
                return
            }
            // Discovery-generated offers open through the discover details direction, keyed by
            // offer UUID. All other offers use the legacy details screen with isShowLastClaimed
            // set.
            if (lastClaimedOffer.isDiscovery2Generated) {

                navigatorMapData.apply {
                    directionOnStart = NavigatorMapDataDirection.DiscoverOfferDetails(
                        offerDescriptor = lastClaimedOffer.uuid,
                        descriptorType = OfferDescriptorType.OFFER_UUID,
                        sourceCameFrom = "ClaimedAsFirstView"
                    )
                }
                showRootFragment(navigatorMapData)
            } else {
                val params = LegacyOfferDetailsParams(
                    offerUuid = lastClaimedOffer.uuid,
                    sourceCameFrom = "ClaimedAsFirstView",
                    isShowLastClaimed = true
                )
                navigatorMapData.apply {
                    directionOnStart = NavigatorMapDataDirection.LegacyOfferDetails(
                        params = params
                    )
                }
                showRootFragment(navigatorMapData)
            }
        } else {
            // With no matching history, the caller's data is used unchanged.
            showRootFragment(navigatorMapData)
        }
    }

    /**
     * Shows the root screen with the verticals tab at [tabIndex] (0 gas, 1 restaurant, 2 grocery)
     * preselected; any other index preselects none.
     */
    @JvmOverloads
    fun showMapFragment(tabIndex: Int = -1) {
        val tab = listOf(OfferCategory.GAS, OfferCategory.RESTAURANT, OfferCategory.GROCERY).getOrNull(tabIndex)
        showRootFragment(NavigatorMapData(preselectedVerticalsTab = tab))
    }

    fun showNewReferralFragment(shareViewCameFrom: ShareViewCameFrom) {
        mainActivity.switchContent(AchievementsFragment.newInstance(shareViewCameFrom), false, true)
    }

    @JvmOverloads
    fun showLoginFragment(clearFragmentBackStack: Boolean, token: String? = null) {
        // The bifurcated landing flag is checked first and wins over Auth0. Both of these branches
        // always clear the back stack; only the plain LoginFragment path uses
        // clearFragmentBackStack.
        if (configProvider.isBifurcateLandingPageEnabled) {
            showCognitoLanding()
        } else if (configProvider.isAuth0Enabled) {
            val loginScreen = getAuth0LoginScreen(token)
            mainActivity.switchContent(loginScreen, false, true)
        } else
            mainActivity.switchContent(LoginFragment.newInstance(), false, clearFragmentBackStack)
    }

    fun showNotificationPermissionDialog() {
        NotificationPermissionDialog().showInOrder(
            mainActivity.supportFragmentManager,
            NOTIFICATION_PERMISSION_BOTTOM_SHEET_TAG
        )
    }

    /** The legacy offer details open on the root screen, as the last claimed offer does. */
    fun showOfferDetailsFragment(params: LegacyOfferDetailsParams) {
        // A fresh NavigatorMapData has no initialRoute, so the root falls back to its default
        // Discover or Offers tab.
        showRootFragment(NavigatorMapData(directionOnStart = NavigatorMapDataDirection.LegacyOfferDetails(params = params)))
    }

    fun openUrl(url: String) {
        // A new ActivityContextNavigator is made on each call, and opening the URL is left to it.
        ActivityContextNavigator(mainActivity).openUrl(url)
    }

    fun showPasswordRecoveryFragment() {
        mainActivity.switchContent(ResetPasswordFragment.newInstance(), true)
    }

    fun showPrivacyPolicy() {
        // Uses the one-argument switchContent form, unlike most routes here, which pass explicit
        // flags.
        mainActivity.switchContent(BrowserFragment.newInstance(PRIVACY_POLICY_URL))
    }

    fun showPromoCodeGasTypeSelectorFragment() {
        mainActivity.switchContent(PromoCodeAndGasTypeFragment.newInstance(), false, true)
    }

    fun showReferralFragment(openMyReferrals: Boolean, shareViewCameFrom: ShareViewCameFrom) {

        // Example: with streaks on, referrals open the EarnMoreUserStreaks tab; with streaks off,
        // the EarnMore tab.
        val tabId: Int = if (isUserStreaksEnabled) NavigationTab.EarnMoreUserStreaks.id else NavigationTab.EarnMore.id

        showRootFragment(
            NavigatorMapData(
                openMyReferralsFragment = openMyReferrals,
                shareViewCameFrom = shareViewCameFrom,
                initialRoute = tabId
            )
        )
    }

    @JvmOverloads
    fun showRootFragment(
        navigatorMapData: NavigatorMapData = NavigatorMapData(),
    ) {
        // The map v2 flag is read fresh on each call. It picks the fallback tab (Discover or
        // Offers) and is also passed into the root fragment.
        val mapV2Enabled = configProvider.isMapV2UserExperienceEnabled
        val tabId: Int = if (mapV2Enabled) NavigationTab.Discover.id else NavigationTab.Offers.id
        // The activity's progress indicator is hidden before the root screen is swapped in.
        mainActivity.setContainerPBVisible(false)
        mainActivity.switchContent(
            RootBottomBarFragment.newInstance(
                stationsRequestSuccessfullySubmitted = navigatorMapData.stationRequestSuccessfullySubmitted,
                preselectedVerticalsTab = navigatorMapData.preselectedVerticalsTab,
                initialRoute = navigatorMapData.initialRoute ?: tabId,
                openMyReferralsFragment = navigatorMapData.openMyReferralsFragment,
                shareViewCameFrom = navigatorMapData.shareViewCameFrom,
                isMapV2ExperienceEnabled = mapV2Enabled,
                direction = navigatorMapData.directionOnStart

            ),
            false,
            true
        )
    }

    /** The saved cards (the wallet); closing it in the check-in flow (1) goes back to the map. */
    fun showSavedCardsFragment(params: SavedCardsParams) {
        val fragment = WalletFragment()
        // Any flow value other than 1 leaves goToMapFragmentOnClose false.
        fragment.arguments = WalletFragmentArgs(goToMapFragmentOnClose = params.flow == 1).toBundle()
        mainActivity.switchContent(fragment, true)
    }

    fun showSignUpFragment(state: Int, clearFragmentBackStack: Boolean, prePopulatedEmail: String?) {
        // state 1 opens sign-up, 16 opens sign-in; other known states show the sign-in error screen
        val fragment = when {
            state == 1 -> SignUpFragment.newInstance(
                clearFragmentBackStack,
                prePopulatedEmail
            )
            state == 16 ->
                SignInFragment.newInstance(clearFragmentBackStack, prePopulatedEmail)
            SignInErrorState.fromValue(state) != SignInErrorState.UNKNOWN -> SignInErrorFragment.newInstance(
                clearFragmentBackStack,
                SignInErrorState.fromValue(state)
            )
            else -> SignUpFragment.newInstance(clearFragmentBackStack, prePopulatedEmail)
        }
        // The same flag is given to the chosen fragment and to switchContent.
        mainActivity.switchContent(fragment, false, clearFragmentBackStack)
    }

    fun showVerificationSent(cashOutDestinationUuid: String, email: String) {
        mainActivity.switchContent(VerifyCashOutFragment.newInstance(cashOutDestinationUuid, email), true)
    }

    fun showStartFragment(token: String? = null) {
        // The start screen always clears the back stack. The token reaches only the Auth0 login
        // screens.
        showLoginFragment(true, token)
    }

    fun showTakeOverModalFragment(state: Int) {
        mainActivity.switchContent(TakeOverFragment.newInstance(state), false, true)
    }

    fun showTermsOfServices() {
        mainActivity.switchContent(BrowserFragment.newInstance(TERMS_OF_SERVICES_URL))
    }

    fun startCameraActivity(photoFilePath: String?, redeemTitleText: String?, offerUuid: String) {
        // These extra keys must match what the camera activity reads. The path and the title may
        // be null.
        val cameraActivityIntent = Intent(mainActivity, CameraActivity::class.java)
            .putExtra("photoFilePath", photoFilePath)
            .putExtra("nativeCameraRedeemTitleText", redeemTitleText)
            .putExtra("offerUuid", offerUuid)
        // request code 4: camera result
        mainActivity.startActivityForResult(cameraActivityIntent, 4)
    }

    fun startCameraRebrandActivity(photoFilePath: String?, redeemTitleText: String?, offerUuid: String) {
        // Same extras and request code as startCameraActivity, so the result comes back to the
        // activity through the same handling.
        val cameraActivityIntent = Intent(mainActivity, CameraRebrandActivity::class.java)
            .putExtra("photoFilePath", photoFilePath)
            .putExtra("nativeCameraRedeemTitleText", redeemTitleText)
            .putExtra("offerUuid", offerUuid)
        // request code 4: camera result
        mainActivity.startActivityForResult(cameraActivityIntent, 4)
    }

    fun startSupportRequestActivityForResult(tag: String) {
        // The tag selects the request UI config. The result comes back to the activity's
        // activity-result handling with request code 14000.
        val uiConfig = ZendeskSupportUtils.getZDRequestUiConfig(tag)
        val intent = RequestActivity.builder().intent(mainActivity, uiConfig)

        // request code 14000: support request result
        mainActivity.startActivityForResult(intent, 14000)
    }
}
