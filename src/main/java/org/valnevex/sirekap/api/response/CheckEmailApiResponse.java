/*
 * Response holding one string payload; its constructor gives the base false and two nulls.
 */
package org.valnevex.sirekap.api.response;

import app.base.api.BaseApiResponse;

public final class CheckEmailApiResponse extends BaseApiResponse {

    private String data;

    protected CheckEmailApiResponse() {
        super(false, null, null);
    }

}
