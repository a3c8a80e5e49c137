/*
 * Reports whether a Resource holding witness QR data currently has the LOADING status.
 */
package org.valnevex.sirekap.ui.witness;

import app.election.form.QrCodeData;
import app.auth.Resource;
import app.auth.Status;

import java.util.List;

import l0.c.a.c.a;

public final class LoadingStatusMapper<I, O> implements a {
   public static final LoadingStatusMapper INSTANCE = new LoadingStatusMapper<>();

   @Override
   public Object a(Object input) {
      return this.apply((Resource) input);
   }

   public final boolean apply(Resource<List<QrCodeData>> it) {
      Status status;
      // A null Resource leaves status null, which never equals LOADING, so the answer is false
      // instead of an exception.
      if (it != null) {
         status = it.status;
      } else {
         status = null;
      }

      return status == Status.LOADING;
   }
}
