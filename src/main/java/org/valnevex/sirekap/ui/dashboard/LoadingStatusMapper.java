/*
 * Returns true only when the Resource is non-null and its status is Status.LOADING, so a null
 * Resource gives false; DashboardViewModel builds isLoading with it.
 */
package org.valnevex.sirekap.ui.dashboard;

import app.auth.Resource;
import app.auth.Status;

import l0.c.a.c.a;

public final class LoadingStatusMapper<I, O> implements a {

  public static final LoadingStatusMapper INSTANCE = new LoadingStatusMapper();

  @Override
  public final Object a(Object i) {
    Resource it = (Resource) i;
    return (Boolean) ((it != null ? it.status : null) == Status.LOADING);
  }
}
