// Stand-in for io.realm.RealmObject: the base of the app's model classes. An object is managed once
// the in-memory store holds it (copyToRealmOrUpdate returns that stored object), and stays valid until
// deleted; listeners on it hear of the commits that change or delete it.
package io.realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RealmObject {
    transient RealmStore realmStore;
    transient boolean realmDeleted;
    private transient List<RealmStore.Registration> realmListeners;

    /** True for an unmanaged object, and for a managed one until it is deleted. */
    public final boolean isValid() {
        return !realmDeleted;
    }

    public final boolean isManaged() {
        return realmStore != null;
    }

    public static boolean isManaged(RealmObject object) {
        return object.isManaged();
    }

    /** The Realm of a managed object, null for an unmanaged one. */
    public Realm getRealm() {
        return realmStore == null ? null : Realm.of(realmStore);
    }

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realmStore.delete(this);
    }

    public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
        addListener(listener);
    }

    public final <E extends RealmObject> void addChangeListener(RealmObjectChangeListener<E> listener) {
        addListener(listener);
    }

    private synchronized void addListener(Object listener) {
        if (realmStore == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        if (realmListeners == null) {
            realmListeners = new CopyOnWriteArrayList<>();
        }
        realmListeners.add(new RealmStore.Registration(listener));
        realmStore.observe(this, true);
    }

    public final synchronized void removeAllChangeListeners() {
        if (realmListeners != null) {
            realmListeners.clear();
        }
        if (realmStore != null) {
            realmStore.observe(this, false);
        }
    }

    /** Posts the change to each listener's looper; a listener removed meanwhile is skipped. */
    @SuppressWarnings("unchecked")
    synchronized void notifyListeners(ObjectChangeSet changeSet) {
        if (realmListeners == null) {
            return;
        }
        for (RealmStore.Registration registration : realmListeners) {
            registration.handler.post(() -> {
                if (!realmListeners.contains(registration)) {
                    return;
                }
                if (registration.listener instanceof RealmObjectChangeListener) {
                    ((RealmObjectChangeListener<RealmObject>) registration.listener).onChange(this, changeSet);
                } else {
                    ((RealmChangeListener<RealmObject>) registration.listener).onChange(this);
                }
            });
        }
    }
}
