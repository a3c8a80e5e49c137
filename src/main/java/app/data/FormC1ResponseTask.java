package app.data;

import android.util.Log;

import app.db.dao.FormC1Dao_Impl;
import app.db.dao.FormImageDao_Impl;
import app.db.dao.KesesuaianDao_Impl;
import app.model.FormC1Entity;
import app.model.FormC1Payload;
import app.model.KesesuaianEntity;

import com.google.gson.Gson;

import java.util.List;

import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;

/**
 * Applies one form C1 image response for tpsId. It either saves an error, or replaces the stored
 * images and match data and inserts the form C1 row.
 */
public final class FormC1ResponseTask implements Runnable {
	public final FormC1ImageApiResponse.FormCImageApiResponseDetail $detail;
	public final FormC1Repository.ImageCallback this$0;

	@Override
	public final void run() {
		// With no payload yet, this saves code 10 with the wait message instead of parsing.
		if (!this.$detail.getPayloads().isEmpty()) {
			try {
				// Only the first payload is parsed.
				final FormC1Payload payload = new Gson().fromJson(((FormC1ImageApiResponse.FormCImageApiResponseDetailPayload)this.$detail.getPayloads().get(0)).getJson(), FormC1Payload.class);
				String error;
				// A null error, or one that q0.x.f.i accepts, counts as no error. The raw
				// getError() value is what gets saved.
				if ((error = payload.getError()) == null || q0.x.f.i(error)) {
					error = "";
				}
				if (error.length() > 0) {
					this.this$0.this$0.saveStatusError(this.this$0.tpsId, 1, 20, payload.getError());
					return;
				}
				// The entity is built before any delete, so a failing conversion leaves stored
				// data untouched. The form C1 row is inserted last, so a throw in any earlier step
				// skips it.
				final FormC1Entity fromPayload = FormC1Entity.fromPayload(payload, this.this$0.tpsId);
				((FormImageDao_Impl)this.this$0.this$0.database.getFormImageDao()).deleteByIdImageAndFormType(this.this$0.tpsId, 1);
				// With no match data, a row holding only the TPS id is stored. Otherwise only the
				// first entry is used.
				if (this.$detail.getKesesuaian().isEmpty()) {
					final KesesuaianDao_Impl kesesuaianDao = (KesesuaianDao_Impl)this.this$0.this$0.database.getKesesuaianDao();
					// a single row holding only the TPS id
					final List kesesuaianList = m0.e.a.i_2.N0(new KesesuaianEntity(this.this$0.tpsId, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null));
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
				((FormC1Dao_Impl)this.this$0.this$0.database.getFormC1Dao()).insertAll(m0.e.a.i_2.N0(fromPayload));
				return;
			}
			catch (Exception ex) {
				// Any exception from parsing or storing ends here. getMessage() can be null, so a
				// fallback text is saved.
				Log.e("FormC1Repository", ex.getMessage(), (Throwable)ex);
				final FormC1Repository repository = this.this$0.this$0;
				final int tpsId = this.this$0.tpsId;
				final String message = ex.getMessage();
				repository.saveStatusError(tpsId, 1, 20, message == null ? "Error parsing JSON" : message);
			}
		}
		else {
			this.this$0.this$0.saveStatusError(this.this$0.tpsId, 1, 10, "Gambar yang Anda kirim belum selesai diproses. Harap tunggu beberapa saat.");
		}
	}

	public FormC1ResponseTask(FormC1ImageApiResponse.FormCImageApiResponseDetail detail, FormC1Repository.ImageCallback callback) {
		$detail = detail;
		this$0 = callback;
	}
}
