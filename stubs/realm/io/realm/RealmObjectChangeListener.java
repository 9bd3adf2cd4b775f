// Stand-in for io.realm.RealmObjectChangeListener: like RealmChangeListener, with what changed.
package io.realm;

import androidx.annotation.Nullable;

public interface RealmObjectChangeListener<T> {
    void onChange(T t, @Nullable ObjectChangeSet changeSet);
}
