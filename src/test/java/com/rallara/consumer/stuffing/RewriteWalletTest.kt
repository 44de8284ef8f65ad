package com.rallara.consumer.stuffing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.rallara.mobile.common.call
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.register
import com.rallara.rewrite.MainActivity
import com.stripe.android.view.CardInputWidget
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** The rewrite's wallet as a signed-in user reaches it from the program's start (the real MainActivity, the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
class RewriteWalletTest {
    private val server = ProgramStart.server()
    private val user = server.register("wes@example.com")
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        leaveContent()
        // The rewrite's Koin, which its Application started, is per process.
        stopKoin()
        ProgramStart.end(server)
    }

    /** The rewrite starts on its landing, where the user signs in with e-mail, and shows the Discovery tab. */
    private fun signedIn() {
        ProgramStart.application("app_driven_unauthenticated_user_rewrite")
        // Frames only as the test moves the clock (the Discovery map shimmers until a map loads).
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap("Sign in")
        type("email_input", "wes@example.com")
        type("password_input", "pw")
        tap("main_cta")
        tap("MenuButton")
    }

    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun nodes(): List<SemanticsNode> = composeRoot(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty()

    private val canvas by lazy { Canvas(Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)) }

    /** The node tagged or showing [key] (or its nearest clickable parent, when [clickable], once enabled), once the screen shows it. */
    private fun node(key: String, clickable: Boolean = false): SemanticsNode {
        fun SemanticsNode.named() = config.getOrNull(SemanticsProperties.TestTag) == key ||
            config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == key }
        fun find() = nodes().firstNotNullOfOrNull { node ->
            if (!node.named()) null else generateSequence(node) { it.parent }.firstOrNull { !clickable || SemanticsActions.OnClick in it.config }
                ?.takeIf { SemanticsProperties.Disabled !in it.config }
        }
        return await(key) { find() }
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Drawing, as the device's next frame does, lays out what Compose composed.
            activity.window.decorView.draw(canvas)
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what on screen: " + nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() })
    }

    private fun shows(text: String) = nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun tap(key: String) {
        node(key, clickable = true).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The text field tagged [tag] (or in the node tagged), once it is focused. */
    private fun focused(tag: String): SemanticsNode = await("$tag focused") {
        generateSequence(listOf(node(tag))) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten()
            .first { SemanticsActions.SetText in it.config }.takeIf { it.config.getOrNull(SemanticsProperties.Focused) == true }
    }

    /** Types into the field as the user does: it is tapped (and takes the focus), then the text entered. */
    private fun type(tag: String, text: String) {
        node(tag).let { n -> generateSequence(listOf(n)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten() }
            .first { SemanticsActions.RequestFocus in it.config }.config[SemanticsActions.RequestFocus].action!!.invoke()
        focused(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** The add payment method screen's card entry: its name field focused, and the card typed into Stripe's widget enables Add card. */
    private fun cardEntry() {
        focused("AddPaymentMethodScreen.CardNameInput")
        type("AddPaymentMethodScreen.CardNameInput", "Wes Doe")
        fun widget(view: View): CardInputWidget? = view as? CardInputWidget
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { widget(group.getChildAt(it)) } }
        await("Stripe's card widget") { widget(activity.window.decorView) }.apply {
            setCardNumber("4242424242424242")
            setExpiryDate(12, 30)
            setCvcCode("123")
        }
        node("Add card", clickable = true)
    }

    /** Adds a fleet card on the add payment method screen's add fleet card screen. */
    private fun addFleetCard(firstSix: String, lastFour: String) {
        tap("Add payment method")
        tap("AddPaymentMethodScreen.AddFleetCard")
        type("FleetCardInputText.FirstSix", firstSix)
        type("FleetCardInputText.LastFour", lastFour)
        tap("AddFleetCardBottomBar.ConfirmButton")
    }

    private fun cardsListed() = nodes().count { it.config.getOrNull(SemanticsProperties.TestTag) == "Wallet.PaymentMethodItem" }

    /**
     * Two fleet cards added in the wallet show there and at the stand-in; a third with a number already held is refused.
     * Back on the add payment method screen, a card typed into Stripe's widget enables Add card.
     */
    @Test
    fun fleetCardsAddedInTheWalletShowThereAndAtTheStandIn() {
        signedIn()
        tap("UpsideDrawerWallet")
        node("Your wallet is empty")
        addFleetCard("123456", "4321")
        await("the first card") { cardsListed().takeIf { it == 1 } }
        addFleetCard("654321", "0929")
        await("both cards") { cardsListed().takeIf { it == 2 } }
        val held = server.call("/wallet/user/$user/payment_methods")
        assertTrue(held, held.contains("\"last_four\":\"4321\"") && held.contains("\"last_four\":\"0929\""))

        addFleetCard("123456", "4321")
        node("This fleet card is already in your wallet.")
        assertTrue(shows("Add fleet card"))
        assertEquals(held, server.call("/wallet/user/$user/payment_methods"))

        activity.onBackPressedDispatcher.onBackPressed()
        cardEntry()
    }

    /** With a fleet card added in the wallet, a claimed gas offer's pay at the pump, chosen on its redeem step, reserves a pump, fuels and opens the offer's moments. */
    @Test
    fun payAtThePumpWithAFleetCardRunsToTheOffersMoments() {
        server.call("/offers/users/$user/offers/claim", """{"offer_id":"offer-1","amount_to_claim":"3.49","second_tap_clip":false}""")
        signedIn()
        tap("UpsideDrawerWallet")
        addFleetCard("123456", "4321")
        await("the card") { cardsListed().takeIf { it == 1 } }
        activity.onBackPressedDispatcher.onBackPressed()
        tap("MenuButton")
        tap("UpsideDrawerClaimedOffers")
        tap("Corner Fuel")
        tap("Redeem.Choice.PATP")
        tap("Redeem.Continue")
        node("Select your pump")
        tap("2")
        tap("Reserve pump")
        node("Invite a friend and you both earn more")
        val status = server.call("/patp/user/$user/offer/offer-1/status")
        assertTrue(status, status.contains("\"pumpId\":\"site-1-pump-2\"") && status.contains("FUEL_DELIVERED"))
    }
}
