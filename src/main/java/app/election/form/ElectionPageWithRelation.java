package app.election.form;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bundles one election page with its images and parent election. Equality and hashing cover all
 * three fields.
 */
public final class ElectionPageWithRelation {
  public final ElectionPage electionPage;

  public final List<ElectionImage> states;

  public final Election election;

  // The same page and states under the names the screens read them by.
  public final ElectionPage page;

  public final List<ElectionImage> electionImages;

  /**
   * Is electionPage has inputted to completed
   */
  public final boolean isComplete() {
    // The page is complete once the stage count reaches the number of states. With an empty
    // states list, any count of zero or more is complete.
    return electionPage.currentStageIndex >= states.size();
  }

  public ElectionPageWithRelation(ElectionPage electionPage,
      List<ElectionImage> states, Election election) {
    q0.s.b.f.e(electionPage, "electionPage");
    q0.s.b.f.e(states, "states");
    q0.s.b.f.e(election, "election");
    this.electionPage = electionPage;
    this.states = states;
    this.election = election;
    this.page = electionPage;
    this.electionImages = states;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ElectionPageWithRelation) {
        ElectionPageWithRelation otherRelation = (ElectionPageWithRelation)other;
        if (Intrinsics.areEqual(this.electionPage, otherRelation.electionPage) && Intrinsics.areEqual(this.states, otherRelation.states) && Intrinsics.areEqual(this.election, otherRelation.election)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Fields are folded in the same order that equals compares them, multiplied by 31 at each step,
   * so reordering changes every hash value.
   */
  public int hashCode() {
    ElectionPage page = this.electionPage;
    int result = (page != null ? page.hashCode() : 0) * 31;
    List<ElectionImage> stateList = this.states;
    result = (result + (stateList != null ? stateList.hashCode() : 0)) * 31;
    Election parentElection = this.election;
    return result + (parentElection != null ? parentElection.hashCode() : 0);
  }

  public String toString() {
    StringBuilder builder = m0.a.a.a.a.p("ElectionPageWithRelation(electionPage=");
    builder.append(this.electionPage);
    builder.append(", states=");
    builder.append(this.states);
    builder.append(", election=");
    builder.append(this.election);
    builder.append(")");
    return builder.toString();
  }
}
