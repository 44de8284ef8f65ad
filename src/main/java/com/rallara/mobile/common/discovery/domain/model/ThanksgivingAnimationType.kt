/*
 * Four Thanksgiving animation types, each also an AnimationType value.
 */
package com.rallara.mobile.common.discovery.domain.model


enum class ThanksgivingAnimationType : AnimationType {
    Leaves,
    Cornucopia,
    Turkey,
    None
}
