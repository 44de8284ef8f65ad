/*
 * Helpers for site opening hours in Realm and API models: they read open-all-day and availability
 * flags, format hour and minute pairs for display, pad a week of per-day hours to seven entries,
 * and copy or delete hours objects. Missing days get placeholders from the private builders at the
 * end, with every hour and minute set to Int.MIN_VALUE.
 */
package com.rallara.consumer.android.utils

import android.content.Context
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.replaceIf
import com.rallara.consumer.android.ext.toLowercaseIf
import com.rallara.consumer.android.model.realm.Hours
import com.rallara.consumer.android.model.realm.HoursByDay
import com.rallara.consumer.android.model.realm.SiteInfo
import com.rallara.mobile_ui_client.model.SiteSiteSiteInfo
import com.rallara.mobile_ui_client.model.SiteSiteSiteInfoHoursByDayItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Needs an open Realm write transaction; each day's Hours is deleted before its HoursByDay list,
 * while the entries can still be walked.
 */
fun List<SiteInfo>.deleteHoursFromRealm() {
    this.forEach { siteInfo ->
        siteInfo.hours?.deleteAllFromRealm()
        siteInfo.hoursByDays?.let {
            it.forEach {
                it.hours?.deleteFromRealm()
            }
            it.deleteAllFromRealm()
        }
    }
}

fun SiteSiteSiteInfoHoursByDayItem.hasHoursAvailable(): Boolean {
    return isHoursAvailable || (hours?.start != null && hours?.end != null &&
            hours?.start.equals("----") && hours?.end.equals("----"))
}

fun SiteSiteSiteInfoHoursByDayItem.isOpenAllDay(): Boolean {
    return isOpen24Hours ?: false
}

fun SiteSiteSiteInfo.isAlwaysOpen(): Boolean {
    return isOpen24HoursAllWeek ?: false
}

fun SiteInfo.showNoInformation(): Boolean {
    return !isOpen24HoursAllWeek && !isAnyHoursInfoAvailable
}

fun SiteSiteSiteInfo.hasHoursInfo(): Boolean {
    return isAnyHoursInfoAvailable ?: false
}

/**
 * Always returns seven entries, days 0 to 6, keeping the first match per day; input with days 1
 * and 3 yields placeholders for 0, 2, 4, 5 and 6. Kept entries with null hours get placeholder
 * hours in place, changing the caller's objects.
 */
fun List<HoursByDay>.fillInMissingDays(): List<HoursByDay> {
    return (0..6).map { day ->
        this.firstOrNull { it.day == day }?.let {
            it.apply { hours = hours ?: buildUnknownHours(day) }
        } ?: buildUnknownHoursByDay(day)
    }
}

fun Hours.getStartTimeString(isTimeSuffixUppercase: Boolean = false, isTimeSuffixHasLeadingSpace: Boolean = true) =
        getHoursStringFromHoursMins(startHour, startMin, isTimeSuffixUppercase, isTimeSuffixHasLeadingSpace)

fun Hours.getEndTimeString(isTimeSuffixUppercase: Boolean = false, isTimeSuffixHasLeadingSpace: Boolean = true) =
        getHoursStringFromHoursMins(endHour, endMin, isTimeSuffixUppercase, isTimeSuffixHasLeadingSpace)

fun getHoursStringFromHoursMins(hour: Int, min: Int, isTimeSuffixUppercase: Boolean = false, isTimeSuffixHasLeadingSpace: Boolean = true): String {
    val calendar = Calendar.getInstance()
    // Only hour and minute reach the pattern; hour 24 wraps to 0, so 24:00 prints as 12:00 AM in
    // an English locale, and 13:05 as 1:05 PM before the suffix flags apply.
    calendar[Calendar.HOUR_OF_DAY] = hour % 24
    calendar[Calendar.MINUTE] = min
    val pattern = "h:mm a"
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.format(calendar.time)
            .replaceIf(!isTimeSuffixHasLeadingSpace, " ", "")
            .toLowercaseIf(!isTimeSuffixUppercase)
}

fun HoursByDay.getOpeningClosingHoursText(context: Context): String{
    val startTimeString = hours?.getStartTimeString()
    val endTimeString = hours?.getEndTimeString()
    return context.getString(R.string.string_dash_string, startTimeString, endTimeString)
}

/**
 * Empty for a null site or one without hours information; otherwise every entry for the day is
 * added, with placeholder hours where it has none.
 */
fun getSiteOpeningClosingHoursForDayOfWeek(siteInfo: SiteInfo?, dayOfWeek: Int): List<Hours> {
    val siteOpeningClosingHours = mutableListOf<Hours>()
    siteInfo?.let {
        if (!it.isAnyHoursInfoAvailable) {
            return siteOpeningClosingHours
        }
        for (hoursByDay in it.hoursByDays) {
            if (hoursByDay.day == dayOfWeek) {
                siteOpeningClosingHours.add(hoursByDay.hours ?: buildUnknownHours(dayOfWeek))
            }
        }
    }
    return siteOpeningClosingHours
}

fun Hours.isAllDayOpenedHours(): Boolean {
    return startHour == 0 && startMin == 0 && (endHour == 24 || endHour == 0) && endMin == 0
}

fun createNonManagedHoursByDay(hoursByDayFrom: HoursByDay): HoursByDay {
    val hours = hoursByDayFrom.hours


    // Copies field by field into new objects never added to Realm, so the result stays usable
    // apart from the source; null source hours stay null.
    return HoursByDay().apply {
        day = hoursByDayFrom.day
        hours?.let {
            this.hours = Hours().apply {
                startHour = it.startHour
                startMin = it.startMin
                endHour = it.endHour
                endMin = it.endMin
                day = it.day
            }
        }
        isHoursAvailable = hoursByDayFrom.isHoursAvailable
        isOpen24Hours = hoursByDayFrom.isOpen24Hours
        dayLabel = hoursByDayFrom.dayLabel
    }
}

private fun buildUnknownHoursByDay(day: Int) = HoursByDay().apply {
    this.day = day
    hours = buildUnknownHours(day)
    isOpen24Hours = false
    isHoursAvailable = false
}

private fun buildUnknownHours(day: Int) = Hours().apply {
    this.day = day
    startHour = Int.MIN_VALUE
    startMin = Int.MIN_VALUE
    endHour = Int.MIN_VALUE
    endMin = Int.MIN_VALUE
}
