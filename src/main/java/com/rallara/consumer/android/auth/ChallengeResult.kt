/*
 * Five plain outcomes with no extra data attached to them.
 */
package com.rallara.consumer.android.auth

@Suppress("unused")
enum class ChallengeResult {
    SKIPPED,
    SUCCESS,
    FAILURE,
    CANCELED,
    LOGIN_REQUIRED,
}
