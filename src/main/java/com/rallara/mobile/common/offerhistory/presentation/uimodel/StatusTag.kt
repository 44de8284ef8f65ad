/*
 * Enumerates offer status tags, each carrying a string name that repeats its constant's name,
 * except UNKNOWN.
 */
package com.rallara.mobile.common.offerhistory.presentation.uimodel

public enum class StatusTag(public val issueName: String) {
    ISSUES_FOUND(issueName = "ISSUES_FOUND"),
    EXPIRED(issueName = "EXPIRED"),
    PROCESSING(issueName = "PROCESSING"),
    PAY_WITH_APP(issueName = "PAY_WITH_APP"),
    CANCELED(issueName = "CANCELED"),
    UNKNOWN(issueName = "");

    public companion object
}
