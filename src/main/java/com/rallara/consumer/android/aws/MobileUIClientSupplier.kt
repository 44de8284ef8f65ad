package com.rallara.consumer.android.aws

import com.rallara.mobile_ui_client.MobileUIClient

/**
 * Hands out the current Mobile UI API client on each get, so a client swapped after sign-in
 * reaches every holder of the supplier.
 */
fun interface MobileUIClientSupplier {
    fun get(): MobileUIClient
}
