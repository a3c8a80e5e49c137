/*
 * Stores a witness that was added on the device without a server call. run writes the six model
 * fields through a pooled statement, then deletes stored pkwkk or pkwkp rows when the witness is
 * pps. It then saves a Petugas record holding the witness and one generated examiner entry for
 * each set flag. It runs inside the transaction opened by WitnessCreateState.saveCallResult and
 * reads every value from that state.
 */
package app.data;

import app.data.dao.ReportDatabaseImpl;
import app.data.dao.VoteDao;
import app.election.form.Petugas;
import app.election.form.PetugasPemeriksa;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class WitnessCreateTask implements Runnable {
	public final WitnessRepository.WitnessCreateState task;

	@Override
	public final void run() {
		VoteDao settingsDao = task.repository.database.getSettingsDao();
		WitnessRepository2.AddWitnessModel addWitnessModel = task.model;
		String name = addWitnessModel.name;
		String idNumber = addWitnessModel.idNumber;
		String phoneNumber = addWitnessModel.phoneNumber;
		String examinerType = addWitnessModel.examinerType;
		String tpsCode = addWitnessModel.tpsCode;
		Long candidatePairId = addWitnessModel.candidatePairId;
		ReportDatabaseImpl reportDatabaseImpl = (ReportDatabaseImpl) settingsDao;
		reportDatabaseImpl.database.b();
		l0.a0.a.f.f statement = reportDatabaseImpl.statementPool2.a();
		// Parameters 1 to 6 follow the order name, id number, phone, examiner type, TPS code,
		// candidate pair; any null field is bound as NULL instead of a string.
		if (name == null) {
			statement.e.bindNull(1);
		} else {
			statement.e.bindString(1, name);
		}
		if (idNumber == null) {
			statement.e.bindNull(2);
		} else {
			statement.e.bindString(2, idNumber);
		}
		if (phoneNumber == null) {
			statement.e.bindNull(3);
		} else {
			statement.e.bindString(3, phoneNumber);
		}
		if (examinerType == null) {
			statement.e.bindNull(4);
		} else {
			statement.e.bindString(4, examinerType);
		}
		if (tpsCode == null) {
			statement.e.bindNull(5);
		} else {
			statement.e.bindString(5, tpsCode);
		}
		if (candidatePairId == null) {
			statement.e.bindNull(6);
		} else {
			statement.e.bindLong(6, candidatePairId.longValue());
		}
		reportDatabaseImpl.database.c();
		try {
			statement.c();
			reportDatabaseImpl.database.m();
		} catch (Throwable throwable) {
			reportDatabaseImpl.database.g();
			reportDatabaseImpl.statementPool2.c(statement);
			throw throwable;
		}
		reportDatabaseImpl.database.g();
		// hand the shared statement back to the pool
		l0.y.l sharedStatement = reportDatabaseImpl.statementPool2;
		if (statement == sharedStatement.c) {
			sharedStatement.a.set(false);
		}
		if (q0.s.b.f.a(this.task.model.examinerType, "pps")) {
			// Only one type is cleared: when both flags are set, pkwkk rows are deleted and pkwkp
			// rows are kept.
			if (this.task.model.hasPkwkk) {
				((ReportDatabaseImpl) task.repository.database.getSettingsDao()).deleteByType("pkwkk");
			} else if (this.task.model.hasPkwkp) {
				((ReportDatabaseImpl) task.repository.database.getSettingsDao()).deleteByType("pkwkp");
			}
		}
		List arrayList = new ArrayList();
		// examiner ids are the current time followed by a random three-digit number
		if (task.model.hasPkwkk) {
			arrayList.add(new PetugasPemeriksa(task.id, "pkwkk", "" + new Date().getTime() + m0.e.a.i_2.h1(new q0.u.c(100, 999), q0.t.c.b_4), false));
		}
		if (task.model.hasPkwkp) {
			arrayList.add(new PetugasPemeriksa(task.id, "pkwkp", "" + new Date().getTime() + m0.e.a.i_2.h1(new q0.u.c(100, 999), q0.t.c.b_4), false));
		}
		// The Petugas gets the state's id, the model fields, a fixed 1 and the examiner list,
		// which is empty when neither flag is set.
		task.repository.saveWitnesses(m0.e.a.i_2.N0(new Petugas(task.id, task.model.name, task.model.idNumber, task.model.phoneNumber, task.model.examinerType, task.model.tpsCode, 1, Long.valueOf(task.model.candidatePairId), arrayList, false)));
	}

	public WitnessCreateTask(WitnessRepository.WitnessCreateState witnessCreateState) {
		this.task = witnessCreateState;
	}

}
