/*
 * Four status constants; declaration order fixes each one's ordinal.
 */
package com.rallara.consumer.android.view

enum class Status {
    PAST,
    ACTIVE,
    FUTURE,
    COMPLETED,
}
