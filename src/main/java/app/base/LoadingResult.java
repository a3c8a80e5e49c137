/*
 * Answer that carries no body or fields; only its type matters.
 */
package app.base;

public final class LoadingResult<T> extends ApiResponse<T> {
    public LoadingResult() {
    }
}
