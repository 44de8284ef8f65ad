/*
 * Stores achievements per user in Realm and scopes each read and write by the UUID from the
 * supplier. Each call opens a Realm instance from the configuration, and use closes it afterwards.
 * A write deletes the user's rows and inserts the new ones in one transaction, so readers never
 * see a half-replaced set. A read copies the managed rows out before the instance closes.
 */
package com.rallara.consumer.android.data.source.achievements.local

import com.google.common.base.Supplier
import com.rallara.consumer.android.data.source.achievements.Achievement
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.LinkedHashSet
import kotlin.io.use

class AchievementsLocalDataSource(private val userUuidSupplier: Supplier<String>, private val
realmConfiguration: RealmConfiguration) : AchievementsMutableDataSource {
    override fun setAchievements(achievements: LinkedHashSet<Achievement>) {
        Realm.getInstance(realmConfiguration)
            .use { realm ->
                realm.executeTransaction { realmTransaction ->
                    // Replace the current user's stored achievements with the given ones
                    realmTransaction.where(AchievementLocal::class.java)
                        .equalTo(AchievementLocal.KEY_USER_UUID, userUuidSupplier.get())
                        .findAll()
                        .deleteAllFromRealm()
                    // The mapped rows carry new random UUIDs, so without the delete above each
                    // call would add duplicates.
                    realmTransaction.insertOrUpdate(
                        achievements.fromDomain(userUuidSupplier.get()).toList()
                    )
                }
            }
    }

    override fun achievements(): LinkedHashSet<Achievement> {
        // copyFromRealm detaches the results; managed objects would be unusable once use closes
        // the instance.
        val achievementsLocal: List<AchievementLocal> = Realm.getInstance(realmConfiguration)
            .use { realm ->
                realm.copyFromRealm(
                    realm.where(AchievementLocal::class.java)
                        .equalTo(AchievementLocal.KEY_USER_UUID, userUuidSupplier.get())
                        .findAll()
                )
            }
        // Order follows the unsorted query results, and rows with equal name, state and ordinal
        // collapse into one achievement.
        return LinkedHashSet(achievementsLocal.toDomain())
    }
}
