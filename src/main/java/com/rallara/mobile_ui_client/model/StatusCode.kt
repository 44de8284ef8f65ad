package com.rallara.mobile_ui_client.model

/**
 * A failed-or-succeeded result with no serialization annotation.
 */
enum class StatusCode {
    FAILED,
    SUCCESS
}
