// Part of the io.realm stand-in: the in-memory store behind every Realm of one configuration. It keeps
// the managed objects themselves, one table per class in insertion order, finds fields by reflection
// (walking superclasses up to RealmObject; static, transient and @Ignore fields are not stored), and
// on each commit compares every object with its state at the last commit to notify listeners.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>(); // guarded by this
    private Map<Class<?>, List<RealmObject>> rollback;
    private Map<RealmObject, Object[]> committed = new IdentityHashMap<>();
    private volatile long version;
    private final Set<Object> observed = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    static synchronized RealmStore of(RealmConfiguration configuration) {
        // The objects live only in this map for the life of the process; unlike Realm, nothing is
        // read from or written to the file at this path, so each run starts empty.
        return STORES.computeIfAbsent(configuration.getPath(), path -> new RealmStore());
    }

    long version() {
        return version;
    }

    synchronized List<RealmObject> rows(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    // transactions

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    private void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        synchronized (this) {
            rollback = copy(tables);
        }
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                table.forEach(object -> object.realmDeleted = true);
            }
            // Only which objects each table holds is restored; field values written to stored
            // objects during the transaction stay as they are, whereas Realm's cancelTransaction
            // discards those writes too.
            tables = rollback;
            for (List<RealmObject> table : tables.values()) {
                table.forEach(object -> object.realmDeleted = false);
            }
            rollback = null;
            version++;
        }
        writeLock.unlock();
    }

    void commit() {
        checkInTransaction();
        Set<RealmObject> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        Set<RealmObject> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        Map<RealmObject, String[]> changedFields = new IdentityHashMap<>();
        synchronized (this) {
            Map<RealmObject, Object[]> now = new IdentityHashMap<>();
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    Object[] state = state(object, Collections.newSetFromMap(new IdentityHashMap<>()));
                    now.put(object, state);
                    Object[] before = committed.get(object);
                    if (before == null) {
                        changed.add(object);
                    } else if (!Arrays.deepEquals(before, state)) {
                        changed.add(object);
                        changedFields.put(object, changedFieldNames(object.getClass(), before, state));
                    }
                }
            }
            for (RealmObject object : committed.keySet()) {
                if (!now.containsKey(object)) {
                    deleted.add(object);
                }
            }
            committed = now;
            rollback = null;
            version++;
        }
        writeLock.unlock();
        if (!changed.isEmpty() || !deleted.isEmpty()) {
            notifyObservers(changed, changedFields, deleted);
        }
    }

    private void notifyObservers(Set<RealmObject> changed, Map<RealmObject, String[]> changedFields, Set<RealmObject> deleted) {
        Set<Class<?>> touched = new HashSet<>();
        changed.forEach(object -> touched.add(object.getClass()));
        deleted.forEach(object -> touched.add(object.getClass()));
        Object[] observers;
        synchronized (observed) {
            observers = observed.toArray();
        }
        for (Object observer : observers) {
            if (observer instanceof RealmResults) {
                RealmResults<?> results = (RealmResults<?>) observer;
                if (touched.contains(results.elementClass())) {
                    results.notifyListeners(changed);
                }
            } else if (deleted.contains(observer)) {
                ((RealmObject) observer).notifyListeners(new ObjectChangeSet(true, new String[0]));
            } else if (changedFields.containsKey(observer)) {
                ((RealmObject) observer).notifyListeners(new ObjectChangeSet(false, changedFields.get(observer)));
            }
        }
    }

    void observe(Object resultsOrObject, boolean on) {
        if (on) {
            observed.add(resultsOrObject);
        } else {
            observed.remove(resultsOrObject);
        }
    }

    // writes

    /** Stores a copy of the object, or updates in place the stored object with its primary key. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) manage(object, new IdentityHashMap<>());
    }

    private RealmObject manage(RealmObject source, Map<Object, Object> done) {
        if (source.realmStore == this && !source.realmDeleted) {
            return source;
        }
        RealmObject target = (RealmObject) done.get(source);
        if (target != null) {
            return target;
        }
        Class<?> clazz = source.getClass();
        Field key = primaryKey(clazz);
        // An object whose primary key is already stored is updated in place; Realm's own
        // copyToRealm throws on a duplicate primary key, and only copyToRealmOrUpdate updates.
        if (key != null) {
            target = findByKey(clazz, key, read(key, source));
        }
        if (target == null) {
            target = newInstance(clazz);
            target.realmStore = this;
            synchronized (this) {
                tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(target);
                version++;
            }
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            write(field, target, copyValue(read(field, source), done, true));
        }
        return target;
    }

    private synchronized RealmObject findByKey(Class<?> clazz, Field key, Object value) {
        for (RealmObject object : tables.getOrDefault(clazz, Collections.emptyList())) {
            if (RealmQuery.matches(read(key, object), value)) {
                return object;
            }
        }
        return null;
    }

    void delete(RealmObject object) {
        checkInTransaction();
        synchronized (this) {
            List<RealmObject> table = tables.get(object.getClass());
            if (table != null) {
                table.removeIf(row -> row == object);
            }
            object.realmDeleted = true;
            version++;
        }
    }

    void deleteAll(Class<?> clazz) {
        checkInTransaction();
        synchronized (this) {
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                if (clazz == null || table.getKey() == clazz) {
                    table.getValue().forEach(object -> object.realmDeleted = true);
                    table.getValue().clear();
                }
            }
            version++;
        }
    }

    // copies

    /** A deep unmanaged copy of a valid stored object. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E detach(E object) {
        if (object == null || object.realmStore == null || !object.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) copyValue(object, new IdentityHashMap<>(), false);
    }

    /** Copies a field value: linked objects are stored (manage) or cloned, lists rebuilt. */
    private Object copyValue(Object value, Map<Object, Object> done, boolean manage) {
        if (value instanceof RealmObject) {
            RealmObject object = (RealmObject) value;
            if (manage) {
                return manage(object, done);
            }
            Object copy = done.get(object);
            if (copy == null) {
                RealmObject clone = newInstance(object.getClass());
                done.put(object, clone);
                for (Field field : fields(object.getClass())) {
                    write(field, clone, copyValue(read(field, object), done, false));
                }
                copy = clone;
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, done, manage));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** The stored state of an object: its field values, linked objects and lists taken deeply. */
    private Object[] state(RealmObject object, Set<Object> visiting) {
        visiting.add(object);
        List<Field> fields = fields(object.getClass());
        Object[] state = new Object[fields.size()];
        for (int i = 0; i < state.length; i++) {
            state[i] = stateOf(read(fields.get(i), object), visiting);
        }
        visiting.remove(object);
        return state;
    }

    private Object stateOf(Object value, Set<Object> visiting) {
        if (value instanceof RealmObject) {
            Identity link = new Identity(value);
            return visiting.contains(value) ? link : new Object[] {link, state((RealmObject) value, visiting)};
        }
        if (value instanceof RealmList) {
            return ((RealmList<?>) value).stream().map(element -> stateOf(element, visiting)).toArray();
        }
        return value instanceof Date ? ((Date) value).getTime() : value;
    }

    private static String[] changedFieldNames(Class<?> clazz, Object[] before, Object[] now) {
        List<Field> fields = fields(clazz);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < now.length; i++) {
            if (!Objects.deepEquals(before[i], now[i])) {
                names.add(fields.get(i).getName());
            }
        }
        return names.toArray(new String[0]);
    }

    private static Map<Class<?>, List<RealmObject>> copy(Map<Class<?>, List<RealmObject>> tables) {
        Map<Class<?>, List<RealmObject>> copy = new LinkedHashMap<>();
        tables.forEach((clazz, table) -> copy.put(clazz, new ArrayList<>(table)));
        return copy;
    }

    // reflection

    /** The stored fields of a model class, its own and its superclasses' below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            // Fields inherited from superclasses below RealmObject are stored here as well; Realm
            // itself does not support inheritance between model classes.
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A Realm model class needs a constructor without arguments: " + clazz.getName(), e);
        }
    }

    /** A listener with the looper of the thread that registered it. */
    static final class Registration {
        final Object listener;
        final Handler handler;
        List<?> lastSeen;

        Registration(Object listener) {
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            this.listener = listener;
            // On a thread without a looper, the listener falls back to the main looper; Realm
            // instead throws IllegalStateException when a listener is added on such a thread.
            Looper looper = Looper.myLooper();
            this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }
    }

    /** Compares a linked object by identity inside a stored state. */
    private static final class Identity {
        final Object target;

        Identity(Object target) {
            this.target = target;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Identity && ((Identity) other).target == target;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(target);
        }
    }
}
