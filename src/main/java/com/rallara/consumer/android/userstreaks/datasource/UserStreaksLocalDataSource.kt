/*
 * Keeps the streak card record in Realm: it reads one record back, saves it and deletes it by
 * uuid. Each operation switches to the injected IO dispatcher and opens a Realm instance from the
 * given configuration, which `use` closes when the block ends. Reads return an unmanaged copy, so
 * callers can hold the object after the instance is closed. Delete runs inside
 * `executeTransaction`, and any exception is logged rather than passed to the caller.
 */
package com.rallara.consumer.android.userstreaks.datasource

import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class UserStreaksLocalDataSource(private val configs: RealmConfiguration, private val ioDispatcher: CoroutineDispatcher) {

    suspend fun getUserStreaks(): UserStreaksCardContentLocal? {
        return withContext(ioDispatcher) {
            Realm.getInstance(configs).use {
                // `findFirst` yields null when nothing is stored, so `run` is skipped and the
                // method returns null.
                it.where(UserStreaksCardContentLocal::class.java).findFirst()?.run {
                    // The copy is needed because a managed object stops being readable once `use`
                    // closes the Realm instance at the end of the block.
                    it.copyFromRealm<UserStreaksCardContentLocal>(this!!)
                }
            }
        }
    }

    /**
     * Failures are swallowed: a failed insert cancels the open transaction and is logged, but
     * not rethrown.
     */
    suspend fun save(content: UserStreaksCardContentLocal?) {
        withContext(ioDispatcher) {
            Realm.getInstance(configs).use { realm: Realm ->
                try {
                    realm.beginTransaction()
                    realm.insertOrUpdate(content)
                    realm.commitTransaction()
                } catch (e: java.lang.Exception) {
                    Timber.e(e)
                    // The check matters when `beginTransaction` itself threw, because then there
                    // is no transaction to cancel.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                }
            }
        }
    }

    suspend fun delete(local: UserStreaksCardContentLocal) {
        withContext(ioDispatcher) {
            Realm.getInstance(configs).use { realm: Realm ->
                try {
                    realm.executeTransaction { _realm ->
                        val results: RealmResults<UserStreaksCardContentLocal?> =
                            _realm.where(UserStreaksCardContentLocal::class.java).equalTo("uuid", local.uuid).findAll()
                        results.deleteAllFromRealm()

                    }
                } catch (e: java.lang.Exception) {
                    Timber.e(e)

                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                }
            }
        }
    }

}
