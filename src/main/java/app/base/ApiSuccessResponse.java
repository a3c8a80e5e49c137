/*
 * Successful API answer carrying the decoded body and the Link header text.
 */
package app.base;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    public final T body;
    public final String linkHeader;

    public ApiSuccessResponse(T body, String linkHeader) {
        this.body = body;
        this.linkHeader = linkHeader;
    }
}
