package com.rallara.mobile.common.moments

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.moments.domain.model.CallToActionMomentsCardAction
import com.rallara.mobile.common.moments.domain.model.MomentsCardType
import com.rallara.mobile.common.moments.domain.model.UserOfferActionTypeEnum
import com.rallara.mobile.common.moments.domain.repository.MomentsRepository
import com.rallara.mobile.common.moments.domain.usecase.GetMomentsUseCase
import com.rallara.mobile.common.storage.StorageRepository
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An offer's moments as KoinInit wires the moments use cases, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsKoinTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    private fun signedIn(): Koin {
        val c = URL("http://${server.hostAndPort()}/user/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("""{"email":"ann@example.com","clearTextPassword":"pw"}""".toByteArray()) }
        val user = Regex("\"userUuid\":\"([^\"]+)\"").find(c.inputStream.use { it.readBytes().decodeToString() })!!.groupValues[1]
        System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, server.hostAndPort())
        KoinInit(RuntimeEnvironment.getApplication()).init()
        return GlobalContext.get().also { it.get<StorageRepository>().saveUserUuid(user) }
    }

    @Test
    fun listsTheCardsOfAnOffersMoments() = runBlocking {
        val cards = signedIn().get<GetMomentsUseCase>()(GetMomentsUseCase.Params("offer-1")).cards!!
        assertEquals(listOf(MomentsCardType.CALL_TO_ACTION, MomentsCardType.PROMOTION), cards.map { it.type })
        assertEquals(CallToActionMomentsCardAction.Type.INVITE_FRIENDS, cards[0].action!!.type)
        assertEquals("Invite a friend and you both earn more", cards[0].header!![0].text.body)
    }

    @Test
    fun anActionIsAnsweredWithItsOfferAndNothingForAnUnknownOffer() = runBlocking {
        val repository = signedIn().get<MomentsRepository>()
        assertEquals("offer-2", repository.postUserAction("offer-2", UserOfferActionTypeEnum.SHOW_MOMENTS_SCREEN)!!.offerUuid)
        assertNull(repository.postUserAction("no-such-offer", UserOfferActionTypeEnum.SHOW_MOMENTS_SCREEN))
    }
}
