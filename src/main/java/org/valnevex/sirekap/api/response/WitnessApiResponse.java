/*
 * Wraps a list of Petugas returned by getData; the protected constructor gives the base false and
 * two nulls.
 */
package org.valnevex.sirekap.api.response;

import app.base.api.BaseApiResponse;
import app.election.form.Petugas;

import java.util.List;

public final class WitnessApiResponse extends BaseApiResponse {

    private List<Petugas> data;

    public final List<Petugas> getData() {
        return this.data;
    }

    protected WitnessApiResponse() {
        super(false, null, null);
    }

}
