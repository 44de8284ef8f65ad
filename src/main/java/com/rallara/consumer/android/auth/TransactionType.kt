/*
 * Defines three fixed transaction kinds as enum constants, with no data or behavior attached.
 */
package com.rallara.consumer.android.auth

enum class TransactionType {
    CASH_OUT,
    PWGC,
    ENROLLMENT,
}
