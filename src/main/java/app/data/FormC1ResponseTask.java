/*
 * Handles one Form C1 image response for a TPS. It parses the first payload's JSON with Gson, then
 * either saves a status error or replaces the stored results for that TPS. With no error in the
 * payload, it deletes the form-type-1 error rows, stores a placeholder kesesuaian row or the first
 * entry's corrections, and then inserts the administration built from the payload. An exception in
 * that path is logged and saved with code 20. An empty payload list saves code 10 instead.
 */
package app.data;

import android.util.Log;

import app.data.dao.FormC1DaoImpl;
import app.data.dao.FormC1ErrorDao;
import app.data.dao.KesesuaianAdministrationDao;
import app.election.form.FormC1Administration;
import app.election.form.FormC1AdministrationPayload;
import app.election.form.KesesuaianAdministration;

import com.google.gson.Gson;

import java.util.List;

import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;

public final class FormC1ResponseTask implements Runnable {
	/**
	 * Only element 0 of its payload and kesesuaian lists is ever read.
	 */
	public final FormC1ImageApiResponse.FormCImageApiResponseDetail $detail;
	/**
	 * Supplies tpsId and, through its own this$0, the repository whose database and save methods
	 * run uses.
	 */
	public final FormC1Repository.ImageCallback this$0;

	@Override
	public final void run() {
		if (!this.$detail.getPayloads().isEmpty()) {
			try {
				// Malformed JSON makes Gson throw, which lands in the catch below and is saved
				// with code 20.
				final FormC1AdministrationPayload payload = new Gson().fromJson(((FormC1ImageApiResponse.FormCImageApiResponseDetailPayload)this.$detail.getPayloads().get(0)).getJson(), FormC1AdministrationPayload.class);
				String error;
				// A null error, or one for which q0.x.f.i returns true, becomes empty and so
				// counts as no error.
				if ((error = payload.getError()) == null || q0.x.f.i(error)) {
					error = "";
				}
				if (error.length() > 0) {
					// Returns before any delete or insert, so stored rows for this TPS stay as
					// they were.
					this.this$0.this$0.saveStatusError(this.this$0.tpsId, 1, 20, payload.getError());
					return;
				}
				final FormC1Administration fromPayload = FormC1Administration.fromPayload(payload, this.this$0.tpsId);
				((FormC1ErrorDao)this.this$0.this$0.database.getResultDao()).deleteByIdImageAndFormType(this.this$0.tpsId, 1);
				// With no kesesuaian entries a placeholder row is inserted; otherwise entry 0's
				// items are saved through saveKoreksi.
				if (this.$detail.getKesesuaian().isEmpty()) {
					final KesesuaianAdministrationDao kesesuaianDao = (KesesuaianAdministrationDao)this.this$0.this$0.database.getTallyDao();
					// a single row holding only the TPS id
					final List kesesuaianList = m0.e.a.i_2.N0(new KesesuaianAdministration(this.this$0.tpsId, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null));
					// g sits in finally so it runs even when the insert throws; m is then skipped.
					kesesuaianDao.database.b();
					kesesuaianDao.database.c();
					try {
						kesesuaianDao.insertionAdapter.e(kesesuaianList);
						kesesuaianDao.database.m();
					}
					finally {
						kesesuaianDao.database.g();
					}
				}
				else {
					this.this$0.this$0.saveKoreksi(this.this$0.tpsId, ((FormC1ImageApiResponse.FormCImageApiResponseDetailKesesuaian)this.$detail.getKesesuaian().get(0)).getKesesuaianItems(), this.this$0.this$0.buildKoreksiList(((FormC1ImageApiResponse.FormCImageApiResponseDetailKesesuaian)this.$detail.getKesesuaian().get(0)).getKesesuaianItems(), ((FormC1ImageApiResponse.FormCImageApiResponseDetailKesesuaian)this.$detail.getKesesuaian().get(0)).getKoreksiItems()));
				}
				((FormC1DaoImpl)this.this$0.this$0.database.getImageDao()).insertAdministrations(m0.e.a.i_2.N0(fromPayload));
				return;
			}
			catch (Exception ex) {
				// A null exception message is replaced by a fixed text before it is saved.
				Log.e("FormC1Repository", ex.getMessage(), (Throwable)ex);
				final FormC1Repository repository = this.this$0.this$0;
				final int tpsId = this.this$0.tpsId;
				final String message = ex.getMessage();
				repository.saveStatusError(tpsId, 1, 20, message == null ? "Error parsing JSON" : message);
			}
		}
		else {
			// With no payloads, nothing is deleted or inserted; only a code-10 status with a fixed
			// message is saved.
			this.this$0.this$0.saveStatusError(this.this$0.tpsId, 1, 10, "Gambar yang Anda kirim belum selesai diproses. Harap tunggu beberapa saat.");
		}
	}

	public FormC1ResponseTask(FormC1ImageApiResponse.FormCImageApiResponseDetail detail, FormC1Repository.ImageCallback callback) {
		$detail = detail;
		this$0 = callback;
	}
}
