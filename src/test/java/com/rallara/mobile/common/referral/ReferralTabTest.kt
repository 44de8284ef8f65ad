/*
 * Runs the referral tab against a local backend, using the app's dependency container, with a user
 * network built through the real authentication use case. network signs up a referrer and reads
 * its promo code. Friends then sign up, apply that code and may claim an offer over HTTP, and the
 * referrer signs back in, so the final session belongs to the referrer. component builds a
 * ReferralComponent with a resumed lifecycle and waits until it leaves loading. Analytics event
 * names collect in events, and the main root starts on the Referral configuration.
 */
package com.rallara.mobile.common.referral

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.main.presentation.main.MainRootContent
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.promocode.domain.usecase.PromoCodeUseCase
import com.rallara.mobile.common.referral.data.api.ReferralApi
import com.rallara.mobile.common.referral.presentation.ReferralComponent
import com.rallara.mobile.common.referral.presentation.model.NetworkItem
import com.rallara.mobile.common.referral.presentation.store.ReferralStore.ResultType
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.util.browser.ExternalLinkHandler
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main root's referral tab as KoinInit wires it, against the backend on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralTabTest {
    private val server = BackendServer.start(0)
    private val koin = server.startRewrite()
    private val events = mutableListOf<String>()
    /**
     * The activity is built at construction time, before init passes it to the sign-in sources and
     * to the link handler.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        // Replaces the tracker, so event names land in events, and the main root factory, so
        // MainRootContent opens on the referral tab.
        loadKoinModules(module {
            single<AnalyticsTracker> { TrackedNames(events) }
            factory<MainRootComponent> { params -> MainRootComponentDefault(params.get(), Configuration.Referral, null) }
        })
        koin.makeSignInSources(activity)
        // Resolves ExternalLinkHandler with this activity as its parameter, in init, before any
        // screen is shown.
        koin.get<ExternalLinkHandler> { parametersOf(activity) }
    }

    @After
    fun stop() {
        // Content is left before stopRewrite ends the container and the server.
        leaveContent()
        server.stopRewrite()
    }

    private fun pump(until: () -> Boolean) = idleUntil(done = until)

    /**
     * Each call blocks until authentication finishes and changes the signed-in user; later reads
     * of the code or the uuid act for whoever signed in last.
     */
    private fun auth(request: AuthenticationRequest) = runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(request)) }

    /** The referrer signs up, [friends] sign up with their code and the first [claimers] of them claim an offer. */
    private fun network(friends: Int, claimers: Int): String {
        auth(AuthenticationRequest.Email.SignUp("ref@mail.com", PASSWORD))
        // The referrer's code comes from its referral experience; the two !! fail the test if the
        // program or the code is missing.
        val code = runBlocking { koin.get<ReferralApi>().getReferralExperience() }.referralProgram!!.promoCode!!
        repeat(friends) { i ->
            auth(AuthenticationRequest.Email.SignUp("friend$i@mail.com", PASSWORD))
            runBlocking { koin.get<PromoCodeUseCase>()(code) }
            // Friends whose index is below claimers claim an offer; for example, with friends = 2
            // and claimers = 1 only friend0 claims. The uuid is read while that friend is still
            // signed in.
            if (i < claimers) claimOffer(runBlocking { koin.get<GetUserUuidUseCase>()() })
        }
        // Signing the referrer back in makes the tab load the referrer's network and not the last
        // friend's.
        auth(AuthenticationRequest.Email.SignIn("ref@mail.com", PASSWORD))
        return code
    }

    private fun claimOffer(userUuid: String) {
        // Posts straight to the backend's offer claim route for that user, outside the app, and
        // requires HTTP 200.
        val connection = URL("http://${server.hostAndPort()}/offers/users/$userUuid/offers/claim").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"offer_id": "offer-1"}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    /**
     * The lifecycle is resumed before the component is built; the pump waits until resultType is
     * no longer LoadingResult, so callers see either success or error.
     */
    private fun component(): ReferralComponent =
        koin.get<ReferralComponent> { parametersOf(DefaultComponentContext(LifecycleRegistry().apply { resume() })) }
            .also { c -> pump { c.state.value.resultType !is ResultType.LoadingResult } }

    @Test
    fun theReferralTabSharesTheCodeAndListsFriendsByStatus() {
        val code = network(friends = 2, claimers = 1)
        // The whole main root is shown, starting on Referral, and the test waits for its "Referral
        // Links Loaded" event.
        activity.setContent { MainRootContent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), null) }
        pump { events.contains("Referral Links Loaded") }
        assertTrue(events.contains("Referral Links Loaded"))

        // The cast fails the test if the page did not load successfully.
        val page = component().state.value.resultType as ResultType.SuccessResult
        assertTrue(page.shareData.textMessage, page.shareData.textMessage.contains(code))
        // One friend claimed an offer: the referral reward, and one friend in each section.
        assertEquals("5.00", page.networkData.totalEarned?.amount)
        // With friends = 2 and claimers = 1, each of the two sections holds one friend: friend0 as
        // a ReminderItem and friend1 as a UserItem.
        val items = page.networkData.items
        assertEquals(2, items.count { it is NetworkItem.SectionTitle })
        assertEquals(listOf("friend0@mail.com"), items.filterIsInstance<NetworkItem.ReminderItem>().map { it.cardContent })
        assertEquals(listOf("friend1@mail.com"), items.filterIsInstance<NetworkItem.UserItem>().map { it.title })
    }

    @Test
    fun withoutAUserThePageFailsAndTryAgainLoadsItOnceSignedIn() {
        // Built while nobody is signed in, the component settles on ErrorResult.
        val component = component()
        assertTrue(component.state.value.resultType is ResultType.ErrorResult)
        network(friends = 0, claimers = 0)
        // onTryAgain sets LoadingResult at once, as the next line checks before any pumping; the
        // reload then runs for the referrer, who is now signed in.
        component.onTryAgain()
        assertTrue(component.state.value.resultType is ResultType.LoadingResult)
        pump { component.state.value.resultType is ResultType.SuccessResult }
        val page = component.state.value.resultType as ResultType.SuccessResult
        // With no friends, the amount earned is 0.00 and the list is empty.
        assertEquals("0.00", page.networkData.totalEarned?.amount)
        assertTrue(page.networkData.items.isEmpty())
    }

    @Test
    fun aFriendWhoBroughtFriendsIsATopReferrerAndTheirFriendsCountAsCashOuts() {
        // network leaves the referrer signed in, so the friend signs in again to read their own
        // code.
        val code = network(friends = 1, claimers = 1)
        // The friend invites a friend of their own, who claims an offer.
        auth(AuthenticationRequest.Email.SignIn("friend0@mail.com", PASSWORD))
        val friendCode = runBlocking { koin.get<ReferralApi>().getReferralExperience() }.referralProgram!!.promoCode!!
        auth(AuthenticationRequest.Email.SignUp("second@mail.com", PASSWORD))
        runBlocking { koin.get<PromoCodeUseCase>()(friendCode) }
        // The uuid is read while second is signed in, so the claim is made for second.
        claimOffer(runBlocking { koin.get<GetUserUuidUseCase>()() })
        auth(AuthenticationRequest.Email.SignIn("ref@mail.com", PASSWORD))

        val page = component().state.value.resultType as ResultType.SuccessResult
        assertTrue(page.shareData.textMessage.contains(code))
        // Activated friend0, then second under top cash-outs and friend0 (one friend) under top referrers.
        assertEquals(3, page.networkData.items.count { it is NetworkItem.SectionTitle })
        // Pairs each user item's title with its count: second has no count, and friend0 counts its
        // one friend.
        assertEquals(
            listOf("second@mail.com" to null, "friend0@mail.com" to 1),
            page.networkData.items.filterIsInstance<NetworkItem.UserItem>().map { it.title to it.count },
        )
    }

    private companion object {
        /**
         * One password serves every account these tests create.
         */
        const val PASSWORD = "Abcdefgh1!"
    }
}
