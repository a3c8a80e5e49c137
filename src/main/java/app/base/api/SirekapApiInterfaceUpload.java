package app.base.api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.valnevex.sirekap.api.response.UploadFormC1ImageApiResponse;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The upload API (AppComponent builds it with the upload token): one photo of a form C1 page with
 * its fields (jenisImage, idElection, idPage, kodeWilayah, halaman, kategori, metadata, secondary).
 */
public interface SirekapApiInterfaceUpload {
    @Multipart
    @POST("api/image/upload")
    Call<UploadFormC1ImageApiResponse> uploadFormC1Image(@Part MultipartBody.Part image, @PartMap Map<String, RequestBody> fields);
}
