/*
 * Realm-stored form of a billboard: plain fields plus linked text templates and a button, tagged
 * with the owning user's uuid.
 */
package com.rallara.consumer.android.data.source.billboard.local

import com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal
import com.rallara.consumer.android.model.realm.TextTemplate

import io.realm.RealmObject

open class BillboardLocal(
    var uuid: String = "",
    var userUuid: String = "",
    var action: String? = null,
    var color: String? = null,
    var imageUrl: String? = null,
    var headline: TextTemplate? = null,
    var description: TextTemplate? = null,
    var button: ComponentButtonLocal? = null
) : RealmObject() {

    companion object {
        /**
         * Field name passed to Realm equalTo queries, so it must match the userUuid property.
         */
        const val KEY_USER_UUID = "userUuid"
    }
}
