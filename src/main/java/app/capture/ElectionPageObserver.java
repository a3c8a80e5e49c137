/*
 * Fills one row once its page data arrives. On a successful result with a payload, it places up to
 * three page images in the row's binding, sets a click listener on each of the ten action views,
 * and marks the row loaded together with its completeness. ElectionPageAdapter creates one per
 * bind and keeps it on the holder so it can be removed on rebind. The constructor receives the
 * page, election data and view model but keeps only the holder, lifecycle owner and the four
 * callbacks.
 */
package app.capture;

import app.auth.Resource;
import app.auth.Status;

import app.election.form.ElectionImage;
import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;

import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;

public final class ElectionPageObserver<T> implements l0.s.u {
    public final ElectionPageAdapter.ElectionPageViewHolder holder;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final q0.s.a.l onClickCancelSend;
    public final q0.s.a.l onClickPhoto;
    public final q0.s.a.l onClickSend;
    public final q0.s.a.l onClickVerify;

    public ElectionPageObserver(ElectionPage electionPage, ElectionPageAdapter.ElectionPageViewHolder electionPageViewHolder, ElectionWithRelation electionWithRelation, CaptureC1ViewModel captureC1ViewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner, q0.s.a.l onClickPhoto, q0.s.a.l onClickSend, q0.s.a.l onClickCancelSend, q0.s.a.l onClickVerify) {
        this.holder = electionPageViewHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.onClickPhoto = onClickPhoto;
        this.onClickSend = onClickSend;
        this.onClickCancelSend = onClickCancelSend;
        this.onClickVerify = onClickVerify;
    }

    @Override
    public void c(Object obj) {
        // A null result, any status other than SUCCESS, or a null payload leaves the row
        // untouched, so isLoaded keeps its earlier value.
        Resource result = (Resource) obj;
        if ((result != null ? result.status : null) == Status.SUCCESS) {
            ElectionPageWithRelation payload = (ElectionPageWithRelation) result.payload;
            if (payload != null) {
                int index = 0;
                // Images map by position: index 0 to the first slot, 1 to the second, and every
                // index from 2 on to the third. With five images, the third slot ends up showing
                // the fifth.
                for (Object image : payload.electionImages) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        q0.o.b.k();
                        throw null;
                    }
                    ElectionImage electionImage = (ElectionImage) image;
                    if (index == 0) {
                        this.holder.binding.setFirstImage(electionImage);
                    } else if (index != 1) {
                        this.holder.binding.setThirdImage(electionImage);
                    } else {
                        this.holder.binding.setSecondImage(electionImage);
                    }
                    index = nextIndex;
                }
                // Each listener gets its digit (1 through 9, then 0), the payload and this
                // observer, whose public fields carry the four callbacks. Every successful
                // emission replaces all ten listeners.
                this.holder.binding.actionView1.setOnClickListener(new unnamed.ActionClickListener(1, payload, this));
                this.holder.binding.actionView2.setOnClickListener(new unnamed.ActionClickListener(2, payload, this));
                this.holder.binding.actionView3.setOnClickListener(new unnamed.ActionClickListener(3, payload, this));
                this.holder.binding.actionView4.setOnClickListener(new unnamed.ActionClickListener(4, payload, this));
                this.holder.binding.actionView5.setOnClickListener(new unnamed.ActionClickListener(5, payload, this));
                this.holder.binding.actionView6.setOnClickListener(new unnamed.ActionClickListener(6, payload, this));
                this.holder.binding.actionView7.setOnClickListener(new unnamed.ActionClickListener(7, payload, this));
                this.holder.binding.actionView8.setOnClickListener(new unnamed.ActionClickListener(8, payload, this));
                this.holder.binding.actionView9.setOnClickListener(new unnamed.ActionClickListener(9, payload, this));
                this.holder.binding.actionView0.setOnClickListener(new unnamed.ActionClickListener(0, payload, this));
                // isLoaded is set last, after the images and listeners are in place.
                this.holder.binding.setIsComplete(payload.isComplete());
                this.holder.binding.setIsLoaded(Boolean.TRUE);
            }
        }
    }
}
