package app.base;

/**
 * What a LiveData API call delivers: ApiSuccessResponse, ErrorResult or LoadingResult (an empty
 * 2xx/204 answer, read as "load from the database").
 */
public abstract class ApiResponse<T> {
    ApiResponse() {
    }
}
