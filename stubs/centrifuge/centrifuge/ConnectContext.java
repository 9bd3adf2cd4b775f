// Stand-in for the gomobile `centrifuge` client: what a connect event carries.
package centrifuge;

public final class ConnectContext {
    private final String clientID;

    ConnectContext(String clientID) {
        this.clientID = clientID;
    }

    public String getClientID() {
        return clientID;
    }
}
