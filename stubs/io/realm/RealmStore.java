// Stand-in for Realm Java's runtime (native, cannot load here): the in-memory data of one Realm
// (one configuration path), shared by every Realm and DynamicRealm opened on it in this process.
// Managed objects are the stored instances themselves; a write transaction holds the store's
// write lock and can be cancelled (the tables, the managed objects' field values and their lists
// are put back as they were when it began).
package io.realm;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    final RealmSchema dynamicSchema = new RealmSchema(this);
    final Map<String, List<DynamicRealmObject>> dynamicTables = new LinkedHashMap<>();
    private int openCount;
    private boolean initialized;
    private volatile long version;
    private Snapshot snapshot;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration.getPath());
            STORES.put(configuration.getPath(), store);
        }
        synchronized (store) {
            store.openCount++;
        }
        return store;
    }

    /** True the first time it is called for this store (initial data runs once). */
    synchronized boolean markInitialized() {
        boolean first = !initialized;
        initialized = true;
        return first;
    }

    synchronized void release() {
        openCount--;
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            return false;
        }
        synchronized (store) {
            if (store.openCount > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: " + store.path);
            }
        }
        STORES.remove(configuration.getPath());
        return true;
    }

    static RealmStore managing(Object object) {
        if (object instanceof RealmObject) {
            return ((RealmObject) object).realmStore;
        }
        synchronized (RealmStore.class) {
            for (RealmStore store : STORES.values()) {
                if (store.isManaged(object)) {
                    return store;
                }
            }
        }
        return null;
    }

    long version() {
        return version;
    }

    synchronized boolean isManaged(Object object) {
        return managed.contains(object);
    }

    synchronized List<Object> snapshotOf(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized boolean isEmpty() {
        for (List<Object> table : tables.values()) {
            if (!table.isEmpty()) {
                return false;
            }
        }
        for (List<DynamicRealmObject> table : dynamicTables.values()) {
            if (!table.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    synchronized Object findByPrimaryKey(Class<?> clazz, Object key) {
        Field keyField = ModelSupport.primaryKey(clazz);
        List<Object> table = tables.get(clazz);
        if (keyField == null || table == null) {
            return null;
        }
        for (Object object : table) {
            if (Objects.equals(ModelSupport.get(object, keyField), key)) {
                return object;
            }
        }
        return null;
    }

    synchronized void add(Object object) {
        tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        managed.add(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = this;
            ((RealmObject) object).realmDeleted = false;
        }
        version++;
    }

    synchronized void remove(Object object) {
        if (object instanceof DynamicRealmObject) {
            removeDynamic((DynamicRealmObject) object);
            return;
        }
        if (!managed.remove(object)) {
            return;
        }
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            removeIdentical(table, object);
        }
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = null;
            ((RealmObject) object).realmDeleted = true;
        }
        unlink(object);
        version++;
    }

    synchronized void removeAll(Class<?> clazz) {
        for (Object object : snapshotOf(clazz)) {
            remove(object);
        }
    }

    synchronized void removeEverything() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            removeAll(clazz);
        }
        // These rows are dropped from their tables but keep their store and are not marked
        // deleted, unlike the rows that removeDynamic takes out; in Realm, deleteAll leaves every
        // object it deleted invalid.
        for (List<DynamicRealmObject> table : dynamicTables.values()) {
            table.clear();
        }
        version++;
    }

    private void removeDynamic(DynamicRealmObject row) {
        List<DynamicRealmObject> rows = dynamicTables.get(row.getType());
        if (rows == null || !rows.contains(row)) {
            return;
        }
        removeIdentical(rows, row);
        row.realmStore = null;
        row.realmDeleted = true;
        for (List<DynamicRealmObject> table : dynamicTables.values()) {
            for (DynamicRealmObject other : table) {
                for (Map.Entry<String, Object> entry : other.values.entrySet()) {
                    if (entry.getValue() == row) {
                        entry.setValue(null);
                    } else if (entry.getValue() instanceof RealmList) {
                        ((RealmList<?>) entry.getValue()).removeIdenticalInternal(row);
                    }
                }
            }
        }
        version++;
    }

    /** Links to a deleted object become null and lists drop it, as in Realm. */
    private void unlink(Object deleted) {
        for (Object object : managed) {
            for (Field field : ModelSupport.fields(object.getClass())) {
                Object value = ModelSupport.get(object, field);
                if (value == deleted) {
                    ModelSupport.set(object, field, null);
                } else if (value instanceof RealmList) {
                    ((RealmList<?>) value).removeIdenticalInternal(deleted);
                }
            }
        }
    }

    static void removeIdentical(List<?> list, Object object) {
        for (Iterator<?> it = list.iterator(); it.hasNext(); ) {
            if (it.next() == object) {
                it.remove();
            }
        }
    }

    void touch() {
        version++;
    }

    // Copying objects in

    @SuppressWarnings("unchecked")
    synchronized <E> E copyIn(E object, boolean update, IdentityHashMap<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (isManaged(object) || object instanceof DynamicRealmObject) {
            return object;
        }
        Object already = done.get(object);
        if (already != null) {
            return (E) already;
        }
        Class<?> clazz = object.getClass();
        Field keyField = ModelSupport.primaryKey(clazz);
        Object target = null;
        if (keyField != null) {
            Object key = ModelSupport.get(object, keyField);
            Object existing = findByPrimaryKey(clazz, key);
            if (existing != null) {
                if (!update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
                }
                target = existing;
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = ModelSupport.newInstance(clazz);
        }
        done.put(object, target);
        for (Field field : ModelSupport.fields(clazz)) {
            Object value = ModelSupport.get(object, field);
            if (value instanceof RealmModel) {
                value = copyIn(value, update, done);
            } else if (value instanceof RealmList || (value == null && RealmList.class.isAssignableFrom(field.getType()))) {
                RealmList<Object> list = new RealmList<>(this);
                if (value != null) {
                    for (Object element : (RealmList<Object>) value) {
                        list.addInternal(element instanceof RealmModel ? copyIn(element, update, done) : element);
                    }
                }
                value = list;
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            ModelSupport.set(target, field, value);
        }
        if (isNew) {
            add(target);
        } else {
            version++;
        }
        return (E) target;
    }

    /** A new managed object, its lists empty and managed. */
    synchronized <E> E create(Class<E> clazz, Object primaryKey, boolean hasPrimaryKey) {
        Field keyField = ModelSupport.primaryKey(clazz);
        if (keyField != null && !hasPrimaryKey) {
            throw new io.realm.exceptions.RealmException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (keyField == null && hasPrimaryKey) {
            throw new io.realm.exceptions.RealmException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        if (keyField != null && findByPrimaryKey(clazz, ModelSupport.convert(keyField.getType(), primaryKey)) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKey + " .");
        }
        E object = ModelSupport.newInstance(clazz);
        for (Field field : ModelSupport.fields(clazz)) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                ModelSupport.set(object, field, new RealmList<>(this));
            }
        }
        if (keyField != null) {
            ModelSupport.set(object, keyField, ModelSupport.convert(keyField.getType(), primaryKey));
        }
        add(object);
        return object;
    }

    // Transactions

    synchronized void beginSnapshot() {
        Snapshot s = new Snapshot();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            s.tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        for (Object object : managed) {
            List<Field> fields = ModelSupport.fields(object.getClass());
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = ModelSupport.get(object, fields.get(i));
                if (values[i] instanceof RealmList) {
                    s.lists.put(values[i], new ArrayList<>((RealmList<?>) values[i]));
                }
            }
            s.values.put(object, values);
        }
        for (Map.Entry<String, List<DynamicRealmObject>> entry : dynamicTables.entrySet()) {
            List<DynamicRealmObject> rows = new ArrayList<>();
            for (DynamicRealmObject row : entry.getValue()) {
                rows.add(row);
                s.dynamicValues.put(row, new LinkedHashMap<>(row.values));
            }
            s.dynamicTables.put(entry.getKey(), rows);
        }
        s.dynamicSchema = dynamicSchema.copyState();
        snapshot = s;
    }

    synchronized void dropSnapshot() {
        snapshot = null;
        version++;
    }

    @SuppressWarnings("unchecked")
    synchronized void restoreSnapshot() {
        Snapshot s = snapshot;
        snapshot = null;
        if (s == null) {
            return;
        }
        for (Object object : managed) {
            if (object instanceof RealmObject && !s.values.containsKey(object)) {
                ((RealmObject) object).realmStore = null;
                ((RealmObject) object).realmDeleted = true;
            }
        }
        managed.clear();
        tables.clear();
        for (Map.Entry<Class<?>, List<Object>> entry : s.tables.entrySet()) {
            tables.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Object, Object[]> entry : s.values.entrySet()) {
            Object object = entry.getKey();
            List<Field> fields = ModelSupport.fields(object.getClass());
            for (int i = 0; i < fields.size(); i++) {
                ModelSupport.set(object, fields.get(i), entry.getValue()[i]);
            }
            managed.add(object);
            if (object instanceof RealmObject) {
                ((RealmObject) object).realmStore = this;
                ((RealmObject) object).realmDeleted = false;
            }
        }
        for (Map.Entry<Object, List<Object>> entry : s.lists.entrySet()) {
            ((RealmList<Object>) entry.getKey()).replaceInternal(entry.getValue());
        }
        dynamicTables.clear();
        dynamicTables.putAll(s.dynamicTables);
        for (Map.Entry<DynamicRealmObject, Map<String, Object>> entry : s.dynamicValues.entrySet()) {
            entry.getKey().values.clear();
            entry.getKey().values.putAll(entry.getValue());
            entry.getKey().realmStore = this;
            entry.getKey().realmDeleted = false;
        }
        dynamicSchema.restoreState(s.dynamicSchema);
        version++;
    }

    private static final class Snapshot {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();
        final Map<Object, List<Object>> lists = new IdentityHashMap<>();
        final Map<String, List<DynamicRealmObject>> dynamicTables = new LinkedHashMap<>();
        final Map<DynamicRealmObject, Map<String, Object>> dynamicValues = new IdentityHashMap<>();
        Object dynamicSchema;
    }
}
