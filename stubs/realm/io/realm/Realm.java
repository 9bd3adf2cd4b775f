// Stand-in for io.realm.Realm (Realm's native core does not load on this JVM): a handle on an
// in-memory store (RealmStore) shared by all Realms of one configuration and all threads. Writes
// need a transaction (one thread at a time); commits notify change listeners on their loopers.
// getDefaultInstance hands a thread the same open Realm and counts it; the last close closes it.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {
    private static final ExecutorService ASYNC_WRITES = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "realm-async-transactions");
        thread.setDaemon(true);
        return thread;
    });
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<RealmStore, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    final RealmStore store;
    private int references = 1;

    Realm(RealmStore store) {
        this.store = store;
    }

    /** Takes the app's files folder and sets the default configuration for it. */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        RealmStore store = RealmStore.of(configuration);
        Realm realm = OPEN.get().get(store);
        if (realm == null) {
            realm = new Realm(store);
            OPEN.get().put(store, realm);
        } else {
            realm.references++;
        }
        return realm;
    }

    /** The Realm that this thread has open on the store, as getRealm() of its objects gives. */
    static Realm of(RealmStore store) {
        Realm realm = OPEN.get().get(store);
        return realm != null ? realm : new Realm(store);
    }

    /** The store keeps its objects and listeners; a closed Realm can no longer be used. */
    @Override
    public void close() {
        if (references > 0 && --references == 0) {
            OPEN.get().remove(store, this);
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    private void checkOpen() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (store.inTransaction()) {
                store.cancel(); // undoes the objects added and deleted, not field writes
            }
            throw e;
        }
        if (store.inTransaction()) {
            commitTransaction();
        }
    }

    /** Runs the transaction on a background thread; a failure is thrown on the caller's looper. */
    public void executeTransactionAsync(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        Handler caller = new Handler(looper != null ? looper : Looper.getMainLooper());
        ASYNC_WRITES.execute(() -> {
            try (Realm realm = new Realm(store)) {
                realm.executeTransaction(transaction);
            } catch (Throwable e) {
                caller.post(() -> {
                    throw new RealmException("Async transaction failed", e);
                });
            }
        });
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz, null);
    }

    /** Stores a copy of the object (and the objects it links), or updates the one with its key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.copyToRealm(object);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.copyToRealm(object));
        }
        return managed;
    }

    public void insertOrUpdate(RealmObject object) {
        store.copyToRealm(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            store.copyToRealm(object);
        }
    }

    /** A deep, unmanaged copy of a stored object. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        return store.detach(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store.detach(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        store.deleteAll(null);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
