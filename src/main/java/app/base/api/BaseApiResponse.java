package app.base.api;

/**
 * The envelope of every answer of the API: {success, message, detail, data}; the subclasses add data.
 */
public abstract class BaseApiResponse {
    private boolean success;
    private String message;
    private String detail;

    public BaseApiResponse(boolean success, String message, String detail) {
        this.success = success;
        this.message = message;
        this.detail = detail;
    }

    public final boolean isSuccess() {
        return success;
    }

    public final String getMessage() {
        return message;
    }
}
