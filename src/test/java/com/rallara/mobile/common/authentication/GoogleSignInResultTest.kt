/*
 * Checks, under Robolectric with the app's own Koin graph, that a cancelled Google sign-in result
 * is reported as Cancelled on the social event flow and leaves no ID token in storage. The watcher
 * and storage come from that graph, and the data source is built with those same instances, so the
 * assertions read what it wrote. The flow is subscribed before the result is delivered, and Koin
 * is stopped after each test so the next one can build the graph again.
 */
package com.rallara.mobile.common.authentication

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.authentication.data.cognito.SocialAuthenticationEventWatcher
import com.rallara.mobile.common.authentication.data.cognito.google.GoogleDataSource
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.storage.StorageRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Google sign-in screen's result, as the activity hands it on: a cancel is reported, nothing is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleSignInResultTest {
    /**
     * Koin's global context lives for the whole process, so the graph started in the test is
     * stopped here.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun cancelledSignInIsReportedAndStoresNoToken() = runBlocking {
        KoinInit(RuntimeEnvironment.getApplication()).init()
        val koin = GlobalContext.get()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val social = koin.get<SocialAuthenticationEventWatcher>()
        val storage = koin.get<StorageRepository>()
        val google = GoogleDataSource(activity, koin.get(), storage, social, koin.get())

        // UNDISPATCHED on Unconfined runs the collector on this thread up to its first suspension,
        // so it is already subscribed when onActivityResult emits and cannot miss the single event
        // that first() waits for.
        val outcome = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { social().first() }
        val data = Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        google.onActivityResult(466453, data)

        assertEquals(AuthenticationResult.Cancelled, outcome.await())
        assertNull(storage.getIdToken())
    }
}
