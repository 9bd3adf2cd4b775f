// Stand-in for io.realm.exceptions.RealmException: thrown on the caller's thread when an async
// transaction without an error callback fails.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
