/*
 * Runs the legacy app's jobs against a backend server started on this machine, through the
 * dependency graph that the legacy App builds. Each test first signs up a fresh e-mail user. It
 * then drives claims, receipt uploads, history loads, discover search, the wallet, push tokens,
 * site loading or token refresh through use cases, repositories and view models built from the
 * graph's providers. Results are checked against the server's answers, the local Realm store or
 * the screens' view-model states. All tests share one server, the graph set before each test and
 * one fixed device location, and the steps must run in order: sign up, claim, upload, then load
 * the history before reading it locally.
 */
package com.rallara.consumer.android.app

import com.rallara.consumer.android.app.LegacyApp.await
import com.rallara.consumer.android.app.LegacyApp.first
import android.app.Application
import android.graphics.Bitmap
import android.location.Location
import backend.BackendServer
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.common.base.Optional
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.mobile_ui_client.model.OffersResponse
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.auth.EmailAuthProvider
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.data.source.intention.IntentionMapper
import com.rallara.consumer.android.data.source.intention.IntentionRemoteDataSource
import com.rallara.consumer.android.data.source.intention.IntentionApiClientImpl
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferApiClientImpl
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferMapper
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferRemoteDataSource
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource
import com.rallara.consumer.android.data.source.receipt.ReceiptRepository
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartRepository
import com.rallara.consumer.android.data.source.receipt.part.upload.ReceiptPartUploadDataSource
import com.rallara.consumer.android.data.source.receipt.upload.ReceiptUploadApiClientImpl
import com.rallara.consumer.android.data.source.receipt.upload.ReceiptUploadDataSource
import com.rallara.consumer.android.data.source.receipt.upload.ReceiptUploadMapper
import com.rallara.consumer.android.di.DataSourceModule
import com.rallara.consumer.android.di.RepositoryModule
import com.rallara.consumer.android.discover.di.DiscoveryAppModule
import com.rallara.consumer.android.discover.domain.model.DeviceBoundingBoxModel
import com.rallara.consumer.android.discover.domain.model.GeoLocationModel
import com.rallara.consumer.android.discover.domain.usecase.DiscoverClaimOfferUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferSearchUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverSaveOfferHistoryUseCase
import com.rallara.consumer.android.claimedoffer.domain.GetClaimedOffersUseCaseImpl
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferData
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferViewModel
import com.rallara.consumer.android.history.domain.GetSiteByUuidUseCaseImpl
import com.rallara.consumer.android.history.domain.GetHistoricalOffersUseCaseImpl
import com.rallara.consumer.android.history.rebrand.presentation.toHistoryUiData
import com.rallara.consumer.android.offer.upload.successful.ShareSuccessfulUploadViewModel
import com.rallara.consumer.android.offer.upload.successful.ShareSuccessfulUploadViewState
import com.rallara.consumer.android.location.data.di.LocationDataModule
import com.rallara.consumer.android.model.realm.MonitorLocation
import com.rallara.consumer.android.app.LegacyApp.record
import com.rallara.consumer.android.app.LegacyApp.waitFor
import com.rallara.consumer.android.moment.domain.model.InviteFriendMomentsCardActionModel
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidget
import com.rallara.consumer.android.moment.presentation.viewmodel.MomentWidgetViewModel
import com.rallara.consumer.android.moment.presentation.viewmodel.MomentWidgetViewModelFactory
import com.rallara.consumer.android.location.data.provider.UserLocationProvider
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.location.domain.exception.NullLocationException
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptPartModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.upload.TransferUtilitySupplier
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import com.rallara.consumer.android.wallet.domain.usecase.WalletAddFleetCardUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletDeletePaymentMethodUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.rallara.mobile.common.idleUntil
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The legacy app's jobs as the app joins them: the legacy App builds its dependency graph, whose
 * clients the `rallara.api.baseUrl` setting points at the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var deps: AppDependencyProvider

    /** The device's location service: here, a fix near the Arlington grocer (site-3). */
    private val device = object : UserLocationProvider {
        // Always the same fix, stamped with the current clock time; inside the bounding box of the
        // discover test (38.8 to 39.0 latitude, -77.2 to -77.0 longitude).
        override suspend fun getCurrentLocation(cancellationTokenSource: CancellationTokenSource) =
            Location("gps").apply { latitude = 38.88; longitude = -77.09; time = System.currentTimeMillis() }
        // Delegates to the current-location path with a fresh token source, so both lookups yield
        // identical coordinates.
        override suspend fun getLastLocation() = getCurrentLocation(CancellationTokenSource())
    }
    /**
     * Built on first use and then shared by claims, discover search and the moments screen:
     * provider, then data source, then repository, then use case.
     */
    private val location by lazy {
        GetCurrentUserLocationUseCase(LocationDataModule.providesPayAtThePumpRepository(LocationDataModule.providesUserLocationDataSource(device)))
    }

    /**
     * The legacy App starts once per process (its analytics client may exist only once), with one
     * server; each test signs up its own user.
     */
    @Before
    fun startLegacyApp() {
        // Runs before every test, so every test reads its providers from the graph returned here
        // for the shared server.
        deps = LegacyApp.start(server)
    }

    companion object {
        /**
         * A single server for the whole class. Its data outlives each test, which is why every
         * test signs up with an e-mail of its own.
         */
        private val server = BackendServer.start(0)

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    /** The first item of a legacy stream, which hands its results to the main thread. */
    private fun <T : Any> Single<T>.value(): T = await { blockingGet() }

    /** Signs up with email as the sign-up screen does; the app keeps the new user's uuid. */
    private fun signUp(email: String): String {
        // Selects the e-mail provider first; otherwise the cast below could hit another provider
        // and throw ClassCastException.
        deps.authProviderManager.useAuthProvider(EmailAuthProvider.ID)
        val provider = deps.authProviderManager.authProvider as EmailAuthProvider
        val credentials = BaseAuthProvider.EmailAuthCredentials(email, "secret")
        // The request is built lazily from the provider's credentials; the stream's first item is
        // an optional status that must read SUCCESS.
        val status = App.getInstance().mobileUIApiClient.emailSignUp { provider.generateRegisterUserRequest(credentials) }.first()
        assertEquals("SUCCESS", status.get())
        // The uuid the app stored for the new user; one test passes it back to the site loader.
        return App.getPrefsManager().userUuid
    }

    /**
     * Claims through the same repository for the claim and for the history-saving step, with the
     * shared device location, and returns the use case's result.
     */
    private fun claim(offerUuid: String) = await {
        val repository = deps.discoverOfferRedemptionRepository
        DiscoverClaimOfferUseCase(repository, location, DiscoverSaveOfferHistoryUseCase(repository))(DiscoverClaimOfferUseCase.Param(offerUuid, false))
    }

    /** Uploads a receipt through the repository that the receipt upload screen builds. */
    private fun upload(config: ReceiptUploadConfigModel, receipt: ReceiptModel): CompletableFuture<ReceiptModel> {
        val client = deps.mobileUIClientSupplier
        val disposables = CompositeDisposable()
        // The repository is assembled here by hand. The same CompositeDisposable is handed to both
        // the part upload data source and the repository.
        val repository = ReceiptRepository(
            ReceiptUploadDataSource(ReceiptUploadApiClientImpl(client), ReceiptUploadMapper(), deps.prefsManager),
            ReceiptPartRepository(ReceiptPartUploadDataSource(app, TransferUtilitySupplier(deps.authProviderManager.authProvider.credentialsProvider, deps.defaultAWSClientConfiguration, app), disposables)),
            IntentionRemoteDataSource(IntentionApiClientImpl(client), IntentionMapper()),
            UnabandonOfferRemoteDataSource(UnabandonOfferApiClientImpl(client), UnabandonOfferMapper()),
            deps.prefsManager, deps.globalAnalyticTracker, deps.firebaseAnalyticsHelper, disposables
        )
        // The listener settles this future: completion resolves it with the receipt, and an error
        // fails it with that throwable. Progress events are ignored, so callers block on get with
        // a timeout.
        val done = CompletableFuture<ReceiptModel>()
        // The intention goes first, as the screen's view model has it for a receipt of its own.
        repository.upload(config, receipt, false, { true to receipt.types }, { true }, object : ReceiptDataSource.ReceiptUploaderListener {
            override fun onUploadComplete(receipt: ReceiptModel) { done.complete(receipt) }
            override fun onUploadError(receipt: ReceiptModel, e: Throwable) { done.completeExceptionally(e) }
            override fun onUploadProgressed(receiptUploadProgress: ReceiptUploadProgress) = Unit
        })
        return done
    }

    /**
     * Fetches the offer's receipt upload config from the server on Dispatchers.IO; the config's
     * receipt types feed later uploads.
     */
    private fun uploadConfig(offerUuid: String) = await {
        RepositoryModule.providesReceiptUploadConfigRepository(DataSourceModule.providesReceiptUploadConfigRemoteDataSource(app, deps, Dispatchers.IO)).getReceiptUploadConfig(offerUuid)
    }

    @Test
    fun aReceiptOfNoTypeIsNotUploaded() {
        signUp("lu@example.com")
        claim("offer-1")
        // An empty types list is the case under test; with it the upload is expected to report an
        // IndexOutOfBoundsException through onUploadError.
        val failed = upload(uploadConfig("offer-1"), ReceiptModel(types = emptyList()))
        // CompletableFuture.get wraps the listener's error in an ExecutionException, so the check
        // is on its cause. A timeout after 10 seconds has no such cause and fails the assertion.
        assertTrue(runCatching { await { failed.get(10, TimeUnit.SECONDS) } }.exceptionOrNull()?.cause is IndexOutOfBoundsException)
    }

    @Test
    fun aClaimNeedsTheUsersLocation() {
        signUp("max@example.com")
        // Both lookups return null, so the location use case has no fix from either path.
        val nowhere = object : UserLocationProvider {
            override suspend fun getCurrentLocation(cancellationTokenSource: CancellationTokenSource): Location? = null
            override suspend fun getLastLocation(): Location? = null
        }
        val repository = deps.discoverOfferRedemptionRepository
        val claim = DiscoverClaimOfferUseCase(repository, GetCurrentUserLocationUseCase(LocationDataModule.providesPayAtThePumpRepository(LocationDataModule.providesUserLocationDataSource(nowhere))), DiscoverSaveOfferHistoryUseCase(repository))
        // Here the NullLocationException arrives unwrapped, since no future sits between the use
        // case and runCatching.
        assertTrue(runCatching { await { claim(DiscoverClaimOfferUseCase.Param("offer-1", false)) } }.exceptionOrNull() is NullLocationException)
        // The server's offer history for the user is still empty, so the failed claim recorded
        // nothing remotely.
        assertTrue(deps.mobileUIClientSupplier.get().userUserIdOffersGet(App.getPrefsManager().userUuid).userOfferHistory.isEmpty())
    }

    @Test
    fun signedOutCallsFailBeforeReachingTheServer() {
        signUp("ned@example.com")
        deps.authProviderManager.clearAuthProvider()
        // If the call succeeded, failure would be null and "$failure" the text "null", which fails
        // the check below.
        val failure = runCatching { App.getInstance().mobileUIApiClient.promoCodeClaimPost("WELCOME5").first() }.exceptionOrNull()
        assertTrue("$failure".contains("AUTH_PROVIDER_EMPTY"))
    }

    @Test
    fun discoverFindsTheNearestOfferFirst() {
        signUp("dee@example.com")
        val repository = DiscoveryAppModule().providesDiscoverOffersRepository(DiscoveryAppModule().provideDiscoverOffersRemoteDataSource(app, Dispatchers.IO, deps.discoverClientSupplier, deps.userUuidSupplier, deps.buildConfiguration, deps.appMonitor))
        // The first corner (39.0, -77.0) lies north-east and the second (38.8, -77.2) south-west.
        // The device fix at 38.88, -77.09 lies within both ranges.
        val box = DeviceBoundingBoxModel(GeoLocationModel(39.0, -77.0), GeoLocationModel(38.8, -77.2))
        val search = DiscoverOfferSearchUseCase(repository, location, DiscoveryAppModule().providesDiscoverOfferExpiryRepository(deps.configProvider))
        val found = await { search(DiscoverOfferSearchUseCase.Param(box, emptyList(), true, false)) }
        // The first map pin must be the offer nearest the device fix, and the hub shows three
        // cards.
        assertEquals("offer-3", found.mapViewPins.first().offerUuid)
        assertTrue(found.hubViewCards.size == 3)
    }

    /** The history is loaded on each visit; the offer is stored once all the same. */
    @Test
    fun aLoadedHistoryShowsTheOfferWhoseReceiptWasUploadedOnce() {
        signUp("eve@example.com")
        claim("offer-3")
        // uploadPhoto returns null when the upload completed without error.
        assertEquals(null, uploadPhoto("offer-3"))
        // Loads the history twice, each load reporting success; the assertion below then proves
        // the second load added no duplicate.
        repeat(2) { assertTrue(App.getInstance().mobileUIApiClient.loadHistory().first()) }
        assertEquals(listOf("offer-3"), history().map { it.offer.uuid })
    }

    /** The user's offers as the history screen reads them from the loaded history. */
    private fun history() = await {
        // Reads only the local Realm store, so it shows what loadHistory last wrote there and
        // nothing fetched by itself.
        GetHistoricalOffersUseCaseImpl(
            RepositoryModule.providesOfferRepository(DataSourceModule.providesOfferLocalDataSource(deps.realmHelper, deps.userUuidSupplier)),
            RepositoryModule.providesOfferHistoryListEarningsIconRepository(DataSourceModule.providesOfferHistoryListEarningsIconLocalDataSource(deps.realmHelper, deps))
        )(Unit)
    }

    /** An offer claimed now and sent its receipt is listed in the history under this year (the server's times are in seconds). */
    @Test
    fun theHistoryDatesAClaimFromItsClaimTime() {
        signUp("ida@example.com")
        claim("offer-2")
        assertEquals(null, uploadPhoto("offer-2"))
        assertTrue(App.getInstance().mobileUIApiClient.loadHistory().first())
        // The grouping must yield this year alone. Claim times in seconds, read as milliseconds,
        // would fall within the epoch's first weeks instead.
        assertEquals(listOf(java.time.Year.now().toString()), history().toHistoryUiData().map { it.year })
    }

    /** Uploads a photo of a receipt for the claimed offer; the failure, if any. */
    private fun uploadPhoto(offerUuid: String): Throwable? {
        val config = uploadConfig(offerUuid)
        // The same cache file is reused and overwritten by every upload.
        val photo = File(app.cacheDir, "receipt.jpg")
        // An 8 by 8 bitmap saved as JPEG at quality 90. The stream is closed by use before the
        // upload reads the file.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Unlike the empty-types test, this receipt carries the config's own receipt types and one
        // image part.
        val done = upload(config, ReceiptModel(parts = listOf(ReceiptPartModel(imagePath = photo.path)), types = config.receiptTypes))
        // Waits up to 20 seconds; the error that failed the future is returned, or null on
        // success.
        return runCatching { await { done.get(20, TimeUnit.SECONDS) } }.exceptionOrNull()
    }

    /** The claimed offers screen lists a claim until its receipt is uploaded. */
    @Test
    fun aClaimedOfferIsListedUntilItsReceiptIsUploaded() {
        signUp("kim@example.com")
        claim("offer-2")
        // This use case also reads the local store, so the history load on the next line is what
        // fills it.
        val claimed = GetClaimedOffersUseCaseImpl(RepositoryModule.providesOfferRepository(DataSourceModule.providesOfferLocalDataSource(deps.realmHelper, deps.userUuidSupplier)))
        assertTrue(App.getInstance().mobileUIApiClient.loadHistory().first())
        assertEquals(listOf("offer-2"), await { claimed(Unit) }.map { it.uuid })
        assertEquals(null, uploadPhoto("offer-2"))
        assertTrue(App.getInstance().mobileUIApiClient.loadHistory().first())
        // After the upload and a second load, no claimed offer remains listed.
        assertTrue(await { claimed(Unit) }.isEmpty())
    }

    /** The claimed offers screen's row (its view model as the app's Hilt component makes it) gives the site's address, its street first. */
    @Test
    fun aClaimedOffersRowShowsItsSitesStreet() {
        signUp("rae@example.com")
        claim("offer-2")
        assertTrue(App.getInstance().mobileUIApiClient.loadHistory().first())
        val screen = ClaimedOfferViewModel(
            GetClaimedOffersUseCaseImpl(RepositoryModule.providesOfferRepository(DataSourceModule.providesOfferLocalDataSource(deps.realmHelper, deps.userUuidSupplier))),
            GetSiteByUuidUseCaseImpl(RepositoryModule.providesSiteRepository(DataSourceModule.providesSiteLocalDataSource(deps.realmHelper))),
            Dispatchers.IO, deps.configProvider
        )
        // Recording starts before loading, so the Ready state emitted by loadScreenData is not
        // missed.
        val states = screen.uiState.record()
        screen.loadScreenData()
        // Exactly one Item row must exist among the rows; other row kinds are filtered out first.
        val row = states.waitFor<ClaimedOfferViewModel.UiState.Ready>().claimedOffers.filterIsInstance<ClaimedOfferData.Item>().single()
        assertEquals("45 Main St Washington, DC 20002", row.address)
    }

    /** After an upload the share screen shows its default content (no expiring bonus, Circle K or Carlie C's offer here). */
    @Test
    fun theShareScreenAfterAnUploadShowsItsDefaultContent() {
        signUp("liz@example.com")
        claim("offer-1")
        assertEquals(null, uploadPhoto("offer-1"))
        val share = ShareSuccessfulUploadViewModel("offer-1", deps)
        // Polls until the view model has published a view state, then expects the default one.
        idleUntil(pause = 0, step = 10) { share.viewState().value != null }
        assertEquals(ShareSuccessfulUploadViewState.Default, share.viewState().value)
    }

    /** An offers refresh keeps the user's own territory apart from the one of the offers' area. */
    @Test
    fun anOffersRefreshKeepsTheUsersTerritory() {
        signUp("tess@example.com")
        // The response is built in memory: the offers' area says DC and the user's own territory
        // says VA.
        val answer = OffersResponse().apply { groupOfferCategories = listOf(); locationTerritory = "DC"; userLocationTerritory = "VA" }
        // The refreshed result must keep VA, not the area's DC.
        assertEquals("VA", MobileUIApiClient.processOffersRefresh(Optional.of(answer)).userLocationTerritory)
    }

    /** A new push token (the one Firebase hands the FCM service) is registered for the signed-in user. */
    @Test
    fun aNewPushTokenIsRegisteredForTheUser() {
        signUp("pia@example.com")
        // The stream's first item is an optional flag that must be true for a registered token.
        assertTrue(App.getInstance().mobileUIApiClient.updatePushToken(app, "token-1").first().get())
    }

    /** After an upload the moments screen (its view model as its fragment builds it) shows the server's cards for the offer after its header and notice. */
    @Test
    fun theMomentsScreenAfterAnUploadShowsTheOffersCards() {
        signUp("mo@example.com")
        claim("offer-1")
        assertEquals(null, uploadPhoto("offer-1"))
        // The factory gets the offer, its site, no third value, the receiptful screen type and the
        // shared location; the view model comes from its create method.
        val moments = MomentWidgetViewModelFactory.getInstance(app, "offer-1", "site-1", null, MomentScreenType.Receiptful, location)
            .create(MomentWidgetViewModel::class.java)
        // Waits for the Success state and takes its widget list.
        val shown = moments.uiStateLiveData.record().waitFor<MomentWidgetViewModel.UiState.Success>().widgets
        assertEquals(listOf(MomentWidget.HeaderWidget::class, MomentWidget.NotificationWidget::class, MomentWidget.CtaWidget::class, MomentWidget.PromotionWidget::class), shown.map { it::class })
        // The cast on index 2 relies on the class check above having passed first.
        assertEquals(InviteFriendMomentsCardActionModel("Invite friends"), (shown[2] as MomentWidget.CtaWidget).action)
    }

    @Test
    fun aFleetCardAddedToTheWalletIsListedUntilDeleted() {
        signUp("ike@example.com")
        // The added card's returned uuid is kept for the delete below.
        val added = await { WalletAddFleetCardUseCase(deps.paymentMethodsRepository)(WalletAddFleetCardUseCase.Param("700000", "1234")) }
        val listed = await { deps.walletGetPaymentMethodsUseCase(WalletGetPaymentMethodsUseCase.Param(refresh = true)) }
        // The listed last four digits match the second argument of the add, 1234.
        assertEquals(listOf("1234"), listed.map { it.lastFour })
        // Deletes by the uuid that the add returned; the next listing must then be empty.
        await { WalletDeletePaymentMethodUseCase(deps.paymentMethodsRepository)(added.paymentMethodUuid) }
        assertTrue(await { deps.walletGetPaymentMethodsUseCase(WalletGetPaymentMethodsUseCase.Param(refresh = true)) }.isEmpty())
    }

    /** The legacy data load (the root's, the map hub's) stores the sites around the user with a monitor location (geofence) for each. */
    @Test
    fun theSitesAroundTheUserAreStoredWithTheirMonitorLocations() {
        val user = signUp("tia@example.com")
        // Loads sites around 38.9072, -77.0369 for the signed-up user; the stream's first item
        // must be true.
        assertTrue(App.getInstance().siteHelper.getSitesFromApiCall(user, 38.9072, -77.0369).first())
        // use closes the Realm instance after reading each stored monitor location's linked uuid.
        val monitored = App.getInstance().realmHelper.defaultInstance.use { realm -> realm.where(MonitorLocation::class.java).findAll().map { it.linkedUuid } }
        // Sorting makes the check independent of the order in which the load stored them.
        assertEquals(listOf("site-1", "site-2", "site-3"), monitored.sorted())
    }

    /** The e-mail session's Cognito identity provider refreshes its token with the refresh token that the sign-up kept. */
    @Test
    fun theEmailSessionsTokenIsRefreshed() {
        signUp("ray@example.com")
        // The id token saved at sign-up, kept for comparison.
        val before = App.getPrefsManager().emailAuthIdToken
        // The !! throws if the provider has no identity provider; otherwise the refresh result is
        // awaited.
        val token = await { deps.authProviderManager.authProvider.getIdentityProvider()!!.refresh() }
        assertEquals(App.getPrefsManager().emailAuthIdToken, token)
        // The refreshed token is stored in the prefs and differs from the sign-up token.
        assertNotEquals(before, token)
    }

    /** A refresh token that the server does not know is refused: the e-mail session's credentials are cleared. */
    @Test
    fun anUnknownRefreshTokenClearsTheEmailSession() {
        signUp("roy@example.com")
        // Replaces the refresh token kept at sign-up with one the server never issued.
        App.getPrefsManager().saveEmailAuthRefreshToken("refresh-unknown")
        // A refused refresh yields no token.
        assertNull(await { deps.authProviderManager.authProvider.getIdentityProvider()!!.refresh() })
        // Clearing the session removes the stored user uuid; both null and empty pass.
        assertTrue(App.getPrefsManager().userUuid.isNullOrEmpty())
    }
}
