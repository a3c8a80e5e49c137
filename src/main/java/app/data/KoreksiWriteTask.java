/*
 * Inserts one KesesuaianAdministration built from the flag and correction lists of its
 * KoreksiTask, inside the transaction that KoreksiTask opens.
 */
package app.data;

import java.util.Collections;

import app.election.form.KesesuaianAdministration;

public final class KoreksiWriteTask implements Runnable {
    public final KoreksiTask task;

    public KoreksiWriteTask(KoreksiTask koreksiTask) {
        this.task = koreksiTask;
    }

    @Override
    public final void run() {
        this.task.repository.database.getTallyDao().insertAll(Collections.singletonList(KesesuaianAdministration.fromLists(this.task.idImage, this.task.isSesuaiPerItem, this.task.koreksiPerItem)));
    }
}
