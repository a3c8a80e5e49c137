/*
 * Declares a single bulk insert of KesesuaianAdministration rows that takes the whole list at
 * once.
 */
package app.data.dao;

import app.election.form.KesesuaianAdministration;

import java.util.List;

/**
 * The form_c1_kesesuaian_administration table (KesesuaianAdministrationDao).
 */
public interface FormC1ErrorDaoMarker {
    void insertAll(List<KesesuaianAdministration> list);
}
