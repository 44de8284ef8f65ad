/*
 * Builds the deep link routing table for MainActivity, where each identifier pairs a schema/host
 * with a path from string resources and an optional set of parameter keys.
 * hierarchyDeepLinkHandler loops over the injected schema/host set, registers the same fixed list
 * of identifier/handler pairs for each entry, and ends with a default handler for links that match
 * none of them. Most handlers get their own new Navigator wrapping the one shared MainActivity.
 * The public identifier and handler factories for site details, cash-out verification and email
 * verification are not used by the loop, so callers register them with their own callbacks. The
 * companion builds the standard schema/host set from resources.
 */
package com.rallara.consumer.android.deep.link

import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.lifecycleScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.ForcedLogoutUseCase
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.deep.link.account.email.verification.EmailVerificationDeepLinkHandler
import com.rallara.consumer.android.deep.link.ccpa.confirmation.CcpaConfirmationDeepLinkHandler
import com.rallara.consumer.android.deep.link.ccpa.support.CcpaSupportDeepLinkHandler
import com.rallara.consumer.android.deep.link.history.ActivityTabDeepLinkHandler
import com.rallara.consumer.android.deep.link.history.HistoryDeepLinkHandler
import com.rallara.consumer.android.deep.link.network.my.MyNetworkDeepLinkHandler
import com.rallara.consumer.android.deep.link.offer.OfferDeepLinkHandler
import com.rallara.consumer.android.deep.link.offer.vertical.OfferVerticalDeepLinkHandler
import com.rallara.consumer.android.deep.link.out.cash.CashOutDeepLinkHandler
import com.rallara.consumer.android.deep.link.out.cash.verification.CashOutVerificationDeepLinkHandler
import com.rallara.consumer.android.deep.link.profile.user.UserProfileDeepLinkHandler
import com.rallara.consumer.android.deep.link.share.ShareDeepLinkHandler
import com.rallara.consumer.android.deep.link.site.details.SiteDetailsDeepLinkHandler
import com.rallara.consumer.android.deep.link.wallet.WalletAddCardDeepLinkHandler
import com.rallara.consumer.android.deep.link.wallet.WalletDeepLinkHandler
import com.rallara.consumer.android.inbox.InboxDeepLinkHandler
import com.rallara.consumer.android.inbox.InboxNavigator
import com.rallara.consumer.android.offer.verticals.OfferVerticalsNavigator
import com.rallara.consumer.android.utils.Navigator
import java.util.function.BiConsumer

/**
 * This class implements iterable and regular deep link processing logic.
 */
data class DeepLinkDataProvider(private val res: Resources,
                                private val deepLinkProtocolSet: Set<DeepLinkSchemaHost>,
                                private val mainActivity: MainActivity,
                                private val analyticTracker: GlobalAnalyticTracker,
                                private val configProvider: ConfigProvider,
                                private val forcedLogoutUseCase: ForcedLogoutUseCase) {

    /**
     * The path comes from a string resource, so the identifier depends on that resource value. No
     * key set is passed here, which leaves the parameter keys to DeepLinkIdentifier's own default.
     */
    private fun shareDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_path_share_upside)
    )

    /**
     * A new handler is built on every call, so the loop creates one instance for each schema/host
     * entry.
     */
    private fun shareDeepLinkHandler(): DeepLinkHandler {
        return ShareDeepLinkHandler(analyticTracker, getNavigator())
    }

    private fun historyDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_path_history)
    )

    private fun historyDeepLinkHandler(): DeepLinkHandler {
        return HistoryDeepLinkHandler(getNavigator())
    }

    /**
     * The path resource differs from the history one, and this handler also takes configProvider.
     */
    private fun activityDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_path_activity)
    )

    private fun activityTabDeepLinkHandler(): DeepLinkHandler {
        return ActivityTabDeepLinkHandler(getNavigator(), configProvider)
    }

    private fun walletDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
        deepLinkSchemaHost,
        res.getString(R.string.deep_link_path_wallet)
    )

    private fun walletDeepLinkHandler(): DeepLinkHandler {
        return WalletDeepLinkHandler(getNavigator())
    }

    private fun walletAddCardDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
        deepLinkSchemaHost,
        res.getString(R.string.deep_link_path_wallet_add_card)
    )

    private fun walletAddCardDeepLinkHandler(): DeepLinkHandler {
        // The dependency provider is looked up from the application context on each call, and its
        // configProvider is passed rather than the constructor's.
        val dependencyProvider = App.getDependencyProvider(mainActivity.applicationContext)
        // The handler gets the activity's lifecycleScope, so coroutines it launches are cancelled
        // when MainActivity's lifecycle is destroyed.
        return WalletAddCardDeepLinkHandler(getNavigator(),
                dependencyProvider.paymentMethodsRepository,
                mainActivity.lifecycleScope,
                dependencyProvider.configProvider)
    }

    private fun myNetworkDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_path_my_network)
    )

    private fun myNetworkDeepLinkHandler(): DeepLinkHandler {
        return MyNetworkDeepLinkHandler(analyticTracker, getNavigator())
    }

    private fun userProfileDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_path_user_profile)
    )

    private fun userProfileDeepLinkHandler(): DeepLinkHandler {
        return UserProfileDeepLinkHandler(getNavigator())
    }

    /**
     * This identifier carries the key set {offerUuid}, so it has the offer-details path plus that
     * one key.
     */
    private fun offerDetailsDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_path_offer_details),
        setOf("offerUuid")
    )

    private fun offerDetailsDeepLinkHandler(): DeepLinkHandler {
        return OfferDeepLinkHandler(getNavigator(), configProvider)
    }

    private fun offerVerticalDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_path_offer_vertical),
            setOf("offerCategory")
    )

    /**
     * The shared Navigator is wrapped in OfferVerticalsNavigator instead of being passed straight
     * to the handler.
     */
    private fun offerVerticalDeepLinkHandler(): DeepLinkHandler {
        return OfferVerticalDeepLinkHandler(OfferVerticalsNavigator(getNavigator()))
    }

    private fun cashOutDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_path_cash_out)
    )

    private fun cashOutDeepLinkHandler(): DeepLinkHandler {
        return CashOutDeepLinkHandler(getNavigator())
    }

    private fun ccpaSupportDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_ccpa_request_path)
    )

    private fun ccpaSupportDeepLinkHandler(): DeepLinkHandler {
        return CcpaSupportDeepLinkHandler(getNavigator())
    }

    /**
     * This identifier declares four keys: uid, ticket_number, privacy_type and response_type.
     */
    private fun ccpaConfirmationDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_ccpa_confirmation_path),
            setOf("uid", "ticket_number", "privacy_type", "response_type")
    )

    private fun ccpaConfirmationDeepLinkHandler(): DeepLinkHandler {
        return CcpaConfirmationDeepLinkHandler(getNavigator())
    }

    /**
     * This is public and not registered by hierarchyDeepLinkHandler, so a caller must pair it with
     * cashOutDestinationVerificationDeepLinkHandler itself.
     */
    fun cashOutDestinationVerificationDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_verification_path),
            setOf("cuid", "token")
    )

    fun cashOutDestinationVerificationDeepLinkHandler(cashOutVerificationDetailsConsumer : BiConsumer<String, String>): DeepLinkHandler {
        // The anonymous subclass only forwards to the caller's consumer, passing cuid as the first
        // argument and token as the second.
        return object : CashOutVerificationDeepLinkHandler() {
            override fun verifyCashOutDestination(cuid: String, token: String) {
                cashOutVerificationDetailsConsumer.accept(cuid, token)
            }
        }
    }

    private fun defaultDeepLinkHandler(): DeepLinkHandler {
        return DefaultDeepLinkHandler(getNavigator())
    }

    /**
     * Nothing is cached here, so every handler factory call gets a separate Navigator over the
     * same activity.
     */
    private fun getNavigator(): Navigator {
        return Navigator(mainActivity)
    }

    fun siteDetailsDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_site_details_path),
            setOf("siteUuid")
    )

    /**
     * The consumer gets the site UUID and a promo code that may be null. This handler fits both
     * site details identifiers.
     */
    fun siteDetailsDeepLinkHandler(siteUuidConsumer: BiConsumer<String, String?>): DeepLinkHandler {
        return object : SiteDetailsDeepLinkHandler() {
            override fun openSiteDetails(siteUuid: String, promoCode: String?) {
                siteUuidConsumer.accept(siteUuid, promoCode)
            }
        }
    }

    /**
     * This uses the same path resource as siteDetailsDeepLinkId and differs only by adding the
     * promoCode key.
     */
    fun siteDetailsWithPromoCodeDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_site_details_path),
            setOf("siteUuid", "promoCode")
    )

    /**
     * The Runnable is passed through unchanged, and the caller decides what runs when the link is
     * handled.
     */
    fun emailVerificationDeepLinkHandler(action: Runnable): EmailVerificationDeepLinkHandler {
        return EmailVerificationDeepLinkHandler(action)
    }

    /**
     * This passes an empty key set, so it yields the email verification path with no parameter
     * keys.
     */
    fun emailVerificationDeepLinkIdWithoutParams(deepLinkSchemaHost: DeepLinkSchemaHost): DeepLinkIdentifier {
        return emailVerificationDeepLinkIdWithParams(deepLinkSchemaHost, setOf())
    }

    /**
     * JvmOverloads gives Java callers a one-argument overload that uses the default keys success
     * and message.
     */
    @JvmOverloads
    fun emailVerificationDeepLinkIdWithParams(
        deepLinkSchemaHost: DeepLinkSchemaHost,
        paramKeys: Set<String> = setOf("success", "message")
    ): DeepLinkIdentifier {
        return DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_email_verification_path),
            paramKeys
        )
    }

    fun inboxDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_inbox_path)
    )

    /**
     * InboxNavigator wraps MainActivity directly instead of the shared Navigator type.
     */
    private fun inboxDeepLinkHandler(): DeepLinkHandler {
        return InboxDeepLinkHandler(InboxNavigator(mainActivity))
    }

    private fun forcedLogoutDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_logout_path)
    )

    /**
     * This has the same logout path as forcedLogoutDeepLinkId but adds the audience key, so logout
     * links work with or without that parameter.
     */
    private fun forcedLogoutWithAudienceDeepLinkId(deepLinkSchemaHost: DeepLinkSchemaHost) = DeepLinkIdentifier(
            deepLinkSchemaHost,
            res.getString(R.string.deep_link_logout_path),
            setOf("audience")
    )

    private fun forcedLogoutDeepLinkHandler(): DeepLinkHandler {
        // One lambda serves both logout identifiers. It ignores its second argument.
        return DeepLinkHandler { deepLink, _ ->
            mainActivity.intent = Intent()
            // A link with no audience parameter falls back to an empty string. For example, a link
            // with audience set to a value X passes X, and a bare logout link passes "".
            forcedLogoutUseCase.logout(deepLink.params["audience"] as String? ?: "")
            // The handler always returns true, whatever the logout call does.
            return@DeepLinkHandler true
        }
    }

    /**
     * The builder is reassigned from each chain of with calls, so each with must return the
     * builder that the next step should use.
     */
    fun hierarchyDeepLinkHandler(): HierarchyDeepLinkHandler.Builder {
        var hierarchyDeepLinkBuilder = HierarchyDeepLinkHandler.Builder()

        // The logout handler is built once outside the loop and shared by both logout identifiers
        // across every schema/host.
        val forcedLogoutDeepLinkHandler = forcedLogoutDeepLinkHandler()
        // Each entry adds fifteen pairs. With the five entries the companion builds (if none
        // compare equal), that makes 75 registrations. A HashSet gives no fixed iteration order,
        // so registration order across hosts is not stable.
        for (deepLinkSchemaHost in deepLinkProtocolSet) {
            hierarchyDeepLinkBuilder = hierarchyDeepLinkBuilder
                    .with(shareDeepLinkId(deepLinkSchemaHost), shareDeepLinkHandler())
                    .with(historyDeepLinkId(deepLinkSchemaHost), historyDeepLinkHandler())
                    .with(activityDeepLinkId(deepLinkSchemaHost), activityTabDeepLinkHandler())
                    .with(myNetworkDeepLinkId(deepLinkSchemaHost), myNetworkDeepLinkHandler())
                    .with(userProfileDeepLinkId(deepLinkSchemaHost), userProfileDeepLinkHandler())
                    .with(offerDetailsDeepLinkId(deepLinkSchemaHost), offerDetailsDeepLinkHandler())
                    .with(offerVerticalDeepLinkId(deepLinkSchemaHost), offerVerticalDeepLinkHandler())
                    .with(cashOutDeepLinkId(deepLinkSchemaHost), cashOutDeepLinkHandler())
                    .with(ccpaSupportDeepLinkId(deepLinkSchemaHost), ccpaSupportDeepLinkHandler())
                    .with(ccpaConfirmationDeepLinkId(deepLinkSchemaHost), ccpaConfirmationDeepLinkHandler())
                    .with(inboxDeepLinkId(deepLinkSchemaHost), inboxDeepLinkHandler())
                    .with(walletDeepLinkId(deepLinkSchemaHost), walletDeepLinkHandler())
                    .with(walletAddCardDeepLinkId(deepLinkSchemaHost), walletAddCardDeepLinkHandler())
                    .with(forcedLogoutDeepLinkId(deepLinkSchemaHost), forcedLogoutDeepLinkHandler)
                    .with(forcedLogoutWithAudienceDeepLinkId(deepLinkSchemaHost), forcedLogoutDeepLinkHandler)
            //add new deep links and handlers here
            //other deep links will be handled by default handler
        }

        // The default handler is attached once, after all hosts are registered, for links that no
        // registered identifier matches.
        return hierarchyDeepLinkBuilder.withDefault(defaultDeepLinkHandler())
    }

    companion object {
        @JvmStatic
        fun getSupportedProtocolSet(res: Resources): Set<DeepLinkSchemaHost> {
            // Entries that compare equal collapse into one, so fewer than five schema/hosts may
            // result if resource values coincide.
            return HashSet<DeepLinkSchemaHost>().apply {
                add(DeepLinkSchemaHost(res.getString(R.string.deep_link_scheme),
                        res.getString(R.string.deep_link_host)))
                // The current and old app link hosts share the scheme and path prefix, so links on
                // either host resolve the same paths.
                add(DeepLinkSchemaHost(res.getString(R.string.app_link_scheme),
                        res.getString(R.string.app_link_host),
                        res.getString(R.string.app_link_path_prefix)
                ))
                add(DeepLinkSchemaHost(res.getString(R.string.app_link_scheme),
                        res.getString(R.string.app_link_host_old),
                        res.getString(R.string.app_link_path_prefix)
                ))
                // The two Iterable hosts are added without a path prefix, unlike the app link
                // hosts above.
                add(DeepLinkSchemaHost(res.getString(R.string.app_link_scheme),
                        res.getString(R.string.iterable_app_link_host)))
                add(DeepLinkSchemaHost(res.getString(R.string.app_link_scheme),
                        res.getString(R.string.iterable_app_link_host_old)))
            }
        }
    }
}
