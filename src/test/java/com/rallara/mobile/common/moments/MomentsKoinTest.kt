package com.rallara.mobile.common.moments

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.moments.domain.model.UserOfferActionTypeEnum
import com.rallara.mobile.common.moments.domain.repository.MomentsRepository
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

/** The user's action on an offer's moments as KoinInit wires the moments repository, against the backend stand-in. */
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
    fun anActionIsAnsweredWithItsOfferAndNothingForAnUnknownOffer() = runBlocking {
        val repository = signedIn().get<MomentsRepository>()
        assertEquals("offer-2", repository.postUserAction("offer-2", UserOfferActionTypeEnum.SHOW_MOMENTS_SCREEN)!!.offerUuid)
        assertNull(repository.postUserAction("no-such-offer", UserOfferActionTypeEnum.SHOW_MOMENTS_SCREEN))
    }
}
