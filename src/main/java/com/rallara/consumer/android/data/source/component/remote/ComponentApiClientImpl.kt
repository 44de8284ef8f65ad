/*
 * Implements the component API by forwarding each call to the generated client that the supplier
 * returns.
 */
package com.rallara.consumer.android.data.source.component.remote

import com.rallara.mobile_ui_client.model.Component

import com.rallara.consumer.android.aws.MobileUIClientSupplier

class ComponentApiClientImpl(private val apiSupplier: MobileUIClientSupplier) : ComponentApiClient {

    /**
     * The supplier is asked for the client on every call, so no client is cached in this class.
     */
    override fun userUserIdComponentsMapbannerGet(userId: String?): Component? =
        apiSupplier.get().userUserIdComponentsMapbannerGet(
            userId
        )

    override fun userUserIdComponentsBillboardGet(userId: String?): Component? =
        apiSupplier.get().userUserIdComponentsBillboardGet(
            userId
        )

}
