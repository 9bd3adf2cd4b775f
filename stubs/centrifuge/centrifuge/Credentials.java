// Stand-in for the gomobile `centrifuge` client: the connection credentials (user, expiry time, info, signed token).
package centrifuge;

public final class Credentials {
    final String user;
    final String exp;
    final String info;
    final String token;

    Credentials(String user, String exp, String info, String token) {
        this.user = user;
        this.exp = exp;
        this.info = info;
        this.token = token;
    }
}
