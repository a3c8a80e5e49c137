/*
 * Wraps one asynchronous request as LiveData that emits a single ApiResponse. The first time the
 * LiveData becomes active, the request is passed to call.i with a callback. That callback's a()
 * turns a Throwable into an ErrorResult, and b() sorts a response into LoadingResult,
 * ApiSuccessResponse or ErrorResult. The started flag is the only state kept between activations,
 * so later observers get the value already posted rather than a new request.
 */
package app.live;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import app.base.ApiResponse;
import app.base.ApiSuccessResponse;
import app.base.ErrorResult;
import app.base.LoadingResult;
import app.base.api.BaseApiResponse;

import s0.g0;

import u0.a0;
import u0.f;

final public class ApiCallLiveData extends LiveData<ApiResponse<?>> {

    public final u0.d call;

    /**
     * Set to true on the first activation and never reset, so call.i runs at most once per
     * instance.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    public ApiCallLiveData(u0.d call) {
        super();
        this.call = call;
    }

    @Override
    public void onActive() {
        // cek apakah sudah berjalan (?)
        if (started.compareAndSet(false, true)) {
            // enqueue dan write observer pada scope enqueueet
            // dengan chain antar api status

            call.i(new f() {
                @Override
                public void a(u0.d call, Throwable throwable) {
                    q0.s.b.f.e(call, "call");
                    q0.s.b.f.e(throwable, "throwable");
                    String message = throwable.getMessage();
                    if(message == null) {
                        message = "Error create api response";
                    }
                    // postValue can be called from any thread and hands the value to observers on
                    // the main thread.
                    ApiCallLiveData.this.postValue(new ErrorResult<>(message));
                }

                @Override
                public void b(u0.d call, a0 response) {
                    q0.s.b.f.e(call, "call");
                    q0.s.b.f.e(response, "response");
                    ApiResponse<?> result;
                    if (response.a()) {
                        Object data = response.b;
                        // A response with no body, or with code 204, is reported as LoadingResult
                        // rather than as an error.
                        if (data == null || response.a.g == 204) {
                            result = new LoadingResult<>();
                        } else {
                            // cast api general response
                            BaseApiResponse apiResponse = (BaseApiResponse) data;
                            if(apiResponse.isSuccess()) {
                                // parsing link untuk paging mekanisme (?)
                                String linkPage = response.a.j.c("link");
                                result = new ApiSuccessResponse<>(data, linkPage);
                            } else {
                                // A body whose isSuccess() is false still becomes an ErrorResult,
                                // using its own message, or "Failed request" when that message is
                                // null.
                                String message = apiResponse.getMessage();
                                if(message == null) {
                                    message = "Failed request";
                                }
                                result = new ErrorResult<>(message);
                            }
                        }
                    } else if (response.a.g == 502) {
                        result = new ErrorResult<>("Saat ini server sedang sibuk, silahkan coba beberapa saat lagi");
                    } else {
                        // general res error
                        g0 errorBody = response.c;
                        // Fallback order is the error body text, then response.a.h when that text
                        // is null or empty, then "Response error"; for example, an empty error
                        // body with a non-null h yields h.
                        String errorMsg = errorBody != null ? errorBody.d() : null;
                        boolean isErrorMessageEmpty = errorMsg == null || errorMsg.length() == 0;
                        if (isErrorMessageEmpty) {
                            errorMsg = response.a.h;
                        }
                        result = new ErrorResult<>(errorMsg == null ? "Response error" : errorMsg);
                    }
                    ApiCallLiveData.this.postValue(result);
                }
            });

        }
    }
}
