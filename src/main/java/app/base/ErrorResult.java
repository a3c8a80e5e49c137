/*
 * Failed API answer carrying only a message, with no body.
 */
package app.base;

public final class ErrorResult<T> extends ApiResponse<T> {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }
}
