/*
 * Returns the anonymous id and pre-auth experiment id from ConfigProvider, read again on each
 * call.
 */
package com.rallara.consumer.android.auth.auth0

import com.rallara.consumer.android.config.ConfigProvider

class MetadataSupplier(val configProvider: ConfigProvider) {

    fun getAnonymousId(): String? = configProvider.anonymousId

    fun getPreAuthId(): String? = configProvider.preAuthExperimentId

}
