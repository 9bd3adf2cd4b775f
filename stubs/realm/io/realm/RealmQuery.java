// Stand-in for io.realm.RealmQuery: conditions on a model class's fields, read by reflection.
// Conditions are joined by AND; or() starts an alternative, and beginGroup/endGroup nest them.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final RealmResults<E> base;
    private final Deque<Group> groups = new ArrayDeque<>();

    /** A query over the class's table, or over base's rows in their order when base is given. */
    RealmQuery(RealmStore store, Class<E> clazz, RealmResults<E> base) {
        this.store = store;
        this.clazz = clazz;
        this.base = base;
        groups.push(new Group());
    }

    Class<E> elementClass() {
        return clazz;
    }

    RealmStore store() {
        return store;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return condition(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return condition(field, v -> matches(v, value));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return condition(field, v -> matches(v, value));
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return condition(field, v -> matches(v, value));
    }

    public RealmQuery<E> equalTo(String field, Float value) {
        return condition(field, v -> matches(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return condition(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return condition(field, v -> !matches(v, value));
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        return condition(field, v -> v != null && compare(v, value) > 0);
    }

    /** Both ends included. */
    public RealmQuery<E> between(String field, int from, int to) {
        return condition(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.pop();
        groups.peek().add(group::test);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, Sort.ASCENDING);
    }

    public long count() {
        return findAll().size();
    }

    /** Live results whose listeners are also called once when the first load is delivered. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        results.deliverInitialLoad();
        return results;
    }

    public E findFirst() {
        List<E> rows = evaluate(null, Sort.ASCENDING);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The first match, or when none an invalid placeholder; either way its listeners are called
     * once the load is delivered on this thread's looper.
     */
    public E findFirstAsync() {
        // The match is looked up at once; in Realm, the returned object is not loaded at first and
        // isValid() is false until the load is delivered.
        E found = findFirst();
        if (found == null) {
            found = clazz.cast(RealmStore.newInstance(clazz));
            found.realmStore = store;
            found.realmDeleted = true;
        }
        E loaded = found;
        Looper looper = Looper.myLooper();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> loaded.notifyListeners(null));
        return found;
    }

    /** The largest value of a numeric field over the matches (Long or Double), null when none. */
    public Number max(String field) {
        Field f = RealmStore.field(clazz, field);
        Object max = null;
        for (E row : evaluate(null, Sort.ASCENDING)) {
            Object value = RealmStore.read(f, row);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        return integral(max) ? (Number) ((Number) max).longValue() : (Number) ((Number) max).doubleValue();
    }

    List<E> evaluate(String sortField, Sort sortOrder) {
        Group root = groups.peekLast();
        List<E> rows = new ArrayList<>();
        for (RealmObject object : base != null ? new ArrayList<>(base) : store.rows(clazz)) {
            if (root.test(object)) {
                rows.add(clazz.cast(object));
            }
        }
        if (sortField != null) {
            Field f = RealmStore.field(clazz, sortField);
            Comparator<E> order = Comparator.comparing(row -> RealmStore.read(f, row), Comparator.nullsFirst(RealmQuery::compare));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return rows;
    }

    private RealmQuery<E> condition(String field, Predicate<Object> test) {
        // Only a field declared on the class or its superclasses is found; a dotted path through a
        // linked object, which Realm resolves, throws IllegalArgumentException here.
        Field f = RealmStore.field(clazz, field);
        groups.peek().add(object -> test.test(RealmStore.read(f, object)));
        return this;
    }

    static boolean matches(Object value, Object expected) {
        if (value instanceof Number && expected instanceof Number) {
            return compare(value, expected) == 0;
        }
        return Objects.equals(value, expected);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean integral(Object number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }

    /** Alternatives joined by OR, each a list of conditions joined by AND. */
    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        void add(Predicate<Object> condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        boolean test(Object object) {
            for (List<Predicate<Object>> conditions : alternatives) {
                if (conditions.stream().allMatch(condition -> condition.test(object))) {
                    return true;
                }
            }
            return false;
        }
    }
}
