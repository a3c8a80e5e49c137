package app.election.form;

import java.util.Comparator;

/**
 * Despite its name, this keys on kind exactly like PageNumberComparator.
 */
public final class PageIndexComparator<T> implements Comparator<T> {
  public final int compare(T p1, T p2) {
    return m0.e.a.i_2.C(((ElectionPage)p1).kind, ((ElectionPage)p2).kind);
  }
}
