package com.rallara.mobile.common.invitefriends

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookDataSource
import com.rallara.mobile.common.authentication.data.cognito.google.GoogleDataSource
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.invitefriends.presentation.InviteFriendsComponent
import com.rallara.mobile.common.invitefriends.presentation.model.InviteFriendItem
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver

/** The invite friends component as Koin makes it: the phone book once contacts may be read, and invites texted with the user's referral message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteFriendsComponentTest {
    private val server = BackendServer.start(0).also { System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, it.hostAndPort()) }
    private val app = RuntimeEnvironment.getApplication()
    private val koin = KoinInit(app).init().let { GlobalContext.get() }

    /** The user has let the app read contacts (the permission module is not in KoinInit yet). */
    private object ContactsAllowed : PermissionManager {
        override fun getPermissionFlow(permission: PermissionType) = MutableStateFlow(PermissionStatus.GRANTED)
        @Composable override fun InitializePermissionManager() = Unit
        override suspend fun requestPermission(permission: PermissionType, loadStatus: Boolean) = PermissionStatus.GRANTED
        override suspend fun getPermissionStatus(permission: PermissionType) = PermissionStatus.GRANTED
        override suspend fun isPermissionGranted(permission: PermissionType) = true
    }

    init {
        loadKoinModules(module { single<PermissionManager> { ContactsAllowed } })
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, SearchContactsTest.PhoneBook())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        koin.get<GoogleDataSource> { parametersOf(activity) }
        koin.get<FacebookDataSource> { parametersOf(activity) }
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    private fun component(): InviteFriendsComponent =
        koin.get<InviteFriendsComponent> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
            .also { c -> pump { c.state.value.items.isNotEmpty() } }

    private fun pump(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        do {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!until() && System.currentTimeMillis() < end)
    }

    private fun InviteFriendsComponent.invite(phone: String) {
        inviteFriend(phone)
        pump { !state.value.isLoading }
    }

    @Test
    fun invitingAContactTextsThemTheReferralCode() {
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("inv@mail.com", "Abcdefgh1!"))) }
        val component = component()
        assertTrue(component.state.value.hasContactsPermission && component.state.value.isSearchEnabled)
        assertEquals(InviteFriendItem.ContactItem("Anna", "555-0102"), component.state.value.items[1])
        component.invite("555-0102")
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:555-0102", sms.dataString)
        assertTrue(sms.getStringExtra("sms_body")!!, Regex("code REF\\w{6}!").containsMatchIn(sms.getStringExtra("sms_body")!!))
    }

    @Test
    fun withoutASignedInUserNoInviteIsSent() {
        val component = component()
        component.invite("555-0102")
        assertFalse(component.state.value.isLoading)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
