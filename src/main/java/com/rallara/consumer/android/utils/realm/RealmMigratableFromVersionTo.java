package com.rallara.consumer.android.utils.realm;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

/**
 * One upgrade step; each implementation moves the schema from exactly one version to the next.
 */
public interface RealmMigratableFromVersionTo {

    /**
     * Advance the schema by one version.
     */
    void migrate(final DynamicRealm realm, final RealmSchema schema);
}
