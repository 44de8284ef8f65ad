// Stand-in for Realm Java's runtime (native, cannot load here): the interface of Realm's generated
// managed proxies. The in-memory stand-in makes no proxies, so no object implements it; the model
// classes only test for it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
