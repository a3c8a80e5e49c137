/*
 * Response body for one form C1 image. getDetail exposes the data object, whose payload and
 * kesesuaian lists sit behind paired getters that return the very same list instances, so a change
 * made through one getter is seen through its twin. Every field is private and has no setter.
 */
package org.valnevex.sirekap.api.response;

import app.base.api.BaseApiResponse;

import java.util.List;

/**
 * A form C1 image as the server read it: the figures read off it (payloads, each a JSON text) and
 * the checks submitted for it (kesesuaian). Empty payloads mean the image is not processed yet.
 */
public final class FormC1ImageApiResponse extends BaseApiResponse {

    private FormCImageApiResponseDetail data;

    public final FormCImageApiResponseDetail getDetail() {
        return this.data;
    }

    /**
     * This no-argument constructor passes false and two nulls up to BaseApiResponse. With no
     * setters, the fields stay null or false unless a JSON mapper fills them reflectively.
     */
    protected FormC1ImageApiResponse() {
        super(false, null, null);
    }

    public static final class FormCImageApiResponseDetail {

        private List<FormCImageApiResponseDetailPayload> payloads;
        /**
         * Either list is null, not empty, when it was never filled, so callers check before
         * iterating.
         */
        private List<FormCImageApiResponseDetailKesesuaian> kesesuaian;

        public final List<FormCImageApiResponseDetailPayload> getPayloads() {
            return this.payloads;
        }

        public final List<FormCImageApiResponseDetailPayload> getPayloadList() {
            return this.payloads;
        }

        public final List<FormCImageApiResponseDetailKesesuaian> getKesesuaian() {
            return this.kesesuaian;
        }

        public final List<FormCImageApiResponseDetailKesesuaian> getKesesuaianList() {
            return this.kesesuaian;
        }
    }

    public static final class FormCImageApiResponseDetailPayload {

        private String json;

        public final String getJson() {
            return this.json;
        }

        public final String getData() {
            return this.json;
        }
    }

    public static final class FormCImageApiResponseDetailKesesuaian {

        /**
         * This is a primitive, so a missing isSesuai reads as false through getStatus rather than
         * as null.
         */
        private boolean isSesuai;
        private String komentar;
        private List<Boolean> isSesuaiPerItem;
        private List<Integer> koreksi;

        public final boolean getStatus() {
            return this.isSesuai;
        }

        public final String getDescription() {
            return this.komentar;
        }

        public final List<Boolean> getKesesuaianItems() {
            return this.isSesuaiPerItem;
        }

        public final List<Boolean> getIsSesuaiPerItem() {
            return this.isSesuaiPerItem;
        }

        /**
         * Returns isSesuaiPerItem, the same list that getKesesuaianItems and getIsSesuaiPerItem
         * return.
         */
        public final List<Boolean> getKesesuaian() {
            return this.isSesuaiPerItem;
        }

        public final List<Integer> getKoreksiItems() {
            return this.koreksi;
        }

        public final List<Integer> getKoreksi() {
            return this.koreksi;
        }
    }
}
