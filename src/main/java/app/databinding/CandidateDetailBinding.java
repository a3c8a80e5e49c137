/*
 * Binds one candidate entry view to four variables: a QrCodeData candidate, an isChecked flag, an
 * isVisible flag and a title string. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock. It
 * then derives booleans from the candidate's header, content, verified and locked state, and from
 * the pkwkp, pkwkk and title options, and hands each result to A0 or f0 for one view. Each group
 * of view updates is guarded by a mask of the input bits it reads, so views whose inputs did not
 * change are left alone. The constructor starts with the full-refresh bit, so the first pass sets
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.election.form.QrCodeContent;
import app.election.form.QrCodeData;
import app.election.form.QrCodeHeader;
import app.election.form.QrCodeOption;
import id.go.kpu.sirekap.R;

public class CandidateDetailBinding extends CandidateItemBinding {
    /**
     * Views listed here are placed into the bindings array by their id rather than by a layout
     * tag; linear_layout goes to slot 18, which becomes the container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 18);
    }

    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final TextView mboundView10;
    @androidx.annotation.NonNull
    public final HorizontalScrollView mboundView11;
    @androidx.annotation.NonNull
    public final Chip mboundView12;
    @androidx.annotation.NonNull
    public final Chip mboundView13;
    @androidx.annotation.NonNull
    public final Chip mboundView14;
    @androidx.annotation.NonNull
    public final Chip mboundView15;
    @androidx.annotation.NonNull
    public final TextView mboundView16;
    @androidx.annotation.NonNull
    public final View mboundView17;
    @androidx.annotation.NonNull
    public final ImageView mboundView2;
    @androidx.annotation.NonNull
    public final ImageView mboundView3;
    @androidx.annotation.NonNull
    public final TextView mboundView4;
    @androidx.annotation.NonNull
    public final TextView mboundView5;
    @androidx.annotation.NonNull
    public final TextView mboundView6;
    @androidx.annotation.NonNull
    public final Chip mboundView8;
    @androidx.annotation.NonNull
    public final Chip mboundView9;

    /**
     * Collects 19 view slots (indices 0 to 18) from the inflated root and hands the array to the
     * private constructor, which casts each slot to its view type.
     */
    public CandidateDetailBinding(@androidx.annotation.Nullable l0.l.d bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CandidateDetailBinding(l0.l.d bindingComponent, View root, Object[] bindings) {
        // The superclass keeps slot 7 as titleText, slot 1 as iconImage and slot 18 as container.
        // The zero means no observable fields are registered, and onFieldChange ignores every
        // call.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[18]
            );
        // Each located view has its tag reset to null once its reference has been taken from the
        // bindings array.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (HorizontalScrollView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Chip) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Chip) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Chip) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Chip) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (Chip) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Chip) bindings[9];
        this.mboundView9.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x10 is the full-refresh bit. Every input mask in executeBindings (0x11, 0x13, 0x15,
            // 0x1b) includes it, so the first pass computes and applies all views.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIsVisible(@androidx.annotation.Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setIsChecked(@androidx.annotation.Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setCandidate(@androidx.annotation.Nullable QrCodeData Candidate) {
        this.mCandidate = Candidate;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Bits above 0x10 record which side of each conditional binding was taken.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QrCodeData candidate = mCandidate;
        Boolean isChecked = mIsChecked;
        Boolean isVisible = mIsVisible;
        String title = mTitle;
        QrCodeOption noOption = null;
        boolean alwaysTrue = true;
        boolean headerMissing;
        boolean pkwkpMissing;
        boolean pkwkkMissing;
        String contentTitle;
        String contentDescription;
        boolean contentIncomplete;
        boolean notVerified;
        Boolean verifiedValue;
        QrCodeContent content;
        boolean verified;
        boolean notVerifiedUnboxed;
        // 0x15 covers candidate, isVisible and full refresh. The header, option presence, content
        // text and verified values all come from the candidate.
        if ((dirtyFlags & 0x15L) != 0L) {
            long candidateDirty = dirtyFlags & 0x11L;
            if (candidateDirty != 0L) {
                QrCodeHeader header;
                boolean hasPkwkp;
                boolean hasPkwkk;
                if (candidate != null) {
                    header = candidate.header;
                    hasPkwkp = candidate.hasCandidateOption("pkwkp");
                    hasPkwkk = candidate.hasCandidateOption("pkwkk");
                } else {
                    header = null;
                    hasPkwkp = false;
                    hasPkwkk = false;
                }
                // A null candidate counts as header missing and as both options missing.
                headerMissing = header == null;
                pkwkpMissing = !hasPkwkp;
                pkwkkMissing = !hasPkwkk;
                if (candidateDirty != 0L) {
                    long branchFlag;
                    long valueFlag;
                    // An absent pkwkp records 0x1000 and 0x1000000. A present one records 0x800
                    // and 0x800000, and those bits later trigger the findCandidateOption lookup in
                    // the 0x800800 block.
                    if (pkwkpMissing) {
                        branchFlag = dirtyFlags | 0x1000L;
                        valueFlag = 16777216L;
                    } else {
                        branchFlag = dirtyFlags | 0x800L;
                        valueFlag = 8388608L;
                    }
                    dirtyFlags = branchFlag | valueFlag;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    long branchFlag;
                    long valueFlag;
                    // Likewise for pkwkk: absent sets 0x4000 and 0x100000, while present sets
                    // 0x2000 and 0x80000, which the 0x82000 block uses to read the option's
                    // selected state.
                    if (pkwkkMissing) {
                        branchFlag = dirtyFlags | 0x4000L;
                        valueFlag = 1048576L;
                    } else {
                        branchFlag = dirtyFlags | 0x2000L;
                        valueFlag = 524288L;
                    }
                    dirtyFlags = branchFlag | valueFlag;
                }
            } else {
                // Only isVisible changed, so these values are placeholders. The views that read
                // them sit under the 0x11 mask and are not updated in this pass.
                headerMissing = false;
                pkwkpMissing = false;
                pkwkkMissing = false;
            }
            if (candidate != null) {
                content = candidate.content;
            } else {
                content = null;
            }
            long contentDirty = dirtyFlags & 0x11L;
            if (contentDirty != 0L) {
                boolean complete;
                if (content != null) {
                    contentTitle = content.getTitle();
                    complete = content.isComplete();
                    // The description needs the root view's Context.
                    contentDescription = content.getDescription(getRoot().getContext());
                } else {
                    contentTitle = null;
                    contentDescription = null;
                    // Missing content counts as incomplete, so mboundView3 later receives true
                    // through incompleteOrVerified.
                    complete = false;
                }
                contentIncomplete = !complete;
                if (contentDirty != 0L) {
                    // 4294967296 is 0x100000000 (incomplete) and 2147483648 is 0x80000000
                    // (complete). The complete bit is part of the 0x80000080 mask that re-reads
                    // verified.
                    dirtyFlags |= contentIncomplete ? 4294967296L : 2147483648L;
                }
            } else {
                contentTitle = null;
                contentDescription = null;
                contentIncomplete = false;
            }
            if (content != null) {
                verifiedValue = content.getVerified();
            } else {
                verifiedValue = null;
            }
            // safeUnbox turns a null verified value into false, so a candidate without content
            // counts as unverified.
            verified = ViewDataBinding.safeUnbox(verifiedValue);
            notVerified = !verified;
            if ((dirtyFlags & 0x15L) != 0L) {
                if (notVerified) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                notVerifiedUnboxed = ViewDataBinding.safeUnbox(notVerified);
            } else {
                notVerifiedUnboxed = false;
            }
        } else {
            content = null;
            contentTitle = null;
            contentDescription = null;
            verifiedValue = null;
            headerMissing = false;
            pkwkpMissing = false;
            contentIncomplete = false;
            pkwkkMissing = false;
            verified = false;
            notVerified = false;
            notVerifiedUnboxed = false;
        }
        // 0x1b adds isChecked and title to the candidate and full-refresh bits. A change to
        // isVisible alone leaves checked false and skips this block.
        long checkedDirty = dirtyFlags & 0x1bL;
        boolean checked;
        boolean notChecked;
        if (checkedDirty != 0L) {
            checked = ViewDataBinding.safeUnbox(isChecked);
            if (checkedDirty != 0L) {
                if (checked) {
                    // Checked records 0x40 and 0x4000000. Unchecked records 0x20 and 0x2000000,
                    // the bits that enable the title-option lookup under the 0x2000020 mask.
                    dirtyFlags = dirtyFlags | 0x40L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x2000000L;
                }
            }
            long notCheckedDirty = dirtyFlags & 0x13L;
            if (notCheckedDirty != 0L) {
                notChecked = !checked;
                if (notCheckedDirty != 0L) {
                    // 256 is 0x100 and 128 is 0x80. The 0x80 bit (checked) is part of the
                    // 0x80000080 mask that re-reads verified.
                    dirtyFlags |= notChecked ? 256L : 128L;
                }
            } else {
                notChecked = false;
            }
        } else {
            checked = false;
            notChecked = false;
        }
        boolean pkwkkSelected;
        boolean pkwkpSelected;
        boolean pkwkkNotSelected;
        boolean pkwkpNotSelected;
        // The mask joins the branch bits recorded above: pkwkk present, content complete, checked
        // or unchecked, and pkwkp present. Option objects are read only for the branches that will
        // use them.
        if ((dirtyFlags & 0x828828a0L) != 0L) {
            if ((dirtyFlags & 0x82000L) != 0L) {
                QrCodeOption pkwkkOption;
                if (candidate != null) {
                    pkwkkOption = candidate.findCandidateOption("pkwkk");
                } else {
                    pkwkkOption = null;
                }
                if (pkwkkOption != null) {
                    pkwkkSelected = pkwkkOption.selected;
                } else {
                    pkwkkSelected = false;
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    pkwkkNotSelected = !pkwkkSelected;
                } else {
                    pkwkkNotSelected = false;
                }
            } else {
                pkwkkSelected = false;
                pkwkkNotSelected = false;
            }
            // Verified is re-read when content is complete or isChecked is true, because only then
            // does it decide incompleteOrVerified and uncheckedOrVerified.
            if ((dirtyFlags & 0x80000080L) != 0L) {
                if (candidate != null) {
                    content = candidate.content;
                }
                if (content != null) {
                    verifiedValue = content.getVerified();
                }
                verified = ViewDataBinding.safeUnbox(verifiedValue);
            }
            if ((dirtyFlags & 0x800800L) != 0L) {
                QrCodeOption pkwkpOption;
                if (candidate != null) {
                    pkwkpOption = candidate.findCandidateOption("pkwkp");
                } else {
                    pkwkpOption = null;
                }
                if (pkwkpOption != null) {
                    pkwkpSelected = pkwkpOption.selected;
                } else {
                    pkwkpSelected = false;
                }
                // The negation is taken only when 0x800 (pkwkp present) was recorded; otherwise
                // the value stays false.
                pkwkpNotSelected = (dirtyFlags & 0x800L) != 0L ? !pkwkpSelected : false;
            } else {
                pkwkpNotSelected = false;
                pkwkpSelected = false;
            }
        } else {
            pkwkkSelected = false;
            pkwkpSelected = false;
            pkwkpNotSelected = false;
            pkwkkNotSelected = false;
        }
        // Starts as isVisible when verified (0x8000000) and is forced to true below when
        // unverified. As a result mboundView17 gets true for an unverified candidate and the
        // isVisible value otherwise.
        boolean visibleOrUnverified = (dirtyFlags & 0x8000000L) != 0L ? ViewDataBinding.safeUnbox(isVisible) : false;
        boolean titleSelected;
        boolean titleNotSelected;
        if ((dirtyFlags & 0x2000020L) != 0L) {
            // The option named by title is looked up only when unchecked. If that option is
            // selected, titleSelected is true and titleNotSelected false. If no option matches,
            // both stay false.
            QrCodeOption titleOption = candidate != null ? candidate.findCandidateOption(title) : noOption;
            if (titleOption != null) {
                titleSelected = titleOption.selected;
            } else {
                titleSelected = false;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                titleNotSelected = !titleSelected;
            } else {
                titleNotSelected = false;
            }
        } else {
            titleSelected = false;
            titleNotSelected = false;
        }
        long titleDirty = dirtyFlags & 0x1bL;
        if (titleDirty != 0L) {
            // isChecked true overrides the lookup: both title values become true, so chips
            // mboundView8 and mboundView9 both later receive true.
            if (checked) {
                titleSelected = true;
            }
            if (checked) {
                titleNotSelected = true;
            }
            if (titleDirty != 0L) {
                // 65536 is 0x10000, 32768 is 0x8000, 1024 is 0x400 and 512 is 0x200. The false
                // bits 0x8000 and 0x200 are in the 0x28200 mask that loads the locked and verified
                // state.
                dirtyFlags |= titleSelected ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= titleNotSelected ? 1024L : 512L;
            }
        } else {
            titleSelected = false;
            titleNotSelected = false;
        }
        long uncheckedDirty = dirtyFlags & 0x13L;
        boolean uncheckedOrVerified;
        // uncheckedOrVerified is false only when isChecked is true on an unverified candidate. Its
        // false side records 0x20000, which triggers reading isLocked.
        if (uncheckedDirty != 0L) {
            if (notChecked) {
                uncheckedOrVerified = true;
            } else {
                uncheckedOrVerified = verified;
            }
            if (uncheckedDirty != 0L) {
                if (uncheckedOrVerified) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            uncheckedOrVerified = false;
        }
        boolean incompleteOrVerified;
        // A missing option sets both its selected and not-selected values to true. For example, a
        // candidate without pkwkp sends true to both mboundView12 and mboundView13.
        if ((dirtyFlags & 0x11L) != 0L) {
            if (pkwkpMissing) {
                pkwkpNotSelected = true;
            }
            if (pkwkkMissing) {
                pkwkkSelected = true;
            }
            if (pkwkkMissing) {
                pkwkkNotSelected = true;
            }
            if (pkwkpMissing) {
                pkwkpSelected = true;
            }
            incompleteOrVerified = contentIncomplete ? true : verified;
        } else {
            pkwkkSelected = false;
            pkwkpSelected = false;
            incompleteOrVerified = false;
            pkwkkNotSelected = false;
            pkwkpNotSelected = false;
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            if (notVerified) {
                visibleOrUnverified = true;
            }
        } else {
            visibleOrUnverified = false;
        }
        boolean unlocked;
        boolean locked;
        // Loads locked when uncheckedOrVerified is false, and refreshes verified when either title
        // value is false, because the later expressions then fall through to those values.
        if ((dirtyFlags & 0x28200L) != 0L) {
            if (candidate != null) {
                content = candidate.content;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (content != null) {
                    locked = content.isLocked();
                } else {
                    locked = false;
                }
                unlocked = !locked;
            } else {
                locked = false;
                unlocked = false;
            }
            verified = (dirtyFlags & 0x8200L) != 0L ? ViewDataBinding.safeUnbox(content != null ? content.getVerified() : verifiedValue) : verified;
        } else {
            unlocked = false;
            locked = false;
        }
        long chipDirty = dirtyFlags & 0x1bL;
        boolean titleNotSelectedOrVerified;
        boolean titleSelectedOrVerified;
        // Each chip value is true when its title value is true, otherwise verified. 4194304 is
        // 0x400000, 2097152 is 0x200000, 1073741824 is 0x40000000 and 536870912 is 0x20000000, and
        // the two false bits form the 0x20200000 mask used below.
        if (chipDirty != 0L) {
            if (titleNotSelected) {
                titleNotSelectedOrVerified = true;
            } else {
                titleNotSelectedOrVerified = verified;
            }
            if (titleSelected) {
                titleSelectedOrVerified = true;
            } else {
                titleSelectedOrVerified = verified;
            }
            if (chipDirty != 0L) {
                dirtyFlags |= titleNotSelectedOrVerified ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= titleSelectedOrVerified ? 1073741824L : 536870912L;
            }
        } else {
            titleSelectedOrVerified = false;
            titleNotSelectedOrVerified = false;
        }
        long scrollDirty = dirtyFlags & 0x13L;
        boolean scrollVisible;
        // Example: isChecked true with unverified, locked content gives uncheckedOrVerified false
        // and unlocked false, so mboundView10 and mboundView11 receive false. Unlocked content
        // would give true.
        if (scrollDirty != 0L) {
            if (uncheckedOrVerified) {
                scrollVisible = true;
            } else {
                scrollVisible = unlocked;
            }
        } else {
            scrollVisible = false;
        }
        // A false chip value falls through to the unlocked state, so that state is read again here
        // from the content.
        if ((dirtyFlags & 0x20200000L) != 0L) {
            if (candidate != null) {
                content = candidate.content;
            }
            unlocked = !(content != null ? content.isLocked() : locked);
        }
        long chipBindDirty = dirtyFlags & 0x1bL;
        boolean firstChipVisible;
        boolean secondChipVisible;
        if (chipBindDirty != 0L) {
            // Each chip gets true when its combined value is true, and otherwise the unlocked
            // state.
            secondChipVisible = !titleSelectedOrVerified ? unlocked : alwaysTrue;
            firstChipVisible = titleNotSelectedOrVerified ? true : unlocked;
        } else {
            firstChipVisible = false;
            secondChipVisible = false;
        }
        // Views fed only by candidate-derived values are touched only when the candidate changed
        // or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0L) {
            m0.e.a.i_2.A0(this.titleText, headerMissing);
            m0.e.a.i_2.A0(this.iconImage, verified);
            m0.e.a.i_2.A0(this.mboundView12, pkwkpNotSelected);
            m0.e.a.i_2.A0(this.mboundView13, pkwkpSelected);
            m0.e.a.i_2.A0(this.mboundView14, pkwkkNotSelected);
            m0.e.a.i_2.A0(this.mboundView15, pkwkkSelected);
            m0.e.a.i_2.A0(this.mboundView16, notVerifiedUnboxed);
            m0.e.a.i_2.A0(this.mboundView2, notVerifiedUnboxed);
            m0.e.a.i_2.A0(this.mboundView3, incompleteOrVerified);
            m0.e.a.i_2.A0(this.mboundView4, verified);
            // f0 receives the content title, or null when the candidate or its content is null;
            // mboundView6 gets the description the same way.
            l0.i.b.g.f0(this.mboundView4, contentTitle);
            m0.e.a.i_2.A0(this.mboundView5, notVerifiedUnboxed);
            m0.e.a.i_2.A0(this.mboundView6, verified);
            l0.i.b.g.f0(this.mboundView6, contentDescription);
        }
        if (scrollDirty != 0L) {
            m0.e.a.i_2.A0(this.mboundView10, scrollVisible);
            m0.e.a.i_2.A0(this.mboundView11, scrollVisible);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            m0.e.a.i_2.A0(this.mboundView17, visibleOrUnverified);
        }
        if (chipBindDirty != 0L) {
            m0.e.a.i_2.A0(this.mboundView8, firstChipVisible);
            m0.e.a.i_2.A0(this.mboundView9, secondChipVisible);
        }
    }

    /**
     * Starts with every bit set; the constructor body then replaces it with the full-refresh bit
     * 0x10.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 20) {
            setIsVisible((Boolean) variable);
        } else if (variableId == 21) {
            setIsChecked((Boolean) variable);
        } else if (variableId == 33) {
            setTitle((String) variable);
        } else if (variableId == 52) {
            setCandidate((QrCodeData) variable);
        } else {
            return false;
        }
        return true;
    }
}
