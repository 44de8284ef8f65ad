// Stand-in for Realm Java's runtime (native, cannot load here): a list field of a model class.
// Unmanaged it is a plain list; in a managed object it belongs to the Realm's store: changing it
// needs a write transaction, and an unmanaged object added to it is copied into the Realm
// (updating the stored one with the same primary key, if any).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A list whose store field decides its mode. Null means a plain unmanaged list. Otherwise each
 * element write first checks that the store is in a write transaction, then marks the store as
 * changed.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private static final String ONLY_IN_MANAGED_MODE_MESSAGE = "This method is only available in managed mode.";

    private final List<E> items = new ArrayList<>();
    final RealmStore store;

    public RealmList() {
        this.store = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.store = null;
        items.addAll(Arrays.asList(objects));
    }

    RealmList(RealmStore store) {
        this.store = store;
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    /**
     * Always true in this stub, even for a managed list. In Realm a managed list becomes invalid
     * once its Realm is closed or its parent object is deleted.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    /**
     * Always false here. In Realm, lists read from a frozen Realm or returned by freeze() report
     * true.
     */
    public boolean isFrozen() {
        return false;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managedElement(object));
        modCount++;
        touch();
    }

    @Override
    public E set(int location, E object) {
        E old = items.set(location, managedElement(object));
        touch();
        return old;
    }

    @Override
    public E remove(int location) {
        checkWritable();
        E old = items.remove(location);
        modCount++;
        touch();
        return old;
    }

    @Override
    public void clear() {
        checkWritable();
        items.clear();
        modCount++;
        touch();
    }

    public void move(int oldPos, int newPos) {
        checkWritable();
        E object = items.remove(oldPos);
        items.add(newPos, object);
        touch();
    }

    @SuppressWarnings("unchecked")
    private E managedElement(E object) {
        checkWritable();
        if (store != null && object instanceof RealmModel && !(object instanceof DynamicRealmObject)
                && !RealmObject.isManaged((RealmModel) object)) {
            boolean update = ModelSupport.primaryKey(object.getClass()) != null;
            return store.copyIn(object, update, new IdentityHashMap<>());
        }
        return object;
    }

    private void checkWritable() {
        if (store != null) {
            BaseRealm.checkInTransaction(store);
        }
    }

    private void touch() {
        if (store != null) {
            store.touch();
        }
    }

    void addInternal(E object) {
        items.add(object);
    }

    void replaceInternal(List<E> contents) {
        items.clear();
        items.addAll(contents);
    }

    void removeIdenticalInternal(Object object) {
        RealmStore.removeIdentical(items, object);
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException(ONLY_IN_MANAGED_MODE_MESSAGE);
        }
    }

    @Override
    public RealmQuery<E> where() {
        checkManaged();
        @SuppressWarnings("unchecked")
        Class<E> clazz = items.isEmpty() ? null : (Class<E>) items.get(0).getClass();
        return new RealmQuery<>(new ListRealm(store), clazz, clazz == null ? "" : clazz.getSimpleName(),
                () -> new ArrayList<>(items));
    }

    @Override
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    @Override
    public E first(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    @Override
    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(items.size() - 1);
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
        checkManaged();
        if (items.isEmpty()) {
            return false;
        }
        BaseRealm.checkInTransaction(store);
        for (E element : new ArrayList<>(items)) {
            store.remove(element);
        }
        items.clear();
        return true;
    }

    @Override
    public void deleteFromRealm(int location) {
        checkManaged();
        BaseRealm.checkInTransaction(store);
        E element = items.remove(location);
        store.remove(element);
    }

    /**
     * An empty unmanaged list returns false here, whereas Realm throws
     * UnsupportedOperationException for any unmanaged list. A non-empty unmanaged list throws from
     * deleteFromRealm as in Realm. deleteLastFromRealm behaves the same way.
     */
    @Override
    public boolean deleteFirstFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        deleteFromRealm(items.size() - 1);
        return true;
    }

    @Override
    public Number min(String fieldName) {
        checkManaged();
        return (Number) RealmResults.extreme(items, fieldName, -1);
    }

    @Override
    public Number max(String fieldName) {
        checkManaged();
        return (Number) RealmResults.extreme(items, fieldName, 1);
    }

    @Override
    public Date minDate(String fieldName) {
        checkManaged();
        return (Date) RealmResults.extreme(items, fieldName, -1);
    }

    @Override
    public Date maxDate(String fieldName) {
        checkManaged();
        return (Date) RealmResults.extreme(items, fieldName, 1);
    }

    @Override
    public Number sum(String fieldName) {
        checkManaged();
        return RealmResults.sum(items, fieldName);
    }

    @Override
    public double average(String fieldName) {
        checkManaged();
        return RealmResults.average(items, fieldName);
    }

    /** The realm that queries over a managed list run on: the list's store, always open. */
    private static final class ListRealm extends BaseRealm {
        ListRealm(RealmStore store) {
            super(store);
        }
    }
}
