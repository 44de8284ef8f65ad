/*
 * Orders bonus earning pairs by total bonus value, largest first. Only the BonusEarning half of
 * each pair is read; the status code list plays no part in the order.
 */
package com.rallara.consumer.android.utils.comparators;

import com.rallara.consumer.android.model.DetailStatusCodeLocal;
import com.rallara.consumer.android.model.realm.BonusEarning;

import java.util.Comparator;
import java.util.List;

import androidx.core.util.Pair;

public class BonusEarningPairsComparator implements Comparator<Pair<BonusEarning, List<DetailStatusCodeLocal>>> {

    @Override
    public int compare(Pair<BonusEarning, List<DetailStatusCodeLocal>> currentFirstPair, Pair<BonusEarning, List<DetailStatusCodeLocal>> currentSecondPair) {
        BonusEarning getFirstEarning = currentFirstPair.first;
        BonusEarning getSecondEarning = currentSecondPair.first;

        //compare by total bonus value, descending
        double bonusAmountFirstPair, bonusAmountSecondPair;
        // Total is gallons times both per-gallon bonuses plus both flat bonuses, e.g. 10 gallons
        // at 0.05 and 0.10 with flats 1.00 and 0.50 gives 3.00.
        bonusAmountFirstPair = ((getFirstEarning.getGallonsBought() * (getFirstEarning.getCashBonusPerGallon() +
                getFirstEarning.getUpsideCreditBonusPerGallon()))
                + getFirstEarning.getFlatCashBonus()
                + getFirstEarning.getFlatUpsideCreditBonus());

        bonusAmountSecondPair =((getSecondEarning.getGallonsBought() * (getSecondEarning.getCashBonusPerGallon() +
                getSecondEarning.getUpsideCreditBonusPerGallon()))
                + getSecondEarning.getFlatCashBonus()
                + getSecondEarning.getFlatUpsideCreditBonus());

        // Negating Double.compare, which yields -1, 0 or 1, turns ascending into descending.
        return -Double.compare(bonusAmountFirstPair, bonusAmountSecondPair);
    }
}
