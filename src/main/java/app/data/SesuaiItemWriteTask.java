/*
 * Inserts a single FormC1KesesuaianTabulationCandidateVote for the image and vote index kept by
 * its SesuaiItemTask; the flag is a Boolean, so it may be null.
 */
package app.data;

import java.util.Collections;

import app.election.form.FormC1KesesuaianTabulationCandidateVote;

public final class SesuaiItemWriteTask implements Runnable {
    public final SesuaiItemTask task;

    public SesuaiItemWriteTask(SesuaiItemTask sesuaiItemTask) {
        this.task = sesuaiItemTask;
    }

    @Override
    public final void run() {
        this.task.repository.database.getDeviceDao().insertAll(Collections.singletonList(new FormC1KesesuaianTabulationCandidateVote(this.task.idImage, this.task.index, this.task.vote)));
    }
}
