package org.valnevex.sirekap.db;

import app.data.dao.CandidateDao;
import app.data.dao.ElectionDao;
import app.data.dao.FormC1CandidateVoteDaoMarker;
import app.data.dao.FormC1ConformityDaoMarker;
import app.data.dao.FormC1DaoMarker;
import app.data.dao.FormC1ErrorDaoApi;
import app.data.dao.FormC1ErrorDaoMarker;
import app.data.dao.FormC1TabulationCandidateVoteDaoMarker;
import app.data.dao.FormC1TabulationDaoMarker;
import app.data.dao.ConfigDao;
import app.data.dao.FormC1Dao;
import app.data.dao.PhotoDao;
import app.data.dao.TpsDao;
import app.data.dao.UserDao;
import app.data.dao.VoteDao;

import l0.y.g;

/**
 * Each getter returns the DAO type in its signature, which does not always match its name:
 * getVoteDao returns a FormC1ConformityDaoMarker and getSettingsDao a VoteDao. Callers should go
 * by the return type. AppDatabase_Impl holds the schema and hands out the DAO implementations.
 */
public abstract class AppDatabase extends g {
    abstract public ConfigDao getConfigDao();
    abstract public FormC1DaoMarker getSessionDao();
    abstract public FormC1TabulationCandidateVoteDaoMarker getLogDao();
    abstract public FormC1TabulationDaoMarker getSyncDao();
    abstract public FormC1CandidateVoteDaoMarker getDeviceDao();
    abstract public FormC1ConformityDaoMarker getVoteDao();
    abstract public FormC1ErrorDaoMarker getTallyDao();
    abstract public FormC1ErrorDaoApi getResultDao();
    abstract public FormC1Dao getImageDao();
    abstract public PhotoDao getRecordDao();
    abstract public ElectionDao getEntryDao();
    abstract public TpsDao getCacheDao();
    abstract public CandidateDao getPageDao();
    abstract public VoteDao getSettingsDao();
    abstract public UserDao getUserDao();
}
