// Stand-in for the gomobile `centrifuge` client: the holder of the connection event handlers.
package centrifuge;

public final class EventHandler {
    volatile ConnectHandler connectHandler;
    volatile DisconnectHandler disconnectHandler;
    volatile ErrorHandler errorHandler;

    public void onConnect(ConnectHandler handler) {
        connectHandler = handler;
    }

    public void onDisconnect(DisconnectHandler handler) {
        disconnectHandler = handler;
    }

    public void onError(ErrorHandler handler) {
        errorHandler = handler;
    }
}
