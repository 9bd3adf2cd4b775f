// Stand-in for the gomobile `centrifuge` client: one publication received on a channel (its data is the JSON text).
package centrifuge;

public final class Message {
    private final String data;

    Message(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
