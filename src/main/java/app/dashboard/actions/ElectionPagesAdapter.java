/*
 * List adapter that shows ElectionPage items as rows inflated from item_election_page, with
 * DIFF_CALLBACK deciding how list changes map onto rows. e() inflates a binding and wraps it in an
 * ElectionPageViewHolder. d() fills that binding with the adapter-wide electionType and the page,
 * then subscribes the holder to the page's TPS summary from the view model's repository. An
 * ElectionPagesObserver later writes the status fields into the row. Each holder remembers its
 * current summary so a rebind can detach the old subscription first.
 */
package app.dashboard.actions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractPageItemBinding;
import app.election.form.ElectionPage;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.dashboard.DashboardViewModel;

public final class ElectionPagesAdapter extends l0.x.b.x<ElectionPage, RecyclerView.ViewHolder> {
    /**
     * Passed to setPageNumber for every row, so all rows get the same value.
     */
    public final int electionType;
    /**
     * Every summary observer is tied to this owner, and the same owner is used to remove them.
     */
    public final l0.s.m lifecycleOwner;
    public final DashboardViewModel viewModel;

    @Override
    public void d(RecyclerView.ViewHolder holder, int i) {
        q0.s.b.f.e(holder, "holder");
        ElectionPageViewHolder electionPageViewHolder = (ElectionPageViewHolder) holder;
        // Reads the item at position i from the list held in c_3.f.
        ElectionPage item = c_3.f.get(i);
        int type = this.electionType;
        DashboardViewModel dashboardViewModel = this.viewModel;
        l0.s.m owner = this.lifecycleOwner;
        q0.s.b.f.e(dashboardViewModel, "viewModel");
        q0.s.b.f.e(owner, "lifecycleOwner");
        // A null item leaves the row's previous binding values and subscription in place.
        if (item != null) {
            electionPageViewHolder.binding.setPageNumber(type);
            electionPageViewHolder.binding.setCaptureInfo(item);
            String str = item.id;
            q0.s.b.f.e(str, "electionPageId");
            // Each bind loads the TPS summary for this page id. A new observer fills in the row's
            // status fields from that result; the holder's previous one is removed.
            if (electionPageViewHolder.summary != null) {
                electionPageViewHolder.summary.removeObservers(owner);
            }
            // loadTpsSummary is called on every bind, even when the holder is rebound to the same
            // page id.
            electionPageViewHolder.summary = dashboardViewModel.electionRepository.loadTpsSummary(str);
            electionPageViewHolder.summary.observe(owner, new ElectionPagesObserver<>(electionPageViewHolder, type, dashboardViewModel, owner));
        }
    }

    @Override
    public RecyclerView.ViewHolder e(ViewGroup viewGroup, int i) {
        q0.s.b.f.e(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because the RecyclerView attaches the returned row view itself.
        AbstractPageItemBinding binding = (AbstractPageItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_election_page, viewGroup, false, null);
        return new ElectionPageViewHolder(binding);
    }

    public static final class ElectionPageViewHolder extends RecyclerView.ViewHolder {
        public final AbstractPageItemBinding binding;
        /**
         * Null until the first bind with a non-null item. It is kept only so the next bind can
         * remove its observers.
         */
        public LiveData<?> summary;

        public ElectionPageViewHolder(AbstractPageItemBinding itemElectionPageBinding) {
            super(itemElectionPageBinding.getRoot());
            q0.s.b.f.e(itemElectionPageBinding, "binding");
            this.binding = itemElectionPageBinding;
        }
    }

    public ElectionPagesAdapter(int electionType, DashboardViewModel dashboardViewModel, l0.s.m owner) {
        // DIFF_CALLBACK is a static field, so it is initialized when the class loads, before any
        // constructor passes it here.
        super(DIFF_CALLBACK);
        q0.s.b.f.e(dashboardViewModel, "viewModel");
        q0.s.b.f.e(owner, "lifecycleOwner");
        this.electionType = electionType;
        this.viewModel = dashboardViewModel;
        this.lifecycleOwner = owner;
    }

    // a: same contents (equal pages); b: same item (equal page ids)
    public static final l0.x.b.q.d DIFF_CALLBACK = new l0.x.b.q.d() {
        @Override
        public boolean a(Object oldObj, Object newObj) {
            ElectionPage oldItem = (ElectionPage) oldObj;
            ElectionPage newItem = (ElectionPage) newObj;
            q0.s.b.f.e(oldItem, "oldItem");
            q0.s.b.f.e(newItem, "newItem");
            return q0.s.b.f.a(oldItem, newItem);
        }

        @Override
        public boolean b(Object oldObj, Object newObj) {
            ElectionPage oldItem = (ElectionPage) oldObj;
            ElectionPage newItem = (ElectionPage) newObj;
            q0.s.b.f.e(oldItem, "oldItem");
            q0.s.b.f.e(newItem, "newItem");
            // Only ids are compared, so pages with the same id but changed fields count as the
            // same item and are then compared by a.
            return q0.s.b.f.a(oldItem.id, newItem.id);
        }
    };
}
