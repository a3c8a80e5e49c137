package app.api;

/**
 * The outcome of a synchronous API call: Success with its data, or Error with the exception.
 */
public abstract class ApiResult<T> {

    ApiResult() {
    }

    public static final class Success<T> extends ApiResult<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }
    }

    public static final class Error<T> extends ApiResult<T> {
        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }
    }
}
