/*
 * Retrofit declarations of the main API. Methods returning Call are executed or enqueued by the
 * caller. Methods returning LiveData of ApiResponse need a matching call adapter factory on the
 * Retrofit instance. Form-encoded POSTs send each annotated parameter as a form field.
 */
package app.base.api;

import androidx.lifecycle.LiveData;

import app.base.ApiResponse;

import java.util.List;

import org.valnevex.sirekap.api.response.CheckEmailApiResponse;
import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;
import org.valnevex.sirekap.api.response.GetTpsByEmailApiResponse;
import org.valnevex.sirekap.api.response.UpdateTokenApiResponse;
import org.valnevex.sirekap.api.response.WilayahApiResponse;
import org.valnevex.sirekap.api.response.WitnessApiResponse;
import org.valnevex.sirekap.api.response.WitnessDetailApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's main API (AppComponent builds it). The TPS of the calls without a kodeTps is the one in
 * the "token" header.
 */
public interface SirekapApiInterface {
    @GET("api/tps")
    Call<GetTpsByEmailApiResponse> getTpsByEmail(@Query("email") String email);

    @FormUrlEncoded
    @POST("api/email/check")
    Call<CheckEmailApiResponse> checkEmail(@Field("email") String email);

    @GET("api/wilayah")
    LiveData<ApiResponse<WilayahApiResponse>> getWilayah();

    @GET("api/petugas")
    LiveData<ApiResponse<WitnessApiResponse>> getWitnesses(@Query("kodeTps") String kodeTps);

    /**
     * Every argument becomes a form field; numbers and booleans are sent as their string form,
     * e.g. pkwkk true as "true".
     */
    @FormUrlEncoded
    @POST("api/petugas")
    LiveData<ApiResponse<WitnessDetailApiResponse>> addWitness(@Field("kodeTps") String kodeTps, @Field("nama") String nama,
            @Field("jenisPemeriksa") String jenisPemeriksa, @Field("nik") String nik, @Field("noHandphone") String noHandphone,
            @Field("idPaslon") long idPaslon, @Field("status") int status, @Field("pkwkk") boolean pkwkk,
            @Field("pkwkp") boolean pkwkp, @Field("deviceId") String deviceId);

    @GET("api/image/{idImage}")
    LiveData<ApiResponse<FormC1ImageApiResponse>> getFormC1Image(@Path("idImage") int idImage);

    @FormUrlEncoded
    @POST("api/image/{idImage}/kesesuaian")
    LiveData<ApiResponse<FormC1ImageApiResponse>> submitKesesuaian(@Path("idImage") int idImage, @Field("isSesuai") boolean isSesuai,
            @Field("isSesuaiPerItem") List<Boolean> isSesuaiPerItem, @Field("komentar") String komentar,
            @Field("koreksi") List<Integer> koreksi, @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("api/token")
    Call<UpdateTokenApiResponse> updateToken(@Field("token") String fcmToken, @Field("deviceId") String deviceId);
}
