package com.rallara.mobile.common.storage

import android.content.SharedPreferences

/** The stored choice between the two apps, as the start decision wrote it. */
interface DecisionStore {
    fun getDecision(): String?
}

/** Reads the decision from its preferences file, where file and key share one name. */
class DecisionStoreImpl(private val prefs: SharedPreferences) : DecisionStore {
    override fun getDecision(): String? = prefs.getString(KEY, null)

    private companion object {
        const val KEY = "DecisionHelper"
    }
}
