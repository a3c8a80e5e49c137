/*
 * Returns the Resource's payload cast to a List, or e.e when the Resource is null;
 * DashboardViewModel builds districts with it.
 */
package org.valnevex.sirekap.ui.dashboard;

import app.auth.Resource;

import java.util.List;

import l0.c.a.c.a;

import q0.o.e;

public final class PayloadMapper<I, O> implements a {

  public static final PayloadMapper INSTANCE = new PayloadMapper();

  @Override
  public final Object a(Object i) {
    Resource it = (Resource) i;
    return (
        it == null ? e.e : (List) it.payload);
  }
}
