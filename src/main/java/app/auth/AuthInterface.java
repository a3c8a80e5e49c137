/*
 * Declares two POST endpoints as Retrofit calls, each taking an Authorization header and returning
 * the raw response body. Only the registration call sends a map as its body.
 */
package app.auth;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthInterface {
    @POST("/api/certificate/registration")
    Call<ResponseBody> downloadCredential(@Header("Authorization") String authorization, @Body HashMap<String, String> body);

    @POST("/api/promotion/request")
    Call<ResponseBody> downloadPromotionCred(@Header("Authorization") String authorization);
}
