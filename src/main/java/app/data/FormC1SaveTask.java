/*
 * Applies one FormC1 image response from the server to the local database, using only the first
 * conformity entry of the detail. For state kind 1 it saves correction data through the
 * repository. Otherwise it parses the first payload's JSON into candidate votes and saves their
 * indexes with the conformity flags. After either branch it inserts a conformity row for the image
 * in its own transaction, sets the Foto, Kirim and Periksa sync entries of the TPS code to 1, and
 * calls deleteByElectionPageId with that code.
 */
package app.data;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.data.dao.FormC1ConformityDao;
import app.data.dao.FormC1ConformityDaoMarker;
import app.data.dao.PhotoDao_Impl;
import app.election.form.FormC1Kesesuaian;
import app.election.form.FormC1TabulationCandidateVote;
import app.election.form.FormC1TabulationPayload;

import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;

public final class FormC1SaveTask implements Runnable {
	public final FormC1ImageApiResponse.FormCImageApiResponseDetail detail;
	/**
	 * Carries the image id, the kind flag, the TPS code and the repository whose database every
	 * write goes through.
	 */
	public final FormC1Repository.FormC1SaveState state;

	@Override
	public final void run() {
		// With no conformity entries nothing is written at all, not even the sync status updates.
		if (!this.detail.getKesesuaianList().isEmpty()) {
			// Built before branching so the same row is inserted whichever branch runs.
			FormC1Kesesuaian kesesuaian = new FormC1Kesesuaian(this.state.idImage, this.detail.getKesesuaianList().get(0).getStatus(), this.detail.getKesesuaianList().get(0).getDescription());
			if ((!this.detail.getKesesuaianList().isEmpty()) && this.state.kind == 1) {
				this.state.repository.saveKoreksi(this.state.idImage, this.detail.getKesesuaianList().get(0).getKesesuaian(), this.state.repository.buildKoreksiList(this.detail.getKesesuaianList().get(0).getKesesuaian(), this.detail.getKesesuaianList().get(0).getKoreksi()));
			} else if (!this.detail.getKesesuaianList().isEmpty()) {
				// Any exception here, including an empty payload list or JSON that does not parse,
				// is logged and swallowed, so the conformity insert and status updates below still
				// happen.
				try {
					FormC1TabulationPayload public_payload = new Gson().fromJson(this.detail.getPayloadList().get(0).getData(), FormC1TabulationPayload.class);
					if (public_payload.getError() == null) {
						q0.s.b.f.d(public_payload, "payload");
						Iterable<FormC1TabulationCandidateVote> votes = FormC1TabulationCandidateVote.listFromPayload(public_payload, this.state.idImage);
						List<Boolean> checks = this.detail.getKesesuaianList().get(0).getKesesuaian();
						ArrayList<Integer> voteCounts = new ArrayList<>(m0.e.a.i_2.B(votes, 10));
						for (FormC1TabulationCandidateVote vote : votes) {
							// Only each vote's index is kept; votes with indexes 0, 1 and 2 give
							// [0, 1, 2].
							voteCounts.add(vote.index);
						}
						this.state.repository.saveKesesuaianAndKoreksi(this.state.idImage, checks, voteCounts);
					}
				} catch (Exception exception) {
					Log.e("FormC1Repository", exception.getMessage(), exception);
				}
			}
			FormC1ConformityDaoMarker conformityDao = this.state.repository.database.getVoteDao();
			List kesesuaianList = m0.e.a.i_2.N0(kesesuaian);
			FormC1ConformityDao conformityDaoImpl = (FormC1ConformityDao) conformityDao;
			// endTransaction in the finally runs whether or not the insert throws. An exception from
			// the insert still propagates, so the status updates below are skipped.
			conformityDaoImpl.__db.assertNotSuspendingTransaction();
			conformityDaoImpl.__db.beginTransaction();
			try {
				conformityDaoImpl.__insertionAdapterOfFormC1Kesesuaian.insert(kesesuaianList);
				conformityDaoImpl.__db.setTransactionSuccessful();
			} finally {
				conformityDaoImpl.__db.endTransaction();
			}
			((PhotoDao_Impl) this.state.repository.database.getRecordDao()).updateSyncStatus(1, this.state.tpsCode, "Foto");
			((PhotoDao_Impl) this.state.repository.database.getRecordDao()).updateSyncStatus(1, this.state.tpsCode, "Kirim");
			((PhotoDao_Impl) this.state.repository.database.getRecordDao()).updateSyncStatus(1, this.state.tpsCode, "Periksa");
			this.state.repository.database.getConfigDao().deleteByElectionPageId(this.state.tpsCode);
		}
	}

	public FormC1SaveTask(FormC1ImageApiResponse.FormCImageApiResponseDetail formCImageApiResponseDetail, FormC1Repository.FormC1SaveState formC1SaveState) {
		this.detail = formCImageApiResponseDetail;
		this.state = formC1SaveState;
	}

}
