/*
 * Posted by FormC1Repository.saveVotes to the disk executor; run opens a transaction in which
 * KoreksiWriteTask stores the flag and correction lists kept here.
 */
package app.data;

import java.util.List;

public final class KoreksiTask implements Runnable {
    public final FormC1Repository repository;
    public final int idImage;
    public final List isSesuaiPerItem;
    public final List koreksiPerItem;

    public KoreksiTask(FormC1Repository repository, int idImage, List isSesuaiPerItem, List koreksiPerItem) {
        this.repository = repository;
        this.idImage = idImage;
        this.isSesuaiPerItem = isSesuaiPerItem;
        this.koreksiPerItem = koreksiPerItem;
    }

    @Override
    public final void run() {
        this.repository.database.runInTransaction(new KoreksiWriteTask(this));
    }
}
