/*
 * Realm-stored reminder settings for one user; KEY_USER_UUID names the userUuid field for queries.
 */
package com.rallara.consumer.android.reminder.models

import io.realm.RealmObject

open class ReminderLocal(
    var userUuid: String = "",
    var remind: Boolean = false,
    var frequency: String? = null,
    var days: String? = null,
    var timeOfDay: String? = null
) : RealmObject() {

    companion object {
        const val KEY_USER_UUID = "userUuid"
    }
}
