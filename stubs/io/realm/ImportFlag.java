// Stand-in for Realm Java's runtime (native, cannot load here): options of copyToRealm calls.
// The in-memory stand-in always writes every value, so the flag changes nothing.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
