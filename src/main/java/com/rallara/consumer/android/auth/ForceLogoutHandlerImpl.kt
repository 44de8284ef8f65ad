/*
 * Turns each force-logout call into a one-shot event on userForceLogoutEvent; postValue lets
 * invoke run from any thread.
 */
package com.rallara.consumer.android.auth

import androidx.lifecycle.LiveData
import com.rallara.consumer.android.LiveEvent

class ForceLogoutHandlerImpl : Auth0Provider.ForceLogoutHandler {
    private val _userForceLogoutEvent = LiveEvent<Unit>()
    val userForceLogoutEvent: LiveData<Unit> = _userForceLogoutEvent

    override fun invoke() {
        _userForceLogoutEvent.postValue(Unit)
    }
}
