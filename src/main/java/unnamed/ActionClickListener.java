/*
 * Routes a click to one callback on an ElectionPageObserver and hands it the electionPage of an
 * ElectionPageWithRelation, with the kind fixed at construction choosing the callback. Both
 * references are stored as Object and cast on every click, so a wrong type fails with
 * ClassCastException only when the view is clicked.
 */
package unnamed;

import android.view.View;

import app.capture.ElectionPageObserver;
import app.election.form.ElectionPageWithRelation;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 decides by state count, 1 to 4 go to onClickPhoto, 5 to 7
     * to onClickSend, 8 to onClickCancelSend and 9 to onClickVerify.
     */
    public final int kind;

    public final Object binding;

    public final Object election;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // With exactly two states, for example a states list of size 2, the page goes to
                // onClickSend; with any other size, such as 1 or 3, it goes to onClickVerify.
                if (((ElectionPageWithRelation) this.election).states.size() == 2) {
                    ((ElectionPageObserver) this.binding).onClickSend.d(((ElectionPageWithRelation) this.election).electionPage);
                    return;
                } else {
                    ((ElectionPageObserver) this.binding).onClickVerify.d(((ElectionPageWithRelation) this.election).electionPage);
                    return;
                }
            case 1:
                ((ElectionPageObserver) this.binding).onClickPhoto.d(((ElectionPageWithRelation) this.election).electionPage);
                return;
            case 2:
                ((ElectionPageObserver) this.binding).onClickPhoto.d(((ElectionPageWithRelation) this.election).electionPage);
                return;
            case 3:
                ((ElectionPageObserver) this.binding).onClickPhoto.d(((ElectionPageWithRelation) this.election).electionPage);
                return;
            case 4:
                ((ElectionPageObserver) this.binding).onClickPhoto.d(((ElectionPageWithRelation) this.election).electionPage);
                return;
            case 5:
                ((ElectionPageObserver) this.binding).onClickSend.d(((ElectionPageWithRelation) this.election).electionPage);
                return;
            case 6:
                ((ElectionPageObserver) this.binding).onClickSend.d(((ElectionPageWithRelation) this.election).electionPage);
                return;
            case 7:
                ((ElectionPageObserver) this.binding).onClickSend.d(((ElectionPageWithRelation) this.election).electionPage);
                return;
            case 8:
                ((ElectionPageObserver) this.binding).onClickCancelSend.d(((ElectionPageWithRelation) this.election).electionPage);
                return;
            case 9:
                ((ElectionPageObserver) this.binding).onClickVerify.d(((ElectionPageWithRelation) this.election).electionPage);
                return;
            default:
                // throw null raises a NullPointerException, so an unsupported kind fails at click
                // time, not at construction.
                throw null;
        }
    }

    /**
     * Arguments arrive as kind, election, binding, which differs from the field order, so callers
     * pass the election object second and the observer third.
     */
    public ActionClickListener(int kind, Object election, Object binding) {
            this.kind = kind;
            this.election = election;
            this.binding = binding;
    }
}
