/*
 * Realm-persisted record of a button, holding a nullable text template, color string and action.
 */
package com.rallara.consumer.android.data.source.component.local

import com.rallara.consumer.android.model.realm.TextTemplate

import io.realm.RealmObject

open class ComponentButtonLocal(
    var text: TextTemplate? = null,
    var color: String? = null,
    var action: String? = null
) : RealmObject()
