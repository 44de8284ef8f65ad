package com.rallara.mobile.common.discovery.domain.model

import animation.AnimationType

/**
 * None is one of the values of this enum.
 */
enum class HalloweenAnimationType : AnimationType {
    Spider, Searching, None
}
