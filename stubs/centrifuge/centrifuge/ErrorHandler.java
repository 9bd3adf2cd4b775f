// Stand-in for the gomobile `centrifuge` client: the callback for a Error event.
package centrifuge;

public interface ErrorHandler {
    void onError(Client client, ErrorContext event);
}
