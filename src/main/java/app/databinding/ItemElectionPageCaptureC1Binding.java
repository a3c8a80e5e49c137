/*
 * Declares the shared shape of an election page row binding: the row's action buttons and two
 * toggle groups, the variables a row is bound to, and setters for them. The constructor stores
 * each button twice, once under its own name and once as an actionView alias, so both names refer
 * to the same object. Most setters are abstract and left to the subclass; setIsComplete and
 * setCandidateCount forward to them, while setElectionType only stores its value.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.election.form.ElectionImage;
import app.election.form.ElectionPage;

/**
 * Base of the item_election_page_capture_c1 binding (impl: ElectionPageStageBinding). The
 * actionView0..9 fields name the action buttons by the kind their click listener routes:
 * 1-4 photo, 5-7 send, 8 cancel send, 9 detail, 0 the third image.
 */
public abstract class ItemElectionPageCaptureC1Binding extends ViewDataBinding {
    public final Button buttonCancelSend;
    public final Button buttonElectionPageStageDetail;
    public final MaterialButton buttonFirstImageInitial;
    public final MaterialButton buttonFirstImageInitialCompact;
    public final MaterialButton buttonFirstImageRepeat;
    public final MaterialButton buttonFirstImageRepeatCompact;
    public final MaterialButton buttonSecondImageCompact;
    public final MaterialButton buttonSecondImageMultiple;
    public final MaterialButton buttonSecondImageSingle;
    public final MaterialButton buttonThirdImage;
    /**
     * The two toggle groups get no actionView alias; only the ten buttons do.
     */
    public final MaterialButtonToggleGroup buttonToggleImage;
    public final MaterialButtonToggleGroup buttonToggleImage2;
    public final View actionView0;
    public final View actionView1;
    public final View actionView2;
    public final View actionView3;
    public final View actionView4;
    public final View actionView5;
    public final View actionView6;
    public final View actionView7;
    public final View actionView8;
    public final View actionView9;

    /**
     * These fields start null, and the boxed Integer and Boolean ones can stay null until their
     * setter runs, so code reading them has to allow for null.
     */
    public ElectionPage mElectionPage;
    public ElectionImage mFirstImage;
    public ElectionImage mSecondImage;
    public ElectionImage mThirdImage;
    public Integer mStageIndex;
    public Boolean mIsLoading;
    public Boolean mIsLoaded;
    public Boolean mIsCompleted;
    public String mElectionType;

    /**
     * None of the twelve views is checked for null here, so a missing view only shows up when its
     * field is used.
     */
    protected ItemElectionPageCaptureC1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonCancelSend, Button buttonElectionPageStageDetail,
            MaterialButton buttonFirstImageInitial, MaterialButton buttonFirstImageInitialCompact,
            MaterialButton buttonFirstImageRepeat, MaterialButton buttonFirstImageRepeatCompact,
            MaterialButton buttonSecondImageCompact, MaterialButton buttonSecondImageMultiple,
            MaterialButton buttonSecondImageSingle, MaterialButton buttonThirdImage,
            MaterialButtonToggleGroup buttonToggleImage, MaterialButtonToggleGroup buttonToggleImage2) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its slots for
        // observed fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancelSend = buttonCancelSend;
        this.buttonElectionPageStageDetail = buttonElectionPageStageDetail;
        this.buttonFirstImageInitial = buttonFirstImageInitial;
        this.buttonFirstImageInitialCompact = buttonFirstImageInitialCompact;
        this.buttonFirstImageRepeat = buttonFirstImageRepeat;
        this.buttonFirstImageRepeatCompact = buttonFirstImageRepeatCompact;
        this.buttonSecondImageCompact = buttonSecondImageCompact;
        this.buttonSecondImageMultiple = buttonSecondImageMultiple;
        this.buttonSecondImageSingle = buttonSecondImageSingle;
        this.buttonThirdImage = buttonThirdImage;
        this.buttonToggleImage = buttonToggleImage;
        this.buttonToggleImage2 = buttonToggleImage2;
        // The aliases are plain references, so actionView0 and buttonThirdImage are the same view,
        // e.g. disabling one disables the other.
        this.actionView0 = buttonThirdImage;
        this.actionView1 = buttonFirstImageInitial;
        this.actionView2 = buttonFirstImageInitialCompact;
        this.actionView3 = buttonFirstImageRepeat;
        this.actionView4 = buttonFirstImageRepeatCompact;
        this.actionView5 = buttonSecondImageSingle;
        this.actionView6 = buttonSecondImageCompact;
        this.actionView7 = buttonSecondImageMultiple;
        this.actionView8 = buttonCancelSend;
        this.actionView9 = buttonElectionPageStageDetail;
    }

    public abstract void setElectionPage(ElectionPage electionPage);

    public abstract void setFirstImage(ElectionImage firstImage);

    public abstract void setSecondImage(ElectionImage secondImage);

    public abstract void setThirdImage(ElectionImage thirdImage);

    public abstract void setStageIndex(Integer stageIndex);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setIsLoaded(Boolean isLoaded);

    public abstract void setIsCompleted(Boolean isCompleted);

    /**
     * The primitive is autoboxed into setIsCompleted, so this path never passes null.
     */
    public void setIsComplete(boolean isComplete) {
        setIsCompleted(isComplete);
    }

    /** The row's page text takes the candidate count (variable 2, as the dashboard row's page number). */
    public void setCandidateCount(int candidateCount) {
        // The count is autoboxed into setStageIndex as is, e.g. a count of 3 becomes stageIndex 3
        // and never null; there is no separate candidate count field.
        setStageIndex(candidateCount);
    }

    public void setElectionType(String electionType) {
        // Only the field is stored; unlike the abstract setters, nothing here schedules a rebind.
        mElectionType = electionType;
    }
}
