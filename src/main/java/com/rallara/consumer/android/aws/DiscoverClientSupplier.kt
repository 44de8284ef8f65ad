package com.rallara.consumer.android.aws

import com.rallara.mobile_ui_client.discovery2.MAPIDiscoverOffersClient

/**
 * Hands out the current discovery API client on each read, so a client swapped after sign-in
 * reaches every holder of the supplier.
 */
class DiscoverClientSupplier(private val clientFactory: () -> MAPIDiscoverOffersClient) {
    fun get(): MAPIDiscoverOffersClient = clientFactory()

    val discoverClient: MAPIDiscoverOffersClient
        get() = clientFactory()
}
