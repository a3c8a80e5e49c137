/*
 * Declares the two bulk writes of tabulation checks; in FormC1TabulationDao, insertAll overwrites
 * conflicting rows and insertInitial keeps rows already stored.
 */
package app.data.dao;

import app.election.form.FormC1KesesuaianTabulation;

import java.util.List;

/**
 * The form_c1_kesesuaian_tabulation table (FormC1TabulationDao).
 */
public interface FormC1TabulationDaoMarker {
    void insertAll(List<FormC1KesesuaianTabulation> tabulations);

    void insertInitial(List<FormC1KesesuaianTabulation> tabulations);
}
