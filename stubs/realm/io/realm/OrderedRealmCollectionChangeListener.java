// Stand-in for io.realm.OrderedRealmCollectionChangeListener: a results listener told which rows
// were deleted, inserted and changed.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
