// Stand-in for Realm Java's runtime (native, cannot load here): a query over a class of an
// in-memory Realm, over results or over a managed list. Conditions are joined by AND unless or()
// comes between them (AND binds tighter), not() negates the next condition or group, and a field
// name can be a path through links and lists ("a.b"; through a list, any element may match).
// findAll() returns live results, run again whenever the Realm's data has changed.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    final BaseRealm realm;
    final Class<E> clazz;
    final String className;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();
    private final List<String[]> distincts = new ArrayList<>();
    private long limit = -1;

    RealmQuery(BaseRealm realm, Class<E> clazz, String className, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = className;
        this.source = source;
        groups.push(new Group());
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        return new RealmQuery<>(realm, clazz, clazz.getSimpleName(), () -> (List<E>) (List<?>) realm.store.snapshotOf(clazz));
    }

    static RealmQuery<DynamicRealmObject> createDynamicQuery(DynamicRealm realm, String className) {
        return new RealmQuery<>(realm, DynamicRealmObject.class, className, () -> realm.rows(className));
    }

    public boolean isValid() {
        return realm != null && !realm.isClosed();
    }

    public String getTypeQueried() {
        return className;
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        Group parent = groups.peek();
        group.negated = parent.pendingNot;
        parent.pendingNot = false;
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup() before endGroup().");
        }
        Group group = groups.pop();
        Predicate<Object> predicate = group.toPredicate();
        groups.peek().add(group.negated ? predicate.negate() : predicate);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().disjuncts.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().pendingNot = true;
        return this;
    }

    // Equality

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> stringEquals(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return condition(fieldName, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return condition(fieldName, v -> value == null ? v == null : v instanceof byte[] && Arrays.equals((byte[]) v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return condition(fieldName, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return condition(fieldName, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return condition(fieldName, v -> valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> !stringEquals(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) {
        return condition(fieldName, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Short value) {
        return condition(fieldName, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return condition(fieldName, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return condition(fieldName, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return condition(fieldName, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return condition(fieldName, v -> !valueEquals(v, value));
    }

    // In

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        checkInValues(values);
        return condition(fieldName, v -> {
            for (String value : values) {
                if (stringEquals(v, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Byte[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Short[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Float[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return inValues(fieldName, values);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        checkInValues(values);
        return condition(fieldName, v -> {
            for (Object value : values) {
                if (valueEquals(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static void checkInValues(Object[] values) {
        if (values == null) {
            throw new IllegalArgumentException("Non-null 'values' required.");
        }
    }

    // Null and empty

    public RealmQuery<E> isNull(String fieldName) {
        groups.peek().add(object -> {
            List<Object> values = ModelSupport.pathValues(object, fieldName);
            return values.isEmpty() || values.contains(null);
        });
        return this;
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return condition(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return condition(fieldName, RealmQuery::valueIsEmpty);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return condition(fieldName, v -> v != null && !valueIsEmpty(v));
    }

    private static boolean valueIsEmpty(Object v) {
        return (v instanceof String && ((String) v).isEmpty())
                || (v instanceof Collection && ((Collection<?>) v).isEmpty())
                || (v instanceof byte[] && ((byte[]) v).length == 0);
    }

    // Ranges

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return condition(fieldName, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return condition(fieldName, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return condition(fieldName, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, float from, float to) {
        return condition(fieldName, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return condition(fieldName, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    private RealmQuery<E> compare(String fieldName, Object value, java.util.function.IntPredicate test) {
        return condition(fieldName, v -> v != null && test.test(compareValues(v, value)));
    }

    // Strings

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return stringCondition(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return stringCondition(fieldName, value, casing, String::startsWith);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return stringCondition(fieldName, value, casing, String::endsWith);
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    /** '*' matches any run of characters, '?' any one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
            }
        }
        int flags = casing == Case.INSENSITIVE ? java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE : 0;
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex.toString(), flags | java.util.regex.Pattern.DOTALL);
        return condition(fieldName, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    private RealmQuery<E> stringCondition(String fieldName, String value, Case casing,
                                          java.util.function.BiPredicate<String, String> test) {
        return condition(fieldName, v -> {
            if (!(v instanceof String) || value == null) {
                return false;
            }
            String s = (String) v;
            if (casing == Case.INSENSITIVE) {
                return test.test(s.toLowerCase(Locale.ROOT), value.toLowerCase(Locale.ROOT));
            }
            return test.test(s, value);
        });
    }

    // Sorting, distinct, limit

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sorts.add(comparator(fieldName, sortOrder));
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            sort(fieldNames[i], sortOrders[i]);
        }
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        String[] names = new String[1 + remainingFieldNames.length];
        names[0] = fieldName;
        System.arraycopy(remainingFieldNames, 0, names, 1, remainingFieldNames.length);
        distincts.add(names);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // Running the query

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        Supplier<List<E>> run = compile();
        return new RealmResults<>(realm, clazz, className, run);
    }

    /**
     * findAllAsync here runs the query at once on the calling thread and returns results that are
     * already loaded. In Realm, the query runs in the background and the returned results report
     * isLoaded() false until it has finished.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> result = compile().get();
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * findFirstAsync here runs at once on the calling thread and returns null when nothing
     * matches. In Realm, it returns a placeholder object straight away, which is never null and
     * reports isLoaded() false until the background query finishes.
     */
    public E findFirstAsync() {
        return findFirst();
    }

    public long count() {
        realm.checkIfValid();
        return compile().get().size();
    }

    /**
     * The aggregates (sum, average, min, max and the date variants) do not call
     * realm.checkIfValid() themselves in this stub. In Realm, they throw IllegalStateException on
     * a closed Realm or from the wrong thread.
     */
    public Number sum(String fieldName) {
        return RealmResults.sum(compile().get(), fieldName);
    }

    public double average(String fieldName) {
        return RealmResults.average(compile().get(), fieldName);
    }

    public Number min(String fieldName) {
        return (Number) RealmResults.extreme(compile().get(), fieldName, -1);
    }

    public Number max(String fieldName) {
        return (Number) RealmResults.extreme(compile().get(), fieldName, 1);
    }

    public Date minimumDate(String fieldName) {
        return (Date) RealmResults.extreme(compile().get(), fieldName, -1);
    }

    public Date maximumDate(String fieldName) {
        return (Date) RealmResults.extreme(compile().get(), fieldName, 1);
    }

    /** Freezes the query as it stands into a function that runs it on the current data. */
    private Supplier<List<E>> compile() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup() after beginGroup().");
        }
        Predicate<Object> predicate = groups.peek().toPredicate();
        List<Comparator<Object>> sortOrder = new ArrayList<>(sorts);
        List<String[]> distinctFields = new ArrayList<>(distincts);
        long max = limit;
        return () -> {
            List<E> result = new ArrayList<>();
            for (E element : source.get()) {
                if (predicate.test(element)) {
                    result.add(element);
                }
            }
            for (String[] fields : distinctFields) {
                Set<List<Object>> seen = new HashSet<>();
                List<E> unique = new ArrayList<>();
                for (E element : result) {
                    List<Object> key = new ArrayList<>();
                    for (String field : fields) {
                        List<Object> values = ModelSupport.pathValues(element, field);
                        key.add(values.isEmpty() ? null : values.get(0));
                    }
                    if (seen.add(key)) {
                        unique.add(element);
                    }
                }
                result = unique;
            }
            if (!sortOrder.isEmpty()) {
                Comparator<Object> comparator = sortOrder.get(0);
                for (int i = 1; i < sortOrder.size(); i++) {
                    comparator = comparator.thenComparing(sortOrder.get(i));
                }
                result.sort(comparator);
            }
            if (max > 0 && result.size() > max) {
                result = new ArrayList<>(result.subList(0, (int) max));
            }
            return result;
        };
    }

    /**
     * Only a null or empty field name is rejected here; the field is never checked against the
     * schema. Realm throws IllegalArgumentException while the query is built if the field is
     * unknown or of the wrong type. Here a comparison with a value of another type only throws,
     * from compareValues, once the query runs.
     */
    private RealmQuery<E> condition(String fieldName, Predicate<Object> valueTest) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty 'fieldname' required.");
        }
        groups.peek().add(object -> {
            for (Object value : ModelSupport.pathValues(object, fieldName)) {
                if (valueTest.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    static Comparator<Object> comparator(String fieldName, Sort sortOrder) {
        Comparator<Object> ascending = (a, b) -> {
            List<Object> va = ModelSupport.pathValues(a, fieldName);
            List<Object> vb = ModelSupport.pathValues(b, fieldName);
            Object x = va.isEmpty() ? null : va.get(0);
            Object y = vb.isEmpty() ? null : vb.get(0);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            return compareValues(x, y);
        };
        return sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
    }

    static boolean stringEquals(Object fieldValue, String value, Case casing) {
        if (value == null || fieldValue == null) {
            return value == null && fieldValue == null;
        }
        if (!(fieldValue instanceof String)) {
            return false;
        }
        return casing == Case.INSENSITIVE ? ((String) fieldValue).equalsIgnoreCase(value) : fieldValue.equals(value);
    }

    static boolean valueEquals(Object fieldValue, Object value) {
        if (value == null || fieldValue == null) {
            return value == null && fieldValue == null;
        }
        if (fieldValue instanceof Number && value instanceof Number) {
            return compareValues(fieldValue, value) == 0;
        }
        return fieldValue.equals(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (isIntegral(x) && isIntegral(y)) {
                return Long.compare(x.longValue(), y.longValue());
            }
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Cannot compare " + a.getClass().getSimpleName() + " with "
                + b.getClass().getSimpleName());
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    private static final class Group {
        final List<List<Predicate<Object>>> disjuncts = new ArrayList<>();
        boolean pendingNot;
        boolean negated;

        Group() {
            disjuncts.add(new ArrayList<>());
        }

        void add(Predicate<Object> predicate) {
            if (pendingNot) {
                predicate = predicate.negate();
                pendingNot = false;
            }
            disjuncts.get(disjuncts.size() - 1).add(predicate);
        }

        Predicate<Object> toPredicate() {
            List<List<Predicate<Object>>> terms = new ArrayList<>();
            for (List<Predicate<Object>> conjunction : disjuncts) {
                terms.add(new ArrayList<>(conjunction));
            }
            return object -> {
                for (List<Predicate<Object>> conjunction : terms) {
                    boolean all = true;
                    for (Predicate<Object> p : conjunction) {
                        if (!p.test(object)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            };
        }
    }
}
