/*
 * Wraps one detail object whose only value is an integer image id, reached by
 * getData().getIdImage(). getData returns null if data was never assigned, and that chain would
 * then throw.
 */
package org.valnevex.sirekap.api.response;

import app.base.api.BaseApiResponse;

public final class UploadFormC1ImageApiResponse extends BaseApiResponse {

    private UploadFormC1ImageApiResponseDetail data;

    public final UploadFormC1ImageApiResponseDetail getData() {
        return this.data;
    }

    protected UploadFormC1ImageApiResponse() {
        super(false, null, null);
    }

    public static final class UploadFormC1ImageApiResponseDetail {

        private int idImage;

        public final int getIdImage() {
            return this.idImage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UploadFormC1ImageApiResponseDetail)) return false;
            UploadFormC1ImageApiResponseDetail that = (UploadFormC1ImageApiResponseDetail) o;
            return idImage == that.idImage;
        }

        @Override
        public int hashCode() {
            // The hash is the id itself, consistent with equals, which compares only idImage: two
            // details with idImage 42 are equal and both hash to 42.
            return idImage;
        }

        @Override
        public String toString() {
            return "UploadFormC1ImageApiResponseDetail(idImage=" + idImage + ')';
        }
    }
}
