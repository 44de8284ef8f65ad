/*
 * Orders monitor locations by linked UUID in natural String order.
 */
package com.rallara.consumer.android.utils.comparators;

import com.rallara.consumer.android.model.realm.MonitorLocation;

import java.util.Comparator;

public class MonitorLocationsLexicographicComparator implements Comparator<MonitorLocation> {

    @Override
    public int compare(MonitorLocation firstLocation, MonitorLocation secondLocation) {
        return firstLocation.getLinkedUuid().compareTo(secondLocation.getLinkedUuid());
    }
}
