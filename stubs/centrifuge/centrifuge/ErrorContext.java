// Stand-in for the gomobile `centrifuge` client: what an error event carries.
package centrifuge;

public final class ErrorContext {
    private final String error;

    ErrorContext(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
