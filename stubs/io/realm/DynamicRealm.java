// Stand-in for Realm Java's runtime (native, cannot load here): the untyped Realm that migrations
// work on. It keeps its own rows (DynamicRealmObject, by class name) and schema (RealmSchema) in the
// in-memory store of its configuration; the typed Realm does not see them.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class DynamicRealm extends BaseRealm {
    private DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** A view on the store of a row (see DynamicRealmObject.getDynamicRealm()). */
    DynamicRealm(RealmStore store) {
        super(store);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(configuration);
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return store.dynamicSchema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        if (!store.dynamicSchema.contains(className)) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return RealmQuery.createDynamicQuery(this, className);
    }

    List<DynamicRealmObject> rows(String className) {
        synchronized (store) {
            List<DynamicRealmObject> rows = store.dynamicTables.get(className);
            return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        }
    }

    public DynamicRealmObject createObject(String className) {
        checkIfValidAndInTransaction();
        RealmObjectSchema schema = schemaOf(className);
        if (schema.hasPrimaryKey()) {
            throw new io.realm.exceptions.RealmException(String.format("'%s' has a primary key, use"
                    + " 'createObject(Class<E>, Object)' instead.", className));
        }
        return insertRow(schema, null);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkIfValidAndInTransaction();
        RealmObjectSchema schema = schemaOf(className);
        if (!schema.hasPrimaryKey()) {
            throw new io.realm.exceptions.RealmException("'" + className + "' has no primary key defined.");
        }
        for (DynamicRealmObject row : rows(className)) {
            if (RealmQuery.valueEquals(row.get(schema.getPrimaryKey()), primaryKeyValue)) {
                throw new io.realm.exceptions.RealmPrimaryKeyConstraintException(
                        "Primary key value already exists: " + primaryKeyValue + " .");
            }
        }
        return insertRow(schema, primaryKeyValue);
    }

    private RealmObjectSchema schemaOf(String className) {
        RealmObjectSchema schema = store.dynamicSchema.get(className);
        if (schema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        return schema;
    }

    private DynamicRealmObject insertRow(RealmObjectSchema schema, Object primaryKeyValue) {
        DynamicRealmObject row = new DynamicRealmObject(store, schema.getClassName());
        schema.fillDefaults(row);
        if (primaryKeyValue != null) {
            row.values.put(schema.getPrimaryKey(), primaryKeyValue);
        }
        synchronized (store) {
            store.dynamicTables.computeIfAbsent(schema.getClassName(), c -> new ArrayList<>()).add(row);
            store.touch();
        }
        return row;
    }

    public void delete(String className) {
        checkIfValidAndInTransaction();
        schemaOf(className);
        for (DynamicRealmObject row : rows(className)) {
            store.remove(row);
        }
    }

    public void deleteAll() {
        checkIfValidAndInTransaction();
        synchronized (store) {
            for (List<DynamicRealmObject> rows : store.dynamicTables.values()) {
                for (DynamicRealmObject row : new ArrayList<>(rows)) {
                    store.remove(row);
                }
            }
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Returns this same live instance, unlike Realm Java, which returns a separate frozen Realm.
     */
    public DynamicRealm freeze() {
        return this;
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }
}
