/*
 * Posted by FormC1Repository.saveVote to the disk executor; run opens a transaction in which
 * SesuaiItemWriteTask stores one candidate vote flag.
 */
package app.data;

public final class SesuaiItemTask implements Runnable {
    public final FormC1Repository repository;
    public final int idImage;
    public final int index;
    public final Boolean vote;

    public SesuaiItemTask(FormC1Repository repository, int idImage, int index, Boolean vote) {
        this.repository = repository;
        this.idImage = idImage;
        this.index = index;
        this.vote = vote;
    }

    @Override
    public final void run() {
        this.repository.database.runInTransaction(new SesuaiItemWriteTask(this));
    }
}
