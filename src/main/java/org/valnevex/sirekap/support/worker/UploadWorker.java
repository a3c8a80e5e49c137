/*
 * Runs inside WorkManager to upload one page image as a multipart request. doWork reads the input
 * Data and checks the attempt log. If this page and image index are already marked sent, it skips
 * the upload. Otherwise it records a new attempt, builds the file part and the text fields, and
 * calls the upload API synchronously. Both paths end in buildUploadResult, which updates the
 * attempt log, stores the image id for the page after the last file, and broadcasts the outcome.
 * The fields idImage and errorMessage carry the request's result from doWork to buildUploadResult.
 */
package org.valnevex.sirekap.support.worker;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.base.api.SirekapApiInterfaceUpload;
import app.data.ReportRepository;
import app.data.UserRepository2;
import app.election.form.UploadImageAttempt;

import dagger.hilt.EntryPoints;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.valnevex.sirekap.api.response.UploadFormC1ImageApiResponse;

import retrofit2.Response;

/**
 * Uploads one photo of an election page (work unique per page). Input: electionPageId,
 * imageDescription, electionId, isLastFile, jenisImage, and for the upload itself imagePath,
 * hashDocument, kodeWilayah, halaman, kategori, metadata, secondary. Each run records an attempt;
 * the outcome is broadcast as "event_upload_image".
 */
public class UploadWorker extends Worker {
    public final Context context;
    public final SirekapApiInterfaceUpload api;
    public final UserRepository2 uploadAttemptDao;
    public final ReportRepository electionRepository;
    /**
     * Set only from a successful response. It stays null on the skip path, so a skipped image
     * returns success with no idImage output.
     */
    public Integer idImage;
    /**
     * Filled from the response body, the error body or the exception. When it is null,
     * buildUploadResult falls back to the error code.
     */
    public String errorMessage;

    public interface WorkerEntryPoint {
        SirekapApiInterfaceUpload getSirekapApiInterfaceUpload();

        UserRepository2 getFormC1Repository();

        ReportRepository getElectionRepository();
    }

    public UploadWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
        // Dependencies are taken from the Hilt entry point on the application context, not
        // injected through the constructor.
        WorkerEntryPoint entryPoint = EntryPoints.get(appContext.getApplicationContext(), WorkerEntryPoint.class);
        this.api = entryPoint.getSirekapApiInterfaceUpload();
        this.uploadAttemptDao = entryPoint.getFormC1Repository();
        this.electionRepository = entryPoint.getElectionRepository();
    }

    public final UserRepository2 getUploadAttemptDao() {
        return this.uploadAttemptDao;
    }

    @Override
    public ListenableWorker.Result doWork() {
        Data input = getInputData();
        String pageId = input.getString("electionPageId");
        String label = input.getString("imageDescription");
        String electionId = input.getString("electionId");
        boolean isLastPart = input.getBoolean("isLastFile", false);
        int imageIndex = input.getInt("jenisImage", 0);

        // Without a page id the attempt log has no key. The work fails at once, and nothing is
        // broadcast.
        if (pageId == null) {
            return ListenableWorker.Result.failure();
        }
        // A missing election id becomes an empty string. It can still be sent as idElection and
        // passed to saveNote.
        if (electionId == null) {
            electionId = "";
        }
        // An image already sent is not sent again; the page keeps the image id stored then.
        UploadImageAttempt lastAttempt = getUploadAttemptDao().findUser(pageId, imageIndex);
        if (lastAttempt != null && lastAttempt.isSuccess) {
            // isLastPart is passed as false here, so a skipped image never calls saveNote again.
            // idImage is null, so the output Data is empty.
            return buildUploadResult(electionId, pageId, imageIndex, false, null, label);
        }
        // The attempt is recorded before the request so that buildUploadResult can update its
        // outcome on either path.
        getUploadAttemptDao().saveUser(pageId, imageIndex);

        Integer errorCode = null;
        try {
            // String.valueOf turns a missing imagePath into the text "null". That file does not
            // exist, so the request fails while writing its body and lands in the catch with code
            // -1.
            File image = new File(String.valueOf(input.getString("imagePath")));
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", image.getName(),
                    RequestBody.create(image, MediaType.parse("image/jpeg")));
            // LinkedHashMap keeps the fields in insertion order. putField leaves out any null
            // value, so absent inputs such as kategori are simply not sent.
            Map<String, RequestBody> fields = new LinkedHashMap<>();
            putField(fields, "jenisImage", String.valueOf(imageIndex));
            putField(fields, "idElection", electionId);
            putField(fields, "idPage", pageId);
            putField(fields, "kodeWilayah", input.getString("kodeWilayah"));
            // halaman defaults to 0 and secondary to false, so both are always sent, e.g. as "0"
            // and "false".
            putField(fields, "halaman", String.valueOf(input.getInt("halaman", 0)));
            putField(fields, "kategori", input.getString("kategori"));
            putField(fields, "metadata", input.getString("metadata"));
            putField(fields, "secondary", String.valueOf(input.getBoolean("secondary", false)));
            putField(fields, "hashDocument", input.getString("hashDocument"));
            Response<UploadFormC1ImageApiResponse> response = this.api.uploadFormC1Image(part, fields).execute();
            UploadFormC1ImageApiResponse body = response.body();
            // Success needs all four: a 2xx status, a parsed body, the body's own success flag and
            // a data object. For example, a 200 with isSuccess false takes the else branch with
            // errorCode 200.
            if (response.isSuccessful() && body != null && body.isSuccess() && body.getData() != null) {
                this.idImage = body.getData().getIdImage();
            } else {
                errorCode = response.code();
                // Retrofit gives no body for non-2xx answers. In that case the JSON error body is
                // parsed instead.
                this.errorMessage = body != null ? body.getMessage() : errorMessageOf(response);
            }
        } catch (Exception e) {
            // -1 marks a failure with no HTTP status, such as a missing file or an IOException
            // from execute.
            errorCode = -1;
            this.errorMessage = e.getMessage();
        }
        return buildUploadResult(electionId, pageId, imageIndex, isLastPart, errorCode, label);
    }

    /** The "message" of an error answer's JSON body, else the HTTP status text. */
    private static String errorMessageOf(Response<?> response) {
        try {
            okhttp3.ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                // string() consumes the error stream, so it is read only once. Non-JSON text, or a
                // message that is not a string, throws into the catch.
                com.google.gson.JsonObject json = new com.google.gson.Gson().fromJson(errorBody.string(), com.google.gson.JsonObject.class);
                if (json != null && json.has("message")) {
                    return json.get("message").getAsString();
                }
            }
        } catch (Exception e) {
            // not JSON: the status text below
        }
        return response.message();
    }

    private static void putField(Map<String, RequestBody> fields, String name, String value) {
        // Null values are dropped rather than sent as empty parts.
        if (value != null) {
            fields.put(name, RequestBody.create(value, MediaType.parse("text/plain")));
        }
    }

    /**
     * Records the outcome of the attempt, marks the page sent after its last file, and broadcasts
     * it. A null errorCode means the upload succeeded.
     */
    public final ListenableWorker.Result buildUploadResult(String electionId, String pageId, int imageIndex,
            boolean isLastPart, Integer errorCode, String label) {
        Intent intent = new Intent("event_upload_image");
        intent.putExtra("event_upload_image_image_description", label);
        // A null errorCode is the only success signal. Both the skip path and a good upload arrive
        // here with it.
        if (errorCode == null) {
            getUploadAttemptDao().updateUser(pageId, imageIndex);
            // Only the run flagged isLastFile stores idImage for the page. Earlier images of the
            // same page are logged as sent but not noted.
            if (isLastPart) {
                this.electionRepository.saveNote(electionId, pageId, this.idImage);
            }
            intent.putExtra("event_upload_image_is_success", true);
            this.context.sendBroadcast(intent);
            Data.Builder output = new Data.Builder();
            if (this.idImage != null) {
                output.putInt("idImage", this.idImage);
            }
            return ListenableWorker.Result.success(output.build());
        }
        // Status 0 marks the attempt as failed. Returning failure rather than retry means
        // WorkManager does not run this work again.
        getUploadAttemptDao().updateUserStatus(pageId, imageIndex, 0);
        // For example, errorCode 500 with no message gives "kode 500".
        String message = this.errorMessage != null ? this.errorMessage : "kode " + errorCode;
        intent.putExtra("event_upload_image_is_success", false);
        intent.putExtra("event_upload_image_error_message", message);
        this.context.sendBroadcast(intent);
        return ListenableWorker.Result.failure();
    }
}
