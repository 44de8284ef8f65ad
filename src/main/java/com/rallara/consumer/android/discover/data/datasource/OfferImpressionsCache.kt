/*
 * Stores offer impressions as JSON strings in a shared-preferences file, keyed by each
 * impression's getKey(). popAll hands them all back at once and empties the file.
 */
package com.rallara.consumer.android.discover.data.datasource

import android.content.Context

import com.google.gson.Gson
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider
import com.rallara.consumer.android.discover.domain.model.OfferImpression

class OfferImpressionsCache(
    context: Context
) : BaseSharedPreferencesProvider(context, PREFS_FILE_NAME) {

    companion object {
        private const val PREFS_FILE_NAME = "DiscoveryImpressionsCache"
    }

    fun isEmpty(): Boolean {
        return getAll().isEmpty()
    }

    /**
     * Two impressions with the same getKey() count as the same entry.
     */
    operator fun contains(offerImpression: OfferImpression): Boolean {
        return contains(offerImpression.getKey())
    }

    fun put(impression: OfferImpression) {
        putObj(impression.getKey(), impression)
    }

    /**
     * Non-string values are skipped and null parse results dropped. removeAll still clears every
     * entry, so skipped values are removed as well.
     */
    fun popAll(): List<OfferImpression> {
        val jsonList = getAll().values.filterIsInstance<String>()
        val offersList = jsonList.mapNotNull {
            Gson().fromJson<OfferImpression>(it, OfferImpression::class.java)
        }
        removeAll()
        return offersList
    }
}
