package com.rallara.mobile.common.permissions.model

/** Where a runtime permission stands. DENIED_ALWAYS: denied with "don't ask again". */
enum class PermissionStatus {
    GRANTED,
    DENIED,
    DENIED_ALWAYS,
    UNKNOWN,
}
