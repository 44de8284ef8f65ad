/*
 * Reads a stored rewrite-group decision from shared preferences, using "DecisionHelper" as both
 * the file name and the key. This class only reads the value and never writes it.
 */
package com.rallara.consumer.android.analytic.utils

import android.content.Context

import com.rallara.consumer.android.analytic.repository.RewriteGroupDecisionStorage
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider

class RewriteGroupDecisionStorageImpl(context: Context) :
        BaseSharedPreferencesProvider(context, SHARED_PREFS_CACHE_FILE_NAME),
        RewriteGroupDecisionStorage {

    override val rewriteGroupDecision: String?
        get() = getString(SHARED_PREFS_CACHE_KEY)

    companion object {
        private const val SHARED_PREFS_CACHE_FILE_NAME = "DecisionHelper"
        private const val SHARED_PREFS_CACHE_KEY = "DecisionHelper"
    }
}
