// Stand-in for Realm's Kotlin extensions (io.realm:realm-android-kotlin-extensions, built for the
// native Realm runtime that cannot load here): reified shortcuts over the in-memory stand-in.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

inline fun <reified T : RealmModel> Realm.createObject(): T = this.createObject(T::class.java)

inline fun <reified T : RealmModel> Realm.createObject(primaryKeyValue: Any?): T =
    this.createObject(T::class.java, primaryKeyValue)

inline fun <reified T : RealmModel> Realm.delete() {
    this.delete(T::class.java)
}

fun RealmModel.deleteFromRealm() {
    RealmObject.deleteFromRealm(this)
}

fun RealmModel.isValid(): Boolean = RealmObject.isValid(this)

fun RealmModel.isManaged(): Boolean = RealmObject.isManaged(this)
