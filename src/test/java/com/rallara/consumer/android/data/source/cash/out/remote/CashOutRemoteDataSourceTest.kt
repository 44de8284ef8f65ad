/*
 * Tests CashOutRemoteDataSource against a fake API client. Listing maps the remote destinations to
 * the app's model and saves the server's verification flag in shared preferences. Adding posts a
 * mapped destination, and removing calls the delete endpoint. FakeApi logs the list, add and
 * delete calls as text in calls and keeps the last posted body in sent. The source takes its user
 * id, "user-1", from a ValueSupplier, together with the destination and configuration mappers and
 * the preferences provider. The tests check the call log and the mapped values, including the
 * conversion of dates between seconds and milliseconds.
 */
package com.rallara.consumer.android.data.source.cash.out.remote

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.rallara.consumer.android.config.SharedPreferencesProvider
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationConfiguration
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationStatus
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.mobile_ui_client.model.CashOutDestinationConfiguration as RemoteConfiguration
import com.rallara.mobile_ui_client.model.CashOutDestinationLinkTokenRequest
import com.rallara.mobile_ui_client.model.CashOutDestinationLinkTokenResponse
import com.rallara.mobile_ui_client.model.CashOutDestinationsResponse
import com.rallara.mobile_ui_client.model.Empty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import com.rallara.mobile_ui_client.model.CashOutDestination as RemoteDestination

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashOutRemoteDataSourceTest {

    /** Answers like the server: one PayPal destination, and echoes what it is sent. */
    private class FakeApi : CashOutApiClient {
        /**
         * Compared as an exact list, so an extra or reordered call fails the test.
         */
        val calls = mutableListOf<String>()
        var sent: RemoteDestination? = null

        /**
         * The link-token and verify-notification endpoints return empty responses and are not
         * logged.
         */
        override fun userUserIdCashOutsDestinationsLinkTokenPost(userId: String, body: CashOutDestinationLinkTokenRequest) =
            CashOutDestinationLinkTokenResponse()

        override fun userUserIdCashOutsDestinationsCashOutDestinationUuidDelete(userId: String, cashOutDestinationUuid: String): Empty {
            calls += "delete $userId $cashOutDestinationUuid"
            return Empty()
        }

        /**
         * Returns the posted body unchanged, so the created destination is that body mapped back.
         */
        override fun userUserIdCashOutsDestinationsPost(userId: String, body: RemoteDestination): RemoteDestination {
            calls += "post $userId"
            sent = body
            return body
        }

        /**
         * Returns the flag as true and one destination that echoes the user id, with times in
         * seconds (verified 100 s after creation) and no verification-sent time.
         */
        override fun userUserIdCashOutsDestinationsGet(userId: String, category: String, vendor: String): CashOutDestinationsResponse {
            calls += "get $userId $category $vendor"
            return CashOutDestinationsResponse().apply {
                isVerificationEnabled = true
                cashOutDestinations = listOf(RemoteDestination().apply {
                    uuid = "d1"; userUuid = userId; status = "VALID"; this.category = "TRANSFER"; this.vendor = "PAYPAL"
                    configuration = RemoteConfiguration().apply { email = "a@b.c" }
                    createdAt = 1_600_000_000; verifiedAt = 1_600_000_100
                })
            }
        }

        override fun userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(userId: String, cashOutDestinationUuid: String) =
            Empty()
    }

    private val api = FakeApi()
    private val prefs = SharedPreferencesProvider(RuntimeEnvironment.getApplication())
    private val source = CashOutRemoteDataSource(
        api, ValueSupplier { "user-1" },
        CashOutDestinationRemoteMapper(CashOutDestinationConfigurationRemoteMapper()), prefs
    )

    /** The stored verification flag reads back in the next run (a new provider over the same store). */
    @Test
    fun theStoredVerificationFlagReadsBackInTheNextRun() {
        // A second provider over the same application reads true, so the flag reaches the shared
        // store and is not held only in the first provider.
        source.getCashOutDestinations(CashOutDestinationCategory.TRANSFER, CashOutDestinationVendor.PAYPAL)

        assertEquals(true, SharedPreferencesProvider(RuntimeEnvironment.getApplication()).isVerificationEnabled)
    }

    @Test
    fun listingMapsDestinationsAndStoresTheVerificationFlag() {
        val destinations = source.getCashOutDestinations(CashOutDestinationCategory.TRANSFER, CashOutDestinationVendor.PAYPAL)

        // Category and vendor reach the API as their enum names.
        assertEquals(listOf("get user-1 TRANSFER PAYPAL"), api.calls)
        assertEquals(true, prefs.isVerificationEnabled)
        val destination = destinations.single()
        assertEquals(CashOutDestinationStatus.VALID, destination.status)
        assertEquals("a@b.c", destination.configuration.email)
        // The API speaks seconds; the app keeps dates.
        assertEquals(1_600_000_000_000L, destination.createdAt.time)
        assertEquals(1_600_000_100_000L, destination.verifiedAt!!.time)
        // The response sets no verification-sent time, so the mapped value is null.
        assertNull(destination.verificationSentAt)
    }

    @Test
    fun addingSendsSecondsAndRemovingCallsTheApi() {
        // No status is given here, yet the posted body is found below to carry PENDING.
        val destination = CashOutDestination(
            uuid = "d2", userUuid = "user-1", category = CashOutDestinationCategory.ACH,
            vendor = CashOutDestinationVendor.DWOLLA,
            configuration = CashOutDestinationConfiguration(lastFour = "1234"), createdAt = Date(5_000_999)
        )

        val created = source.addCashOutDestination(destination)

        // Date(5_000_999) is 5_000_999 ms; the 999 ms remainder is dropped, not rounded, giving
        // 5_000 s.
        assertEquals(5_000, api.sent!!.createdAt)
        assertEquals("PENDING", api.sent!!.status)
        assertEquals("1234", created.configuration.lastFour)
        // Delete returns Empty, and removal still reports true.
        assertTrue(source.removeCashOutDestination("d2"))
        // Post comes before delete, both for user-1 from the supplier.
        assertEquals(listOf("post user-1", "delete user-1 d2"), api.calls)
    }
}
