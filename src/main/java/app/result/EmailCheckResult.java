package app.result;

/**
 * The answer to the login e-mail check: Found (found tells whether the server knows the e-mail)
 * or Failed with the error.
 */
public abstract class EmailCheckResult {

    EmailCheckResult() {
    }

    public static final class Found extends EmailCheckResult {
        public final Boolean found;

        public Found(Boolean found) {
            this.found = found;
        }
    }

    public static final class Failed extends EmailCheckResult {
        public final Exception error;

        public Failed(Exception error) {
            this.error = error;
        }
    }
}
