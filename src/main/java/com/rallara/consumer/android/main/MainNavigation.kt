/*
 * Holds an optional offer UUID, which is null when none is given.
 */
package com.rallara.consumer.android.main

data class MainNavigation(val offerUuid: String? = null)
