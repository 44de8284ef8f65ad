// Stand-in for Realm Java's runtime (native, cannot load here): an untyped row of a DynamicRealm,
// its fields read and written by name (the fields its class schema names).
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {
    private String className;
    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(RealmStore store, String className) {
        this.className = className;
        this.realmStore = store;
    }

    void setType(String className) {
        this.className = className;
    }

    /** The Realm that holds this row. */
    public DynamicRealm getDynamicRealm() {
        return new DynamicRealm(realmStore);
    }

    public String getType() {
        return className;
    }

    public String[] getFieldNames() {
        return values.keySet().toArray(new String[0]);
    }

    public boolean hasField(String fieldName) {
        return fieldName != null && values.containsKey(fieldName);
    }

    private void checkField(String fieldName) {
        if (!hasField(fieldName)) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        checkField(fieldName);
        return (E) values.get(fieldName);
    }

    public boolean isNull(String fieldName) {
        checkField(fieldName);
        return values.get(fieldName) == null;
    }

    private Object nonNull(String fieldName) {
        Object value = get(fieldName);
        if (value == null) {
            throw new IllegalStateException("Field '" + fieldName + "' is null.");
        }
        return value;
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) nonNull(fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) nonNull(fieldName)).intValue();
    }

    public short getShort(String fieldName) {
        return ((Number) nonNull(fieldName)).shortValue();
    }

    public long getLong(String fieldName) {
        return ((Number) nonNull(fieldName)).longValue();
    }

    public byte getByte(String fieldName) {
        return ((Number) nonNull(fieldName)).byteValue();
    }

    public float getFloat(String fieldName) {
        return ((Number) nonNull(fieldName)).floatValue();
    }

    public double getDouble(String fieldName) {
        return ((Number) nonNull(fieldName)).doubleValue();
    }

    public byte[] getBlob(String fieldName) {
        return get(fieldName);
    }

    public String getString(String fieldName) {
        return get(fieldName);
    }

    public Date getDate(String fieldName) {
        return get(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return get(fieldName);
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return get(fieldName);
    }

    /**
     * primitiveType is ignored and the stored value is returned as it is; Realm Java checks it
     * against the field's type.
     */
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        return get(fieldName);
    }

    /**
     * Writes the primary key field like any other, unlike Realm Java, which refuses to change a
     * primary key through a DynamicRealmObject.
     */
    public void set(String fieldName, Object value) {
        checkField(fieldName);
        checkWritable();
        Object current = values.get(fieldName);
        if (value instanceof String && current != null && !(current instanceof String)) {
            value = parse((String) value, current);
        } else if (value instanceof Number && current instanceof Number) {
            value = ModelSupport.convert(current.getClass(), value);
        }
        values.put(fieldName, value);
        if (realmStore != null) {
            realmStore.touch();
        }
    }

    private static Object parse(String text, Object current) {
        if (current instanceof Boolean) return Boolean.parseBoolean(text);
        if (current instanceof Integer) return Integer.parseInt(text);
        if (current instanceof Long) return Long.parseLong(text);
        if (current instanceof Short) return Short.parseShort(text);
        if (current instanceof Byte) return Byte.parseByte(text);
        if (current instanceof Float) return Float.parseFloat(text);
        if (current instanceof Double) return Double.parseDouble(text);
        return text;
    }

    private void checkWritable() {
        if (realmStore != null) {
            BaseRealm.checkInTransaction(realmStore);
        }
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setShort(String fieldName, short value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setByte(String fieldName, byte value) {
        set(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        set(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        set(fieldName, value);
    }

    /**
     * Stores the string whatever the field's type and without set's parsing; Realm Java rejects a
     * field that does not hold strings.
     */
    public void setString(String fieldName, String value) {
        checkField(fieldName);
        checkWritable();
        values.put(fieldName, value);
    }

    public void setBlob(String fieldName, byte[] value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }

    public void setList(String fieldName, RealmList<?> list) {
        checkField(fieldName);
        checkWritable();
        RealmList<Object> copy = realmStore == null ? new RealmList<>() : new RealmList<>(realmStore);
        if (list != null) {
            for (Object element : list) {
                copy.addInternal(element);
            }
        }
        values.put(fieldName, copy);
    }

    public void setNull(String fieldName) {
        set(fieldName, null);
    }

    @Override
    public String toString() {
        return className + " = " + values;
    }
}
