package com.rallara.mobile.common.discovery.domain.usecase

import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import com.rallara.mobile.common.authentication.domain.usecase.AddLoginReasonUseCase
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCase
import com.rallara.mobile.common.discovery.domain.model.Coordinate
import com.rallara.mobile.common.discovery.domain.model.DeviceLocation
import com.rallara.mobile.common.discovery.domain.model.OfferDetails2
import com.rallara.mobile.common.discovery.domain.model.UserProfile
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import kotlin.coroutines.CoroutineContext
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Tells the server where the user is, at most once (see AppPingUseCaseImpl). */
interface AppPingUseCase : SuspendAction<AppPingUseCase.Params, Unit> {
    /** [amount] is when the ping is made (epoch milliseconds), [coordinate] where. */
    data class Params(val amount: Long, val coordinate: Coordinate)
}

/** The details of one offer, as seen from where the user was last. */
interface GetOfferDetailsUseCase : SuspendAction<GetOfferDetailsUseCase.Params, OfferDetails2> {
    /** [request] is the offer's id. */
    data class Params(val request: String)
}

/** The device's location updates. */
fun interface LocationFlowUseCase {
    operator fun invoke(param: Unit): Flow<DeviceLocation>
}

/** Whether the claimed offers should be looked at again (a claim changed since the last look). */
interface ShouldRefreshClaimedOffersUseCase : SuspendAction<Unit, Boolean>

/** Compares the claimed offers with those of the last look; the first look is no change. */
class ShouldRefreshClaimedOffersUseCaseImpl(
    private val claimedOffersUseCase: ClaimedOffersUseCase,
) : ShouldRefreshClaimedOffersUseCase {
    private var lastSeen: List<ClaimedOffer>? = null

    override suspend fun invoke(param: Unit): Boolean {
        val current = claimedOffersUseCase(Unit)
        val changed = lastSeen.let { it != null && it != current }
        lastSeen = current
        return changed
    }
}

/** Signs the user out; the parameter is the reason sent with the event. */
interface LogoutUseCase : SuspendAction<String, Unit>

/** Keeps the reason as a login reason (shown at the next sign-in), then drops the session. */
class LogoutUseCaseImpl(
    private val authenticationRepository: AuthenticationRepository,
    private val addLoginReasonUseCase: AddLoginReasonUseCase,
) : LogoutUseCase {
    override suspend fun invoke(param: String) {
        addLoginReasonUseCase.execute(param)
        authenticationRepository.logout()
    }
}

/**
 * The epoch time (milliseconds) of an ISO-8601 expiry time; null (never) without one. A dev expiry
 * override (seconds) wins: now plus that many seconds.
 */
class GetOfferExpiryUseCase(private val devExpirySeconds: () -> Long? = { null }) {
    operator fun invoke(expiresAt: String?): Long? =
        devExpirySeconds()?.let { TimeProvider.now() + it * 1000 } ?: expiresAt?.let { Instant.parse(it).toEpochMilli() }
}

/**
 * Says when the offers shown have expired: once started with an expiry time, [watch] emits when
 * that time is reached. Starting again replaces the pending expiry; [stop] drops it.
 */
class OfferInvalidationWatcher {
    private val invalidations = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private var job: Job? = null

    fun watch(): Flow<Unit> = invalidations

    fun start(scope: CoroutineScope, expiresAt: Long) {
        job?.cancel()
        job = scope.launch {
            delay(expiresAt - TimeProvider.now())
            invalidations.emit(Unit)
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}

/** The deep-link events the discovery screen sends to whoever opens deep links. */
class UpsideDeepLinkEvent {
    enum class Event { Open }

    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 8)

    fun events(): Flow<Event> = events

    suspend fun send(event: Event) = events.emit(event)
}

/** Reads the user's profile on the given context; a failure gives null. */
class SafeGetUserProfileHandler(private val getUserProfile: SuspendAction<Unit, UserProfile>) {
    suspend fun getUserProfile(ioContext: CoroutineContext, scope: CoroutineScope): UserProfile? =
        withContext(ioContext) { runCatching { getUserProfile(Unit) }.getOrNull() }
}

/** The clock the discovery screen reads. */
object TimeProvider {
    fun now(): Long = System.currentTimeMillis()
}
