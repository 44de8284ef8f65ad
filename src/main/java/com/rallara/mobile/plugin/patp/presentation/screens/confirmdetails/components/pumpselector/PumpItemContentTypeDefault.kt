package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.components.pumpselector

/** Default content type provider (always returns null = same type for all items) */
private val PumpItemContentTypeDefault: (Any?) -> Nothing? = { null }
