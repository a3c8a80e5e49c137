/*
 * Takes a Resource's payload as a List, or null for a null resource; CaptureC1ViewModel derives
 * witnesses from witnessResource with it.
 */
package org.valnevex.sirekap.ui.captureC1;

import app.auth.Resource;

import java.util.List;

import l0.c.a.c.a;

public final class WitnessListMapper<I, O> implements a {
   public static final WitnessListMapper INSTANCE = new WitnessListMapper<>();

   @Override
   public Object a(Object input) {
      Resource resource = (Resource) input;
      return resource != null ? (List) resource.payload : null;
   }
}
