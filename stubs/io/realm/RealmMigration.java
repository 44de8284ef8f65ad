// Stand-in for Realm Java's runtime (native, cannot load here): a schema migration. The in-memory
// stand-in starts every Realm empty at its configured schema version, so no migration runs on open.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
