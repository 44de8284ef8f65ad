package com.rallara.consumer.android.utils.comparators

import com.rallara.consumer.android.model.DetailStatusCodeLocal
import com.rallara.consumer.android.model.realm.SVRedemption

/**
 *  We need to order newly added [SVRedemption] records in certain order
 *  to be able to show them on screen in correct order.
 */
class NewSVRedemptionPairsComparator : Comparator<Pair<SVRedemption, List<DetailStatusCodeLocal>>> {
    /**
     * Sorts by svTemplateId ascending; the status code lists are not consulted.
     */
    override fun compare(
        svRedemptionPair1: Pair<SVRedemption, List<DetailStatusCodeLocal>>,
        svRedemptionPair2: Pair<SVRedemption, List<DetailStatusCodeLocal>>
    ): Int {
        val svTemplateId1 = svRedemptionPair1.first.svTemplateId
        val svTemplateId2 = svRedemptionPair2.first.svTemplateId
        // The Long difference is narrowed to Int, so only the sign of the narrowed result decides
        // the order.
        return (svTemplateId1 - svTemplateId2).toInt()
    }
}
