package app.base;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    public static final Companion Companion = new Companion();

    public final T body;
    public final String linkHeader;

    public ApiSuccessResponse(T body, String linkHeader) {
        this.body = body;
        this.linkHeader = linkHeader;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
