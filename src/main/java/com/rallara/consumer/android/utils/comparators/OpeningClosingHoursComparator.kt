/*
 * Orders HoursByDay entries by day, then orders entries on the same day by start hour and then end
 * hour, ascending.
 */
package com.rallara.consumer.android.utils.comparators

import com.rallara.consumer.android.model.realm.HoursByDay

class OpeningClosingHoursComparator : Comparator<HoursByDay> {
    /**
     * (day + 6) rem 7 puts day 1 first and day 0 last, since day 0 maps to 6 and day 1 maps to 0.
     * Same-day entries where either hours value is missing compare equal.
     */
    override fun compare(hours1: HoursByDay, hours2: HoursByDay): Int =
        if (hours1.day != hours2.day || hours1.hours == null || hours2.hours == null) {
            (hours1.day + 6).rem(7) - (hours2.day + 6).rem(7)
        } else {
            val hours1StartHour = hours1.hours?.startHour ?: Int.MIN_VALUE
            val hours2StartHour = hours2.hours?.startHour ?: Int.MIN_VALUE
            if (hours1StartHour == hours2StartHour) {
                (hours1.hours?.endHour ?: Int.MIN_VALUE) - (hours2.hours?.endHour ?: Int.MIN_VALUE)
            } else {
                hours1StartHour - hours2StartHour
            }
        }
}
