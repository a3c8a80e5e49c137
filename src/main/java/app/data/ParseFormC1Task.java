/*
 * Turns the tabulation response of one image into database rows, inside the transaction that
 * TabulationFetch opens. Only the JSON of the first payload is parsed, with Gson. A null or blank
 * error stores the tabulation, its candidate votes and the kesesuaian rows. A non-blank error, a
 * parse failure or no payload at all stores an error record through saveStatusError instead.
 */
package app.data;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.dao.FormC1CandidateVoteDaoMarker;
import app.data.dao.FormC1DaoMarker;
import app.election.form.FormC1KesesuaianTabulation;
import app.election.form.FormC1KesesuaianTabulationCandidateVote;
import app.election.form.FormC1Tabulation;
import app.election.form.FormC1TabulationCandidateVote;
import app.election.form.FormC1TabulationPayload;
import kotlin.text.StringsKt;

import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;

public final class ParseFormC1Task implements Runnable {
    public final FormC1ImageApiResponse.FormCImageApiResponseDetail detail;
    public final TabulationFetch callback;

    public ParseFormC1Task(FormC1ImageApiResponse.FormCImageApiResponseDetail formCImageApiResponseDetail, TabulationFetch tabulationFetch) {
        this.detail = formCImageApiResponseDetail;
        this.callback = tabulationFetch;
    }

    @Override
    public final void run() {
        // Cleared only when the parsed error is null or blank.
        boolean hasError = true;
        if (!this.detail.getPayloads().isEmpty()) {
            try {
                FormC1TabulationPayload payload = new Gson().fromJson(((FormC1ImageApiResponse.FormCImageApiResponseDetailPayload) this.detail.getPayloads().get(0)).getJson(), FormC1TabulationPayload.class);
                String error = payload.getError();
                if (error == null || StringsKt.isBlank(error)) {
                    hasError = false;
                }
                if (!hasError) {
                    // Removes earlier error rows of form type 2 for this image before the new data
                    // is written, so a past failure does not remain next to a good result.
                    this.callback.repository.database.getResultDao().deleteByIdImageAndFormType(this.callback.idImage, 2);
                    FormC1Tabulation formC1Tabulation = FormC1Tabulation.fromPayload(payload, this.callback.idImage);
                    List<FormC1TabulationCandidateVote> votes = FormC1TabulationCandidateVote.listFromPayload(payload, this.callback.idImage);
                    if (this.detail.getKesesuaian().isEmpty()) {
                        // no kesesuaian yet: store empty entries
                        this.callback.repository.database.getSyncDao().insertInitial(Collections.singletonList(new FormC1KesesuaianTabulation(this.callback.idImage, null, null, null, null, null)));
                        FormC1CandidateVoteDaoMarker deviceDao = this.callback.repository.database.getDeviceDao();
                        // One placeholder is made per parsed vote, keyed by the vote's idImage and
                        // index, with no flag set.
                        ArrayList<FormC1KesesuaianTabulationCandidateVote> candidateVotes = new ArrayList<>(votes.size());
                        for (FormC1TabulationCandidateVote vote : votes) {
                            candidateVotes.add(new FormC1KesesuaianTabulationCandidateVote(vote.idImage, vote.index));
                        }
                        deviceDao.insertInitial(candidateVotes);
                    } else {
                        FormC1Repository formC1Repository = this.callback.repository;
                        int idImage = this.callback.idImage;
                        // Only the first kesesuaian entry is used; its flags past the fifth are
                        // matched to the votes in payload order through their indexes.
                        List<Boolean> isSesuaiPerItem = this.detail.getKesesuaian().get(0).getIsSesuaiPerItem();
                        ArrayList<Integer> indexes = new ArrayList<>(votes.size());
                        for (FormC1TabulationCandidateVote vote : votes) {
                            indexes.add(Integer.valueOf(vote.index));
                        }
                        formC1Repository.saveKesesuaianAndKoreksi(idImage, isSesuaiPerItem, indexes);
                    }
                    FormC1DaoMarker sessionDao = this.callback.repository.database.getSessionDao();
                    sessionDao.insertTabulations(Collections.singletonList(formC1Tabulation));
                    this.callback.repository.database.getLogDao().insertAll(votes);
                    // Returning here keeps the success path away from the error write below.
                    return;
                }
                // Scanner type 20 is used for a reported or thrown error, and 10 below for a
                // response with no payloads.
                this.callback.repository.saveStatusError(this.callback.idImage, 2, 20, payload.getError());
            } catch (Exception e) {
                Log.e("FormC1Repository", e.getMessage(), e);
                FormC1Repository formC1Repository = this.callback.repository;
                int idImage = this.callback.idImage;
                String message = e.getMessage();
                // Falls back to a fixed text when the exception has no message.
                if (message == null) {
                    message = "Error parsing JSON";
                }
                formC1Repository.saveStatusError(idImage, 2, 20, message);
            }
        } else {
            // A fixed message is stored as the error when the server has sent no payload yet.
            this.callback.repository.saveStatusError(this.callback.idImage, 2, 10, "Gambar yang Anda kirim belum selesai diproses. Harap tunggu beberapa saat.");
        }
    }
}
