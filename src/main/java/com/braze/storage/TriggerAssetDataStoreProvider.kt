package com.braze.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * A provider for data stores specific to Braze trigger assets, caching them by API key.
 */
class TriggerAssetDataStoreProvider(context: Context, val apiKey: String) : DataStoreProvider() {

    /**
     * The stores are cached statically and outlive this provider, so only the application context
     * is kept.
     */
    val context: Context = context.applicationContext

    /**
     * Returns a new or cached data store for Braze trigger assets.
     *
     * @return A data store for Braze trigger assets, specific to the API key.
     */
    override fun getDataStore(): DataStore<Preferences> {
        // Reusing one store per API key matters, since DataStore rejects two active instances on
        // the same file in one process.
        var triggerStore = triggerAssetDataStores[apiKey]
        if (triggerStore == null) {
            // On first access, values from the SharedPreferences file
            // "com.appboy.storage.triggers.local_assets." + apiKey are moved into the store.
            val migrationList = listOf(
                SharedPreferencesMigration(
                    context,
                    LOCAL_ASSETS_SHARED_PREFS + apiKey
                )
            )
            // The store lives at
            // filesDir/datastore/com.braze.triggers.assets.<apiKey>.preferences_pb, so each API
            // key gets its own file.
            triggerStore = PreferenceDataStoreFactory.create(
                produceFile = { File(context.filesDir, "datastore/$TRIGGER_ASSET_DATA_STORE_STORAGE.$apiKey.preferences_pb") },
                corruptionHandler = null,
                migrations = migrationList,
                scope = dataStoreScope
            )
            // Another thread may have stored a data store in the meantime; that one wins.
            triggerStore = triggerAssetDataStores.putIfAbsent(apiKey, triggerStore) ?: triggerStore
        }
        return triggerStore
    }

    /**
     * Returns the cache of data stores for Braze trigger assets, keyed by API key.
     *
     * @return A map of trigger asset data stores.
     */
    override fun getDataStoreCache(): ConcurrentHashMap<String, DataStore<Preferences>> {
        // This returns the shared static map itself, so changes affect every provider.
        return triggerAssetDataStores
    }

    companion object {
        // The name used to identify this data store on the storage device.
        const val TRIGGER_ASSET_DATA_STORE_STORAGE = "com.braze.triggers.assets"

        /**
         * Name prefix of the SharedPreferences file whose contents are migrated into this data store.
         */
        private const val LOCAL_ASSETS_SHARED_PREFS = "com.appboy.storage.triggers.local_assets."

        // A thread-safe map to store data stores based on API key.
        private val triggerAssetDataStores = ConcurrentHashMap<String, DataStore<Preferences>>()
    }
}
