/*
 * The JvmName keeps the Java facade class called CcpaActionKt.
 */
@file:JvmName("CcpaActionKt")

package com.rallara.consumer.android.ccpa.support.data

const val CCPA_ACTION_RETRIEVAL = "Data retrieval"
const val CCPA_ACTION_DELETION = "Deletion"
const val CCPA_ACTION_BOTH = "Data retrieval and Deletion"

/**
 * BOTH is tested first, because the isRetrieval branch would also match true/true. For example,
 * (true, false) gives RETRIEVAL and (false, false) gives NONE.
 */
fun getCcpaAction(isRetrieval: Boolean, isDeletion: Boolean): CcpaAction {
    return when {
        isRetrieval && isDeletion -> CcpaAction.BOTH
        isRetrieval -> CcpaAction.RETRIEVAL
        isDeletion -> CcpaAction.DELETION
        else -> CcpaAction.NONE
    }
}
