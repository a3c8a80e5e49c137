/*
 * Shows each page of an election form as a RecyclerView row, using DIFF_CALLBACK to compare list
 * entries. Creating a row inflates the item_election_page_capture_c1 data-binding layout. Binding
 * a row fills in candidate count, page and election type, then observes that page's data from the
 * view model's election repository through an ElectionPageObserver, which adds the images and
 * wires the click callbacks. The lifecycle owner and four callbacks pass from the constructor,
 * through bind, into each observer. The holder keeps the current LiveData and observer so a rebind
 * can detach the old one first.
 */
package app.capture;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemElectionPageCaptureC1Binding;

import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;

public final class ElectionPageAdapter extends l0.x.b.x<ElectionPage, RecyclerView.ViewHolder> {
    /**
     * Method a hands both whole pages to f.a, while b hands only their electionPageId values. So b
     * depends on the id alone and a on the full page, and two pages with the same id but different
     * other fields give different answers from the two.
     */
    public static final l0.x.b.q.d DIFF_CALLBACK = new l0.x.b.q.d() {
        @Override
        public boolean a(Object electionPage, Object electionPage2) {
            ElectionPage oldItem = (ElectionPage) electionPage;
            ElectionPage newItem = (ElectionPage) electionPage2;
            q0.s.b.f.e(oldItem, "oldItem");
            q0.s.b.f.e(newItem, "newItem");
            return q0.s.b.f.a(oldItem, newItem);
        }

        @Override
        public boolean b(Object electionPage, Object electionPage2) {
            ElectionPage oldItem = (ElectionPage) electionPage;
            ElectionPage newItem = (ElectionPage) electionPage2;
            q0.s.b.f.e(oldItem, "oldItem");
            q0.s.b.f.e(newItem, "newItem");
            return q0.s.b.f.a(oldItem.electionPageId, newItem.electionPageId);
        }
    };
    /**
     * May be null; bind then leaves the row's content as it was.
     */
    public final ElectionWithRelation electionData;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final q0.s.a.l<ElectionPage, q0.m> onClickCancelSend;
    public final q0.s.a.l<ElectionPage, q0.m> onClickPhoto;
    public final q0.s.a.l<ElectionPage, q0.m> onClickSend;
    public final q0.s.a.l<ElectionPage, q0.m> onClickVerify;
    public final CaptureC1ViewModel viewModel;

    /**
     * tpsData and tpsObserver hold the one live observation for the page the row currently shows.
     * Both are null until the first bind with data and are cleared or replaced on every later
     * bind.
     */
    public static final class ElectionPageViewHolder extends RecyclerView.ViewHolder {
        public final ItemElectionPageCaptureC1Binding binding;
        androidx.lifecycle.LiveData tpsData;
        androidx.lifecycle.Observer tpsObserver;

        public ElectionPageViewHolder(ItemElectionPageCaptureC1Binding binding) {
            super(binding.getRoot());
            q0.s.b.f.e(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Every argument except electionData is checked, so electionData alone may be null. The casts
     * only narrow the callbacks' declared type, and the same function objects are kept.
     */
    public ElectionPageAdapter(ElectionWithRelation electionData, CaptureC1ViewModel viewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner, q0.s.a.l<? super ElectionPage, q0.m> onClickPhoto, q0.s.a.l<? super ElectionPage, q0.m> onClickSend, q0.s.a.l<? super ElectionPage, q0.m> onClickVerify, q0.s.a.l<? super ElectionPage, q0.m> onClickCancelSend) {
        super(DIFF_CALLBACK);
        q0.s.b.f.e(viewModel, "viewModel");
        q0.s.b.f.e(lifecycleOwner, "lifecycleOwner");
        q0.s.b.f.e(onClickPhoto, "onClickPhoto");
        q0.s.b.f.e(onClickSend, "onClickSend");
        q0.s.b.f.e(onClickVerify, "onClickVerify");
        q0.s.b.f.e(onClickCancelSend, "onClickCancelSend");
        this.electionData = electionData;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.onClickPhoto = (q0.s.a.l<ElectionPage, q0.m>) onClickPhoto;
        this.onClickSend = (q0.s.a.l<ElectionPage, q0.m>) onClickSend;
        this.onClickVerify = (q0.s.a.l<ElectionPage, q0.m>) onClickVerify;
        this.onClickCancelSend = (q0.s.a.l<ElectionPage, q0.m>) onClickCancelSend;
    }

    /**
     * Binds one row. The old observation is always dropped, but a new one starts only when both
     * the item and the election data are present.
     */
    @Override
    public void d(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerView.ViewHolder holder = viewHolder;
        q0.s.b.f.e(holder, "holder");
        ElectionPageViewHolder electionPageViewHolder = (ElectionPageViewHolder) holder;
        ElectionPage item = this.c_3.f.get(position);
        ElectionWithRelation electionWithRelation = this.electionData;
        CaptureC1ViewModel viewModel = this.viewModel;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        q0.s.a.l<ElectionPage, q0.m> onClickPhoto = this.onClickPhoto;
        q0.s.a.l<ElectionPage, q0.m> onClickSend = this.onClickSend;
        q0.s.a.l<ElectionPage, q0.m> onClickVerify = this.onClickVerify;
        q0.s.a.l<ElectionPage, q0.m> onClickCancelSend = this.onClickCancelSend;
        q0.s.b.f.e(viewModel, "viewModel");
        q0.s.b.f.e(lifecycleOwner, "lifecycleOwner");
        q0.s.b.f.e(onClickPhoto, "onClickPhoto");
        q0.s.b.f.e(onClickSend, "onClickSend");
        q0.s.b.f.e(onClickVerify, "onClickVerify");
        q0.s.b.f.e(onClickCancelSend, "onClickCancelSend");
        // Detaching comes first, even when the new item is null, so a recycled holder stops
        // receiving updates for the page it showed before.
        if (electionPageViewHolder.tpsData != null) {
            electionPageViewHolder.tpsData.removeObserver(electionPageViewHolder.tpsObserver);
            electionPageViewHolder.tpsData = null;
            electionPageViewHolder.tpsObserver = null;
        }
        // With a null item or no election data the bindings are not reset, so a recycled holder
        // keeps showing its previous page.
        if (!(item == null || electionWithRelation == null)) {
            electionPageViewHolder.binding.setCandidateCount(electionWithRelation.candidates.size());
            electionPageViewHolder.binding.setElectionPage(item);
            electionPageViewHolder.binding.setElectionType(electionWithRelation.election.type);
            String electionPageId = item.electionPageId;
            q0.s.b.f.e(electionPageId, "electionPageId");
            // Each bind adds one observer tied to lifecycleOwner and kept on the holder, so the
            // observer from an earlier bind of a recycled holder is removed above. The
            // cancel-send callback comes before verify to match the observer constructor's order.
            androidx.lifecycle.LiveData tpsData = viewModel.electionRepository.loadTps(electionPageId);
            androidx.lifecycle.Observer tpsObserver = new ElectionPageObserver<>(item, electionPageViewHolder, electionWithRelation, viewModel, lifecycleOwner, onClickPhoto, onClickSend, onClickCancelSend, onClickVerify);
            electionPageViewHolder.tpsData = tpsData;
            electionPageViewHolder.tpsObserver = tpsObserver;
            tpsData.observe(lifecycleOwner, tpsObserver);
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout. Passing false for attachment leaves
     * adding the view to the RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder e(ViewGroup parent, int viewType) {
        q0.s.b.f.e(parent, "parent");
        q0.s.b.f.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemElectionPageCaptureC1Binding inflate = (ItemElectionPageCaptureC1Binding) DataBindingUtil.inflate(inflater, R.layout.item_election_page_capture_c1, parent, false, null);
        q0.s.b.f.d(inflate, "ItemElectionPageCaptureC\u2026  false\n                )");
        return new ElectionPageViewHolder(inflate);
    }
}
