/*
 * Declares deleting the errors of one image and form type, and inserting errors in bulk.
 */
package app.data.dao;

import app.election.form.FormC1Error;

import java.util.List;

/**
 * The form_c1_error table (FormC1ErrorDao).
 */
public interface FormC1ErrorDaoApi {
    void deleteByIdImageAndFormType(int idImage, int formType);

    void insertAll(List<FormC1Error> errors);
}
