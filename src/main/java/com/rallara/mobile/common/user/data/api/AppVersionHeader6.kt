package com.rallara.mobile.common.user.data.api

import com.rallara.mobile.common.api.base.RestApi
import hn0.j_2

class AppVersionHeader6(private val api: RestApi) : (j_2) -> Unit {

    /**
     * Reads the app version when the request is built, not when this object is constructed.
     */
    override fun invoke(headers: j_2) {
        headers.d(
            "App-Version",
            api.appVersion.value
        )
    }
}
