// Stand-in for io.realm.RealmResults: the live, read-only result list of a query. It runs the query
// again whenever the store changed since it last ran; its listeners are called on their loopers
// after a commit that changed which objects match, or one of them.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.IntStream;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private final List<RealmStore.Registration> listeners = new CopyOnWriteArrayList<>();
    private List<E> rows;
    private long rowsVersion;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    Class<E> elementClass() {
        return query.elementClass();
    }

    private synchronized List<E> rows() {
        long version = query.store().version();
        if (rows == null || version != rowsVersion) {
            rows = Collections.unmodifiableList(query.evaluate(sortField, sortOrder));
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates the rows as they are now, whatever later writes do. */
    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    /** A query over these results, keeping their order. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(query.store(), elementClass(), this);
    }

    public Realm getRealm() {
        return Realm.of(query.store());
    }

    /** The same query's results ordered by the field. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(elementClass(), fieldName);
        return new RealmResults<>(query, fieldName, sortOrder);
    }

    /** Deletes every object in the results; false when there was none. */
    public boolean deleteAllFromRealm() {
        List<E> all = rows();
        for (E object : all) {
            query.store().delete(object);
        }
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    private void addListener(Object listener) {
        RealmStore.Registration registration = new RealmStore.Registration(listener);
        registration.lastSeen = rows();
        listeners.add(registration);
        query.store().observe(this, true);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    private void removeListener(Object listener) {
        listeners.removeIf(registration -> registration.listener == listener);
        if (listeners.isEmpty()) {
            query.store().observe(this, false);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        query.store().observe(this, false);
    }

    /** An async query's first load: every listener registered by then is called once. */
    void deliverInitialLoad() {
        Looper looper = Looper.myLooper();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            for (RealmStore.Registration registration : listeners) {
                deliver(registration, null);
            }
        });
    }

    /** After a commit that touched this class: each listener checks on its looper what changed. */
    void notifyListeners(Set<RealmObject> changed) {
        for (RealmStore.Registration registration : listeners) {
            registration.handler.post(() -> deliver(registration, changed));
        }
    }

    /** Calls the listener if the rows or one of them changed since it last heard (always at first load). */
    @SuppressWarnings("unchecked")
    private void deliver(RealmStore.Registration registration, Set<RealmObject> changed) {
        if (!listeners.contains(registration)) {
            return;
        }
        List<E> now = rows();
        List<?> before = registration.lastSeen;
        if (changed != null && now.size() == before.size()
                && IntStream.range(0, now.size()).allMatch(i -> now.get(i) == before.get(i) && !changed.contains(now.get(i)))) {
            return;
        }
        registration.lastSeen = now;
        if (registration.listener instanceof OrderedRealmCollectionChangeListener) {
            ((OrderedRealmCollectionChangeListener<RealmResults<E>>) registration.listener).onChange(this, new OrderedCollectionChangeSet());
        } else {
            ((RealmChangeListener<RealmResults<E>>) registration.listener).onChange(this);
        }
    }
}
