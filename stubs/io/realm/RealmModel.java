// Stand-in for Realm Java's runtime (io.realm:realm-android-library, whose native library cannot
// load here): the marker interface of model classes.
package io.realm;

public interface RealmModel {
}
