// Stand-in for the gomobile `centrifuge` client: its connection settings.
package centrifuge;

public final class Config {
    boolean ping = true;
    long pingMilliseconds = 25000;
    long pongMilliseconds = 10000;
    long timeoutMilliseconds = 5000;

    public void setPing(boolean ping) {
        this.ping = ping;
    }

    public void setPingMilliseconds(long ms) {
        pingMilliseconds = ms;
    }

    public void setPongMilliseconds(long ms) {
        pongMilliseconds = ms;
    }

    public void setTimeoutMilliseconds(long ms) {
        timeoutMilliseconds = ms;
    }
}
