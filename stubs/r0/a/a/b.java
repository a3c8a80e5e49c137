package r0.a.a;

import net.openid.appauth.AuthorizationException;

/** net.openid.appauth.AuthorizationException (final; wrapped). */
public final class b extends Exception {
    /**
     * Unlike AppAuth's exception, this one is not itself an AuthorizationException. Its type,
     * code, error and errorDescription can be reached only through the wrapped exception.
     */
    public final AuthorizationException exception;

    public b(AuthorizationException exception) {
        super(exception);
        this.exception = exception;
    }

    @Override
    public String getMessage() {
        return exception.getMessage();
    }

    @Override
    public void printStackTrace() {
        exception.printStackTrace();
    }
}
