/*
 * Pairs each of three status constants with an unsigned code; no constant uses 1.
 */
package com.rallara.mobile.common.onboarding.idfa

enum class IdfaStatus(val value: ULong) {
    NOT_DETERMINED(0uL),
    NOT_GRANTED(2uL),
    GRANTED(3uL),
}
