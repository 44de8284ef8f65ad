package com.rallara.consumer.android.discover

import android.Manifest
import android.app.Application
import android.os.Build
import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.Configuration
import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.app.LegacyApp
import com.rallara.consumer.android.app.LegacyApp.await
import com.rallara.consumer.android.app.LegacyApp.record
import com.rallara.consumer.android.app.LegacyApp.waitFor
import com.rallara.consumer.android.discover.data.datasource.DiscoverFuelPriceRemoteDataSource
import com.rallara.consumer.android.discover.data.repository.DiscoverFuelPriceRepositoryImpl
import com.rallara.consumer.android.discover.di.DiscoveryDIModule
import com.rallara.consumer.android.discover.domain.model.ImpressionType
import com.rallara.consumer.android.discover.domain.model.OfferImpression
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
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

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
    }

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
        until { notifications.allNotifications.size == 1 }
        assertEquals("Fill up at Corner Fuel", shadowOf(notifications.allNotifications.single()).contentText)
        passTime(2 * 60 * 60_000L)
        until { reminders()[1] == WorkInfo.State.SUCCEEDED }
        passTime(24 * 60 * 60_000L)
        until { notifications.allNotifications.isEmpty() }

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
