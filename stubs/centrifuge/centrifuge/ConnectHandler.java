// Stand-in for the gomobile `centrifuge` client: the callback for a Connect event.
package centrifuge;

public interface ConnectHandler {
    void onConnect(Client client, ConnectContext event);
}
