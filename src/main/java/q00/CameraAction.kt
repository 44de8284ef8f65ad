/*
 * Declares a suspending contract that returns the list of claimed offers.
 */
package q00

import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer

interface CameraAction {
    suspend fun getClaimedOffers(): List<ClaimedOffer>
}
