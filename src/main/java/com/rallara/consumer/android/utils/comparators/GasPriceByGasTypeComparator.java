/*
 * Orders gas prices so the user's own gas type comes first, then the rest by their index in
 * GasPriceHelper. The user's type is read from the App-wide helper on every comparison.
 */
package com.rallara.consumer.android.utils.comparators;

import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.model.GasPrice;
import com.rallara.consumer.android.utils.GasPriceHelper;

import java.util.Comparator;

public class GasPriceByGasTypeComparator implements Comparator<GasPrice> {

    @Override
    public int compare(GasPrice lhs, GasPrice rhs) {

        GasPriceHelper gasPriceHelper = App.getInstance().getGasPriceHelper();
        int userGasIndex = gasPriceHelper.getGasTypeValueIndexByValue(gasPriceHelper.getUserGasTypeValue());

        int lhsGasIndex = gasPriceHelper.getGasTypeValueIndexByValue(lhs.getGasType());
        int rhsGasIndex = gasPriceHelper.getGasTypeValueIndexByValue(rhs.getGasType());

        // If both sides have the same gas type, the two are treated as equal.
        if (lhsGasIndex == rhsGasIndex)
            return 0;

        // Example: user index 2, lhs 2 and rhs 0 returns -1, so the user's type leads even though
        // its index is higher.
        if (userGasIndex == lhsGasIndex)
            return -1;

        if (userGasIndex == rhsGasIndex)
            return 1;

        // Neither side is the user's type, so indices sort ascending.
        return lhsGasIndex - rhsGasIndex;
    }
}
