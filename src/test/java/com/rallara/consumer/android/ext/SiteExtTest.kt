/*
 * Builds an in-memory Site with a single hours entry for today's weekday. It checks isClosedNow
 * against the real clock. The closed case picks hours on the other half of the day from now, so
 * the result does not depend on when the test runs.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.model.realm.Hours
import com.rallara.consumer.android.model.realm.HoursByDay
import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.model.realm.SiteInfo
import com.rallara.consumer.android.utils.Utils
import io.realm.RealmList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** A site is closed now when today's hours are known and none of them holds the current time. */
class SiteExtTest {
    /**
     * The hours info counts as available only when an end hour is given. A null end hour is stored
     * as 0.
     */
    private fun siteOpenToday(startHour: Int, endHour: Int?) = Site().apply {
        info = SiteInfo().apply {
            isAnyHoursInfoAvailable = endHour != null
            hoursByDays = RealmList(HoursByDay().apply {
                // The entry is for today, so isClosedNow reads these hours and no other day's.
                day = Utils.getCurrentDayOfWeek()
                hours = Hours().apply { this.startHour = startHour; this.endHour = endHour ?: 0 }
            })
        }
    }

    @Test
    fun openWhileTodaysHoursHoldNowClosedOutsideThem() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // From the current hour to the next, so now falls inside.
        assertFalse(siteOpenToday(hour, hour + 1).isClosedNow)
        // The range is put in the half of the day that now is not in. At 15h, for example, 1 to 2
        // cannot hold now.
        assertTrue(if (hour < 12) siteOpenToday(13, 14).isClosedNow else siteOpenToday(1, 2).isClosedNow)
    }

    @Test
    fun unknownHoursOrNoSiteCountAsOpen() {
        // No hours info makes the site count as open, even with hours set.
        assertFalse(siteOpenToday(1, null).isClosedNow)
        // isClosedNow is defined on a nullable Site, and a null site reads as open.
        assertFalse((null as Site?).isClosedNow)
    }
}
