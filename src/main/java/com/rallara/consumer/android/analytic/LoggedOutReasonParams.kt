/*
 * Lists logged-out reasons, each holding a fixed string in stringVal.
 */
package com.rallara.consumer.android.analytic

enum class LoggedOutReasonParams(val stringVal: String) {
    OPT_INT("Opt-In Log Out"),
    FORCED("Forced Log Out"),
    NONE("")
}
