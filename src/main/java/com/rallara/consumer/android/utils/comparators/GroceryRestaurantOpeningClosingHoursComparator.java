/*
 * Sorts opening-hours records by day, then by start hour, then by end hour, with the day index
 * rotated so that, for day values 0 to 6, day 0 sorts after every other day.
 */
package com.rallara.consumer.android.utils.comparators;

import com.rallara.consumer.android.model.realm.Hours;

import java.util.Comparator;

public class GroceryRestaurantOpeningClosingHoursComparator implements Comparator<Hours> {

    @Override
    public int compare(Hours o1, Hours o2) {
        int key1, key2;
        if (o1.getDay() == o2.getDay()) {
            if(o1.getStartHour() == (o2.getStartHour())) {
                key1 = o1.getEndHour();
                key2 = o2.getEndHour();
            } else {
                key1 = o1.getStartHour();
                key2 = o2.getStartHour();
            }
        } else {
            // shift the day index back by one, wrapping around the week
            key1 = (o1.getDay() + 6) % 7;
            key2 = (o2.getDay() + 6) % 7;
        }

        return  key1 - key2;
    }
}
