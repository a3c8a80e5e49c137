/*
 * Stores the witness record returned by the server after an add. When addId is set it first runs
 * the pooled statement with that id bound. It then deletes stored pkwkk or pkwkp rows for a pps
 * witness and saves the returned Petugas as a one-item list, all inside WitnessAddState's
 * transaction.
 */
package app.data;

import app.data.dao.ReportDatabaseImpl;
import app.data.dao.VoteDao;
import app.election.form.Petugas;

public final class WitnessUpdateTask implements Runnable {
	public final Petugas witness;
	public final WitnessRepository.WitnessAddState state;

	@Override
	public final void run() {
		if (this.state.addId != null) {
			VoteDao settingsDao = state.repository.database.getSettingsDao();
			long longValue = this.state.addId.longValue();
			ReportDatabaseImpl reportDatabaseImpl = (ReportDatabaseImpl) settingsDao;
			reportDatabaseImpl.database.b();
			l0.a0.a.f.f statement = reportDatabaseImpl.statementPool.a();
			statement.e.bindLong(1, longValue);
			reportDatabaseImpl.database.c();
			try {
				statement.c();
				reportDatabaseImpl.database.m();
			} finally {
				reportDatabaseImpl.database.g();
				// hand the shared statement back to the pool
				l0.y.l sharedStatement = reportDatabaseImpl.statementPool;
				if (statement == sharedStatement.c) {
					sharedStatement.a.set(false);
				}
			}
		}
		if (q0.s.b.f.a(this.state.model.examinerType, "pps")) {
			if (this.state.model.hasPkwkk) {
				((ReportDatabaseImpl) state.repository.database.getSettingsDao()).deleteByType("pkwkk");
			} else if (this.state.model.hasPkwkp) {
				((ReportDatabaseImpl) state.repository.database.getSettingsDao()).deleteByType("pkwkp");
			}
		}
		this.state.repository.saveWitnesses(m0.e.a.i_2.N0(this.witness));
	}

	public WitnessUpdateTask(Petugas petugas, WitnessRepository.WitnessAddState witnessAddState) {
		this.witness = petugas;
		this.state = witnessAddState;
	}

}
