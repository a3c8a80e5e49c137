/*
 * Carries one string in data; its constructor starts the base with false and two nulls.
 */
package org.valnevex.sirekap.api.response;

import app.base.api.BaseApiResponse;

public final class UpdateTokenApiResponse extends BaseApiResponse {

    private String data;

    protected UpdateTokenApiResponse() {
        super(false, null, null);
    }

}
