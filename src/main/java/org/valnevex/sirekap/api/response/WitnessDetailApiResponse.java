/*
 * Wraps a single Petugas returned by getData; the constructor passes false and two nulls to the
 * base.
 */
package org.valnevex.sirekap.api.response;

import app.base.api.BaseApiResponse;
import app.election.form.Petugas;

public final class WitnessDetailApiResponse extends BaseApiResponse {

    private Petugas data;

    public final Petugas getData() {
        return this.data;
    }

    protected WitnessDetailApiResponse() {
        super(false, null, null);
    }

}
