package com.rallara.mobile.common.moments

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.moments.domain.model.CallToActionMomentsCardAction
import com.rallara.mobile.common.moments.domain.model.MomentsCardType
import com.rallara.mobile.common.moments.domain.model.UserOfferActionTypeEnum
import com.rallara.mobile.common.moments.domain.repository.MomentsRepository
import com.rallara.mobile.common.moments.domain.usecase.GetMomentsUseCase
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An offer's moments as KoinInit wires the moments use cases, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsKoinTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stopRewrite()

    private fun signedIn(): Koin {
        return server.startRewrite(server.register())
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
