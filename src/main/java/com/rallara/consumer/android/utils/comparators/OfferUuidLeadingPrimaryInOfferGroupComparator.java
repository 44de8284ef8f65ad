/*
 * Orders offer UUIDs so the primary offer UUID leads and every other pair compares as equal.
 */
package com.rallara.consumer.android.utils.comparators;

import java.util.Comparator;

public class OfferUuidLeadingPrimaryInOfferGroupComparator implements Comparator<String> {

    private String mPrimaryOfferUuid;

    public OfferUuidLeadingPrimaryInOfferGroupComparator(String primaryOfferUuid) {
        this.mPrimaryOfferUuid = primaryOfferUuid;
    }

    @Override
    public int compare(String currentOfferUuid, String comparableOfferUuid) {
        // The primary is checked on the left first, so it wins even when both sides match.
        if (this.mPrimaryOfferUuid.equals(currentOfferUuid))
            return -1;
        if (this.mPrimaryOfferUuid.equals(comparableOfferUuid))
            return 1;
        return 0;
    }
}
