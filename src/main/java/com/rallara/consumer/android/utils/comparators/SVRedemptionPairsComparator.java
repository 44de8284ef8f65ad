/*
 * Orders redemption pairs by the redemption's template id, ascending; the status code list is
 * ignored.
 */
package com.rallara.consumer.android.utils.comparators;

import com.rallara.consumer.android.model.DetailStatusCodeLocal;
import com.rallara.consumer.android.model.realm.SVRedemption;

import java.util.Comparator;
import java.util.List;

import androidx.core.util.Pair;

public class SVRedemptionPairsComparator implements Comparator<Pair<SVRedemption, List<DetailStatusCodeLocal>>> {

    @Override
    public int compare(Pair<SVRedemption, List<DetailStatusCodeLocal>> currentArg0, Pair<SVRedemption, List<DetailStatusCodeLocal>> currentArg1) {

        long templateId0 = currentArg0.first.getSvTemplateId();
        long templateId1 = currentArg1.first.getSvTemplateId();

        // Difference of the ids, cast to int: ids 3 and 7 give -4, so 3 sorts first.
        return (int) (templateId0 - templateId1);
    }
}
