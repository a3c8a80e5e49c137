/*
 * Declares a batch insert of administration rows and an observable read of one form, looked up by
 * its image id.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.election.form.FormC1Administration;
import app.election.form.FormC1AdministrationComplete;

import java.util.List;

/**
 * The form_c1_administration table with its related rows (FormC1DaoImpl).
 */
public interface FormC1Dao {
    void insertAdministrations(List<FormC1Administration> administrations);

    LiveData<FormC1AdministrationComplete> observeForm(int idImage);
}
