package com.rallara.consumer.stuffing

import android.app.Activity
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.location.Location
import com.google.android.gms.tasks.CancellationTokenSource
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.rallara.consumer.android.app.LegacyApp.all
import com.rallara.consumer.android.app.LegacyApp.await
import com.rallara.consumer.android.app.LegacyApp.signUp
import com.rallara.consumer.android.discover.domain.usecase.DiscoverClaimOfferUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverSaveOfferHistoryUseCase
import com.rallara.consumer.android.location.data.di.LocationDataModule
import com.rallara.consumer.android.location.data.provider.UserLocationProvider
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.CameraActivity
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.utils.Navigator
import com.rallara.mobile.common.waitFor
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.di.DataSourceModule
import com.rallara.consumer.android.di.RepositoryModule
import com.rallara.consumer.android.model.ExtractedFieldsResponse
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.AddReceiptCheckboxQuestionnaireDialogFragment
import com.rallara.consumer.android.receipt.added.rebrand.presentation.AddedReceiptsChildRebrandFragment
import com.rallara.consumer.android.receipt.preview.rebrand.ReceiptImagePreviewChildRebrandFragment
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptPartModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.preview.domain.ExtractedFieldRepository
import com.rallara.consumer.android.receipt.preview.domain.GetExtractedFieldsFromLocalUseCase
import com.rallara.consumer.android.receipt.preview.domain.ParseAddressNativeUseCase
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptImagePreviewRebrandViewModel
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptImagePreviewRebrandViewModelFactory
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptImagePreviewUiState.QuestionnaireUiState
import com.rallara.consumer.android.receipt.preview.rebrand.viewmodel.ReceiptPreviewUiAction
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragmentArgs
import com.rallara.consumer.android.receipt.utils.ReceiptUploadConfigUtils
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.receipt.utils.getOfferPurchaseTimeFrame
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import io.reactivex.Single
import io.realm.Realm
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLooper

/**
 * The review questions about a receipt's picture, as the legacy preview screen's view model (made
 * by the screen's factory, with the upload screen's arguments) asks them for an offer of the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LegacyReceiptReviewTest {
    private val server = ProgramStart.server()

    @After
    fun stop() {
        ProgramStart.end(server)
    }

    /** A picture without the whole receipt: the user is asked to retake it, and a yes retakes it. */
    @Test
    fun aPictureWithoutTheWholeReceiptIsRetaken() {
        val review = review()
        review.onQuestionnaireOptionClicked(QuestionnaireUiState.IsReceiptInPicture(true), false)
        assertEquals(QuestionnaireUiState.WouldYouLikeRetakePictureState(true), review.uiState.value)
        review.onQuestionnaireOptionClicked(QuestionnaireUiState.WouldYouLikeRetakePictureState(true), true)
        ShadowLooper.idleMainLooper()
        assertEquals(ReceiptPreviewUiAction.Retake, review.uiAction.value)
    }

    /** Skipping the review's info asks whether the picture shows the whole receipt, and times that question. */
    @Test
    fun skippingTheReviewInfoTimesTheWholeReceiptQuestion() {
        val review = review()
        review.onReviewInfoDialogResultSkip()
        assertEquals(QuestionnaireUiState.IsReceiptInPicture(true), review.uiState.value)
        // The analytics library counts a timed event's duration in whole seconds.
        Thread.sleep(1100)
        assertTrue(MixpanelAPI.getInstance(App.getContext(), "YOUR_MIXPANEL_TOKEN").eventElapsedTime("REVIEW_ENTIRE_RECEIPT") >= 1)
    }

    /** Card, address, date and time in the window, gallons and total: the answers end in the review's result. */
    @Test
    fun theAnswersEndInTheReviewsResult() {
        val review = review()
        val steps = listOf(QuestionnaireUiState.IsCardLastFourDigits, QuestionnaireUiState.IsThereAddress, QuestionnaireUiState.IsThereDateAndTime)
        steps.forEach { review.onQuestionnaireOptionClicked(it, true) }
        val window = review.uiState.value as QuestionnaireUiState.PurchaseBetweenTime
        // From the claim to the end of the offer's time to purchase (the stand-in's 4 hours).
        assertEquals(4.0, hours(window.offerPurchaseTimeFrame), 0.0)
        review.onQuestionnaireOptionClicked(window, true)
        assertEquals(QuestionnaireUiState.IsGallonsPurchasedShownState, review.uiState.value)
        review.onQuestionnaireOptionClicked(QuestionnaireUiState.IsGallonsPurchasedShownState, true)
        review.onQuestionnaireOptionClicked(QuestionnaireUiState.IsTotalPaidShown, true)
        ShadowLooper.idleMainLooper()
        assertTrue(review.uiAction.value is ReceiptPreviewUiAction.ShowReviewListResultDialog)
    }

    /** Fields read on the device from the picture's text, all there: no cloud scan is asked for. */
    @Test
    fun aLocalScanWithEveryFieldNeedsNoCloudScan() {
        val read = ExtractedFieldsResponse().apply {
            cardType = "VISA"; cardLastFour = "4242"; addressString = "1 Main St, Arlington, VA"
            dateString = "12/16/2026"; timeString = "07:30"; transactionTimestamp = "1797406200"; gasVolume = 10.0; totalAmount = 34.9
        }
        val scanned = object : ExtractedFieldRepository {
            override fun extractFromCloud(offerUuid: String, transactionUuid: String, fields: List<com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem>) = Single.never<ExtractedFieldsResponse>()
            override fun extractFromLocal(offerUuid: String, transactionUuid: String, fields: List<com.google.android.gms.vision.text.TextBlock>) = Single.just(read)
        }.let { GetExtractedFieldsFromLocalUseCase(it, ParseAddressNativeUseCase()) }
        val result = runBlocking { scanned(GetExtractedFieldsFromLocalUseCase.Param("offer-1", "", emptyList()))!! }
        assertFalse(result.isNeedToDetectInGVCloud)
    }

    /** The upload settings that the offer details make on the device (the server's fallback) hold the same window. */
    @Test
    fun theUploadSettingsMadeOnTheDeviceHoldTheOffersPurchaseWindow() {
        claim()
        val config = Realm.getDefaultInstance().use {
            ReceiptUploadConfigUtils(App.getAppDependencyProvider()).generateReceiptUploadConfigFromLocalStorageData(it, App.getContext(), "offer-1", false)
        }
        assertEquals(4.0, hours(config.getOfferPurchaseTimeFrame("offer-1")), 0.0)
    }

    /** With attachments, a picture attached from its preview is listed on the upload screen. */
    @Test
    fun anAttachedReceiptIsListed() {
        val activity = claim()
        upload(activity, uploadConfig(activity).copy(showAttachmentsFlow = true))
        // A testing build takes the picture without a camera.
        waitFor("preview") { activity.findViewById<View>(R.id.receipt_image_preview_upload_tv) }.performClick()
        val row = waitFor("row") { activity.findViewById<RecyclerView>(R.id.added_receipts_list_rv)?.findViewHolderForAdapterPosition(0) }
        assertEquals("Corner Fuel receipt", row.itemView.findViewById<TextView>(R.id.item_added_receipt_title_tv).text.toString())
        // The empty state is gone beside the listed receipt.
        assertFalse(activity.findViewById<View>(R.id.added_receipts_no_items_added_yet_text_tv).isShown)
    }

    /** With attachments, the upload screen handing its list a new list (here none left) shows that list's state. */
    @Test
    fun anEmptyNewListShowsTheEmptyState() {
        val activity = claim()
        val config = uploadConfig(activity).copy(showAttachmentsFlow = true)
        Navigator(activity).showOfferDetailsFragment(LegacyOfferDetailsParams("offer-1", "ListView"))
        waitFor("details") { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull() }.navController
            .navigate(R.id.receiptUploadRebrandFragment, ReceiptUploadFragmentArgs(ReceiptUploadNavigationParams(config, "offer-1", "ReceiptUpload")).toBundle())
        waitFor("preview") { activity.supportFragmentManager.all().filterIsInstance<ReceiptImagePreviewChildRebrandFragment>().firstOrNull()?.takeIf { it.isResumed } }
            .requireView().findViewById<View>(R.id.upload_button).findViewById<View>(R.id.button).performClick()
        waitFor("row") { activity.findViewById<RecyclerView>(R.id.added_receipts_list_rv)?.findViewHolderForAdapterPosition(0) }
        activity.supportFragmentManager.all().filterIsInstance<AddedReceiptsChildRebrandFragment>().first().setReceipts(emptyList())
        waitFor("empty state") { activity.findViewById<View>(R.id.added_receipts_no_items_container_cl).takeIf { it.isShown } }
    }

    /** With attachments and two receipt types, a new receipt's types are asked first, in the checkbox questionnaire. */
    @Test
    fun aNewReceiptOfTwoTypesOpensTheTypesQuestionnaire() {
        val activity = claim()
        val config = uploadConfig(activity)
        upload(activity, config.copy(showAttachmentsFlow = true, receiptTypes = config.receiptTypes + config.receiptTypes[0].copy(uuid = "other")))
        waitFor("questionnaire") { activity.supportFragmentManager.all().filterIsInstance<AddReceiptCheckboxQuestionnaireDialogFragment>().firstOrNull() }
    }

    /** A testing build's picture (the app's testing asset) loads in the preview, which then shows the receipt's parts. */
    @Test
    fun theTestingPictureLoadsInThePreview() {
        val activity = claim()
        upload(activity, uploadConfig(activity))
        waitFor("part") { activity.findViewById<ViewGroup>(R.id.receipt_image_preview_thumbnails_container_ll)?.getChildAt(0) }
    }

    /** The legacy camera on a device whose bundled OpenCV library does not load (as here) closes, cancelled, rather than stay open without its camera. */
    @Test
    fun theCameraWithoutOpenCvClosesCancelled() {
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigator(main).startCameraActivity(File(main.filesDir, "receipt.jpg").path, "Corner Fuel receipt", "offer-1")
        val camera = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(camera.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
    }

    /** The upload screen's "Uploading photo n of m" counts the photos of the receipts uploaded before the current one. */
    @Test
    fun theUploadCountsThePhotosOfTheEarlierReceipts() {
        val receipts = listOf(2, 3, 1).map { parts -> ReceiptModel(parts = List(parts) { ReceiptPartModel(index = it) }, types = emptyList()) }
        // The second photo of the second receipt is the fourth of six.
        assertEquals(3 to 6, ReceiptUtils().getReceiptPartOrdinalCountAllReceiptPartsPair(receipts, 1, 1))
    }

    /** Opens the legacy upload screen for offer-1 from its details. */
    private fun upload(activity: MainActivity, config: ReceiptUploadConfigModel) {
        Navigator(activity).showOfferDetailsFragment(LegacyOfferDetailsParams("offer-1", "ListView"))
        val home = waitFor("details") { activity.supportFragmentManager.all().filterIsInstance<NavHostFragment>().firstOrNull() }.navController
        home.navigate(R.id.receiptUploadFragment, ReceiptUploadFragmentArgs(ReceiptUploadNavigationParams(config, "offer-1", "ReceiptUpload")).toBundle())
    }

    /** The hours between the two times of a purchase window ("3:15pm and 7:15pm"). */
    private fun hours(frame: String) = frame.split(" and ").map { SimpleDateFormat("h:mma", Locale.US).parse(it)!!.time }
        .let { (start, end) -> Math.floorMod(end - start, 86_400_000L) / 3_600_000.0 }

    /** Signs up and opens the review of a picture of a receipt for the stand-in's offer-1. */
    private fun review(): ReceiptImagePreviewRebrandViewModel {
        val activity = claim()
        val config = uploadConfig(activity)
        val extras = MutableCreationExtras().apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, activity)
            set(VIEW_MODEL_STORE_OWNER_KEY, activity)
            set(DEFAULT_ARGS_KEY, ReceiptUploadFragmentArgs(ReceiptUploadNavigationParams(config, "offer-1", "ReceiptUpload")).toBundle())
        }
        val factory = ReceiptImagePreviewRebrandViewModelFactory(ReceiptModel(types = config.receiptTypes), 0, activity)
        return ViewModelProvider(activity.viewModelStore, factory, extras)[ReceiptImagePreviewRebrandViewModel::class.java]
    }

    private fun uploadConfig(activity: MainActivity) = await {
        RepositoryModule.providesReceiptUploadConfigRepository(DataSourceModule.providesReceiptUploadConfigRemoteDataSource(activity.application, App.getAppDependencyProvider(), Dispatchers.IO)).getReceiptUploadConfig("offer-1")
    }

    /** Starts the legacy app, signs up and claims the stand-in's offer-1. */
    private fun claim(): MainActivity {
        ProgramStart.application("app_driven_unauthenticated_user_control")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deps = App.getAppDependencyProvider()
        signUp("rae@example.com")
        // Claimed near its site (the device's location service here: a fix in Arlington).
        val device = object : UserLocationProvider {
            override suspend fun getCurrentLocation(cancellationTokenSource: CancellationTokenSource) =
                Location("gps").apply { latitude = 38.88; longitude = -77.09; time = System.currentTimeMillis() }
            override suspend fun getLastLocation() = getCurrentLocation(CancellationTokenSource())
        }
        val location = GetCurrentUserLocationUseCase(LocationDataModule.providesPayAtThePumpRepository(LocationDataModule.providesUserLocationDataSource(device)))
        val redemption = deps.discoverOfferRedemptionRepository
        await { DiscoverClaimOfferUseCase(redemption, location, DiscoverSaveOfferHistoryUseCase(redemption))(DiscoverClaimOfferUseCase.Param("offer-1", false)) }
        return activity
    }
}
