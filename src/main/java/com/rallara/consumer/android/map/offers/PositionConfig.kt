/*
 * A Realm record that holds a user uuid, an integer type, a position and a display flag, each with
 * a default value.
 */
package com.rallara.consumer.android.map.offers

import io.realm.RealmObject

import java.util.UUID

/**
 * Because every parameter has a default, Kotlin also generates the no-argument constructor Realm
 * needs, and each instance created without a uuid gets a new random one.
 */
open class PositionConfig(userUuid: String = "",
                          type: Int = -1,
                          position: Int = 0,
                          shouldDisplay: Boolean = true,
                          uuid: String = UUID.randomUUID().toString()) : RealmObject() {

    var userUuid: String = ""

    var type: Int = -1

    var position: Int = 0

    var shouldDisplay: Boolean = true

    var uuid: String = ""

    init {
        this.userUuid = userUuid
        this.type = type
        this.position = position
        this.shouldDisplay = shouldDisplay
        this.uuid = uuid
    }

    companion object {
        /**
         * Matches the property name userUuid, so it can name that field.
         */
        const val KEY_USER_UUID = "userUuid"
    }
}
