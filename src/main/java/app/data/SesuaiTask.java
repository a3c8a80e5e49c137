/*
 * Posted by FormC1Repository.saveFlags to the disk executor; run opens a transaction in which
 * SesuaiWriteTask writes the image's tabulation flags.
 */
package app.data;

import java.util.List;

public final class SesuaiTask implements Runnable {
    public final FormC1Repository repository;
    public final int idImage;
    public final List isSesuaiPerItem;

    public SesuaiTask(FormC1Repository repository, int idImage, List isSesuaiPerItem) {
        this.repository = repository;
        this.idImage = idImage;
        this.isSesuaiPerItem = isSesuaiPerItem;
    }

    @Override
    public final void run() {
        this.repository.database.runInTransaction(new SesuaiWriteTask(this));
    }
}
