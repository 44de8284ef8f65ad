/*
 * Turns a list of Realm objects into unmanaged copies that stay usable after the Realm is closed.
 */
package com.rallara.consumer.android.data.source.local

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmObject

fun <T : RealmObject> RealmConfiguration.toNonManaged(list: List<T>) =
    Realm.getInstance(this).use { realm ->
        if (list is RealmList<T>) {
            realm.copyFromRealm(list)
        } else {
            // For a plain list, only managed elements are copied, and unmanaged ones are left out.
            list
                .filter { data -> data.isManaged }
                .map { data -> realm.copyFromRealm(data) }
        }
    }
