// Stand-in for the gomobile `centrifuge` client: a subscription to one channel of the realtime server.
package centrifuge;

public final class Sub {
    private final Client client;
    private final String channel;
    final SubEventHandler handler;
    volatile boolean wanted;

    Sub(Client client, String channel, SubEventHandler handler) {
        this.client = client;
        this.channel = channel;
        this.handler = handler;
    }

    public String channel() {
        return channel;
    }

    public void subscribe() throws Exception {
        wanted = true;
        client.sendSubscription(channel, true);
    }

    public void unsubscribe() throws Exception {
        wanted = false;
        client.sendSubscription(channel, false);
    }

    public void publish(byte[] data) throws Exception {
        client.publish(channel, data);
    }
}
