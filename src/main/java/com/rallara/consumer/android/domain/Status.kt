/*
 * Outcome states held by Resource; Resource.success tests only for SUCCESS.
 */
package com.rallara.consumer.android.domain

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
