// Stand-in for the gomobile `centrifuge` client: the callback for a Disconnect event.
package centrifuge;

public interface DisconnectHandler {
    void onDisconnect(Client client, DisconnectContext event);
}
