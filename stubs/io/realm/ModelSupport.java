// Stand-in for Realm Java's runtime (native, cannot load here): reads and writes the persisted
// fields of model classes by reflection (every non-static, non-transient field without @Ignore),
// finds the @PrimaryKey field, and copies object graphs.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Realm Java does this through proxy classes that its annotation processor generates over native
 * storage, not through reflection.
 */
final class ModelSupport {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Optional<Field>> KEYS = new ConcurrentHashMap<>();

    private ModelSupport() {
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> cached = FIELDS.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                field.setAccessible(true);
                result.add(field);
            }
        }
        result = Collections.unmodifiableList(result);
        FIELDS.put(clazz, result);
        return result;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        Optional<Field> cached = KEYS.get(clazz);
        if (cached == null) {
            Field key = null;
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                    break;
                }
            }
            cached = Optional.ofNullable(key);
            KEYS.put(clazz, cached);
        }
        return cached.orElse(null);
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object primaryKeyValue(Object object) {
        Field key = primaryKey(object.getClass());
        return key == null ? null : get(object, key);
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** Sets a field from a query-style value, converting numbers to the field's type. */
    static Object convert(Class<?> type, Object value) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        if ((type == boolean.class) && value instanceof Boolean) return value;
        if (type == char.class && value instanceof Character) return value;
        return value;
    }

    /**
     * Values of a field path ("a.b.c") of an object: one value, or several when the path runs
     * through a list (a query matches when any of them matches). An empty list when a link on the
     * way is null.
     */
    static List<Object> pathValues(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            List<Object> next = new ArrayList<>();
            boolean last = i == parts.length - 1;
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object value = fieldValue(o, parts[i]);
                if (!last && value instanceof Collection) {
                    next.addAll((Collection<?>) value);
                } else if (last || value != null) {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    static Object fieldValue(Object object, String name) {
        if (object instanceof DynamicRealmObject) {
            return ((DynamicRealmObject) object).get(name);
        }
        Field field = field(object.getClass(), name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + object.getClass().getSimpleName() + "'.");
        }
        return get(object, field);
    }

    /** A deep, unmanaged copy of a model object (lists copied, links followed up to maxDepth). */
    static <E> E detachedCopy(E object, int maxDepth) {
        return detachedCopy(object, 0, maxDepth, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static <E> E detachedCopy(E object, int depth, int maxDepth, IdentityHashMap<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object existing = done.get(object);
        if (existing != null) {
            return (E) existing;
        }
        E copy = (E) newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(object, field);
            if (value instanceof RealmModel) {
                value = depth < maxDepth ? detachedCopy(value, depth + 1, maxDepth, done) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                if (depth < maxDepth) {
                    for (Object element : (RealmList<Object>) value) {
                        list.add(element instanceof RealmModel ? detachedCopy(element, depth + 1, maxDepth, done) : element);
                    }
                }
                value = list;
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            set(copy, field, value);
        }
        return copy;
    }
}
