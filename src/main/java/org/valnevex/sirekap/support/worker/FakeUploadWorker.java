/*
 * Answers an upload job from stored attempt state. It reads the page, image, election and
 * last-file values from its input data and looks up or creates the attempt record for the page and
 * image pair. It then passes everything to the inherited buildUploadResult. A missing or
 * unsuccessful record yields a one-second pause and a generated error code; a successful record
 * yields null.
 */
package org.valnevex.sirekap.support.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.election.form.UploadImageAttempt;

import m0.e.a.i_2;

import q0.s.b.f;

public final class FakeUploadWorker extends UploadWorker {
    @Override
    public ListenableWorker.Result doWork() {
        String pageId = getInputData().getString("electionPageId");
        String label = getInputData().getString("imageDescription");
        String entryNumber = getInputData().getString("electionId");
        boolean isLastPart = getInputData().getBoolean("isLastFile", false);
        int imageIndex = getInputData().getInt("jenisImage", 0);

        // Without electionPageId there is no key for the attempt record, so the job fails at once.
        if (pageId == null) {
            ListenableWorker.Result failure = ListenableWorker.Result.failure();
            f.d(failure, "Result.failure()");
            return failure;
        } else {
            UploadImageAttempt calculatedUploadAttempt = this.getUploadAttemptDao().findUser(pageId, imageIndex);
            int resolvedAttempt;
            if (calculatedUploadAttempt != null) {
                resolvedAttempt = calculatedUploadAttempt.attempt;
            } else {
                resolvedAttempt = 1;
            }
            int attempt = resolvedAttempt;
            // The first run for a page and image stores a record, so a later run for the same pair
            // finds it. Any run whose record is not marked successful still takes the error path.
            if (calculatedUploadAttempt == null) {
                this.getUploadAttemptDao().saveUser(pageId, imageIndex);
            }

            // Simulates a failed upload with a random error code unless the stored attempt already succeeded.
            Integer errorCode = null;
            boolean hasError = calculatedUploadAttempt == null || !calculatedUploadAttempt.isSuccess;
            if (hasError) {
                // The one-second pause happens only on the error path. An interrupt propagates, wrapped in a
                // RuntimeException.
                try { Thread.sleep(1000L); } catch (InterruptedException e) { throw new RuntimeException(e); }
                errorCode = i_2.h1(new q0.u.c(0, 10000000), q0.t.c.b_4);
                new Exception("\uD83C\uDF89\uD83C\uDF89");
            }

            String electionId;
            // A missing electionId is passed on as an empty string; isLastFile defaults to false
            // and jenisImage to 0.
            if (entryNumber == null) {
                electionId = "";
            } else {
                electionId = entryNumber;
            }

            return this.buildUploadResult(electionId, pageId, imageIndex, isLastPart, errorCode, label);
        }
    }

    public FakeUploadWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        f.e(appContext, "appContext");
        f.e(workerParams, "workerParams");
    }
}
