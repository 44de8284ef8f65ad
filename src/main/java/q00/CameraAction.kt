package q00

import v00.ClaimedOffer

interface CameraAction {
    /**
     * Returns the current user's claimed offers; implementations may suspend on network.
     */
    suspend fun getClaimedOffers(): List<ClaimedOffer>
}
