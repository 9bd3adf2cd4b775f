// Stand-in for the gomobile `centrifuge` client: the holder of a subscription's message handler.
package centrifuge;

public final class SubEventHandler {
    volatile MessageHandler messageHandler;

    public void onMessage(MessageHandler handler) {
        messageHandler = handler;
    }
}
