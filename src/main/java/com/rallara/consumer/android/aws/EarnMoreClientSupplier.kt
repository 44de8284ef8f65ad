package com.rallara.consumer.android.aws

import com.rallara.mobile_ui_client.earnmore.MAPIEarnMoreClient

/**
 * Holds the factory of the current earn-more API client; each call of [apiFactory] reads the
 * client anew, so a client swapped after sign-in reaches every holder.
 */
class EarnMoreClientSupplier(val apiFactory: () -> MAPIEarnMoreClient)
