/*
 * Links the Iterable SDK identity to the current app user. Registration first identifies the user
 * by the stored user UUID, then switches to the Realm user's email when that email is present and
 * valid. After a successful email switch, it records the UUID as a profile field. Unregistering
 * disables push if the SDK is initialized, then clears the email.
 */
package com.rallara.consumer.android.utils

import com.iterable.iterableapi.IterableApi
import com.rallara.consumer.android.app.App
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

private const val USER_ID = "userId"

fun registerIterableUser(iterableApi: IterableApi) {
    val app = App.getInstance()
    val realmBase = app.realmHelper.defaultInstance
    // The UUID is set before Realm is opened, so an identity already exists if the user lookup
    // throws.
    iterableApi.setUserId(App.getPrefsManager().userUuid)
    realmBase.use { realm ->
        val user = app.getUser(realm)
        when {
            // A missing or invalidated Realm user cannot be read, so the UUID remains the
            // identity.
            user == null || !user.isValid -> {
                iterableApi.setUserId(App.getPrefsManager().userUuid)
            }

            else -> {
                user.email.let {
                    when {
                        it.isNullOrEmpty() || !Utils.isEmailValid(it) -> {
                            iterableApi.setUserId(App.getPrefsManager().userUuid)
                        }

                        else -> {
                            // The UUID data field is sent only from the success callback, after
                            // Iterable accepts the email; failures are only logged.
                            iterableApi.setEmail(
                                it,
                                { updateIterableUser(iterableApi) },
                                { reason, _ -> Timber.e(reason) }
                            )
                        }
                    }
                }
            }
        }
    }
}

fun unregisterIterableUser(iterableApi: IterableApi) {
    // Disables push for the current registration before the identity is cleared
    if (iterableApi.isInitialized()) {
        iterableApi.disablePush()
    }
    iterableApi.setEmail(null)
}

private fun updateIterableUser(iterableApi: IterableApi) {
    val dataFields = JSONObject()
    try {
        dataFields.put(USER_ID, App.getPrefsManager().userUuid)
    } catch (e: JSONException) {
        Timber.e(e)
    }
    // Passed as the SDK's merge-nested flag, so nested objects in the profile are not merged.
    val mergeNested = false
    if (iterableApi.isInitialized()) {
        iterableApi.updateUser(dataFields, mergeNested)
    }
}
