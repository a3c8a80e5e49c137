package app.data.dao;

/**
 * Declares no methods; CandidateDao_Impl adds insertAll on its own.
 */
public interface CandidateDao {
    

}
