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

  // The same pages and candidates under the names the screens read them by.
  public final List<ElectionPage> electionPages;

  public final List<Candidate> entries;

  public final Election getElection() {
    return election;
  }

  public final List<Candidate> getCandidates() {
    return candidates;
  }

  /**
   * True only when every page has a currentStageIndex of at least 1 (its photo taken). An empty page list counts as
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
      } while (iterator.next().currentStageIndex >= 1);

      // Reached as soon as one page has a currentStageIndex below 1, and the remaining pages are not
      // examined.
      return false;
    }

    return result;
  }

  /**
   * Names come out in kind order, each page adding its cropped photo when non-null and then its
   * corrected photo when allowed. Pages 1 (A, B) and 20 (C, D) give [A, B, C].
   */
  public final List<String> getPageNames() {
    List<String> pageName = new ArrayList<>();
    Iterable<ElectionPage> sortedPages = q0.o.b.j(pages, new PageNumberComparator<>());

    Iterator<ElectionPage> iterator = sortedPages.iterator();

    while(true) {
      while(iterator.hasNext()) {
        ElectionPage page = iterator.next();
        String name;
        if (page.croppedPhotoPath != null) {
          name = page.croppedPhotoPath;
          pageName.add(name);
        }

        // pages of kind 20 only carry a single name
        if (page.kind != 20 && page.correctedPhotoPath != null) {
          name = page.correctedPhotoPath;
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
    Iterable<ElectionPage> sortedPages = q0.o.b.j(pages, new PageNumberComparator<>());
    int index = 0;
    Iterator<ElectionPage> iterator = sortedPages.iterator();

    while(true) {
      while(iterator.hasNext()) {

        ElectionPage page = iterator.next();
        // Position counts pages from 1 in sorted order, not by kind or number, so gaps in the page
        // numbers do not show up here.
        int position = index + 1;
        if (index < 0) {
          q0.o.b.k();
        }

        if (page.croppedPhotoPath != null) {
          pageNumbers.add(position);
        }

        if (page.kind != 20 && page.correctedPhotoPath != null) {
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
    this.electionPages = pages;
    this.entries = candidates;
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
