/*
 * Runs a chain of one-parameter deletes that all share one pattern. It calls b() on the DAO's
 * database, takes the shared statement with a(), and binds one id, using SQL NULL for null. It
 * then calls c() and m() inside try, and g() after it. On a throw, g() runs and the statement goes
 * back through c(statement) before the rethrow. The TPS-code delete runs once, then each
 * election's delete, then each page's page and page-status deletes. A throw anywhere stops every
 * later delete, while earlier ones have already finished.
 */
package app.data;

import app.data.dao.ElectionDao;
import app.data.dao.ElectionDaoImpl;
import app.data.dao.ElectionPageDao_Impl;
import app.data.dao.PhotoDao;
import app.data.dao.PhotoDao_Impl;
import app.data.dao.ReportDatabaseImpl;
import app.data.dao.TpsDao;
import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;

import java.util.List;

/**
 * Clears local state for the elections held by the callback: the witnesses of the TPS, then every
 * election row with its pages and page statuses.
 */
public final class ResetFormTask implements Runnable {
	/**
	 * Holds the elections list and, through this$0, the repository whose database supplies every
	 * DAO.
	 */
	public final ElectionRepositoryImpl.ElectionsCallback this$0;

	@Override
	public final void run() {
		// The TPS code is read from one entry of elections and keys the witness delete.
		final String id = ((ElectionWithRelation) q0.o.b.a(this.this$0.elections)).election.tps.code;
		final ReportDatabaseImpl settingsDao = (ReportDatabaseImpl) this.this$0.this$0.database.getSettingsDao();
		settingsDao.database.b();
		final l0.a0.a.f.f compileStatement = settingsDao.deleteByTpsQuery.a();
		// A null TPS code is bound as SQL NULL rather than causing a failure.
		if (id == null) {
			compileStatement.e.bindNull(1);
		}
		else {
			compileStatement.e.bindString(1, id);
		}
		settingsDao.database.c();
		try {
			compileStatement.c();
			settingsDao.database.m();
		}
		catch (Throwable t) {
			settingsDao.database.g();
			settingsDao.deleteByTpsQuery.c(compileStatement);
			throw t;
		}
		settingsDao.database.g();
		// release the shared statement so it can be acquired again
		final l0.y.l settingsQuery = settingsDao.deleteByTpsQuery;
		// Only the query's cached statement c has its flag a cleared; any other statement is left
		// as it is.
		if (compileStatement == settingsQuery.c) {
			settingsQuery.a.set(false);
		}
		// Elections are handled in list order, and each election row is deleted before its pages.
		for (final ElectionWithRelation electionWithPages : (List<ElectionWithRelation>) this.this$0.elections) {
			final Election election = electionWithPages.election;
			final TpsDao electionDao = this.this$0.this$0.database.getCacheDao();
			final String id2 = election.id;
			final ElectionDaoImpl electionDaoImpl = (ElectionDaoImpl)electionDao;
			electionDaoImpl.database.b();
			final l0.a0.a.f.f compileStatement2 = electionDaoImpl.deleteQuery.a();
			if (id2 == null) {
				compileStatement2.e.bindNull(1);
			}
			else {
				compileStatement2.e.bindString(1, id2);
			}
			electionDaoImpl.database.c();
			try {
				compileStatement2.c();
				electionDaoImpl.database.m();
			}
			catch (Throwable t) {
				electionDaoImpl.database.g();
				electionDaoImpl.deleteQuery.c(compileStatement2);
				throw t;
			}
			electionDaoImpl.database.g();
			final l0.y.l electionQuery = electionDaoImpl.deleteQuery;
			if (compileStatement2 == electionQuery.c) {
				electionQuery.a.set(false);
			}
			// Each page needs two deletes keyed by the same page id, first the page row and then
			// its status rows.
			for (final ElectionPage page : electionWithPages.pages) {
				final ElectionDao pageDao = this.this$0.this$0.database.getEntryDao();
				final String id3 = page.id;
				final ElectionPageDao_Impl pageDaoImpl = (ElectionPageDao_Impl)pageDao;
				pageDaoImpl.database.b();
				final l0.a0.a.f.f compileStatement3 = pageDaoImpl.deleteQuery.a();
				if (id3 == null) {
					compileStatement3.e.bindNull(1);
				}
				else {
					compileStatement3.e.bindString(1, id3);
				}
				pageDaoImpl.database.c();
				try {
					compileStatement3.c();
					pageDaoImpl.database.m();
				}
				catch (Throwable t) {
					pageDaoImpl.database.g();
					pageDaoImpl.deleteQuery.c(compileStatement3);
					throw t;
				}
				pageDaoImpl.database.g();
				final l0.y.l pageQuery = pageDaoImpl.deleteQuery;
				if (compileStatement3 == pageQuery.c) {
					pageQuery.a.set(false);
				}
				// The cast to PhotoDao_Impl exposes the database and deleteQuery fields that the
				// delete pattern needs.
				final PhotoDao pageStatusDao = this.this$0.this$0.database.getRecordDao();
				final String id4 = page.id;
				final PhotoDao_Impl pageStatusDaoImpl = (PhotoDao_Impl)pageStatusDao;
				pageStatusDaoImpl.database.b();
				final l0.a0.a.f.f compileStatement4 = pageStatusDaoImpl.deleteQuery.a();
				if (id4 == null) {
					compileStatement4.e.bindNull(1);
				}
				else {
					compileStatement4.e.bindString(1, id4);
				}
				pageStatusDaoImpl.database.c();
				try {
					compileStatement4.c();
					pageStatusDaoImpl.database.m();
				}
				catch (Throwable t) {
					pageStatusDaoImpl.database.g();
					pageStatusDaoImpl.deleteQuery.c(compileStatement4);
					throw t;
				}
				pageStatusDaoImpl.database.g();
				final l0.y.l pageStatusQuery = pageStatusDaoImpl.deleteQuery;
				if (compileStatement4 == pageStatusQuery.c) {
					pageStatusQuery.a.set(false);
				}
			}
		}
	}

	/**
	 * Only the callback is kept; elections and the repository are read from it when run executes.
	 */
	public ResetFormTask(ElectionRepositoryImpl.ElectionsCallback callback) {
		this$0 = callback;
	}
}
