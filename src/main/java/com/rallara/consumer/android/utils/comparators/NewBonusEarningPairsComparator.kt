/*
 * Orders pairs of a BonusEarning and its status codes by the earning's total bonus, largest first;
 * the status-code list is ignored.
 */
package com.rallara.consumer.android.utils.comparators

import com.rallara.consumer.android.model.DetailStatusCodeLocal
import com.rallara.consumer.android.model.realm.BonusEarning

/**
 *  We need to order newly added [BonusEarning] records in certain order
 *  to be able to show them on screen in correct order.
 */
class NewBonusEarningPairsComparator : Comparator<Pair<BonusEarning, List<DetailStatusCodeLocal>>> {

    override fun compare(
        bonusEarningPair1: Pair<BonusEarning, List<DetailStatusCodeLocal>>,
        bonusEarningPair2: Pair<BonusEarning, List<DetailStatusCodeLocal>>
    ): Int {
        // Total bonus is the summed per-gallon rates times gallons bought, plus both flat bonuses.
        // For example, rates summing to 2 with 3 gallons and flat bonuses of 1 and 0 give 7.
        val bonusEarningAmount1 = bonusEarningPair1.run {
            first.run {
                ((cashBonusPerGallon + upsideCreditBonusPerGallon) * gallonsBought) +
                    flatCashBonus +
                    flatUpsideCreditBonus
            }
        }

        val bonusEarningAmount2 = bonusEarningPair2.run {
            first.run {
                ((cashBonusPerGallon + upsideCreditBonusPerGallon) * gallonsBought) +
                    flatCashBonus +
                    flatUpsideCreditBonus
            }
        }
        // The arguments are swapped so that larger totals sort first; equal totals return 0.
        return bonusEarningAmount2.compareTo(bonusEarningAmount1)
    }
}
