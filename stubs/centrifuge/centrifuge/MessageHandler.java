// Stand-in for the gomobile `centrifuge` client: the callback for a message published to a subscribed channel.
package centrifuge;

public interface MessageHandler {
    void onMessage(Sub sub, Message message);
}
