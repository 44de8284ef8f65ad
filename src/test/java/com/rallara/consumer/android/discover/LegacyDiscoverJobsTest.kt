package com.rallara.consumer.android.discover

import android.Manifest
import android.app.Application
import android.os.Build
import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Parcel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.Configuration
import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rallara.consumer.android.discover.data.workmanager.workers.ImpressionWorker
import kotlinx.coroutines.runBlocking
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp
import com.google.android.gms.maps.MapsInitializer
import com.rallara.consumer.android.app.LegacyApp.await
import com.rallara.consumer.android.app.LegacyApp.record
import com.rallara.consumer.android.app.LegacyApp.waitFor
import com.rallara.consumer.android.discover.data.datasource.DiscoverFuelPriceRemoteDataSource
import com.rallara.consumer.android.discover.data.repository.DiscoverFuelPriceRepositoryImpl
import com.rallara.consumer.android.discover.di.DiscoveryDIModule
import com.rallara.consumer.android.discover.domain.model.DiscountBonusModel
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.ImpressionType
import com.rallara.consumer.android.discover.domain.model.MonetaryAmountModel
import com.rallara.consumer.android.discover.domain.model.OfferImpression
import com.rallara.consumer.android.discover.data.datasource.OfferImpressionsCache
import com.rallara.consumer.android.discover.domain.usecase.CancelPostClaimNotificationUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUpdateFuelPricesUseCase
import com.rallara.consumer.android.discover.domain.usecase.SchedulePostClaimNotificationUseCase
import com.rallara.consumer.android.discover.presentation.model.FuelGradeData
import com.rallara.consumer.android.discover.presentation.vm.DiscoverFuelPriceEditViewModel
import com.rallara.consumer.android.discover.presentation.vm.DiscoverFuelPriceEditViewModelFactory
import com.rallara.consumer.android.prompts.InAppPromptCard
import com.rallara.consumer.android.prompts.InAppPromptsViewModel
import com.rallara.consumer.android.prompts.InAppPromptsViewModelFactory
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.rallara.consumer.stuffing.DaggerUpsideStuffingApp_HiltComponents_SingletonC
import com.rallara.consumer.stuffing.DaggerUpsideStuffingApp_HiltComponents_SingletonC.ActivityRetainedCImpl
import com.rallara.consumer.stuffing.DaggerUpsideStuffingApp_HiltComponents_SingletonC.SingletonCImpl
import com.rallara.consumer.stuffing.DaggerUpsideStuffingApp_HiltComponents_SingletonC.ViewModelCBuilder
import com.rallara.consumer.stuffing.ProgramStart
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.di.DiscoveryAppModule
import com.rallara.consumer.android.discover.presentation.photogallery.PhotoGalleryFragment
import com.rallara.consumer.android.discover.presentation.photogallery.PhotoGalleryFragmentArgs
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import org.robolectric.Robolectric
import com.rallara.consumer.android.discover.presentation.view.onboarding.OnboardingFlowViewModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel
import com.rallara.consumer.android.base.data.DomainException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.rallara.consumer.android.discover.presentation.view.onboarding.OnboardingStep
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragment
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragment_GeneratedInjector
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.vm.DiscoverOfferDetailsViewModel
import com.rallara.consumer.stuffing.DaggerUpsideStuffingApp_HiltComponents_SingletonC.ActivityCBuilder
import com.rallara.mobile.common.idleUntil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

/**
 * The legacy discovery's and core screens' jobs that call the server or run as background work,
 * through their own classes as the app builds them, against the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyDiscoverJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var deps: AppDependencyProvider

    @Before
    fun startLegacyApp() {
        deps = LegacyApp.start(server)
        // Play services on the device, in Arlington.
        LegacyApp.locatedInArlington()
        ProgramStart.playServices(app)
    }

    /** The screens' view models of a test, cleared (their work ended) as their screens would be when it ends. */
    private val screens = ViewModelStore()

    @After
    fun closeScreens() = screens.clear()

    companion object {
        private val server = BackendServer.start(0)
        private var workManager: WorkManagerImpl? = null
        @Volatile private var now = 1_000_000L
        private val due = ConcurrentHashMap<Runnable, Long>()
        private val worker = Executors.newSingleThreadExecutor()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    /** A screen's view model as the app's Hilt component makes it, on the started App's graph and the device's location (in Arlington). */
    private inline fun <reified T : ViewModel> hiltViewModel(): T {
        val singleton = singleton()
        val component = ViewModelCBuilder(singleton, ActivityRetainedCImpl(singleton, null, 0), 0)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return ((component.hiltViewModelMap[T::class.java] as javax.inject.Provider<*>).get() as T).also { screens.put(UUID.randomUUID().toString(), it) }
    }

    /** The app's Hilt component on the started App's graph. */
    private fun singleton() = DaggerUpsideStuffingApp_HiltComponents_SingletonC.builder().applicationContextModule(ApplicationContextModule(app)).build() as SingletonCImpl

    /** The discover offer details screen's view model, as its fragment gets it from the Hilt component, for an offer opened from the list, its map and street view shown. */
    private fun offerDetails(offerUuid: String, type: OfferDescriptorType = OfferDescriptorType.OFFER_UUID): DiscoverOfferDetailsViewModel {
        val singleton = singleton()
        val fragment = DiscoverOfferDetailsFragment()
        val activity = ActivityCBuilder(singleton, ActivityRetainedCImpl(singleton, null, 0), 0).activity(Robolectric.buildActivity(FragmentActivity::class.java).get()).build()
        (activity.fragmentComponentBuilder().fragment(fragment).build() as DiscoverOfferDetailsFragment_GeneratedInjector).injectDiscoverOfferDetailsFragment(fragment)
        val arguments = DiscoverOfferDetailsViewModel.Arguments(offerUuid, type, false, false, "ListView", null, false, null)
        return fragment.factory.create(arguments, SavedStateHandle()).also {
            screens.put(UUID.randomUUID().toString(), it)
            it.onMapReady()
            it.onStreetViewReady()
        }
    }

    /**
     * The details of an offer the server refuses (one it does not know) report it unavailable, once the offer's
     * history is synced; that sync's refused calls are retried with the legacy client's backoff (1.5 s doubling,
     * five times), on the Rx clock that the test moves.
     */
    @Test
    fun theDetailsOfAnOfferTheServerRefusesReportItUnavailable() {
        LegacyApp.signUp("ian@example.com")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val details = offerDetails("offer-9")
            val states = details.uiStateLiveData.record()
            details.fetchUserLocation()
            // Each round moves the Rx clock a second on.
            idleUntil(20_000, 10) { clock.advanceTimeBy(1, TimeUnit.SECONDS); states.any { it is DiscoverOfferDetailsViewModel.UiState.Error } }
            assertEquals(DiscoverOfferDetailsViewModel.UiState.Error.OfferUnavailable, states.last())
        } finally {
            RxJavaPlugins.reset()
        }
    }

    /** The details that a site link opens (a geofence notification's) show the site's offer. */
    @Test
    fun aSiteLinksDetailsShowTheSitesOffer() {
        LegacyApp.signUp("sia@example.com")
        MapsInitializer.initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val details = offerDetails("site-1", OfferDescriptorType.SITE_UUID)
        val states = details.uiStateLiveData.record()
        details.fetchUserLocation()
        assertEquals("offer-1", states.waitFor<DiscoverOfferDetailsViewModel.UiState.Loaded>().model.offerUuid)
    }

    /** The map's visible area around Washington and Arlington, where the data file's three sites are. */
    private val area = LatLngBounds(LatLng(38.8, -77.2), LatLng(39.0, -77.0))

    /**
     * The discover screen's vertical chips (the categories the search offers) narrow the offers listed:
     * a picked one lists only its offers, picking it again lists those of the map's area again (the first search, which
     * may widen the area, also found Baltimore's).
     */
    @Test
    fun aPickedVerticalListsOnlyItsOffersAndClearingItListsAllAgain() {
        LegacyApp.signUp("ada@example.com")
        MapsInitializer.initialize(app)
        val discover = hiltViewModel<DiscoverViewModel>()
        val states = discover.uiStateLiveData.record()
        fun listed(state: DiscoverViewModel.UiState.Loaded) = state.uiModel.singleOfferCardList.map { (it as SingleOfferCardUIModel).offerUuid }.sorted()
        discover.fetchOffers(area)
        val all = states.waitFor<DiscoverViewModel.UiState.Loaded>()
        assertEquals(listOf("offer-1", "offer-2", "offer-3", "offer-4"), listed(all))
        assertEquals(listOf("GAS", "RESTAURANT", "GROCERY"), all.uiModel.verticalFilters.map { it.key })

        discover.onVerticalFilterClicked("RESTAURANT")
        val restaurants = states.waitFor<DiscoverViewModel.UiState.Loaded> { it.isTriggeredByFiltersChange && it.uiModel.verticalFilters.any { f -> f.isChecked } }
        assertEquals(listOf("offer-2"), listed(restaurants))
        assertEquals(listOf("RESTAURANT"), restaurants.uiModel.verticalFilters.filter { it.isChecked }.map { it.key })

        discover.onVerticalFilterClicked("RESTAURANT")
        val cleared = states.waitFor<DiscoverViewModel.UiState.Loaded> { it.isTriggeredByFiltersChange && it.uiModel.verticalFilters.none { f -> f.isChecked } }
        assertEquals(listOf("offer-1", "offer-2", "offer-3"), listed(cleared))
    }

    /** "Search this area" over Arlington lists the offers there only (the Green Grocer's), not those of Washington. */
    @Test
    fun searchingThisAreaListsOnlyTheOffersInIt() {
        LegacyApp.signUp("cy@example.com")
        MapsInitializer.initialize(app)
        val discover = hiltViewModel<DiscoverViewModel>()
        val states = discover.uiStateLiveData.record()
        discover.onSearchThisAreaClicked(LatLngBounds(LatLng(38.85, -77.12), LatLng(38.9, -77.06)))
        val loaded = states.waitFor<DiscoverViewModel.UiState.Loaded>()
        assertEquals(listOf("offer-3"), loaded.uiModel.singleOfferCardList.map { (it as SingleOfferCardUIModel).offerUuid })
    }

    /** A failed search shows its error at once when the user started it; a background one first retries quietly three times. */
    @Test
    fun aFailedSearchIsShownAtOnceWhenTheUserStartedItAndAfterThreeQuietRetriesOtherwise() {
        App.getPrefsManager().clearUserUuid()
        val discover = hiltViewModel<DiscoverViewModel>()
        val states = discover.uiStateLiveData.record()
        discover.onSearchThisAreaClicked(area)
        assertEquals(DomainException.StandardReason.MALFORMED_USER_ID, states.waitFor<DiscoverViewModel.UiState.Error.SomethingWentWrong>().reason)
        discover.retry()
        states.waitFor<DiscoverViewModel.UiState.Error.Unrecoverable>()
        // The retries showed no error of their own.
        assertEquals(listOf(DiscoverViewModel.UiState.Error.SomethingWentWrong::class, DiscoverViewModel.UiState.Error.Unrecoverable::class),
            states.filterIsInstance<DiscoverViewModel.UiState.Error>().map { it::class })
    }

    /**
     * The "request offers" button of a card whose free offers are used up records the request for the card's
     * site, as the legacy map does, and the card shows the request made.
     */
    @Test
    fun requestingOffersAtASiteIsRecordedAndShownOnItsCard() {
        LegacyApp.signUp("bo@example.com")
        MapsInitializer.initialize(app)
        val discover = hiltViewModel<DiscoverViewModel>()
        val states = discover.uiStateLiveData.record()
        discover.fetchOffers(area)
        states.waitFor<DiscoverViewModel.UiState.Loaded>()
        // The search ends (its pins' images drawn) before the user taps.
        val search = DiscoverViewModel::class.java.getDeclaredField("fetchJob").apply { isAccessible = true }.get(discover) as kotlinx.coroutines.Job
        until { search.isCompleted }
        val card = (discover.uiStateLiveData.value as DiscoverViewModel.UiState.Loaded).uiModel.singleOfferCardList.filterIsInstance<SingleOfferCardUIModel>().single { it.offerUuid == "offer-2" }
        discover.onRequestOffersClicked(card)
        assertTrue(deps.requestMoreOffersPrefs.hasMoreOffersBeenRequested("site-2"))
        val shown = states.waitFor<DiscoverViewModel.UiState.Loaded> { s -> s.uiModel.singleOfferCardList.any { (it as SingleOfferCardUIModel).wasOffersRequested } }
        assertEquals(listOf("offer-2"), shown.uiModel.singleOfferCardList.filterIsInstance<SingleOfferCardUIModel>().filter { it.wasOffersRequested }.map { it.offerUuid })
    }

    /** A fuel offer's discount with a bonus (as an offer's redemption state carries it in the screens' arguments) comes back whole from a parcel. */
    @Test
    fun aFuelDiscountWithABonusComesBackWholeFromAParcel() {
        val discount = FuelDiscountModel(MonetaryAmountModel(BigDecimal("0.25"), "USD"), gasGrade = "REGULAR", primaryGasLabel = "Regular",
            gasUuid = "gas-1", discountBonus = listOf(DiscountBonusModel("+5¢ bonus")), isCStore = true)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(discount, 0)
        parcel.setDataPosition(0)
        assertEquals(discount, parcel.readParcelable<FuelDiscountModel>(FuelDiscountModel::class.java.classLoader))
        parcel.recycle()
    }

    /** The offer details' photos (the site's, from the server) open in the gallery, one row each, at the one tapped. */
    @Test
    fun anOffersPhotosOpenInTheGallery() {
        LegacyApp.signUp("zed@example.com")
        val module = DiscoveryAppModule()
        val offers = module.providesDiscoverOffersRepository(module.provideDiscoverOffersRemoteDataSource(app, Dispatchers.IO, deps.discoverClientSupplier, deps.userUuidSupplier, deps.buildConfiguration, deps.appMonitor))
        val photos = await { offers.getOfferDetails("offer-2", UserLocationModel(38.88, -77.09, 0)) }.location.locationImages
        assertEquals(listOf("diner-front.jpg", "diner-booth.jpg"), photos.map { it.substringAfterLast('/') })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppLightNoActionBarTheme2) }.setup().get()
        val gallery = PhotoGalleryFragment().apply { arguments = PhotoGalleryFragmentArgs(photos.toTypedArray(), 1).toBundle() }
        gallery.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val rows = gallery.requireDialog().findViewById<RecyclerView>(R.id.photo_gallery_recyclerview)
        assertEquals(2, rows.adapter!!.itemCount)
    }

    /**
     * The discover screen's onboarding after a sign-up: the promo code and gas grade step saves the grade and
     * stops on a refused code; an accepted one moves to the next step, whose end closes the flow and reloads the offers.
     */
    @Test
    fun theOnboardingFlowsPromoStepSavesTheGradeAndMovesOnOnceTheCodeIsAccepted() {
        LegacyApp.signUp("abe@example.com")
        val flow = hiltViewModel<OnboardingFlowViewModel>()
        val states = flow.uiState.record()
        flow.steps = listOf(OnboardingStep.PROMO_CODE, OnboardingStep.INVITE_FRIENDS)
        flow.onGasTypeChange("PREMIUM")
        flow.onPromoCodeChange("NOPE")
        flow.processPromoCodeAndGasType(skipped = false)
        states.waitFor<OnboardingFlowViewModel.UiState.Error.NotExists>()
        assertEquals("PREMIUM", deps.userInformationRepository.getUser()!!.gasType)

        flow.onPromoCodeChange("WELCOME5")
        flow.processPromoCodeAndGasType(skipped = false)
        states.waitFor<OnboardingFlowViewModel.UiState.StepChanged> { it.step == 1 }
        assertEquals(OnboardingStep.INVITE_FRIENDS, flow.step)
        flow.moveToNextStep()
        states.waitFor<OnboardingFlowViewModel.UiState.Finish>()
        assertTrue(flow.shouldRefreshOffers())
    }

    /** A grade picked in the onboarding without a promo code also reloads the offers when the flow closes. */
    @Test
    fun theOnboardingFlowsGradeAloneReloadsTheOffers() {
        LegacyApp.signUp("gus@example.com")
        val flow = hiltViewModel<OnboardingFlowViewModel>()
        val states = flow.uiState.record()
        flow.steps = listOf(OnboardingStep.PROMO_CODE)
        flow.onGasTypeChange("PREMIUM")
        flow.processPromoCodeAndGasType(skipped = true)
        states.waitFor<OnboardingFlowViewModel.UiState.Finish>()
        assertTrue(flow.shouldRefreshOffers())
    }

    /** The edit gas price screen's view model, as its fragment builds it, for Corner Fuel's regular. */
    private fun editGasPrice(): DiscoverFuelPriceEditViewModel {
        val factory = DiscoverFuelPriceEditViewModelFactory(
            DiscoverUpdateFuelPricesUseCase(DiscoverFuelPriceRepositoryImpl(DiscoverFuelPriceRemoteDataSource(
                deps.mobileUIClientSupplier, deps.userUuidSupplier, { App.getInstance().appMonitor.isNetworkAvailable() }, app, Dispatchers.IO,
            ))),
            "site-1", listOf(FuelGradeData("REGULAR", "REGULAR", "Regular", signPriceText = "$3.49")), false,
        )
        return ViewModelProvider(ViewModelStore(), factory)[DiscoverFuelPriceEditViewModel::class.java]
    }

    private fun regularAtCornerFuel() = await { deps.mobileUIClientSupplier.get().siteGet() }.sites
        .flatMap { it.gasPrices }.single { it.siteUuid == "site-1" && it.gasType == "REGULAR" }.gasPrice.amount

    @Test
    fun anEditedGasPriceBecomesTheSitesPrice() {
        LegacyApp.signUp("una@example.com")
        val edit = editGasPrice()
        val states = edit.getUiState().record()
        val regular = states.waitFor<DiscoverFuelPriceEditViewModel.UiState.Initialized>().uiModel.priceEditorList.single()
        edit.updatePrice("$3.59", regular)
        edit.submitUpdates()
        states.waitFor<DiscoverFuelPriceEditViewModel.UiState.UploadComplete>()
        assertEquals(0, BigDecimal("3.59").compareTo(regularAtCornerFuel()))
    }

    @Test
    fun aGasPriceIsNotSentWithoutAUser() {
        App.getPrefsManager().clearUserUuid()
        val edit = editGasPrice()
        val states = edit.getUiState().record()
        edit.updatePrice("$2.99", states.waitFor<DiscoverFuelPriceEditViewModel.UiState.Initialized>().uiModel.priceEditorList.single())
        edit.submitUpdates()
        states.waitFor<DiscoverFuelPriceEditViewModel.UiState.UploadFailed>()
    }

    @Test
    fun aRestaurantIsRequestedByItsAddressOnly() {
        LegacyApp.signUp("vic@example.com")
        val client = App.getInstance().mobileUIApiClient
        assertTrue(await { client.requestSite("12 Main St", "Washington", "DC", "20001", "RESTAURANT", null).blockingFirst() })
        assertFalse(await { client.requestSite("", "", "", "", "RESTAURANT", null).blockingFirst() })
    }

    // Background work: WorkManager on the app's configuration (its worker factory), on a clock the test
    // moves; one for the class, as the app's schedulers keep the WorkManager they first get.
    private fun startWorkManager() {
        // The device's battery is charged (the impressions wait for a battery that is not low).
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        if (workManager != null) return
        workManager = WorkManagerImpl(app, Configuration.Builder()
            .setWorkerFactory(deps.workManagerConfigurationBuilder.workerFactory)
            .setDefaultProcessName(app.packageName)
            .setExecutor(worker).setTaskExecutor(worker)
            .setClock { now }
            .setRunnableScheduler(object : RunnableScheduler {
                override fun scheduleWithDelay(delayInMillis: Long, runnable: Runnable) { due[runnable] = now + delayInMillis }
                override fun cancel(runnable: Runnable) { due.remove(runnable) }
            })
            .build()).also { WorkManagerImpl.setDelegate(it) }
    }

    private fun passTime(ms: Long) {
        now += ms
        due.filterValues { it <= now }.keys.forEach { due.remove(it); it.run() }
    }

    /** Runs the main looper and the work until the condition holds. */
    private fun until(condition: () -> Boolean) {
        repeat(200) { if (condition()) return; ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        throw AssertionError("work not done")
    }

    private fun work(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    @Test
    fun anOfferSeenLongEnoughIsReportedToTheServer() {
        LegacyApp.signUp("wes@example.com")
        startWorkManager()
        val impressions = deps.discoverOfferImpressionRepository
        val seen = OfferImpression("offer-1", ImpressionType.MAP, now)
        await { impressions.startLingerTracking(seen) }
        until { work(seen.getKey()).isNotEmpty() }
        passTime(deps.configProvider.impressionLingerTimerMs.toLong())
        until { work(seen.getKey()).singleOrNull()?.state == WorkInfo.State.SUCCEEDED }

        await { impressions.scheduleImpressionAnalytic() }
        val report = UUID.nameUUIDFromBytes("IMPRESSION_TRACK_UNIQUE_ID".toByteArray()).toString()
        until { work(report).singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
    }

    @Test
    fun anOfferLeftBeforeTheLingerTimeIsNotCounted() {
        LegacyApp.signUp("xia@example.com")
        startWorkManager()
        val impressions = deps.discoverOfferImpressionRepository
        val seen = OfferImpression("offer-2", ImpressionType.OFFERS_LIST, now)
        await { impressions.startLingerTracking(seen) }
        await { impressions.stopLingerTracking(seen.getKey()) }
        until { work(seen.getKey()).singleOrNull()?.state == WorkInfo.State.CANCELLED }
        passTime(deps.configProvider.impressionLingerTimerMs.toLong())
        // Nothing lingered, so no report is scheduled.
        val report = UUID.nameUUIDFromBytes("IMPRESSION_TRACK_UNIQUE_ID".toByteArray()).toString()
        val reports = work(report).map { it.id }
        await { impressions.scheduleImpressionAnalytic() }
        worker.submit {}.get()
        assertEquals(reports, work(report).map { it.id })
    }

    /** The impression report's worker, as the app's worker factory makes it for WorkManager. */
    private fun impressionReport(): ImpressionWorker {
        val factory = deps.workManagerConfigurationBuilder.workerFactory
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, worker,
            WorkManagerTaskExecutor(worker), factory, ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
        return factory.createWorkerWithDefaultFallback(app, ImpressionWorker::class.java.name, parameters) as ImpressionWorker
    }

    /** Impressions whose report fails (the servers down) go back to the app's cache, and the report's retry sends them. */
    @Test
    fun impressionsWhoseReportFailsAreSentByItsRetry() {
        LegacyApp.signUp("yan@example.com")
        // The app's cache, which its workers and the report's scheduler share (App started once for the class).
        val cache = (AppDependencyProvider::class.java.getDeclaredField("offerImpressionsCache\$delegate").apply { isAccessible = true }.get(deps) as Lazy<*>).value as OfferImpressionsCache
        cache.put(OfferImpression("offer-1", ImpressionType.MAP, now))
        server.down(true)
        try {
            assertEquals(ListenableWorker.Result.retry(), runBlocking { impressionReport().doWork() })
        } finally {
            server.down(false)
        }
        assertFalse(cache.isEmpty())
        assertEquals(ListenableWorker.Result.success(), runBlocking { impressionReport().doWork() })
        assertTrue(cache.isEmpty())
    }

    @Test
    fun aClaimRemindsAfterTenMinutesAndTheReminderIsClearedAfterADay() {
        startWorkManager()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val module = DiscoveryDIModule()
        val repository = module.providesDiscoverPostClaimNotificationRepository(module.providesDiscoverPostClaimWorkScheduler(app))
        val claim = UUID.randomUUID().toString()
        val reminders = { WorkManager.getInstance(app).getWorkInfosByTag(claim).get().sortedBy { it.initialDelayMillis }.map { it.state } }
        await { SchedulePostClaimNotificationUseCase(repository)(SchedulePostClaimNotificationUseCase.Params("Offer claimed", "Fill up at Corner Fuel", claim)) }
        until { reminders().size == 3 }

        passTime(10 * 60_000L)
        // Each step's work is done before the clock jumps on: work still running when it passes ten minutes is stopped and run again.
        until { notifications.allNotifications.size == 1 && reminders()[0] == WorkInfo.State.SUCCEEDED }
        val reminder = notifications.allNotifications.single()
        assertEquals("Fill up at Corner Fuel", shadowOf(reminder).contentText)
        // The reminder opens the claimed offers.
        assertEquals("actionShowClaimedOffersNotification", shadowOf(reminder.contentIntent).savedIntent.action)
        passTime(2 * 60 * 60_000L)
        until { reminders()[1] == WorkInfo.State.SUCCEEDED }
        passTime(24 * 60 * 60_000L)
        until { notifications.allNotifications.isEmpty() && reminders()[2] == WorkInfo.State.SUCCEEDED }

        val cancelled = UUID.randomUUID().toString()
        await { SchedulePostClaimNotificationUseCase(repository)(SchedulePostClaimNotificationUseCase.Params("Offer claimed", "Again", cancelled)) }
        await { CancelPostClaimNotificationUseCase(repository)(cancelled) }
        until { WorkManager.getInstance(app).getWorkInfosByTag(cancelled).get().let { it.size == 3 && it.all { w -> w.state == WorkInfo.State.CANCELLED } } }
        passTime(10 * 60_000L)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    /** The in-app prompts' cards, as their fragments build the view model, ask for what the app is not granted. */
    @Test
    fun inAppPromptsAskForTheNotificationAndBackgroundLocationPermissionsNotGranted() {
        fun cards(sdk: Int) = ViewModelProvider(ViewModelStore(), InAppPromptsViewModelFactory(deps.globalAnalyticTracker, deps.appMonitor, sdk))[InAppPromptsViewModel::class.java]
            .also { it.refreshPermissionsCards() }.permissionCards.value
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertEquals(listOf(InAppPromptCard.PushNotificationPrompt, InAppPromptCard.BackgroundLocationPrompt), cards(Build.VERSION_CODES.TIRAMISU))
        assertEquals(listOf(InAppPromptCard.BackgroundLocationPrompt), cards(Build.VERSION_CODES.Q))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertEquals(emptyList<InAppPromptCard>(), cards(Build.VERSION_CODES.TIRAMISU))
    }
}
