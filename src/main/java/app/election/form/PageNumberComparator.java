package app.election.form;

import java.util.Comparator;

/**
 * Orders by kind. Both arguments must be ElectionPage, or the casts throw.
 */
public final class PageNumberComparator<T> implements Comparator<T> {
  public final int compare(T p1, T p2) {
    return m0.e.a.i_2.C(((ElectionPage)p1).kind, ((ElectionPage)p2).kind);
  }
}
