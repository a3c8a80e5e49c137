package app.data.dao;

import androidx.lifecycle.LiveData;

import app.election.form.FormC1Tabulation;
import app.election.form.FormC1TabulationComplete;

import java.util.List;

/**
 * The form_c1_tabulation table with its related rows (ElectionFormDao).
 */
public interface FormC1DaoMarker {
    LiveData<FormC1TabulationComplete> getTabulationComplete(int idImage);

    void insertTabulations(List<FormC1Tabulation> tabulations);
}
