package app.data;

import app.data.dao.CandidateDao;
import app.data.dao.ElectionPageDao_Impl;
import app.election.form.Election;
import app.election.form.ElectionWithRelation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the given elections with their candidates and pages; stored rows stay as they are.
 * loadWitnessesFor runs it inside runInTransaction.
 */
public final class ElectionWitnessesSaveTask implements Runnable {
    public final ElectionRepositoryImpl repository;
    public final List<ElectionWithRelation> elections;

    public ElectionWitnessesSaveTask(ElectionRepositoryImpl repository, List<ElectionWithRelation> elections) {
        this.repository = repository;
        this.elections = elections;
    }

    @Override
    public final void run() {
        List<Election> list = new ArrayList<>(elections.size());
        for (ElectionWithRelation item : elections) {
            list.add(item.election);
        }
        repository.database.getCacheDao().insertAll(list);
        CandidateDao candidateDao = repository.database.getPageDao();
        ElectionPageDao_Impl pageDao = (ElectionPageDao_Impl) repository.database.getEntryDao();
        for (ElectionWithRelation item : elections) {
            candidateDao.insertAll(item.candidates);
            pageDao.insertionAdapter.insert(item.pages);
        }
    }
}
