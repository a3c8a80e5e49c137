package app.data.dao;

/**
 * Declares no methods, so implementing it requires nothing of a class.
 */
public interface ElectionDao {

}
