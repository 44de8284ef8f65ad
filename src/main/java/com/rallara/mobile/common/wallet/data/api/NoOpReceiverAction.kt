package com.rallara.mobile.common.wallet.data.api

import request.RequestReceiver

// Default configuration block that leaves the receiver unchanged.
val NoOpReceiverAction: RequestReceiver.() -> Unit = {}
