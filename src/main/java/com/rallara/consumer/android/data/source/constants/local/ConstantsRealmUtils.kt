/*
 * Adds a Realm extension that loads every stored Constants record through an unfiltered query.
 */
package com.rallara.consumer.android.data.source.constants.local

import com.rallara.consumer.android.model.realm.Constants
import io.realm.Realm

fun Realm.getConstants(): Collection<Constants> {
    return where(Constants::class.java).findAll()
}
