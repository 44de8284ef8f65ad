/*
 * Reports whether read-contacts permission is currently granted, checking again through the stored
 * context at each call.
 */
package com.rallara.consumer.android.permission.usecase

import android.content.Context
import com.rallara.consumer.android.utils.PermissionUtils

class ContactsPermissionGrantedUseCase(private val context: Context) {

    operator fun invoke(): Boolean = PermissionUtils.isReadContactsPermissionGranted(context)
}
