/*
 * Writes the first five kesesuaian flags of its SesuaiTask as one FormC1KesesuaianTabulation row,
 * inside the transaction that SesuaiTask opens.
 */
package app.data;

import java.util.Collections;
import java.util.List;

import app.data.dao.FormC1TabulationDaoMarker;
import app.election.form.FormC1KesesuaianTabulation;

public final class SesuaiWriteTask implements Runnable {
    public final SesuaiTask task;

    public SesuaiWriteTask(SesuaiTask sesuaiTask) {
        this.task = sesuaiTask;
    }

    @Override
    public final void run() {
        FormC1TabulationDaoMarker syncDao = this.task.repository.database.getSyncDao();
        int i = this.task.idImage;
        List list = this.task.isSesuaiPerItem;
        // The list needs at least five entries, each a Boolean or null; entries past the fifth are
        // not written here.
        syncDao.insertAll(Collections.singletonList(new FormC1KesesuaianTabulation(i, (Boolean) list.get(0), (Boolean) list.get(1), (Boolean) list.get(2), (Boolean) list.get(3), (Boolean) list.get(4))));
    }
}
