/*
 * Turns a page's photo map into a chain of background upload jobs. Each map entry becomes one
 * UploadWorker request carrying the shared page fields plus that entry's image number, path and
 * hash. The requests are linked so each waits for the one before it, and the whole chain is
 * enqueued under the page id.
 */
package app.sendc1;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.valnevex.sirekap.support.worker.UploadWorker;

/**
 * Queues the upload of a page's photos: one UploadWorker per photo (jenisImage 10/15 admin, 20
 * tally, 30/35 tabulasi) with its file and the page's fields, chained as unique work named by the page id, so a new send replaces a
 * pending one and "Batal kirim" can cancel it.
 */
public final class FormUploader {

    public final void upload(Context context, String electionId, String electionPageId, Map<Integer, q0.f<String, String>> images, String kodeTps, int pageNumber, String category, String imageDescription, boolean hasSecondaryImage) {
        // Every request waits for a connected network, so with none the chain stays queued until
        // one appears.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        List<OneTimeWorkRequest> requests = new ArrayList<>();
        int index = 0;
        // Chain order is the map's iteration order. index counts from 1, so only the last entry
        // gets isLastFile true, for example the third of three.
        for (Map.Entry<Integer, q0.f<String, String>> image : images.entrySet()) {
            index++;
            // imageDescription is stored under both imageDescription and metadata; the value's a
            // field becomes imagePath and its b field becomes hashDocument.
            Data input = new Data.Builder()
                    .putString("electionPageId", electionPageId)
                    .putString("electionId", electionId)
                    .putString("imageDescription", imageDescription)
                    .putBoolean("isLastFile", index == images.size())
                    .putInt("jenisImage", image.getKey().intValue())
                    .putString("imagePath", image.getValue().a)
                    .putString("hashDocument", image.getValue().b)
                    .putString("kodeWilayah", kodeTps)
                    .putInt("halaman", pageNumber)
                    .putString("kategori", category)
                    .putString("metadata", imageDescription)
                    .putBoolean("secondary", hasSecondaryImage)
                    .build();
            requests.add(new OneTimeWorkRequest.Builder(UploadWorker.class).setConstraints(constraints).setInputData(input).build());
        }
        // An empty map enqueues nothing and leaves any pending work under this page id untouched,
        // because REPLACE only acts when beginUniqueWork is called.
        if (requests.isEmpty()) {
            return;
        }
        WorkContinuation continuation = WorkManager.getInstance(context).beginUniqueWork(electionPageId, ExistingWorkPolicy.REPLACE, requests.get(0));
        for (int i = 1; i < requests.size(); i++) {
            // With then, a request starts only after the previous one succeeds, and a failure
            // stops the rest of the chain.
            continuation = continuation.then(requests.get(i));
        }
        continuation.enqueue();
    }
}
