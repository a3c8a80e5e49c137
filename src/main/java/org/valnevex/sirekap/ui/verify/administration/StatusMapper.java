package org.valnevex.sirekap.ui.verify.administration;

import app.auth.Resource;
import app.auth.Status;

import l0.c.a.c.a;

/**
 * Maps a Resource to a Boolean status flag. A null resource always gives false.
 */
public final class StatusMapper<I, O> implements a {
   // failed without payload
   public static final StatusMapper errorStatusMapper = new StatusMapper<>(0);
   public static final StatusMapper loadingStatusMapper = new StatusMapper<>(1);
   /**
    * Same LOADING test as loadingStatusMapper, applied to the submit result.
    */
   public static final StatusMapper submittingStatusMapper = new StatusMapper<>(2);
   public final int type;

   public StatusMapper(int type) {
      this.type = type;
   }

   @Override
   public final Object a(Object input) {
      switch (type) {
         case 0: {
            Resource resource = (Resource) input;
            // Short-circuit means payload is read only for a non-null ERROR resource. ERROR with a
            // payload still gives false.
            return (resource != null ? resource.status : null) == Status.ERROR && resource.payload == null;
         }
         case 1: {
            Resource resource = (Resource) input;
            return (resource != null ? resource.status : null) == Status.LOADING;
         }
         case 2: {
            Resource resource = (Resource) input;
            return (resource != null ? resource.status : null) == Status.LOADING;
         }
         default:
            throw null;
      }
   }
}
