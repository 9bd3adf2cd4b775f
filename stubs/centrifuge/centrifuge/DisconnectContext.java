// Stand-in for the gomobile `centrifuge` client: what a disconnect event carries.
package centrifuge;

public final class DisconnectContext {
    private final String reason;

    DisconnectContext(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
