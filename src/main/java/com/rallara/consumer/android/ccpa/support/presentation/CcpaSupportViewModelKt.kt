/*
 * String constants for a CCPA request, with a two-value description template.
 */
@file:JvmName("CcpaSupportViewModelKt")

package com.rallara.consumer.android.ccpa.support.presentation

const val CCPA_REQUEST_SUBJECT = "CCPA Request"
const val CCPA_REQUEST_DESCRIPTION = "Email: %s\nRequest: %s"
const val CCPA_REQUEST_TAG = "ccpa"
