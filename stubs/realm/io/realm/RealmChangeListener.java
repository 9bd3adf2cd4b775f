// Stand-in for io.realm.RealmChangeListener: called on its thread's looper after a commit changed
// the observed object or results.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
