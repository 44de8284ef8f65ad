/*
 * A single query for whether a network connection is available now.
 */
package com.rallara.consumer.android

interface NetworkChecker {

    fun isNetworkAvailable() : Boolean
}
