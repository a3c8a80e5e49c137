/*
 * Background task that applies one witness edit. It takes the id and text from the edit state,
 * binds them as the first and second parameters of the DAO's prepared update statement, and
 * executes it. Casting to ReportDatabaseImpl requires the settings DAO to be that implementation.
 */
package app.data;

import app.data.dao.ReportDatabaseImpl;
import app.data.dao.VoteDao;

public final class ExecuteUpdateRunnable implements Runnable {
    public final WitnessRepository.WitnessEditState outer;

    public ExecuteUpdateRunnable(WitnessRepository.WitnessEditState updateTask) {
        this.outer = updateTask;
    }

    @Override
    public final void run() {
        VoteDao voteDao = this.outer.repository.database.getSettingsDao();
        WitnessRepository.WitnessEditState updateTask = this.outer;
        long id = updateTask.id;
        String text = updateTask.text;
        ReportDatabaseImpl dao = (ReportDatabaseImpl) voteDao;
        dao.database.b();
        l0.a0.a.f.f statement = dao.updateStatement.a();
        statement.e.bindLong(1, id);
        // A null text is bound as SQL NULL because SQLite's bindString rejects a null string.
        if (text == null) {
            statement.e.bindNull(2);
        } else {
            statement.e.bindString(2, text);
        }
        // runs the prepared update inside a transaction
        dao.database.c();
        try {
            statement.c();
            dao.database.m();
        } finally {
            dao.database.g();
            // hands the shared statement back for reuse
            l0.y.l sharedStatement = dao.updateStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }
}
