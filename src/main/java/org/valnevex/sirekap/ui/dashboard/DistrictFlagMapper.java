/*
 * Holds two list tests chosen by flag: HAS_VOTES (0) and IS_ZIPPED (1), which DashboardViewModel
 * applies to its districts list. Each test returns null for a null list. Otherwise it returns a
 * Boolean found by scanning and stopping at the first match, and an empty list gives false.
 */
package org.valnevex.sirekap.ui.dashboard;

import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;

import java.util.List;

import l0.c.a.c.a;

public final class DistrictFlagMapper<I, O> implements a {

  public static final DistrictFlagMapper HAS_VOTES = new DistrictFlagMapper(0);
  public static final DistrictFlagMapper IS_ZIPPED = new DistrictFlagMapper(1);
  public final int flag;

  @Override
  public final Object a(Object i) {
    switch (this.flag) {
      case 0: {
        // True when any election has a page with a count above zero
        List elections = (List) i;
        if (elections == null) {
          return null;
        }
        boolean hasAnyVotes = false;
        // Example: elections whose pages have counts [0, 0] and [0, 3] give true at the second
        // election's second page; all-zero counts, or elections with no pages, give false.
        for (Object element : elections) {
          List<ElectionPage> pages = ((ElectionWithRelation) element).pages;
          boolean hasPageWithVotes = false;
          for (ElectionPage page : pages) {
            if (page.count > 0) {
              hasPageWithVotes = true;
              break;
            }
          }
          if (hasPageWithVotes) {
            hasAnyVotes = true;
            break;
          }
        }
        return hasAnyVotes;
      }
      case 1: {
        // True when any election is not zipped
        List elections = (List) i;
        if (elections == null) {
          return null;
        }
        boolean hasUnzipped = false;
        for (Object element : elections) {
          if (!((ElectionWithRelation) element).election.isZipped) {
            hasUnzipped = true;
            break;
          }
        }
        return hasUnzipped;
      }
      default:
        throw null;
    }
  }

  public DistrictFlagMapper(int flag) {
    this.flag = flag;
  }
}
