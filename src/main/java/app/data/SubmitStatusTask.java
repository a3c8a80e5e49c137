package app.data;

import app.db.dao.PageDao;
import app.db.dao.PageDao_Impl;
import app.db.dao.PageStatusDao_Impl;

/**
 * Records the submit for one election code, then drops all pages stored under that code.
 */
public final class SubmitStatusTask implements Runnable {
	public final ElectionRepository.SubmitCallback this$0;

	/**
	 * Both status updates run before the page delete, and all three use electionCode. A null code
	 * is bound as SQL NULL in the delete.
	 */
	@Override
	public final void run() {
		((PageStatusDao_Impl) this.this$0.this$0.database.getPageStatusDao()).updateStatus(2, this.this$0.electionCode, "Kirim");
		((PageStatusDao_Impl) this.this$0.this$0.database.getPageStatusDao()).updateStatus(-1, this.this$0.electionCode, "Periksa");
		final PageDao pageDao = this.this$0.this$0.database.getPageDao();
		final String electionCode = this.this$0.electionCode;
		final PageDao_Impl pageDaoImpl = (PageDao_Impl)pageDao;
		pageDaoImpl.database.b();
		final l0.a0.a.f.f compileStatement = pageDaoImpl.deleteAllQuery.a();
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
			pageDaoImpl.deleteAllQuery.c(compileStatement);
			throw t;
		}
		pageDaoImpl.database.g();
		// release the shared statement so it can be acquired again
		final l0.y.l deleteAllQuery = pageDaoImpl.deleteAllQuery;
		if (compileStatement == deleteAllQuery.c) {
			deleteAllQuery.a.set(false);
		}
	}

	public SubmitStatusTask(ElectionRepository.SubmitCallback callback) {
		this$0 = callback;
	}
}
