// Stand-in for Realm Java's runtime (native, cannot load here): the schema of one class of a
// DynamicRealm, changed by migrations. Adding a field gives each existing row its default value
// (null when nullable, else 0, false, "" or an empty list), removing or renaming one changes
// every row, and transform() runs a function on each row.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each class's fields in insertion order with their type or linked class name and their
 * list, required and index flags. Every change is applied straight to the DynamicRealmObject rows
 * the store holds for that class, and the row list is copied under the store's lock before it is
 * iterated.
 */
public class RealmObjectSchema {
    private final RealmSchema schema;
    String className;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    RealmObjectSchema copy() {
        RealmObjectSchema copy = new RealmObjectSchema(schema, className);
        for (Map.Entry<String, FieldInfo> entry : fields.entrySet()) {
            copy.fields.put(entry.getKey(), entry.getValue().copy());
        }
        copy.primaryKey = primaryKey;
        return copy;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema setClassName(String className) {
        schema.rename(this.className, className);
        return this;
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    /**
     * Any Class is accepted here. Realm throws IllegalArgumentException for a field type it does
     * not support, and this stub never checks the type.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        if (fieldType == null) {
            throw new IllegalArgumentException("Non-null 'fieldType' required.");
        }
        FieldInfo info = new FieldInfo();
        info.type = fieldType;
        info.required = fieldType.isPrimitive();
        boolean primary = false;
        if (attributes != null) {
            for (FieldAttribute attribute : attributes) {
                if (attribute == FieldAttribute.REQUIRED) {
                    info.required = true;
                } else if (attribute == FieldAttribute.INDEXED) {
                    info.indexed = true;
                } else if (attribute == FieldAttribute.PRIMARY_KEY) {
                    primary = true;
                }
            }
        }
        fields.put(fieldName, info);
        fillExistingRows(fieldName, info);
        if (primary) {
            addPrimaryKey(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        FieldInfo info = new FieldInfo();
        info.linkedClassName = objectSchema.getClassName();
        fields.put(fieldName, info);
        fillExistingRows(fieldName, info);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        FieldInfo info = new FieldInfo();
        info.linkedClassName = objectSchema.getClassName();
        info.list = true;
        info.required = true;
        fields.put(fieldName, info);
        fillExistingRows(fieldName, info);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNewField(fieldName);
        FieldInfo info = new FieldInfo();
        info.type = primitiveType;
        info.list = true;
        info.required = true;
        fields.put(fieldName, info);
        fillExistingRows(fieldName, info);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkExistingField(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        for (DynamicRealmObject row : rows()) {
            row.values.remove(fieldName);
        }
        touch();
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkExistingField(currentFieldName);
        checkNewField(newFieldName);
        Map<String, FieldInfo> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, FieldInfo> entry : fields.entrySet()) {
            renamed.put(entry.getKey().equals(currentFieldName) ? newFieldName : entry.getKey(), entry.getValue());
        }
        fields.clear();
        fields.putAll(renamed);
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        for (DynamicRealmObject row : rows()) {
            Map<String, Object> values = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : row.values.entrySet()) {
                values.put(entry.getKey().equals(currentFieldName) ? newFieldName : entry.getKey(), entry.getValue());
            }
            row.values.clear();
            row.values.putAll(values);
        }
        touch();
        return this;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        checkExistingField(fieldName);
        FieldInfo info = fields.get(fieldName);
        if (info.indexed) {
            throw new IllegalStateException(fieldName + " already has an index.");
        }
        info.indexed = true;
        return this;
    }

    public boolean hasIndex(String fieldName) {
        checkExistingField(fieldName);
        return fields.get(fieldName).indexed;
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        checkExistingField(fieldName);
        FieldInfo info = fields.get(fieldName);
        if (!info.indexed) {
            throw new IllegalStateException("Field is not indexed: " + fieldName);
        }
        info.indexed = false;
        return this;
    }

    /**
     * Existing rows are not checked here, so a field that holds duplicate values can still become
     * the primary key. Realm rejects duplicate primary key values.
     */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkExistingField(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        primaryKey = fieldName;
        fields.get(fieldName).indexed = true;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        primaryKey = null;
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public String getPrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        return primaryKey;
    }

    public boolean isPrimaryKey(String fieldName) {
        checkExistingField(fieldName);
        return fieldName.equals(primaryKey);
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkExistingField(fieldName);
        FieldInfo info = fields.get(fieldName);
        if (info.type != null && info.type.isPrimitive() && !required) {
            throw new IllegalArgumentException("Cannot change the nullability of primitive field " + fieldName);
        }
        info.required = required;
        if (required) {
            Object fallback = defaultValue(info);
            for (DynamicRealmObject row : rows()) {
                if (row.values.get(fieldName) == null) {
                    row.values.put(fieldName, fallback);
                }
            }
            touch();
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isRequired(String fieldName) {
        checkExistingField(fieldName);
        return fields.get(fieldName).required;
    }

    public boolean isNullable(String fieldName) {
        checkExistingField(fieldName);
        return !fields.get(fieldName).required;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (DynamicRealmObject row : rows()) {
                function.apply(row);
            }
        }
        return this;
    }

    void fillDefaults(DynamicRealmObject row) {
        for (Map.Entry<String, FieldInfo> entry : fields.entrySet()) {
            row.values.put(entry.getKey(), defaultValueFor(entry.getValue(), row.realmStore));
        }
    }

    private void fillExistingRows(String fieldName, FieldInfo info) {
        for (DynamicRealmObject row : rows()) {
            row.values.put(fieldName, defaultValueFor(info, row.realmStore));
        }
        touch();
    }

    private static Object defaultValueFor(FieldInfo info, RealmStore store) {
        if (info.list) {
            return store == null ? new RealmList<>() : new RealmList<>(store);
        }
        return defaultValue(info);
    }

    private static Object defaultValue(FieldInfo info) {
        if (!info.required || info.type == null) {
            return null;
        }
        Class<?> type = info.type;
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == short.class || type == Short.class) return (short) 0;
        if (type == byte.class || type == Byte.class) return (byte) 0;
        if (type == float.class || type == Float.class) return 0f;
        if (type == double.class || type == Double.class) return 0d;
        if (type == String.class) return "";
        if (type == byte[].class) return new byte[0];
        if (type == Date.class) return new Date(0);
        return null;
    }

    private List<DynamicRealmObject> rows() {
        RealmStore store = schema.store();
        synchronized (store) {
            List<DynamicRealmObject> rows = store.dynamicTables.get(className);
            return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        }
    }

    private void touch() {
        schema.store().touch();
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private void checkExistingField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (!fields.containsKey(fieldName)) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final class FieldInfo {
        Class<?> type;
        String linkedClassName;
        boolean list;
        boolean required;
        boolean indexed;

        FieldInfo copy() {
            FieldInfo copy = new FieldInfo();
            copy.type = type;
            copy.linkedClassName = linkedClassName;
            copy.list = list;
            copy.required = required;
            copy.indexed = indexed;
            return copy;
        }
    }
}
