/*
 * Declares a public top-level compile-time constant, USER_MAX_RETRY_COUNT, equal to 3.
 */
package com.rallara.consumer.android.discover.presentation.vm

const val USER_MAX_RETRY_COUNT = 3
