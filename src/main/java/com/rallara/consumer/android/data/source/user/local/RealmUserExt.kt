/*
 * Looks up the first stored User whose uuid field equals the given value, or returns null.
 */
package com.rallara.consumer.android.data.source.user.local

import com.rallara.consumer.android.model.realm.User
import io.realm.Realm

fun Realm.getUser(uuid: String): User? {
    return where(User::class.java).equalTo("uuid", uuid).findFirst()
}
