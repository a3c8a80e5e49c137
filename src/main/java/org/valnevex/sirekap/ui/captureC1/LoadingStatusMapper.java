/*
 * Maps a Resource to true exactly when its status is Status.LOADING; a null resource gives false,
 * so isLoading in CaptureC1ViewModel reads false before any load.
 */
package org.valnevex.sirekap.ui.captureC1;

import app.auth.Resource;
import app.auth.Status;

import l0.c.a.c.a;

public final class LoadingStatusMapper<I, O> implements a {
   public static final LoadingStatusMapper INSTANCE = new LoadingStatusMapper<>();

   @Override
   public Object a(Object input) {
      Resource resource = (Resource) input;
      return (resource != null ? resource.status : null) == Status.LOADING;
   }
}
