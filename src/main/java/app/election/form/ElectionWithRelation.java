package app.election.form;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ElectionWithRelation {
  public final List<ElectionPage> pages;

  public final Election election;

  public final List<Candidate> candidates;

  /**
   * True only when every page has an inputtedCount of at least 1. An empty page list counts as
   * filled.
   */
  public final boolean allPagesFilled() {
    List<ElectionPage> pageList = this.pages;
    boolean result;
    if (pageList instanceof Collection && pageList.isEmpty()) {
      result = true;
    } else {
      Iterator<ElectionPage> iterator = pageList.iterator();

      do {
        if (!iterator.hasNext()) {
          return true;
        }
      } while (iterator.next().inputtedCount >= 1);

      // Reached as soon as one page has an inputtedCount below 1, and the remaining pages are not
      // examined.
      return false;
    }

    return result;
  }

  /**
   * Names come out in pageNumber order, each page adding its first name when non-null and then its
   * second name when allowed. Pages 1 (A, B) and 20 (C, D) give [A, B, C].
   */
  public final List<String> getPageNames() {
    List<String> pageName = new ArrayList<>();
    Iterable<ElectionPage> sortedPages = q0.o.b.j(pages, new PageNumberComparator<>());

    Iterator<ElectionPage> iterator = sortedPages.iterator();

    while(true) {
      while(iterator.hasNext()) {
        ElectionPage page = iterator.next();
        String name;
        if (page.firstPageName != null) {
          name = page.firstPageName;
          pageName.add(name);
        }

        // pages numbered 20 only carry a single name
        if (page.pageNumber != 20 && page.secondPageName != null) {
          name = page.secondPageName;
          pageName.add(name);
        }
      }

      return pageName;
    }
  }

  /**
   * Uses the same ordering key and the same two conditions as getPageNames, so each entry lines up
   * with a name there. Pages 1 (A, B) and 20 (C, D) give [1, 1, 2].
   */
  public final List<Integer> getFilledPageNumbers() {
    List<Integer> pageNumbers = new ArrayList<>();
    Iterable<ElectionPage> sortedPages = q0.o.b.j(pages, new PageIndexComparator<>());
    int index = 0;
    Iterator<ElectionPage> iterator = sortedPages.iterator();

    while(true) {
      while(iterator.hasNext()) {

        ElectionPage page = iterator.next();
        // Position counts pages from 1 in sorted order, not by pageNumber, so gaps in the page
        // numbers do not show up here.
        int position = index + 1;
        if (index < 0) {
          q0.o.b.k();
        }

        if (page.firstPageName != null) {
          pageNumbers.add(position);
        }

        if (page.pageNumber != 20 && page.secondPageName != null) {
          pageNumbers.add(Integer.valueOf(position));
        }
        index = position;
      }

      return pageNumbers;
    }
  }

  public ElectionWithRelation(Election election, List<Candidate> candidates,
      List<ElectionPage> pages) {
    q0.s.b.f.e(election, "election");
    q0.s.b.f.e(candidates, "candidates");
    q0.s.b.f.e(pages, "pages");
    this.election = election;
    this.candidates = candidates;
    this.pages = pages;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ElectionWithRelation) {
        ElectionWithRelation otherRelation = (ElectionWithRelation)other;
        if (Intrinsics.areEqual(this.election, otherRelation.election) && Intrinsics.areEqual(this.candidates, otherRelation.candidates) && Intrinsics.areEqual(this.pages, otherRelation.pages)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    Election parentElection = this.election;
    int result = (parentElection != null ? parentElection.hashCode() : 0) * 31;
    List<Candidate> candidateList = this.candidates;
    result = (result + (candidateList != null ? candidateList.hashCode() : 0)) * 31;
    List<ElectionPage> pageList = this.pages;
    return result + (pageList != null ? pageList.hashCode() : 0);
  }

  public String toString() {
    StringBuilder builder = m0.a.a.a.a.p("ElectionWithRelation(election=");
    builder.append(this.election);
    builder.append(", candidates=");
    builder.append(this.candidates);
    builder.append(", pages=");
    builder.append(this.pages);
    builder.append(")");
    return builder.toString();
  }
}
