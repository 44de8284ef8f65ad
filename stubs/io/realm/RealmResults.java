// Stand-in for Realm Java's runtime (native, cannot load here): the live results of a query. The
// query runs again whenever the Realm's data has changed since it last ran; the elements are the
// managed objects themselves.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final BaseRealm realm;
    final Class<E> clazz;
    final String className;
    private final Supplier<List<E>> query;
    private List<E> elements;
    private long version = -1;

    RealmResults(BaseRealm realm, Class<E> clazz, String className, Supplier<List<E>> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = className;
        this.query = query;
    }

    List<E> current() {
        realm.checkIfValid();
        long now = realm.store.version();
        if (elements == null || now != version) {
            elements = query.get();
            version = now;
        }
        return elements;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return isValid() ? current().size() : 0;
    }

    /** Results are read-only: add, set and remove are not supported (as in Realm). */
    @Override
    public E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * isLoaded() and load() always return true here. In Realm, results from findAllAsync return
     * false until the background query has completed.
     */
    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    /**
     * isFrozen() always returns false in this stub, whereas Realm returns true for results
     * obtained through freeze().
     */
    public boolean isFrozen() {
        return false;
    }

    public BaseRealm getRealm() {
        realm.checkIfValid();
        return realm;
    }

    @Override
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, className, this::current);
    }

    @Override
    public E first() {
        List<E> list = current();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(0);
    }

    @Override
    public E first(E defaultValue) {
        List<E> list = current();
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    @Override
    public E last() {
        List<E> list = current();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(list.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        List<E> list = current();
        return list.isEmpty() ? defaultValue : list.get(list.size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<E> list = new ArrayList<>(current());
        if (list.isEmpty()) {
            return false;
        }
        BaseRealm.checkInTransaction(realm.store);
        for (E element : list) {
            realm.store.remove(element);
        }
        return true;
    }

    @Override
    public void deleteFromRealm(int location) {
        E element = current().get(location);
        BaseRealm.checkInTransaction(realm.store);
        realm.store.remove(element);
    }

    @Override
    public boolean deleteFirstFromRealm() {
        List<E> list = current();
        if (list.isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        List<E> list = current();
        if (list.isEmpty()) {
            return false;
        }
        deleteFromRealm(list.size() - 1);
        return true;
    }

    @Override
    public Number min(String fieldName) {
        return (Number) extreme(current(), fieldName, -1);
    }

    @Override
    public Number max(String fieldName) {
        return (Number) extreme(current(), fieldName, 1);
    }

    @Override
    public Date minDate(String fieldName) {
        return (Date) extreme(current(), fieldName, -1);
    }

    @Override
    public Date maxDate(String fieldName) {
        return (Date) extreme(current(), fieldName, 1);
    }

    @Override
    public Number sum(String fieldName) {
        return sum(current(), fieldName);
    }

    @Override
    public double average(String fieldName) {
        return average(current(), fieldName);
    }

    static Object extreme(Collection<?> elements, String fieldName, int sign) {
        Object best = null;
        for (Object element : elements) {
            for (Object value : ModelSupport.pathValues(element, fieldName)) {
                if (value != null && (best == null || Integer.signum(RealmQuery.compareValues(value, best)) == sign)) {
                    best = value;
                }
            }
        }
        return best;
    }

    static Number sum(Collection<?> elements, String fieldName) {
        long longSum = 0;
        double doubleSum = 0;
        boolean floating = false;
        for (Object element : elements) {
            for (Object value : ModelSupport.pathValues(element, fieldName)) {
                if (value instanceof Double || value instanceof Float) {
                    floating = true;
                    doubleSum += ((Number) value).doubleValue();
                } else if (value instanceof Number) {
                    longSum += ((Number) value).longValue();
                    doubleSum += ((Number) value).doubleValue();
                }
            }
        }
        return floating ? (Number) doubleSum : (Number) longSum;
    }

    static double average(Collection<?> elements, String fieldName) {
        double total = 0;
        int count = 0;
        for (Object element : elements) {
            for (Object value : ModelSupport.pathValues(element, fieldName)) {
                if (value instanceof Number) {
                    total += ((Number) value).doubleValue();
                    count++;
                }
            }
        }
        return count == 0 ? 0 : total / count;
    }
}
