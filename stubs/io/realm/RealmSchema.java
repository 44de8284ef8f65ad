// Stand-in for Realm Java's runtime (native, cannot load here): the class schemas of a
// DynamicRealm (what migrations read and change). Removing or renaming a class removes or renames
// its rows.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> schemas = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    RealmStore store() {
        return store;
    }

    public RealmObjectSchema get(String className) {
        checkClassName(className);
        synchronized (store) {
            return schemas.get(className);
        }
    }

    public Set<RealmObjectSchema> getAll() {
        synchronized (store) {
            return new LinkedHashSet<>(schemas.values());
        }
    }

    public boolean contains(String className) {
        synchronized (store) {
            return schemas.containsKey(className);
        }
    }

    /**
     * Any non-empty class name is accepted here, with no length limit, unlike Realm, which rejects
     * a class name that is too long with an IllegalArgumentException.
     */
    public RealmObjectSchema create(String className) {
        checkClassName(className);
        synchronized (store) {
            if (schemas.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            RealmObjectSchema schema = new RealmObjectSchema(this, className);
            schemas.put(className, schema);
            store.touch();
            return schema;
        }
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName,
                                                       Class<?> fieldType, FieldAttribute... attributes) {
        RealmObjectSchema schema = create(className);
        schema.addField(primaryKeyFieldName, fieldType, attributes);
        schema.addPrimaryKey(primaryKeyFieldName);
        return schema;
    }

    public void remove(String className) {
        checkClassName(className);
        synchronized (store) {
            if (schemas.remove(className) == null) {
                throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
            }
            List<DynamicRealmObject> rows = store.dynamicTables.get(className);
            if (rows != null) {
                for (DynamicRealmObject row : new ArrayList<>(rows)) {
                    store.remove(row);
                }
                store.dynamicTables.remove(className);
            }
            store.touch();
        }
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        checkClassName(oldClassName);
        checkClassName(newClassName);
        synchronized (store) {
            if (schemas.containsKey(newClassName)) {
                throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: "
                        + newClassName);
            }
            RealmObjectSchema schema = schemas.remove(oldClassName);
            if (schema == null) {
                throw new IllegalArgumentException("Cannot rename class because it is not in this Realm: " + oldClassName);
            }
            schema.className = newClassName;
            schemas.put(newClassName, schema);
            List<DynamicRealmObject> rows = store.dynamicTables.remove(oldClassName);
            if (rows != null) {
                for (DynamicRealmObject row : rows) {
                    row.setType(newClassName);
                }
                store.dynamicTables.put(newClassName, rows);
            }
            store.touch();
            return schema;
        }
    }

    private static void checkClassName(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
    }

    Object copyState() {
        Map<String, RealmObjectSchema> copy = new LinkedHashMap<>();
        for (Map.Entry<String, RealmObjectSchema> entry : schemas.entrySet()) {
            copy.put(entry.getKey(), entry.getValue().copy());
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    void restoreState(Object state) {
        schemas.clear();
        schemas.putAll((Map<String, RealmObjectSchema>) state);
    }
}
