// Stand-in for the gomobile `centrifuge` client library: its factory functions, as CentrifugeManager calls them.
package centrifuge;

public abstract class Centrifuge {
    private Centrifuge() {
    }

    public static Credentials newCredentials(String user, String exp, String info, String token) {
        return new Credentials(user, exp, info, token);
    }

    public static EventHandler newEventHandler() {
        return new EventHandler();
    }

    public static SubEventHandler newSubEventHandler() {
        return new SubEventHandler();
    }

    public static Config defaultConfig() {
        return new Config();
    }

    public static Client new_(String url, Credentials credentials, EventHandler events, Config config) {
        return new Client(url, credentials, events, config);
    }
}
