package com.rallara.consumer.android.pay

import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestinationUseCase
import org.junit.Assert.assertTrue
import org.junit.Test

/** Pay with a gift card: which screen a claimed offer opens. */
class PWGCDestinationUseCaseTest {

    private fun model(status: OfferRedemptionStatus, nonSelfCheckout: Boolean = false) = PwGCDetailsModel(
        offerUuid = "offer-1", siteUuid = "site-1", type = "PERCENT", locationName = "Cafe",
        offerStatus = "CLAIMED", rankInList = 1, distanceToUser = 10.0, offerPercentage = 0.1,
        redemptionStatus = status, shouldShowFtux = false, shouldShowNonSelfCheckout = nonSelfCheckout,
        maxAmount = 100.0, minAmount = 5.0
    )

    @Test
    fun destinationFollowsTheModelAndTheClaimKind() {
        val useCase = PWGCDestinationUseCase()
        assertTrue(useCase(null) is PWGCDestination.NavigationError)
        // A fresh gift card offer shows the intro first, an instant claim goes straight to the details.
        assertTrue(useCase(model(OfferRedemptionStatus.CREATED_PWGC)) is PWGCDestination.IntroExplainerScreen)
        assertTrue(useCase(model(OfferRedemptionStatus.CREATED_PWGC), isInstantClaim = true) is PWGCDestination.ClaimOnOfferDetails)
        assertTrue(useCase(model(OfferRedemptionStatus.CREATED_PWGC, nonSelfCheckout = true)) is PWGCDestination.NonSelfCheckoutExplainerScreen)
        // An offer already accepted is no state to navigate from.
        assertTrue(useCase(model(OfferRedemptionStatus.ACCEPTED_PWGC), isInstantClaim = true) is PWGCDestination.NavigationError)
    }
}
