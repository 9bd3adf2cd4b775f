// Stand-in for io.realm.RealmList: the list type of to-many fields; the in-memory Realm stores and
// copies its elements with the object that holds it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
