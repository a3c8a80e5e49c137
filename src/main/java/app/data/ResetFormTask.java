package app.data;

import app.data.dao.ElectionDao;
import app.db.dao.ElectionDao_Impl;
import app.db.dao.PageDao;
import app.db.dao.PageDao_Impl;
import app.db.dao.PageStatusDao;
import app.db.dao.PageStatusDao_Impl;
import app.db.dao.SettingsDao_Impl;
import app.election.form.Election;
import app.model.ElectionWithPages;
import app.model.Page;
import app.util.ElectionFlags;

import java.util.List;

/**
 * Clears local state for the elections held by the callback: the offline captcha solution for the
 * TPS code, then every election row with its pages and page statuses.
 */
public final class ResetFormTask implements Runnable {
	public final ElectionRepository.ElectionsCallback this$0;

	@Override
	public final void run() {
		// The TPS code is read from one entry of elections and keys both the captcha delete and
		// the flag update below.
		final String id = ((ElectionWithPages) q0.o.b.a(this.this$0.elections)).election.tps.code;
		final SettingsDao_Impl settingsDao = (SettingsDao_Impl) this.this$0.this$0.database.getSettingsDao();
		settingsDao.database.b();
		final l0.a0.a.f.f compileStatement = settingsDao.deleteOfflineCaptchaSolutionQuery.a();
		// A null code is bound as SQL NULL, so bindString is only reached with a non-null value.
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
			settingsDao.deleteOfflineCaptchaSolutionQuery.c(compileStatement);
			throw t;
		}
		settingsDao.database.g();
		// release the shared statement so it can be acquired again
		final l0.y.l settingsQuery = settingsDao.deleteOfflineCaptchaSolutionQuery;
		if (compileStatement == settingsQuery.c) {
			settingsQuery.a.set(false);
		}
		// Each scan stops at the first match. An empty list leaves both flags false.
		boolean hasPkwkp = false;
		for (final ElectionWithPages electionWithPages : (List<ElectionWithPages>) this.this$0.elections) {
			if (q0.s.b.f.a(electionWithPages.election.type, "pkwkp")) {
				hasPkwkp = true;
				break;
			}
		}
		boolean hasPkwkk = false;
		for (final ElectionWithPages electionWithPages : (List<ElectionWithPages>) this.this$0.elections) {
			if (q0.s.b.f.a(electionWithPages.election.type, "pkwkk")) {
				hasPkwkk = true;
				break;
			}
		}
		// The flags are set from the list before any election row is deleted.
		ElectionFlags.markElectionFlags(this.this$0.this$0.database, id, hasPkwkp, hasPkwkk);
		// Every delete below runs in its own try block. A throw ends the task, and the deletes
		// that already ran are not undone here.
		for (final ElectionWithPages electionWithPages : (List<ElectionWithPages>) this.this$0.elections) {
			final Election election = electionWithPages.election;
			final ElectionDao electionDao = this.this$0.this$0.database.getElectionDao();
			final String id2 = election.id;
			final ElectionDao_Impl electionDaoImpl = (ElectionDao_Impl)electionDao;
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
			// The page row and its page status row share page.id. Both are removed for each page.
			for (final Page page : electionWithPages.pages) {
				final PageDao pageDao = this.this$0.this$0.database.getPageDao();
				final String id3 = page.id;
				final PageDao_Impl pageDaoImpl = (PageDao_Impl)pageDao;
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
				final PageStatusDao pageStatusDao = this.this$0.this$0.database.getPageStatusDao();
				final String id4 = page.id;
				final PageStatusDao_Impl pageStatusDaoImpl = (PageStatusDao_Impl)pageStatusDao;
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

	public ResetFormTask(ElectionRepository.ElectionsCallback callback) {
		this$0 = callback;
	}
}
