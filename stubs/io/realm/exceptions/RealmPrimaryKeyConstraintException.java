// Stand-in for Realm Java's runtime (native, cannot load here): thrown when an object is added
// with a primary key value that another object of its class already holds.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
