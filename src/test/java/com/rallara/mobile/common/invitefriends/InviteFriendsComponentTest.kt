/*
 * Runs the invite friends component from Koin against a BackendServer, with SearchContactsTest's
 * phone book registered as the contacts provider. The init block runs after the fields, so
 * startRewrite has already returned the Koin instance that receives the permission module, the
 * provider and the sign-in sources. component blocks until the contact list is filled, and invite
 * blocks until loading ends, so the assertions see settled state.
 */
package com.rallara.mobile.common.invitefriends

import android.app.Application
import android.content.Intent
import android.provider.ContactsContract
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.discovery.AllGranted
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.invitefriends.presentation.InviteFriendsComponent
import com.rallara.mobile.common.invitefriends.presentation.model.InviteFriendItem
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver

/** The invite friends component as Koin makes it: the phone book once contacts may be read, and invites texted with the user's referral message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteFriendsComponentTest {
    private val server = BackendServer.start(0)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * startRewrite is called without a user here, and every lookup below goes through the Koin
     * instance it returns.
     */
    private val koin = server.startRewrite()

    init {
        // The user has let the app read contacts (the permission module is not in KoinInit yet).
        loadKoinModules(module { single<PermissionManager> { AllGranted } })
        // Registers the same phone book as SearchContactsTest, so the item list below has known
        // contents.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, SearchContactsTest.PhoneBook())
        koin.makeSignInSources()
    }

    @After
    fun stop() = server.stopRewrite()

    /**
     * Each call makes a new component with its own lifecycle and waits until it has items.
     */
    private fun component(): InviteFriendsComponent =
        koin.get<InviteFriendsComponent> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
            .also { c -> pump { c.state.value.items.isNotEmpty() } }

    private fun pump(until: () -> Boolean) = idleUntil(done = until)

    private fun InviteFriendsComponent.invite(phone: String) {
        inviteFriend(phone)
        // Loading must end whether or not an invite went out; the second test relies on this to
        // see that nothing was started.
        pump { !state.value.isLoading }
    }

    @Test
    fun invitingAContactTextsThemTheReferralCode() {
        // Signs up a user first; the second test skips this and expects no invite.
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("inv@mail.com", "Abcdefgh1!"))) }
        val component = component()
        assertTrue(component.state.value.hasContactsPermission && component.state.value.isSearchEnabled)
        // The list's second item is Anna's contact.
        assertEquals(InviteFriendItem.ContactItem("Anna", "555-0102"), component.state.value.items[1])
        component.invite("555-0102")
        // The invite is checked through the next activity the app asked to start. It must be a
        // SENDTO intent to smsto: plus the number, with a body containing "code REF", six word
        // characters and "!".
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:555-0102", sms.dataString)
        assertTrue(sms.getStringExtra("sms_body")!!, Regex("code REF\\w{6}!").containsMatchIn(sms.getStringExtra("sms_body")!!))
    }

    @Test
    fun withoutASignedInUserNoInviteIsSent() {
        val component = component()
        // With no signed-in user the invite ends with loading off and no activity started.
        component.invite("555-0102")
        assertFalse(component.state.value.isLoading)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
