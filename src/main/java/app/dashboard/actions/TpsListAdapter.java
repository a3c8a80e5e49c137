/*
 * Backs the dashboard RecyclerView. Position 0 is a header built from the logged-in TPS user, and
 * every later position is one election row. The header wires its buttons to the callbacks passed
 * in and registers three Boolean observers once per header holder. Each election row gets a nested
 * pages adapter and two UploadClickListener buttons that carry its list index. The election list
 * is replaced wholesale through the elections field.
 */
package app.dashboard.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResultActionBinding;
import app.databinding.WitnessListBinding;
import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;
import app.election.form.User;

import id.go.kpu.sirekap.R;

import java.util.List;

import org.valnevex.sirekap.ui.dashboard.DashboardViewModel;
import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class TpsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as q0.o.e.e and is swapped whole by ElectionListObserver, followed by
     * notifyDataSetChanged. The item count and the election rows both read it.
     */
    public List<ElectionWithRelation> elections;
    /**
     * If this is null, the header still binds, but the copy and detail buttons get no listeners
     * and copy visibility is not set.
     */
    public User tps;
    /**
     * The TPS code the copy button puts on the clipboard and the witness action passes on.
     */
    public final String kodeTps;
    public final Context context;
    public final LoginViewModel loginViewModel;
    public final NavController navController;
    public final DashboardViewModel viewModel;
    /**
     * Owner that the header's Boolean observers and each nested pages adapter are tied to.
     */
    public final l0.s.m lifecycleOwner;
    public final q0.s.a.a<q0.m> onClickDetailTps;
    /**
     * Called first by the copy, detail and submit buttons and by both election row buttons.
     */
    public final q0.s.a.a<q0.m> onSignalAppActive;
    public final q0.s.a.a<q0.m> onChangeTps;
    public final q0.s.a.l<String, q0.m> showSnackbar;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        q0.s.b.f.e(holder, "holder");
        // Position alone decides the row kind, matching getItemViewType, so this cast relies on
        // onCreateViewHolder having built a header holder for view type 0.
        if (position == 0) {
            final DashboardHeaderViewHolder dashboardHeaderViewHolder = (DashboardHeaderViewHolder) holder;
            ResultActionBinding binding = dashboardHeaderViewHolder.binding;
            binding.setTpsData(this.tps);
            final User user = this.tps;
            if (user != null) {
                binding.copyButton.setOnClickListener(new TpsCopyClickListener(0, this, holder));
                binding.detailButton.setOnClickListener(new TpsCopyClickListener(1, this, holder));
                // Copy visibility comes from q0.s.b.f.a applied to user.level with each of the two
                // level literals.
                binding.setShowCopy(q0.s.b.f.a(user.level, "kabko") || q0.s.b.f.a(user.level, "kecamatan"));
            }
            // Despite the button's name, this opens a logout confirmation. Its cancel button does
            // nothing, and its logout button calls loginViewModel.logout and shows a short toast.
            binding.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    onSignalAppActive.a();

                    m0.d.a.c.n.b builder = new m0.d.a.c.n.b(context);
                    String message = context.getString(R.string.logout_confirmation);
                    builder.setTitle(message);
                    NoOpDialogClickListener cancelListener = NoOpDialogClickListener.INSTANCE;
                    builder.setNegativeButton(R.string.action_cancel, cancelListener);
                    builder.d(R.string.action_logout, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            m0.d.c.h.d.a().b("User Logout");
                            loginViewModel.logout();
                            Toast.makeText(context, R.string.message_logout, Toast.LENGTH_SHORT).show();
                        }
                    });
                    builder.b();
                }
            });
            // This button only triggers onChangeTps, without calling onSignalAppActive first.
            binding.logoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onChangeTps.a();
                }
            });
            // Holders are reused across binds, so this flag stops a header holder from registering
            // another set of observers on every rebind. A newly created header holder registers
            // its own set.
            if (!dashboardHeaderViewHolder.observersAttached) {
                dashboardHeaderViewHolder.observersAttached = true;
                // Indices 0, 1 and 2 route isChangingTps to the submit flag, isProcessing to the
                // logout flag and isChannelLoading to the detail flag.
                viewModel.isChangingTps.f(lifecycleOwner, new BooleanLiveDataObserver<>(0, holder));
                viewModel.isProcessing.f(lifecycleOwner, new BooleanLiveDataObserver<>(1, holder));
                loginViewModel.isChannelLoading.observe(lifecycleOwner, new BooleanLiveDataObserver<>(2, holder));
            }
        } else {
            final ElectionViewHolder electionViewHolder = (ElectionViewHolder) holder;
            // Position 0 is the header, so elections start at position 1.
            final int electionIndex = position - 1;
            // For example, three elections give four items, and position 2 reads elections.get(1).
            ElectionWithRelation elec = elections.get(electionIndex);
            WitnessListBinding binding = electionViewHolder.binding;
            binding.setModel(elec);
            // A new pages adapter is built on every bind, sized by the election's candidate count
            // and then given elec.pages.
            l0.x.b.x<ElectionPage, RecyclerView.ViewHolder> adapter = new ElectionPagesAdapter(elec.candidates.size(), viewModel, lifecycleOwner);
            RecyclerView recyclerViewElectionPages = binding.witnessList;
            q0.s.b.f.d(recyclerViewElectionPages, "holder.binding.recyclerViewElectionPages");
            recyclerViewElectionPages.setAdapter(adapter);
            adapter.f(elec.pages);
            // Both listeners carry the list index, not the adapter position. Mode 0 leads to the
            // capture screen and mode 1 to the witness screen.
            binding.cancelButton.setOnClickListener(new UploadClickListener(0, electionIndex, this));
            binding.saveButton.setOnClickListener(new UploadClickListener(1, electionIndex, this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        q0.s.b.f.e(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // View type 1 builds an election row; any other type, including 0, builds a header.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            l0.l.c component = l0.l.e.a;
            WitnessListBinding itemElectionBinding = (WitnessListBinding) DataBindingUtil.inflate(inflater, R.layout.item_election, parent, false, null);
            q0.s.b.f.d(itemElectionBinding, "WitnessListBinding.infl\u2026      false\n            )");
            viewHolder = new ElectionViewHolder(itemElectionBinding);
        } else {
            LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
            l0.l.c component2 = l0.l.e.a;
            ResultActionBinding itemDashboardHeaderBinding = (ResultActionBinding) DataBindingUtil.inflate(inflater2, R.layout.item_dashboard_header, parent, false, null);
            q0.s.b.f.d(itemDashboardHeaderBinding, "ItemDashboardHeaderBindi\u2026      false\n            )");
            viewHolder = new DashboardHeaderViewHolder(itemDashboardHeaderBinding);
        }
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    public TpsListAdapter(String kodeTps, Context context, LoginViewModel loginViewModel,
                          NavController navController, DashboardViewModel viewModel,
                          l0.s.m lifecycleOwner, q0.s.a.a<q0.m> onClickDetailTps,
                          q0.s.a.a<q0.m> onSignalAppActive, q0.s.a.a<q0.m> onChangeTps,
                          q0.s.a.l<? super String, q0.m> showSnackbar) {
        super();
        q0.s.b.f.e(kodeTps, "kodeTps");
        q0.s.b.f.e(context, "context");
        q0.s.b.f.e(loginViewModel, "loginViewModel");
        q0.s.b.f.e(navController, "navController");
        q0.s.b.f.e(viewModel, "viewModel");
        q0.s.b.f.e(lifecycleOwner, "lifecycleOwner");
        q0.s.b.f.e(onClickDetailTps, "onClickDetailTps");
        q0.s.b.f.e(onSignalAppActive, "onSignalAppActive");
        q0.s.b.f.e(onChangeTps, "onChangeTps");
        q0.s.b.f.e(showSnackbar, "showSnackbar");
        this.kodeTps = kodeTps;
        this.context = context;
        this.loginViewModel = loginViewModel;
        this.navController = navController;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.onClickDetailTps = onClickDetailTps;
        this.onSignalAppActive = onSignalAppActive;
        this.onChangeTps = onChangeTps;
        // The cast drops the wildcard; a function that accepts any supertype of String also
        // accepts a String.
        this.showSnackbar = (q0.s.a.l<String, q0.m>) showSnackbar;
        this.elections = q0.o.e.e;
    }

    @Override
    public int getItemCount() {
        // One more than the election count, for the header, so an empty list still shows the
        // header.
        return this.elections.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for the header at position 0 and 1 for every election row.
        return position == 0 ? 0 : 1;
    }

    public static final class ElectionViewHolder extends RecyclerView.ViewHolder {

        public final WitnessListBinding binding;

        public ElectionViewHolder(WitnessListBinding itemElectionBinding) {
            super(itemElectionBinding.getRoot());
            q0.s.b.f.e(itemElectionBinding, "binding");
            this.binding = itemElectionBinding;
        }
    }

    public static final class DashboardHeaderViewHolder extends RecyclerView.ViewHolder {

        public final ResultActionBinding binding;

        /**
         * Set the first time the holder is bound, so its three Boolean observers are registered
         * only once.
         */
        private boolean observersAttached;

        public DashboardHeaderViewHolder(ResultActionBinding itemDashboardHeaderBinding) {
            super(itemDashboardHeaderBinding.getRoot());
            q0.s.b.f.e(itemDashboardHeaderBinding, "binding");
            this.binding = itemDashboardHeaderBinding;
        }
    }
}
