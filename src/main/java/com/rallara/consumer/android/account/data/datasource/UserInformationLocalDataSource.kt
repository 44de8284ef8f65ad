/*
 * Local source of the current user, returning null when none exists.
 */
package com.rallara.consumer.android.account.data.datasource

import com.rallara.consumer.android.model.realm.User

interface UserInformationLocalDataSource {

    fun getUser(): User?
}
