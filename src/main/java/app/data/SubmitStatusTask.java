package app.data;

import app.data.dao.ConfigDao;
import app.data.dao.ConfigDao_Impl;
import app.data.dao.PhotoDao_Impl;

/**
 * Records the submit for one election page code, then drops all upload attempts stored under that
 * code.
 */
public final class SubmitStatusTask implements Runnable {
	public final ElectionRepositoryImpl.SubmitCallback this$0;

	/**
	 * Both status updates run before the attempts delete, and all three use electionCode. A null code
	 * is bound as SQL NULL in the delete.
	 */
	@Override
	public final void run() {
		// Sent is 1 in election_page_state (2 was "complete" in the older stage rows).
		((PhotoDao_Impl) this.this$0.this$0.database.getRecordDao()).updateSyncStatus(1, this.this$0.electionCode, "Kirim");
		((PhotoDao_Impl) this.this$0.this$0.database.getRecordDao()).updateSyncStatus(-1, this.this$0.electionCode, "Periksa");
		final ConfigDao pageDao = this.this$0.this$0.database.getConfigDao();
		final String electionCode = this.this$0.electionCode;
		final ConfigDao_Impl pageDaoImpl = (ConfigDao_Impl)pageDao;
		pageDaoImpl.database.b();
		final l0.a0.a.f.f compileStatement = pageDaoImpl.deleteByPageQuery.a();
		if (electionCode == null) {
			compileStatement.e.bindNull(1);
		}
		else {
			compileStatement.e.bindString(1, electionCode);
		}
		pageDaoImpl.database.c();
		try {
			compileStatement.c();
			pageDaoImpl.database.m();
		}
		catch (Throwable t) {
			pageDaoImpl.database.g();
			pageDaoImpl.deleteByPageQuery.c(compileStatement);
			throw t;
		}
		pageDaoImpl.database.g();
		// release the shared statement so it can be acquired again
		final l0.y.l deleteAllQuery = pageDaoImpl.deleteByPageQuery;
		if (compileStatement == deleteAllQuery.c) {
			deleteAllQuery.a.set(false);
		}
	}

	public SubmitStatusTask(ElectionRepositoryImpl.SubmitCallback callback) {
		this$0 = callback;
	}
}
