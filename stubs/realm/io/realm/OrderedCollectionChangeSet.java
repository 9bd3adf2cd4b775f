// Stand-in for io.realm.OrderedCollectionChangeSet: handed to an OrderedRealmCollectionChangeListener
// with each change of its results (the app reads nothing from it).
package io.realm;

public class OrderedCollectionChangeSet {
    OrderedCollectionChangeSet() {
    }
}
