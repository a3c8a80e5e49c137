/*
 * Response carrying no payload: only success, message and detail reach the base, while data stays
 * null.
 */
package org.valnevex.sirekap.api.response;

import app.base.api.BaseApiResponse;

public final class EmptyApiResponse extends BaseApiResponse {

    public EmptyApiResponse(boolean success, String message, String detail, Integer data) {
        super(success, message, detail);
    }

    private final Integer data = null;

}
