/*
 * Pairs a StatusCode with two non-null text fields.
 */
package com.rallara.mobile_ui_client.model

data class SendEmailVerificationResponse(
    val statusCode: StatusCode,
    val message: String,
    val statusDetail: String
)
